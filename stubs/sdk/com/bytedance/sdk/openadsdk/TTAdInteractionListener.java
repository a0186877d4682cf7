// Stand-in for the ad SDK's TTAdInteractionListener (com.bytedance.sdk.openadsdk).
package com.bytedance.sdk.openadsdk;

import java.util.Map;

public interface TTAdInteractionListener {
    void onAdEvent(int type, Map map);
}
