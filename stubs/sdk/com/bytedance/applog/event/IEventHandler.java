// Stand-in for the analytics SDK's IEventHandler (com.bytedance.applog.event): the app only passes it through
// AppLog, so it has no members here.
package com.bytedance.applog.event;

public interface IEventHandler {
}
