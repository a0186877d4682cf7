/*
 * Provides activity-center data in two ways. loadActivities fetches a platform's activity list
 * through LifeActivityApi and passes it to the view given to setView, while getCenterTitles and
 * getActivitiesJson build fixed lists locally. The titles pair a tab label with the platform codes
 * 100 and 101. Every local activity carries platform 100, so all of them belong with the first
 * title. The view is read when the response arrives, so setView must be called before then, or the
 * result is dropped.
 */
package com.jb.taoquan.prenster;

import com.google.gson.Gson;
import com.jb.taoquan.interfaces.IServiceOnlySucceedCallback;
import com.jb.taoquan.model.WMActivityModel;
import com.jb.taoquan.services.model.WmActivityCenterTitle;
import com.jb.taoquan.services.model.life.WMActivityModelResult;

import app.api.LifeActivityApi;

import java.util.ArrayList;
import java.util.List;

public class WmActivityCenterPresenter {

    private IWmActivityCenterPresenter view;

    public void setView(IWmActivityCenterPresenter wmActivityCenterPresenter) {
        this.view = wmActivityCenterPresenter;
    }

    /**
     * The callback only has a success path. A null result, a null list or a failed request means
     * the view gets no call at all, so it cannot tell an empty answer from a pending one.
     */
    public void loadActivities(int pltform) {

        LifeActivityApi.loadActivitys(pltform, new IServiceOnlySucceedCallback<WMActivityModelResult>() {
            @Override
            public void onSucceed(WMActivityModelResult wmActivityModelResult) {
                if (wmActivityModelResult != null && wmActivityModelResult.getWmActivityList() != null) {
                    if (view != null) {
                        view.succeed(wmActivityModelResult.getWmActivityList());
                    }
                }
            }
        });


    }

    /***
     * 获取活动中心的平台标题
     */
    public List<WmActivityCenterTitle> getCenterTitles() {
        // A new list is built on each call, in the order the tabs are added, so a caller may
        // change it without affecting later calls.
        List<WmActivityCenterTitle> titles = new ArrayList<>();
        titles.add(new WmActivityCenterTitle("美团", 100));
        titles.add(new WmActivityCenterTitle("饿了么", 101));
        return titles;
    }

    /**
     * Builds five WMActivityModel entries in a fixed order. Each one gets a description, a title,
     * platform 100, an activity URL and a string id. The list is then serialized into JSON without
     * any network request.
     */
    public String getActivitiesJson() {

        List<WMActivityModel> lists = new ArrayList<>();

        WMActivityModel wmActivityModel1 = new WMActivityModel();
        wmActivityModel1.setActivityDes("【新】美团外卖CPS+CPA推广活动");
        wmActivityModel1.setActivityTitle("外卖红包天天领，拼手气开惊喜红包");
        wmActivityModel1.setPlatform(100);
        wmActivityModel1.setActivityUrl("https://s3plus.sankuai.com/v1/mss_5017c592a8a946d2a54eb62a76ba299c/nebulafile/910fa09a310aadd229e90e4ad872d86e.png");
        wmActivityModel1.setActivityId("33");
        lists.add(wmActivityModel1);

        WMActivityModel wmActivityModel2 = new WMActivityModel();
        wmActivityModel2.setActivityDes("【到综】变美玩乐·生活服务");
        wmActivityModel2.setActivityTitle("先领券再下单，美好生活实惠享！");
        wmActivityModel2.setPlatform(100);
        wmActivityModel2.setActivityUrl("https://s3plus.sankuai.com/v1/mss_5017c592a8a946d2a54eb62a76ba299c/nebulafile/77bca04786cba0a6dab4293f0cacad88.jpg");
        wmActivityModel2.setActivityId("146");
        lists.add(wmActivityModel2);

        WMActivityModel wmActivityModel3 = new WMActivityModel();
        wmActivityModel3.setActivityDes("【美团外卖】超值券包综合会场");
        wmActivityModel3.setActivityTitle("超值券包综合会场");
        wmActivityModel3.setPlatform(100);
        wmActivityModel3.setActivityUrl("https://s3plus.meituan.net/v1/mss_623ff9bb9f0f4bb0a98733e491a41533/union/42ec9e596148ee86a554c7c5afe895bb.jpg");
        wmActivityModel3.setActivityId("221");
        lists.add(wmActivityModel3);

        WMActivityModel wmActivityModel4 = new WMActivityModel();
        wmActivityModel4.setActivityDes("美团团购专属福利88元红包");
        wmActivityModel4.setActivityTitle("专属福利88元红包，限时限量发放");
        wmActivityModel4.setPlatform(100);
        wmActivityModel4.setActivityUrl("https://s3plus.meituan.net/v1/mss_623ff9bb9f0f4bb0a98733e491a41533/union/3f7fbe5a56eb4872c1dc537e06f533ab.png");
        wmActivityModel4.setActivityId("376");
        lists.add(wmActivityModel4);

        WMActivityModel wmActivityModel5 = new WMActivityModel();
        wmActivityModel5.setActivityDes("【首选】美团酒店首页");
        wmActivityModel5.setActivityTitle("超值特惠酒店");
        wmActivityModel5.setPlatform(100);
        wmActivityModel5.setActivityUrl("https://s3plus.meituan.net/v1/mss_623ff9bb9f0f4bb0a98733e491a41533/union/3967bcf477efa2d77819c819ebdbb3c9.png");
        wmActivityModel5.setActivityId("400");
        lists.add(wmActivityModel5);

        // A List serializes to a JSON array with one object per model, in list order. A new Gson
        // is created on each call.
        return new Gson().toJson(lists);
    }

    /**
     * The view gets the fetched list only when it is non-null; there is no error callback.
     */
    public interface IWmActivityCenterPresenter {
        void succeed(List<WMActivityModel> list);
    }
}
