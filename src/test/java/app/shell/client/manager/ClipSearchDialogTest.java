/*
 * With privacy already agreed, copying text and returning to the app must bring up
 * ClipSearchDialog. Each platform button must close the dialog and start SearchResultActivity,
 * carrying the copied text as search_key and a search_type tied to that button. The buttons are
 * tried in turn on the same dialog, and the results are compared as one ordered list.
 */
package app.shell.client.manager;

import static localserver.Screen.dialogOnReturnAfterCopying;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.jb.common.App;
import com.jb.taoquan.R;
import com.jb.taoquan.activitys.AgreeMentActivity;
import com.jb.taoquan.activitys.SearchResultActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.PrivacyPrefs;
import localserver.LocalServerRule;

/** J-CLIP-3: copied text the backend doesn't know is searched on the platform tapped. */
@RunWith(RobolectricTestRunner.class)
public class ClipSearchDialogTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    @Test
    public void copiedTextIsSearchedOnThePlatformTapped() throws Exception {
        PrivacyPrefs.setPrivacyAgreed();
        // The helper returns the dialog that is shown on return after the text has been copied.
        Dialog dialog = dialogOnReturnAfterCopying(AgreeMentActivity.class, "周末露营带什么", 5000);
        // If the dialog is of the wrong type, the message shows which dialog came up instead.
        assertTrue(String.valueOf(dialog), dialog instanceof ClipSearchDialog);

        List<String> searches = new ArrayList<>();
        for (int button : new int[]{R.id.click_taobao, R.id.click_pdd, R.id.click_jd, R.id.click_vip}) {
            // The dialog is shown again on each round, because every click closes it.
            dialog.show();
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
            Intent next = shadowOf(App.getInstance()).getNextStartedActivity();
            assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
            // A missing search_type reads as the default of -1, so it shows up in the list as -1.
            searches.add(next.getStringExtra("search_key") + " " + next.getIntExtra("search_type", -1));
        }
        // In button order the types are 0, 1, 2 and 5, each paired with the copied text unchanged.
        assertEquals(Arrays.asList("周末露营带什么 0", "周末露营带什么 1", "周末露营带什么 2", "周末露营带什么 5"), searches);
    }
}
