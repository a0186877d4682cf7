/*
 * Runs authorizePdd against the local backend for a user whose stored info has pdd_id P_7 and
 * pdd_id_auto_status false, expecting onBindResult with P_7 and false. It then opens the
 * authorisation page for P_7, waits until that page is started, and expects P_7 and true from a
 * second query.
 */
package com.jb.taoquan.utills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.jb.taoquan.model.UserInfo;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.user.UserManager;
import localserver.LocalServerRule;

/** J-LOGIN-4: a user with a stored pid has its authorisation queried, and hears back each time. */
@RunWith(RobolectricTestRunner.class)
public class PddAuthorizationUtilTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    /**
     * Polls at most 250 times 20 ms apart, about 5 s, idling the main looper each time so a reply
     * posted to it reaches the callback; a reply that never comes gives "[]", which fails the
     * comparison.
     */
    private static String authorize() throws InterruptedException {
        List<String> results = new ArrayList<>();
        PddAuthorizationUtil.authorizePdd("", new PddAuthorizationUtil.IPddBind() {
            @Override
            public void error() {
                results.add("error");
            }

            @Override
            public void onBindResult(String pddPid, Boolean bindOk) {
                results.add(pddPid + " " + bindOk);
            }
        });
        for (int i = 0; i < 250 && results.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return String.valueOf(results);
    }

    @Test
    public void storedPidIsQueriedAgainBeforeAndAfterItsAuthorisation() throws Exception {
        UserManager.getInstance().setUserInfo(new Gson().fromJson(
                "{\"id\":\"7\",\"pdd_id\":\"P_7\",\"pdd_id_auto_status\":false}", UserInfo.class));
        assertEquals("[P_7 false]", authorize());

        // the authorisation page is made for the pid and opened; the platform then counts it as authorised
        PddAuthorizationUtil.openAuthorizationPage("P_7");
        Intent page = null;
        // The same 5 s polling, here for the Intent of a started activity; a null after it fails
        // assertNotNull.
        for (int i = 0; i < 250 && page == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(page);
        assertEquals("[P_7 true]", authorize());
    }
}
