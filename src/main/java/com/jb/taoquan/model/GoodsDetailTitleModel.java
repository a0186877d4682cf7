/*
 * Empty class with no fields or methods; carries no data.
 */
package com.jb.taoquan.model;

public class GoodsDetailTitleModel {
}
