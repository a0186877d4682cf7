/*
 * Extends BaseResponse with one int bind value, which reads 0 whenever it was never set.
 */
package com.jb.taoquan.services.model.pddmodel;

import com.jb.okgo.model.BaseResponse;

public class PddAuthorityQueryResponse extends BaseResponse {
    private int bind;

    public int getBind() {
        return bind;
    }

    public void setBind(int bind) {
        this.bind = bind;
    }
}
