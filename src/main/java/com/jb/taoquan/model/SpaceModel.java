package com.jb.taoquan.model;

/**
 * A blank row of the given height in dp.
 */
public class SpaceModel {

    private int height;

    public SpaceModel(int height) {
        this.height = height;
    }

    public float getHeight() {
        return height;
    }
}
