package app.core.shop.callback;

import com.jb.quan_ad.listener.InspireAdManagerLister;
import com.jb.taoquan.interfaces.IGoodDetailListener;

import app.util.ToastUtils;

/**
 * Reward video of the goods page: once the user has earned the reward and closed the video, the
 * page reloads its figures.
 */
public abstract class RewardAdCallback implements InspireAdManagerLister {

    private final IGoodDetailListener listener;
    private boolean rewarded;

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
        onAdError();
    }

    @Override
    public void onAdReward() {
        rewarded = true;
    }

    @Override
    public void onAdClosed() {
        if (rewarded && listener != null) {
            listener.refreshDetail();
        }
    }

    @Override
    public void onAdError() {
        ToastUtils.showShortToast("广告加载失败，请稍后重试");
    }
}
