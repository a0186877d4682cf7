/*
 * Builds Pangle AdSlot request objects for express, multi-ad, rewarded and full-screen placements,
 * each through AdSlot.Builder with its own settings. The express slot always asks for one ad, the
 * count variant lets the caller choose, the rewarded slot adds a fixed JSON user-data string, and
 * the full-screen slot takes its sizes from the activity's screen.
 */
package ad.slot;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;

import ad.format.DisplayUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility class for creating different AdSlots
 */
public class AdSlotFactory {

    public static AdSlot createExpressSlot(String codeId, float width, float height, TTAdLoadType loadType) {
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setAdLoadType(loadType)
                .setExpressViewAcceptedSize(width, height)
                .build();
    }

    /**
     * Unlike createExpressSlot, no load type is set here, and the caller's count goes straight to
     * the builder.
     */
    public static AdSlot createExpressSlotWithCount(String codeId, float width, float height, int count) {
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(width, height)
                .setAdCount(count)
                .build();
    }

    public static AdSlot createRewardSlot(String codeId) {
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setUserData(buildRewardUserData())
                .build();
    }

    /**
     * The express size is in dp, while the image size is in raw pixels: the height is read in px
     * and converted with DisplayUtils.pxToDp.
     */
    public static AdSlot createFullSizeSlot(String codeId, Activity activity) {
        float expressWidth = DisplayUtils.getScreenWidthDp(activity);
        int imageWidthPixels = DisplayUtils.getScreenWidthPx(activity);
        int imageHeightPixels = DisplayUtils.getScreenHeightPx(activity);
        float expressHeight = DisplayUtils.pxToDp(activity, imageHeightPixels);

        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                .setImageAcceptedSize(imageWidthPixels, imageHeightPixels)
                .build();
    }

    /**
     * User data passed with the rewarded ad request.
     */
    private static String buildRewardUserData() {
        // Produces a one-element JSON array, [{"name":"auth_reward_gold","value":"3000"}], where
        // the value is a string rather than a number.
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", "auth_reward_gold");
            jsonObject.put("value", "3000");
        } catch (JSONException e) {
            // A JSONException is wrapped unchecked, so callers of createRewardSlot need no try
            // block.
            throw new RuntimeException(e);
        }
        jsonArray.put(jsonObject);
        return jsonArray.toString();
    }
}
