package com.jb.taoquan.events;

/**
 * 登录超时
 */
public class LoginTimeOutEvent {
}
