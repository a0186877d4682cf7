// Stand-in for the analytics SDK's app-context info type (com.bytedance.bdtracker.f_2, an
// obfuscated name): the app only passes it through AppLog, so it has no members here.
package com.bytedance.bdtracker;

public interface f_2 {
}
