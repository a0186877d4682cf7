/*
 * Checks that dialogs queue. While a ClipSearchDialog shows, a second dialog's show() call leaves
 * it hidden. It appears only once the first is dismissed and the main looper has run exactly 300
 * ms more.
 */
package app.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.Gson;
import com.jb.taoquan.activitys.AgreeMentActivity;
import com.jb.taoquan.dialog.AddGroupDialog;
import com.jb.taoquan.model.taoquan.AddGroupModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.shell.client.manager.ClipSearchDialog;

/** J-BG-9: one dialog at a time; the next waits until the one showing closes. */
@RunWith(RobolectricTestRunner.class)
public class DialogQueueTest {

    /**
     * Kept as fields so tearDown can dismiss both, whichever test step failed.
     */
    private ClipSearchDialog clip;
    private AddGroupDialog group;

    @After
    public void tearDown() {
        // leaves the queue empty for later tests
        clip.dismiss();
        group.dismiss();
    }

    @Test
    public void aDialogArrivingWhileAnotherShowsComesAfterItCloses() {
        Activity screen = Robolectric.buildActivity(AgreeMentActivity.class).setup().get();
        clip = new ClipSearchDialog(screen);
        group = AddGroupDialog.create(screen);
        clip.setSearchKey("保温杯").show();
        // show() is called while clip is still showing, so this dialog is held back.
        group.fillData(new Gson().fromJson("{\"text_line_v1\":\"扫码加入福利群\"}", AddGroupModel.class)).show();
        assertTrue(clip.isShowing());
        assertFalse(group.isShowing());

        clip.dismiss();
        // At 299 ms after the dismiss, the waiting dialog is still hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(299));
        assertFalse(group.isShowing());
        // One more millisecond, 300 in total, shows it, which pins the delay to exactly 300 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(group.isShowing());
    }
}
