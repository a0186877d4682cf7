package com.jb.taoquan.model;

/**
 * 底部隐藏的item信息
 */
public class GoodsDetailBottomModel {
}
