package com.jb.taoquan.events;

/**
 * 刷新完成 事件
 */
public class PullOverEvent {
}
