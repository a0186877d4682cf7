package com.jb.taoquan.events;

/**
 * An empty marker event with no fields; only its type is meaningful.
 */
public class UpdateTraceEvent {
}
