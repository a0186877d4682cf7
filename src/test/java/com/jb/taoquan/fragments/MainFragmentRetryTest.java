package com.jb.taoquan.fragments;

import static localserver.Screen.forgetHomeReply;
import static localserver.Screen.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.jb.taoquan.R;
import com.jb.taoquan.activitys.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J-HOME-1: with the server unreachable, the home page offers its retry after every failure. */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentRetryTest {

    @Test
    public void retryShowsAgainAfterASecondFailure() throws Exception {
        // Nothing listens there, as in surefire's argLine; a class before may have left another,
        // and a home reply that the next home page would show without asking.
        System.setProperty("app.server", "http://127.0.0.1:9");
        forgetHomeReply(List.of());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View net = main.findViewById(R.id.net_layout);
        View retry = main.findViewById(R.id.iv_img);
        assertTrue(waitFor(retry::isShown));

        // The tap hides the error and loads again; the reply comes through the main looper.
        ((View) retry.getParent().getParent()).performClick();
        assertFalse(net.isShown());

        assertTrue(waitFor(retry::isShown));
    }
}
