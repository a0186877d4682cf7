package com.jb.taoquan.events;

/**
 * A new search key for the result pages; an empty key only makes the history reload.
 */
public class SearchEvent {

    private String searchContent;

    public SearchEvent(String searchContent) {
        this.searchContent = searchContent;
    }

    public String getSearchContent() {
        return searchContent;
    }
}
