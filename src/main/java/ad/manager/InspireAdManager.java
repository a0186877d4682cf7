/*
 * Loads a reward video and shows it as soon as the SDK delivers it. loadRewardAd can wait for SDK
 * init, stores the caller's listener in a static field, and starts a load with a fresh
 * RewardVideoLoadListener; the first load or cached callback wires up reward, play-again, download
 * and interaction listeners and shows the ad. Reward results go back through that same static
 * field, so only the most recent caller's listener hears them.
 */
package ad.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.jb.quan_ad.impl.AdLifeListenerImpl;
import com.jb.quan_ad.impl.AdLoadListenerImpl;
import com.jb.quan_ad.impl.PlayAgainAdLifeListenerImpl;
import com.jb.quan_ad.listener.ITTAdSdkInitListener;
import com.jb.quan_ad.listener.InspireAdManagerLister;
import com.jb.quan_ad.model.RewardBundleModel;

import app.common.ThreadUtils;
import app.util.ToastUtils;

import ad.slot.AdSlotFactory;
import ad.format.AdTypeLabels;
import ad.callback.DownloadListenerImpl;
import ad.callback.InteractionListenerImpl;

import app.report.AdReporter;

import java.lang.ref.WeakReference;

// 激励视频 广告管理类
public class InspireAdManager {

    private static String TAG = "InspireAdManager";

    /**
     * Shared by all nested listeners and replaced by each loadRewardAd that reaches the load step,
     * so callbacks from an earlier ad go to the latest caller.
     */
    private static InspireAdManagerLister callback;

    private static final InspireAdManager INSTANCE = new InspireAdManager();

    private InspireAdManager(){
    }

    public static class RewardAdListener extends AdLifeListenerImpl{

        private final WeakReference<Context> contextRef;

        public RewardAdListener(Context context){
            contextRef = new WeakReference<Context>(context);
        }

        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            RewardBundleModel model = new RewardBundleModel(extraInfo);
            String str = "Callback --> rewardVideoAd has onRewardArrived "
                    +"\n奖励是否有效："+isRewardValid
                    +"\n奖励类型："+rewardType
                    +"\n奖励名称："+model.getRewardName()
                    +"\n奖励数量："+model.getRewardAmount()
                    +"\n建议奖励百分比："+model.getRewardPropose();
            // An invalid reward shows a failure toast and calls onAdFailed, and the method stops
            // there.
            if (!isRewardValid){
                String fail = "发送奖励失败 code："+model.getServerErrorCode()+"\n msg："+model.getServerErrorMsg();

                ToastUtils.showShortToast("发放奖励失败,请稍后重试");
                if (callback!=null){
                    callback.onAdFailed();
                }
                return;
            }

            // Only reward type 0 triggers onAdReward; a valid reward of any other type calls
            // nothing.
            if (rewardType==0){
                if (callback!=null){
                    callback.onAdReward();
                }
                String reward = "普通奖励发放，name:"+model.getRewardName()+"\namount:"+model.getRewardAmount();
            }
        }

    }

    /**
     * Answers the SDK's play-again query; the private constructor leaves creation to the enclosing
     * class.
     */
    public static class RewardPlayAgainController implements TTRewardVideoAd.RewardAdPlayAgainController{

        private RewardPlayAgainListener playAgainListener;

        private RewardPlayAgainController(){

        }

        public void setPlayAgainListener(RewardPlayAgainListener playAgainListener){
            this.playAgainListener = playAgainListener;
        }


        /**
         * Always allows another viewing and sets the reward amount to the index as text, so index
         * 2 yields "2". The index is handed to the listener before the condition returns, so its
         * next onAdShow reports that number.
         */
        @Override
        public void getPlayAgainCondition(int i, Callback callback) {
            Bundle condition = new Bundle();
            condition.putBoolean("play_again_allow", true);
            condition.putString("play_again_reward_name", "金币");
            condition.putString("play_again_reward_amount", i+"");
            if (playAgainListener!=null) playAgainListener.setPlayAgainIndex(i);
            callback.onConditionReturn(condition);
        }
    }

    public static class RewardPlayAgainListener extends PlayAgainAdLifeListenerImpl{

        /**
         * Copied from playAgainIndex when a play-again ad shows; playAgainIndex starts at 1 until
         * the controller supplies one.
         */
        private int shownCount = 0;
        private int playAgainIndex = 1;

        private final WeakReference<Context> contextRef;

        public RewardPlayAgainListener(Context context){
            contextRef = new WeakReference<Context>(context);
        }

        public void setPlayAgainIndex(int playAgainIndex) {
            this.playAgainIndex = playAgainIndex;
        }

        @Override
        public void onAdShow() {
            shownCount = playAgainIndex;
            String str = "Callback --> 第 "+shownCount+" 次再看 rewardPlayAgain show";
        }

        @Override
        public void onAdVideoBarClick() {
            String str = "Callback --> 第 "+shownCount+" 次再看 rewardPlayAgain bar click";
        }

        @Override
        public void onVideoComplete() {
            String str = "Callback --> 第 "+shownCount+" 次再看 rewardPlayAgain complete";
        }

        /**
         * Unlike RewardAdListener, this path never calls the static callback, whether the reward
         * is valid or not.
         */
        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            RewardBundleModel model = new RewardBundleModel(extraInfo);
            String str = "Callback --> 第 " + shownCount
                    +" 次再看 rewardPlayAgain has onRewardArrived "
                    +"\n奖励是否有效："+isRewardValid
                    +"\n奖励类型："+rewardType
                    +"\n奖励名称："+model.getRewardName()
                    +"\n奖励数量："+model.getRewardAmount()
                    +"\n建议奖励百分比："+model.getRewardPropose();
            if (rewardType==0){
                String reward = "再看一个普通奖励发放，name:"+model.getRewardName()+"\namount:"+model.getRewardAmount();

            }
        }

        @Override
        public void onSkippedVideo() {
            String str = "Callback --> 第 " + shownCount
                    +" 次再看 rewardPlayAgain has onSkippedVideo";
        }

        @Override
        public void onVideoError() {
            String str = "Callback --> 第 " + shownCount
                    +" 次再看 rewardPlayAgain error";
        }
    }

    public static class RewardVideoLoadListener extends AdLoadListenerImpl{

        private TTRewardVideoAd rewardVideoAd;
        /**
         * Set by the first handleLoadedAd call and never reset, so one listener instance shows at
         * most one ad.
         */
        private boolean adHandled;
        private final Activity activity;

        public RewardVideoLoadListener(Activity activity){
            this.activity = activity;
        }

        @Override
        public void onError(int code, String message) {
            // The error callback and the toast run only when a callback is registered; the report
            // below runs regardless.
            ThreadUtils.post(new Runnable() {
                @Override
                public void run() {
                    if (callback!=null){
                        callback.onAdError();
                        ToastUtils.showShortToast("视频广告获取失败，请稍后重试");
                    }
                }
            });
            AdReporter.report("inspire_show", -1, message, code);
            String str = "Callback --> onError: "+code+", "+message;
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
            String str = "Callback --> onRewardVideoAdLoad"+ AdTypeLabels.describeAdType(ttRewardVideoAd.getRewardVideoAdType());
            handleLoadedAd(ttRewardVideoAd);
        }

        @Override
        public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
            String str = "Callback --> onRewardVideoCached"+AdTypeLabels.describeAdType(ttRewardVideoAd.getRewardVideoAdType());
            handleLoadedAd(ttRewardVideoAd);
        }

        /**
         * Both the load and the cached callbacks land here. The guard below lets only the first
         * of them through, even after showAd has cleared the field.
         */
        public void handleLoadedAd(TTRewardVideoAd ad){
            if (adHandled){ // 防止重复回调
                return;
            }
            adHandled = true;


            // onAdReady fires before any listener is attached and before the ad is shown.
            if (callback!=null){
                callback.onAdReady();
            }


            AdReporter.report("inspire_show", 1, "激励视频成功", 10000000);
            rewardVideoAd = ad;
            rewardVideoAd.setRewardAdInteractionListener(new RewardAdListener(activity));

            RewardPlayAgainListener playAgainListener = new RewardPlayAgainListener(activity);
            ad.setRewardPlayAgainInteractionListener(playAgainListener);

            // The controller and the play-again listener share one instance, so the index from
            // getPlayAgainCondition reaches onAdShow.
            RewardPlayAgainController controller = new RewardPlayAgainController();
            controller.setPlayAgainListener(playAgainListener);
            ad.setRewardPlayAgainController(controller);
            rewardVideoAd.setDownloadListener(new DownloadListenerImpl());
            rewardVideoAd.setAdInteractionListener(new InteractionListenerImpl());
            showAd();
        }

        /**
         * Shows the held ad once and clears the field, so a second call takes the failure path,
         * which reports and calls onAdError only when a callback is registered.
         */
        public void showAd(){
            if (rewardVideoAd==null){
                if (callback!=null){
                    AdReporter.report("inspire_show", -1, "激励视频失败", -10000000);
                    callback.onAdError();
                }
                return;
            }
            rewardVideoAd.showRewardVideoAd(activity);
            rewardVideoAd = null;
        }
    }

    public void loadRewardAd(final String slotId, final Activity activity, InspireAdManagerLister listener, final boolean isTryAgain){
        // When the SDK is not ready and retrying is allowed, the load is deferred to a one-shot
        // init listener; with isTryAgain false the load goes ahead even if the SDK is not ready.
        if (!AdSdkManager.getInstance().isReady()&&isTryAgain){
            AdSdkManager.getInstance().addListener(new ITTAdSdkInitListener() {
                @Override
                public void onInitSuccess() {
                    // The retry passes false so it cannot defer again, and removing this listener
                    // inside the notify loop works because that loop iterates a copy-on-write
                    // list. If the SDK becomes ready before addListener checks, this runs at once
                    // on the calling thread.
                    loadRewardAd(slotId,activity,listener,false);
                    AdSdkManager.getInstance().removeListener(this);
                }

                @Override
                public void onInitFail() {
                    if (listener!=null){
                        listener.onAdError();
                    }
                    AdSdkManager.getInstance().removeListener(this);
                }
            });
            return;
        }

        // Set only on the load path, so a deferred call leaves the previous callback in place
        // until init succeeds.
        callback = listener;

        AdSlot buildSlot = AdSlotFactory.createRewardSlot(slotId);

        RewardVideoLoadListener loadListener = new RewardVideoLoadListener(activity);

        // onAdClosed is called on the new callback before the load starts.
        if (callback!=null){
            callback.onAdClosed();
        }
        AdSdkManager.getInstance().createAdNative(activity).loadRewardVideoAd(buildSlot, loadListener);
    }

    public static InspireAdManagerLister getCallback() {
        return callback;
    }

    public static String getTag() {
        return TAG;
    }

    public static InspireAdManager getInstance() {
        return INSTANCE;
    }

}
