/*
 * Checks the account and security screen for a logged-in user: the masked phone number, the status
 * text of the Taobao and PDD rows, and the two taps that lead to the phone change and account
 * deletion screens. Each screen opened through open() is recorded so tearDown can pause, stop and
 * destroy it, and the singleton user is cleared after each test. The second test builds a UserInfo
 * from JSON instead of logging in, so its authorised state comes only from the stored fields.
 */
package com.jb.taoquan.login.activitys;

import static localserver.Screen.started;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jb.taoquan.R;
import com.jb.taoquan.model.UserInfo;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.user.UserManager;
import localserver.LocalServerRule;
import localserver.Screen;

/** J-MINE-16: account and security, the way to J-MINE-17 (change phone) and J-MINE-18 (delete account). */
@RunWith(RobolectricTestRunner.class)
public class AccountAndSecurityActivityTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    /**
     * Controllers of the screens this test opened, torn down after it in the order they were
     * opened.
     */
    private final List<ActivityController<AccountAndSecurityActivity>> opened = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<AccountAndSecurityActivity> screen : opened) screen.pause().stop().destroy();
        UserManager.getInstance().setUserInfo(null);
    }

    private AccountAndSecurityActivity open() {
        ActivityController<AccountAndSecurityActivity> screen = Robolectric.buildActivity(AccountAndSecurityActivity.class).setup();
        opened.add(screen);
        return screen.get();
    }

    /**
     * Returns the texts under the row with the given id. Callers read index 1 as the status, so a
     * row must hold at least two texts, with the status second.
     */
    private static List<String> item(AccountAndSecurityActivity activity, int id) {
        return Screen.texts(activity.findViewById(id));
    }

    @Test
    public void pageShowsMaskedPhoneAndAuthorisationsAndLeadsOn() throws Exception {
        Screen.logIn("13800000001");
        AccountAndSecurityActivity activity = open();
        // The middle four digits are masked, so 13800000001 shows as 138****0001.
        assertEquals("138****0001", ((TextView) activity.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("未认证", item(activity, R.id.taobao).get(1));
        assertEquals("未认证", item(activity, R.id.pdd).get(1));

        activity.findViewById(R.id.tv_num_change).performClick();
        Intent change = started();
        assertEquals(InputBindActivity.class.getName(), change.getComponent().getClassName());
        // Status 0 selects the phone change flow on InputBindActivity, while WriteOffActivity
        // sends status 1. The default of -1 makes a missing extra fail the check.
        assertEquals(0, change.getIntExtra("status", -1));
        activity.findViewById(R.id.cancel).performClick();
        assertEquals(WriteOffActivity.class.getName(), started().getComponent().getClassName());
    }

    /** A Taobao relation id and a PDD pid with its status count as authorised. */
    @Test
    public void storedAuthorisationsShowAsAuthorised() {
        // The JSON uses the stored field names. A tb_relation_id, a pdd_id and pdd_id_auto_status
        // true together make both rows read 已授权.
        UserManager.getInstance().setUserInfo(new Gson().fromJson("{\"id\":\"7\",\"phone_number\":\"13912345678\","
                + "\"tb_relation_id\":\"2001\",\"pdd_id\":\"p_7\",\"pdd_id_auto_status\":true}", UserInfo.class));
        AccountAndSecurityActivity activity = open();
        assertEquals("139****5678", ((TextView) activity.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("已授权", item(activity, R.id.taobao).get(1));
        assertEquals("已授权", item(activity, R.id.pdd).get(1));
    }
}
