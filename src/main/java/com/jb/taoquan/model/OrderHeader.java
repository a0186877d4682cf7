package com.jb.taoquan.model;

/**
 * Body of the Meituan order query.
 */
public class OrderHeader {

    public int platform;
    public int[] businessLine;
}
