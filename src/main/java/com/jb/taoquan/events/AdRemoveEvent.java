package com.jb.taoquan.events;

/**
 * 去除广告
 */
public class AdRemoveEvent {
}
