package com.jb.picture.config;

/**
 * Media kinds of the picture picker.
 */
public final class PictureMimeType {

    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    /**
     * Images only.
     */
    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
