// Stand-in for the analytics SDK's IDataObserver (com.bytedance.applog): the app only passes it through
// AppLog, so it has no members here.
package com.bytedance.applog;

public interface IDataObserver {
}
