/*
 * Adds an adapter-clearing hook to the generic recommendation request listener.
 */
package com.jb.taoquan.interfaces;

public interface IRecommendListenerImpl<T> extends IRecommendListener<T> {
    void clearAdapter();
}
