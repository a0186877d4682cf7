// Stand-in for the analytics SDK's ViewExposureManager (com.bytedance.applog.exposure): the app only
// hands it out through AppLog, so it has no members here.
package com.bytedance.applog.exposure;

public class ViewExposureManager {
}
