package com.jb.taoquan.services.model.douyin;

import java.io.Serializable;

/**
 * Reply of the Douyin package product list (/product/select); the app reads nothing from it.
 */
public class DYProductResponse implements Serializable {
}
