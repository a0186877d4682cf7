// Stand-in for the analytics SDK's IALinkListener (com.bytedance.applog.alink): the app only passes it through
// AppLog, so it has no members here.
package com.bytedance.applog.alink;

public interface IALinkListener {
}
