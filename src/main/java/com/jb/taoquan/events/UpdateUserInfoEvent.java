package com.jb.taoquan.events;

import com.jb.taoquan.model.UserInfo;

/**
 * Carries a UserInfo in a public field, set at construction and read through getInfo.
 */
public class UpdateUserInfoEvent {
    public UserInfo info;

    public UserInfo getInfo() {
        return info;
    }

    public UpdateUserInfoEvent(UserInfo info) {
        this.info = info;
    }
}
