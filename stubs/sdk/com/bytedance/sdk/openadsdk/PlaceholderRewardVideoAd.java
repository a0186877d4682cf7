// Part of the ad SDK stand-in (com.bytedance.sdk.openadsdk): a placeholder reward video. Showing it
// plays nothing: it reports show, completion, the reward (valid, type 0, 1 金币) and close, in that
// order, on the main thread.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

class PlaceholderRewardVideoAd implements TTRewardVideoAd {
    private static final String REWARD_NAME = "金币";
    private static final int REWARD_AMOUNT = 1;

    private RewardAdInteractionListener listener;

    @Override
    public int getRewardVideoAdType() {
        return 0;
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
    }

    @Override
    public void setRewardPlayAgainController(RewardAdPlayAgainController controller) {
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    @Override
    public void setAdInteractionListener(TTAdInteractionListener listener) {
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        // With no listener set, showing does nothing; no activity is started, while the SDK opens
        // its full-screen video player.
        final RewardAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        PlaceholderAdNative.MAIN.post(() -> {
            l.onAdShow();
            l.onVideoComplete();
            l.onRewardVerify(true, REWARD_AMOUNT, REWARD_NAME, 0, "");
            Bundle extra = new Bundle();
            extra.putString(REWARD_EXTRA_KEY_REWARD_NAME, REWARD_NAME);
            extra.putInt(REWARD_EXTRA_KEY_REWARD_AMOUNT, REWARD_AMOUNT);
            extra.putFloat(REWARD_EXTRA_KEY_REWARD_PROPOSE, 1f);
            extra.putInt(REWARD_EXTRA_KEY_ERROR_CODE, 0);
            extra.putString(REWARD_EXTRA_KEY_ERROR_MSG, "");
            l.onRewardArrived(true, 0, extra);
            l.onAdClose();
        });
    }
}
