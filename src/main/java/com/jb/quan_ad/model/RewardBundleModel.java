/*
 * Reads the reward name, amount, proposed share and server error fields from a Bundle under fixed
 * keys, and returns a default for any key that is absent.
 */
package com.jb.quan_ad.model;

import android.os.Bundle;

/**
 * Reads the extra Bundle that comes with a reward video's reward.
 */
public class RewardBundleModel {

    /**
     * Keys under which the values are looked up in the bundle.
     */
    public static final String KEY_REWARD_NAME = "reward_extra_key_reward_name";
    public static final String KEY_REWARD_AMOUNT = "reward_extra_key_reward_amount";
    public static final String KEY_REWARD_PROPOSE = "reward_extra_key_reward_propose";
    public static final String KEY_ERROR_CODE = "reward_extra_key_error_code";
    public static final String KEY_ERROR_MSG = "reward_extra_key_error_msg";

    private final Bundle bundle;

    public RewardBundleModel(Bundle bundle) {
        // A null bundle is swapped for an empty one, so every getter then returns its default: an
        // empty string, 0 or 0f.
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    public String getRewardName() {
        return bundle.getString(KEY_REWARD_NAME, "");
    }

    public int getRewardAmount() {
        return bundle.getInt(KEY_REWARD_AMOUNT, 0);
    }

    /** Share of the full reward that the server proposes, 0 to 1. */
    public float getRewardPropose() {
        return bundle.getFloat(KEY_REWARD_PROPOSE, 0f);
    }

    public int getServerErrorCode() {
        return bundle.getInt(KEY_ERROR_CODE, 0);
    }

    public String getServerErrorMsg() {
        return bundle.getString(KEY_ERROR_MSG, "");
    }
}
