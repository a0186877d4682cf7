package app.core.shop.callback;

import com.jb.quan_ad.listener.InspireAdManagerLister;
import com.jb.taoquan.interfaces.IGoodDetailListener;

/**
 * Reward video of the goods page: once the user has earned the reward, the page reloads its
 * figures. InspireAdManager shows its own toasts for failures.
 */
public abstract class RewardAdCallback implements InspireAdManagerLister {

    private final IGoodDetailListener listener;

    public RewardAdCallback(IGoodDetailListener listener) {
        this.listener = listener;
    }

    /**
     * The video is ready and about to play.
     */
    public void onAdShow() {
    }

    @Override
    public void onAdReady() {
        onAdShow();
    }

    @Override
    public void onAdFailed() {
    }

    @Override
    public void onAdReward() {
        if (listener != null) {
            listener.refreshDetail();
        }
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdError() {
    }
}
