/*
 * Builds the fixed list of banner activity entries on every call. Nothing is cached, so each
 * caller gets its own mutable list in the same order.
 */
package app.common;

import com.jb.taoquan.model.BannerActivityBean;

import java.util.ArrayList;
import java.util.List;

public class BannerActivityProvider {

    public static List<BannerActivityBean> getBannerActivities() {
        List<BannerActivityBean> activityList = new ArrayList<>();
        activityList.add(new BannerActivityBean("20150318020016122", "超级优选，天降福利", "百款商品1元起购"));
        activityList.add(new BannerActivityBean("20150318020017749", "3元3件", "平台补贴，百万库存"));
        activityList.add(new BannerActivityBean("20150318020018065", "天猫超市38抢先购", "早春上新味，满199减30"));
        // The fourth entry is filled through setters and carries a material id instead of the
        // first constructor string.
        BannerActivityBean ju = new BannerActivityBean();
        ju.setActivityTitle("玩美生活（淘宝家居）");
        ju.setActivityDes("淘礼金面额2元");
        ju.setMaterial_id("87228");
        activityList.add(ju);
        return activityList;
    }
}
