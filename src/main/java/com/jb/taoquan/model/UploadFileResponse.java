/*
 * Extends BaseResponse with two strings, file_id and file_url, both null until set or bound from
 * keys of those names.
 */
package com.jb.taoquan.model;

import com.jb.okgo.model.BaseResponse;

public class UploadFileResponse extends BaseResponse {

    private String file_id;
    private String file_url;

    public String getFile_id() {
        return file_id;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }
}
