/*
 * Holds one public url string, set through the constructor.
 */
package com.jb.taoquan.services.model.taobao;

public class TbkSpreadRequest {

    public String url;

    public TbkSpreadRequest(String url) {
        this.url = url;
    }

}
