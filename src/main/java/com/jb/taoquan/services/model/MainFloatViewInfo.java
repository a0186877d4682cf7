/*
 * An empty Serializable type with no fields or methods, so its instances carry no data.
 */
package com.jb.taoquan.services.model;

import java.io.Serializable;

public class MainFloatViewInfo implements Serializable{}
