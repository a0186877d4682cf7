package com.jb.taoquan.events;

import com.jb.taoquan.model.MoneyPageInfo;

/**
 * An event carrying a MoneyPageInfo in a public field set by its constructor.
 */
public class UpdatePageMoneyEvent {
    public MoneyPageInfo info;

    public UpdatePageMoneyEvent(MoneyPageInfo info){
        this.info = info;
    }
}
