/*
 * Empty class with no fields or methods; instances carry no state.
 */
package com.jb.taoquan.model;

public class CommonParams {
}
