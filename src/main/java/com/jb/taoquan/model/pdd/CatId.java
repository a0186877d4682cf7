/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.jb.taoquan.model.pdd;

public class CatId{
}
