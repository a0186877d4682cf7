/*
 * Presents a bottom-sheet city picker built on CitySelectView and reports picks and location
 * outcomes to an IClickCityListener. The constructor sets the layout and window placement and
 * starts a worker thread that parses the bundled city list and reads the cached location. The
 * worker hands its results to the view through ThreadUtils.post. A pick is saved through
 * CityHelper before the listener hears of it, and the overridden dismiss also tells the listener.
 * Taps on the outer root close the sheet, while taps on the inner content are swallowed.
 */
package com.jb.taoquan.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jb.city_select.callback.OnCitySelectListener;
import com.jb.city_select.callback.OnLocationListener;
import com.jb.city_select.model.CityInfoModel;
import com.jb.city_select.model.CityModel;
import com.jb.city_select.model.CityResponse;
import com.jb.city_select.view.CitySelectView;
import com.jb.taoquan.R;

import app.shell.dialog.GuardedDialog;
import com.base.app.util.JsonUtils;
import app.common.ThreadUtils;
import app.core.city.helper.CityHelper;
import com.base.location.helper.LocationCache;
import com.base.location.helper.LocationChecker;
import app.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部城市选择弹窗
 */
public class BottomSelectCityDialog extends GuardedDialog {

    private LinearLayout rootLayout;
    private RelativeLayout layout;
    private CitySelectView citySelectView;
    public IClickCityListener clickListener;

    public BottomSelectCityDialog(Activity activity) {
        super(activity, R.style.BottomSheetDialog);
        // initCitySelect must run before initLayout because its setContentView creates the views
        // that initLayout looks up.
        initCitySelect();
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initLayout();
    }

    /**
     * 初始化城市选择控件
     */
    private void initCitySelect() {
        setContentView(R.layout.click_select_bottom_dialog);
        // 设置宽度
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.main_menu_animstyle);
            // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT values of ViewGroup.LayoutParams, so
            // the sheet spans the screen width and sizes its height to its content; y is set to
            // the screen height.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.x = 0; // 新位置X坐标
            lp.y = DeviceUtils.getSystemScreenHeight(); // 新位置Y坐标
            lp.width = -1; // 宽度
            lp.height = -2; // 高度
            onWindowAttributesChanged(lp);
            getWindow().setAttributes(lp);
        }
        citySelectView = findViewById(R.id.city_view);
        citySelectView.setSearchTips("请输入城市名称");

        // Reading and parsing the asset runs on this new thread; the view is touched only later,
        // inside the posted Runnable.
        new Thread() {
            @Override
            public void run() {
                final List<CityModel> cityLists = new ArrayList<CityModel>();
                String json = JsonUtils.readAssetFile("city.json",
                        getContext());
                try {
                    CityResponse data = JsonUtils.fromJson(json,
                            CityResponse.class);
                    // A top-level entry with no sons is added as a city itself; otherwise only its
                    // sons are added. If parsing throws, whatever was collected so far, possibly
                    // nothing, is still bound.
                    for (CityResponse.DataBean bean : data.getData()) {
                        if (bean.getSons() == null) {
                            cityLists.add(new CityModel(bean.getName(), bean.getAreaId()));
                        } else {
                            for (CityResponse.DataBean.SonsBean sonsBean : bean.getSons()) {
                                cityLists.add(new CityModel(sonsBean.getName(), sonsBean.getAreaId()));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final List<CityModel> hotCityItems = new ArrayList<CityModel>();
                hotCityItems.add(new CityModel("深圳", "440300"));
                hotCityItems.add(new CityModel("广州", "440100"));
                hotCityItems.add(new CityModel("北京", "110000"));
                hotCityItems.add(new CityModel("天津", "120000"));
                hotCityItems.add(new CityModel("武汉", "420100"));
                CityInfoModel info = null;
                String cityName = "北京";
                String cityCode = "110000";
                // The cached city's extra is taken as its area code. Any exception here, including
                // a failed cast, leaves the fixed default name and code in place.
                try {
                    info = LocationCache.getCity(getContext());
                    if (info != null) {
                        cityCode = (String) info.getExtra();
                        cityName = info.getCityName();
                    }
                } catch (Exception e) {
                    // 读取定位失败时使用默认城市
                }

                final CityModel locatedCity = new CityModel(cityName, cityCode);

                ThreadUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        citySelectView.bindData(cityLists, hotCityItems, locatedCity);
                    }
                });
            }
        }.start();

        citySelectView.setOnCitySelectListener(new OnCitySelectListener() {
            @Override
            public void onSelectCancel() {

            }

            @Override
            public void onCitySelect(CityModel city) {
                // The pick, with its ad code, is kept for the life pages.
                CityHelper.updateCity(getContext(), city);
                if (clickListener != null) {
                    clickListener.onCitySelected(city.getCityName());
                }
                // This is the overridden dismiss, so the listener gets onCitySelected and then its
                // own dismiss callback.
                dismiss();
            }
        });

        citySelectView.setOnLocationListener(new OnLocationListener() {
            @Override
            public void onLocate() {
                // Only when there is no cached city and location is available does it ask the
                // listener for a located city and refresh the header; that branch closes the sheet
                // only if a listener exists. Every other case, including an already cached city,
                // reports onLocationFailed and closes.
                if (LocationCache.getCity(getContext()) == null && LocationChecker.isAvailable(getContext())) {
                    if (clickListener != null) {
                        CityInfoModel model = clickListener.getLocatedCity();
                        citySelectView.initHeader(model);
                        dismiss();
                    }
                } else {
                    if (clickListener != null) {
                        clickListener.onLocationFailed();
                    }
                    dismiss();
                }
            }
        });
    }

    private void onRootClick(View view) {
        dismiss();
    }
    private void initLayout() {
        layout = findViewById(R.id.rl_layout);
        rootLayout = findViewById(R.id.rl_root);
        rootLayout.setOnClickListener(view -> {
            onRootClick(view);
        });

        // 内容区域消费点击，不关闭弹窗
        layout.setOnClickListener(view -> {});
    }

    /**
     * Back press and outside taps also end here, since Dialog.cancel calls dismiss, so the
     * listener hears about every close after the window is gone.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (clickListener != null) {
            clickListener.dismiss();
        }
    }

    /**
     * Lets a caller refresh the located-city header after the sheet is built, for example once a
     * location result arrives.
     */
    public void updateHeader(CityInfoModel model) {
        citySelectView.initHeader(model);
    }

    /**
     * 城市选择
     */
    public BottomSelectCityDialog setClickListener(IClickCityListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public interface IClickCityListener {

        CityInfoModel getLocatedCity();

        void onLocationFailed();

        void onCitySelected(String cityName);

        void dismiss();
    }
}
