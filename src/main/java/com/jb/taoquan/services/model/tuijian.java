/*
 * Declares an empty public class with no fields or methods.
 */
package com.jb.taoquan.services.model;

public class tuijian {
}
