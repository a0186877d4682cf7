// Stand-in for the analytics SDK's IExtraParams (com.bytedance.applog): the app only passes it through
// AppLog, so it has no members here.
package com.bytedance.applog;

public interface IExtraParams {
}
