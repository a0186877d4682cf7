package com.jb.picture.widget.longimage;

/**
 * Makes a new image decoder for each image.
 */
public interface DecoderFactory<T> {

    T make() throws IllegalAccessException, InstantiationException;
}
