// Stand-in for the analytics SDK's UserProfileCallback (com.bytedance.applog.profile): the app only passes it through
// AppLog, so it has no members here.
package com.bytedance.applog.profile;

public interface UserProfileCallback {
}
