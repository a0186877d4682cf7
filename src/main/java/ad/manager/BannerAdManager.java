/*
 * Loads express banner ads and keeps at most one live banner per activity class, keyed by the
 * class's simple name. The three sized helpers derive a height from the given width and call
 * loadBannerAd, which builds a slot, asks the SDK loader for ads, wraps every returned ad as a
 * model for the listener and stores the first one, destroying the ad it replaces. releaseBanner
 * drops that stored entry.
 */
package ad.manager;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jb.quan_ad.listener.BannerAdListener;
import com.jb.quan_ad.model.BannerAdModel;

import app.common.ThreadUtils;

import ad.slot.AdSlotFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BannerAdManager{

    /**
     * Keyed by activity.getClass().getSimpleName(), so two instances of one activity class share a
     * single entry.
     */
    private Map<String,TTNativeExpressAd> bannerAds;

    private final static BannerAdManager INSTANCE = new BannerAdManager();

    private BannerAdManager(){
        bannerAds = new HashMap();
    }

    public static BannerAdManager getInstance(){
        return INSTANCE;
    }

    /**
     * Height is half the width: a width of 300 gives 150.
     */
    public void loadBannerHalf(Activity activity, float expressViewAcceptedWidth, final BannerAdListener listener){
        loadBannerAd(activity,"YOUR_BANNER_HALF_SLOT_ID",expressViewAcceptedWidth,expressViewAcceptedWidth/2,listener);
    }

    public void loadBannerTwoThirds(Activity activity, float expressViewAcceptedWidth, final BannerAdListener listener){
        // Two thirds of the width, multiplied first in float arithmetic: 300 gives 200.
        loadBannerAd(activity,"YOUR_BANNER_TWO_THIRDS_SLOT_ID",expressViewAcceptedWidth,(expressViewAcceptedWidth*2)/3,listener);
    }

    public void loadBannerQuarter(Activity activity, float expressViewAcceptedWidth, final BannerAdListener listener){
        // A quarter of the width: 300 gives 75.
        loadBannerAd(activity,"YOUR_BANNER_QUARTER_SLOT_ID",expressViewAcceptedWidth,expressViewAcceptedWidth/4,listener);
    }

    public void loadBannerAd(Activity activity, final String slotId, float expressViewAcceptedWidth, float expressViewAcceptedHeight, final BannerAdListener listener) {
        //创建广告请求参数AdSlot
        AdSlot buildSlot= AdSlotFactory.createExpressSlot(slotId,expressViewAcceptedWidth,expressViewAcceptedHeight, TTAdLoadType.LOAD);
        //请求广告
        AdSdkManager.getInstance().createAdNative(activity).loadBannerExpressAd(buildSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
               // Errors reach the listener through ThreadUtils.post rather than directly from the
               // SDK callback; a null listener is skipped.
               ThreadUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener!=null){
                            listener.onError();
                        }
                    }
                });
            }

            @Override
            public void onNativeExpressAdLoad(final List<TTNativeExpressAd> ads) {
                // A null or empty result ends the load with an error callback.
                if (ads == null || ads.size() == 0) {
                    ThreadUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener!=null){
                                listener.onError();
                            }
                        }
                    });
                    return;
                }
                // The ad already stored for this activity class is destroyed before the new one
                // takes its place.
                TTNativeExpressAd oldAd = bannerAds.get(activity.getClass().getSimpleName());
                if (oldAd!=null){
                    oldAd.destroy();
                }
                // Every returned ad becomes a model for the listener, but only the first is stored
                // below.
                final List<BannerAdModel> models = new ArrayList<>();
                for (TTNativeExpressAd ad:ads){
                    models.add(new BannerAdModel(ad));
                }

                ThreadUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener!=null){
                            listener.onNativeExpressAdLoad(models);
                        }
                    }
                });

                // The stored ad gets a 30 * 1000 = 30000 ms slide interval; this runs after the
                // model delivery has been queued.
                TTNativeExpressAd nativeExpressAd = ads.get(0);
                nativeExpressAd.setSlideIntervalTime(30 * 1000);
                bannerAds.put(activity.getClass().getSimpleName(),nativeExpressAd);

            }
        });
    }

    /**
     * Only removes the map entry; destroy is not called here, so a later load for this class finds
     * no old ad to destroy.
     */
    public void releaseBanner(Activity activity){
        bannerAds.remove(activity.getClass().getSimpleName());
    }

}
