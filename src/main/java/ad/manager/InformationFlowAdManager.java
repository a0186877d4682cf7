/*
 * Loads express feed ads through the SDK loader, starts rendering each one, then hands the batch
 * to an InformationListener as AdInformationFlowModel objects via ThreadUtils.post. loadDefaultAds
 * and loadAdsBySlot differ only in slot id and requested size, and both ask for one ad. An empty
 * result or a load error produces no callback at all.
 */
package ad.manager;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jb.quan_ad.listener.InformationListener;
import com.jb.quan_ad.model.AdInformationFlowModel;

import app.common.ThreadUtils;

import ad.slot.AdSlotFactory;

import java.util.ArrayList;
import java.util.List;

// 信息流广告管理类
public class InformationFlowAdManager {

    private static String TAG = "InformationFlowAdManager";

    private static final InformationFlowAdManager INSTANCE = new InformationFlowAdManager();

    private List<TTNativeExpressAd> feedAds;

    private List<TTNativeExpressAd> cachedAds;

    private List<TTNativeExpressAd> loadedAds;
    /**
     * Public and mutable; loadDefaultAds reads slotIdSecondary at call time, so a change here
     * affects later loads.
     */
    public String slotIdPrimary;
    public String slotIdSecondary;
    public String slotIdTertiary;

    private int pageIndex;


    private InformationFlowAdManager(){
        feedAds = new ArrayList<>();
        cachedAds = new ArrayList<>();
        loadedAds = new ArrayList<>();
        slotIdPrimary = "YOUR_FEED_SLOT_ID_1";
        slotIdSecondary = "YOUR_FEED_SLOT_ID_2";
        slotIdTertiary = "YOUR_FEED_SLOT_ID_3";
        pageIndex = 1;
    }

    /**
     * Attaches an interaction listener whose methods do nothing, then calls render on each ad, so
     * rendering starts before the models reach the caller.
     */
    private void renderAdList(List<TTNativeExpressAd> ads){
        for(final TTNativeExpressAd ad : ads){
            ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {

                }

                @Override
                public void onAdShow(View view, int type) {

                }

                @Override
                public void onRenderFail(View view, String msg, int code) {

                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {

                }
            });
            ad.render();
        }
    }

    public static InformationFlowAdManager getInstance(){
        return INSTANCE;
    }

    public void loadAds(final AdSlot buildSlot, final Activity activity, final InformationListener informationListener){
        AdSdkManager.getInstance().createAdNative(activity).loadNativeExpressAd(buildSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onNativeExpressAdLoad(final List<TTNativeExpressAd> ads) {
                // Unlike the banner loader, a null or empty list returns silently and the listener
                // is never called.
                if (ads == null || ads.isEmpty()) {
                    return;
                }

                renderAdList(ads);

                ThreadUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        if (informationListener!=null){
                            // The models are built inside the posted runnable, and only when a
                            // listener is present.
                            List<AdInformationFlowModel> models = new ArrayList<>();
                            for(TTNativeExpressAd ad:ads){
                                models.add(new AdInformationFlowModel(ad));
                            }
                            informationListener.onNativeExpressAdLoad(models);
                        }
                    }
                });
            }

            // Load errors end here; the InformationListener is not informed.
            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    public void loadDefaultAds(Activity activity, InformationListener informationListener){
        // Slot for one ad with width 375 and height 0, using slotIdSecondary.
        AdSlot buildSlot= AdSlotFactory.createExpressSlotWithCount(slotIdSecondary,375, 0,1);
        loadAds(buildSlot,activity,informationListener);
    }

    public void loadAdsBySlot(String slotId, Activity activity, InformationListener informationListener){
        // Slot for one ad of 170 by 300 under the caller's slot id.
        AdSlot buildSlot= AdSlotFactory.createExpressSlotWithCount(slotId,170, 300,1);
        loadAds(buildSlot,activity,informationListener);
    }



}
