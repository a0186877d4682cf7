package com.jb.taoquan.events;

/**
 * An empty event type whose only information is its class.
 */
public class BindZhiFuBaoEvent {
}
