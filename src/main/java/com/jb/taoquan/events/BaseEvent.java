/*
 * A plain event class with a no-argument constructor and no fields.
 */
package com.jb.taoquan.events;

public class BaseEvent {

    public BaseEvent() {
    }

}
