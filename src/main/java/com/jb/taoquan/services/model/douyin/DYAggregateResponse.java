package com.jb.taoquan.services.model.douyin;

import java.io.Serializable;

/**
 * Reply of the Douyin aggregate page (/aggregate/h5); the app reads nothing from it.
 */
public class DYAggregateResponse implements Serializable {
}
