/*
 * Opens each of three Life-tab pages in its own bare activity, waits for the pack expected on it,
 * and checks that exactly that one of the four known packs shows. The two MeiTianHotelFragment
 * pages differ only in the number passed to newInstance, and the in-store page is a
 * MeiTianShopFragment. NoGeocoder is installed as a shadow for all three.
 */
package com.jb.taoquan.fragments.waimai;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jb.device.NoGeocoder;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import localserver.LocalServerRule;
import localserver.Screen;

/** J-LIFE-7: the Life tab's hotel and ticket pages and the in-store Meituan page (到店) each list the packs of their line. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp", shadows = NoGeocoder.class)
public class MeiTianHotelFragmentTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    /**
     * The four pack titles a page might show. The fourth belongs to none of the three pages, so
     * every page must leave it out.
     */
    private static final List<String> PACKS = Arrays.asList("经济型酒店 大床房", "景区门票 成人票", "自助餐双人券", "外卖15元无门槛红包");

    @Test
    public void hotelTicketAndInStorePagesListOnlyTheirLinesPacks() throws Exception {
        assertShowsOnly(MeiTianHotelFragment.newInstance(102), "经济型酒店 大床房");
        assertShowsOnly(MeiTianHotelFragment.newInstance(103), "景区门票 成人票");
        assertShowsOnly(MeiTianShopFragment.newInstance(105), "自助餐双人券");
    }

    private static void assertShowsOnly(Fragment page, String pack) throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        List<String> texts = Screen.waitForText(page.getView(), pack);
        for (String any : PACKS) {
            // For each known pack, being present must match being the expected one. For page 103,
            // 景区门票 成人票 must be among the texts and the other three must not; the texts serve as
            // the failure message.
            assertEquals(texts.toString(), any.equals(pack), texts.contains(any));
        }
    }
}
