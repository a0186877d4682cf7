/*
 * Checks the city choice on the Life page. Each test adds a LifeFragment to a bare
 * FragmentActivity and taps tv_location to open the city dialog. It then waits with Screen.waitFor
 * for rows loaded off the main thread, taps a city, and reads back both what CityHelper stored and
 * what the label shows. The second test first supplies a location fix through the "app.location"
 * system property and AMapTask. Afterwards it restores LocationService's last fix, because that
 * state lasts for the whole process.
 */
package com.jb.taoquan.fragments;

import static localserver.Screen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocation;
import com.jb.city_select.model.CityInfoModel;
import com.jb.taoquan.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.core.city.helper.CityHelper;
import app.location.AMapTask;
import app.location.LocationService;
import localserver.LocalServerRule;
import localserver.Screen;

/** J-LIFE-2: a city picked in the dialog is kept, with its ad code, and shown. */
@RunWith(RobolectricTestRunner.class)
public class LifeFragmentTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    @Test
    public void pickedCityIsKeptAndShown() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LifeFragment life = LifeFragment.newInstance("吃喝");
        // commitNow attaches the fragment synchronously, so getView is not null on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, life).commitNow();
        TextView label = life.getView().findViewById(R.id.tv_location);
        label.performClick();
        // the dialog reads its city list on another thread
        ArrayList<View> guangzhou = new ArrayList<>();
        // findViewsWithText appends to the list, so each poll adds to it until at least one match
        // exists. Matching is by contained text, and the first match is tapped.
        waitFor(() -> {
            ShadowDialog.getLatestDialog().getWindow().getDecorView()
                    .findViewsWithText(guangzhou, "广州", View.FIND_VIEWS_WITH_TEXT);
            return !guangzhou.isEmpty();
        });
        // the page reloads for the pick; the reply is not awaited
        guangzhou.get(0).performClick();

        CityInfoModel kept = CityHelper.getCurrentCity(activity);
        // The stored city must carry its code in extra, so name and extra joined by a space read
        // "广州 440100".
        assertEquals("广州 440100", kept.getCityName() + " " + kept.getExtra());
        assertEquals("广州", label.getText().toString());
    }

    /** J-LIFE-2: the sheet's 当前定位 row is the city of the last fix, and a tap picks it. */
    @Test
    public void locatedRowShowsTheFixAndPicksIt() throws Exception {
        LocationService service = LocationService.getInstance();
        AMapLocation before = service.getLastLocation();
        // The location permission is granted so AMapTask can start. The property's comma-separated
        // value is the fix that the wait below looks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        System.setProperty("app.location", "31.24,121.49,上海市,310101,外滩");
        try {
            new AMapTask().init(RuntimeEnvironment.getApplication());
            // Blocks until LocationService holds a fix whose city is 上海市.
            waitFor(() -> service.getLastLocation() != null && "上海市".equals(service.getLastLocation().getCity()));
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            LifeFragment life = LifeFragment.newInstance("吃喝");
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, life).commitNow();
            TextView label = life.getView().findViewById(R.id.tv_location);
            label.performClick();
            View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            waitFor(() -> Screen.texts(sheet).contains("热门城市"));
            List<String> rows = Screen.texts(sheet);
            // The row right after 当前定位 in text order must be the located city, shown as 上海 without
            // the 市 of the fix.
            assertEquals("上海", rows.get(rows.indexOf("当前定位") + 1));

            ArrayList<View> located = new ArrayList<>();
            // The first view whose text contains 上海 is tapped, which must be the located row.
            sheet.findViewsWithText(located, "上海", View.FIND_VIEWS_WITH_TEXT);
            located.get(0).performClick();
            CityInfoModel kept = CityHelper.getCurrentCity(activity);
            // The stored code 310000 differs from the fix's 310101, so what is stored comes from
            // the picked row and not straight from the fix.
            assertEquals("上海 310000", kept.getCityName() + " " + kept.getExtra());
            assertEquals("上海", label.getText().toString());
        } finally {
            System.clearProperty("app.location");
            // the process keeps its last fix; later tests get the one they found
            Field last = LocationService.class.getDeclaredField("lastLocation");
            last.setAccessible(true);
            last.set(service, before);
        }
    }
}
