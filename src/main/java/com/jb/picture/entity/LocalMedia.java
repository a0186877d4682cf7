package com.jb.picture.entity;

import java.io.Serializable;

/**
 * A picture on the device, with the files made from it (compressed, cropped) when there are any.
 */
public class LocalMedia implements Serializable {

    private String path;
    private String compressPath;
    private String cutPath;

    public LocalMedia() {
    }

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }
}
