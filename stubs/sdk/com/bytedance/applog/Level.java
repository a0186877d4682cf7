// Stand-in for the analytics SDK's log Level (com.bytedance.applog).
package com.bytedance.applog;

public enum Level {
    DEBUG
}
