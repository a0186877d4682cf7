package com.jb.taoquan.events;

/**
 * An empty event. DYRecommendFragment scrolls its grid back to the first item when it receives
 * one.
 */
public class ScrollTopEvent {
    public ScrollTopEvent() {

    }
}
