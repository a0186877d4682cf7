// Stand-in for the analytics SDK's IActiveCustomParamsCallback (com.bytedance.applog): the app only passes it through
// AppLog, so it has no members here.
package com.bytedance.applog;

public interface IActiveCustomParamsCallback {
}
