package com.jb.taoquan.events;

/**
 * An empty event type; receivers learn nothing from it but its class.
 */
public class UpdateSearchHotTag {
}
