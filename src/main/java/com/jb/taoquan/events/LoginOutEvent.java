package com.jb.taoquan.events;

/**
 * 退出登录通知
 */
public class LoginOutEvent {
}
