package com.jb.taoquan.services.model.douyin;

import java.io.Serializable;

/**
 * Reply of the Douyin category list (/product/category); the app reads nothing from it.
 */
public class DYCategoryResponse implements Serializable {
}
