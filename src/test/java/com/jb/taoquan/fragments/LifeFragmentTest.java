package com.jb.taoquan.fragments;

import static localserver.Screen.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jb.city_select.model.CityInfoModel;
import com.jb.taoquan.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.core.city.helper.CityHelper;
import localserver.LocalServerRule;

/** J-LIFE-2: a city picked in the dialog is kept, with its ad code, and shown. */
@RunWith(RobolectricTestRunner.class)
public class LifeFragmentTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    @Test
    public void pickedCityIsKeptAndShown() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LifeFragment life = LifeFragment.newInstance("吃喝");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, life).commitNow();
        TextView label = life.getView().findViewById(R.id.tv_location);
        label.performClick();
        // the dialog reads its city list on another thread
        ArrayList<View> guangzhou = new ArrayList<>();
        waitFor(() -> {
            ShadowDialog.getLatestDialog().getWindow().getDecorView()
                    .findViewsWithText(guangzhou, "广州", View.FIND_VIEWS_WITH_TEXT);
            return !guangzhou.isEmpty();
        });
        // the page reloads for the pick; the reply is not awaited
        guangzhou.get(0).performClick();

        CityInfoModel kept = CityHelper.getCurrentCity(activity);
        assertEquals("广州 440100", kept.getCityName() + " " + kept.getExtra());
        assertEquals("广州", label.getText().toString());
    }
}
