package com.jb.taoquan.events;

/**
 * 登录成功事件
 */
public class LoginEvent {
}
