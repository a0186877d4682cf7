/*
 * A mutable holder of four public int paging and filter values, each 0 until set; it is not
 * Serializable.
 */
package com.jb.taoquan.services.model;

public class MaterialQuery {
    public int page_no;
    public int page_size;
    public int material_type;
    public int subject;
}
