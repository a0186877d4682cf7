// Stand-in for the analytics SDK's IDBindCallback (com.bytedance.applog.oneid): the app only passes it through
// AppLog, so it has no members here.
package com.bytedance.applog.oneid;

public interface IDBindCallback {
}
