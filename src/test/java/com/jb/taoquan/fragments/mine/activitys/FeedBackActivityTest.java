/*
 * Tests the feedback screen: the text limits of the form, picking a picture through a chooser that
 * the test answers, uploading that picture and sending the form. Each test builds one
 * FeedBackActivity through open(), kept in screen so tearDown can end it. The picture slot is the
 * first child of the screen's grid. pick() taps the slot, checks that a chooser was started for a
 * result and feeds back the given result intent. Pictures come from a temporary folder made for
 * each test, or from content URIs registered on the shadow content resolver.
 */
package com.jb.taoquan.fragments.mine.activitys;

import static localserver.Screen.idle;
import static localserver.Screen.lastToast;
import static localserver.Screen.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jb.common.App;
import com.jb.taoquan.R;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import localserver.LocalServerRule;

/** J-MINE-13: sending feedback, with a picture picked from the system's chooser and uploaded first. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    /**
     * One local backend serves the whole class and receives the uploads and the feedback.
     */
    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    /**
     * A new temporary folder for each test, deleted after it, holds the picture files.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    private ActivityController<FeedBackActivity> screen;

    @After
    public void tearDown() {
        // screen stays null when a test fails before opening the page.
        if (screen != null) screen.pause().stop().destroy();
    }

    private FeedBackActivity open() {
        screen = Robolectric.buildActivity(FeedBackActivity.class).setup();
        return screen.get();
    }

    private static View slot(FeedBackActivity activity) {
        // The first child of the grid is the picture slot that every test uses.
        return ((RecyclerView) activity.findViewById(R.id.recyclerview)).getChildAt(0);
    }

    private static String text(FeedBackActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the picture slot and answers the chooser it opened with this picture. */
    private static void pick(FeedBackActivity activity, Uri picture) {
        pick(activity, new Intent().setData(picture));
    }

    /** Taps the picture slot and answers the chooser it opened with this result. */
    private static void pick(FeedBackActivity activity, Intent result) {
        slot(activity).performClick();
        // Takes the intent the activity started for a result; the check makes sure the tap went
        // through a chooser.
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        // receiveResult matches the request code of that started intent and delivers the answer to
        // the activity as RESULT_OK.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, result);
    }

    @Test
    public void feedbackWithAPictureIsSentAndTheFormCleared() throws Exception {
        FeedBackActivity activity = open();
        File picture = folder.newFile("shot.png");
        // A few bytes are enough, since the file only needs to exist and be readable.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});

        pick(activity, Uri.fromFile(picture));
        // The success toast can come after pick returns, so the test waits for it.
        assertTrue(waitFor(() -> "选择图片成功".equals(lastToast())));
        idle();
        // Once a picture is set, the slot shows its delete mark.
        assertEquals(View.VISIBLE, slot(activity).findViewById(R.id.iv_delete).getVisibility());

        ((TextView) activity.findViewById(R.id.input_feed_back)).setText("希望多一些母婴类优惠券");
        ((TextView) activity.findViewById(R.id.input_contact)).setText("13800000009");
        // The counter counts the characters of the feedback text: the 11 characters typed above
        // give "11/150".
        assertEquals("11/150", text(activity, R.id.tv_num));
        activity.findViewById(R.id.tv_commit).performClick();

        // The feedback field is cleared when the send finishes, so the test waits for that before
        // checking the rest of the form.
        assertTrue(waitFor(() -> text(activity, R.id.input_feed_back).isEmpty()));
        idle();
        assertEquals("0/150", text(activity, R.id.tv_num));
        // After sending, the slot is empty again and its delete mark is hidden.
        assertEquals(View.GONE, slot(activity).findViewById(R.id.iv_delete).getVisibility());
    }

    /** Two gallery pictures picked together are copied apart, and the first one is the one sent. */
    @Test
    public void picturesPickedTogetherKeepTheirOwnCopies() throws Exception {
        FeedBackActivity activity = open();
        Uri first = Uri.parse("content://com.example.gallery/picture/1");
        Uri second = Uri.parse("content://com.example.gallery/picture/2");
        // Registered streams let the resolver open these two URIs, each returning a single
        // distinct byte.
        shadowOf(App.getInstance().getContentResolver()).registerInputStream(first, new ByteArrayInputStream(new byte[]{1}));
        shadowOf(App.getInstance().getContentResolver()).registerInputStream(second, new ByteArrayInputStream(new byte[]{2}));
        // Two items in one ClipData are what the activity gets when a gallery returns several
        // pictures at once.
        ClipData pictures = ClipData.newRawUri("", first);
        pictures.addItem(new ClipData.Item(second));

        Intent result = new Intent();
        result.setClipData(pictures);
        pick(activity, result);
        // selectedMedia's first path must hold the byte of the first picture, which shows that the
        // pictures were copied to separate files.
        assertArrayEquals(new byte[]{1}, Files.readAllBytes(new File(activity.selectedMedia.get(0).getPath()).toPath()));
        assertTrue(waitFor(() -> "选择图片成功".equals(lastToast())));
    }

    /** Checked mistakes: empty or blank text, text past 150 characters, a picture that can't be read or uploaded. */
    @Test
    public void mistakesInTheFormAreToasted() throws Exception {
        FeedBackActivity activity = open();
        // Committing an empty form only shows a toast.
        activity.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入反馈内容", lastToast());
        ((TextView) activity.findViewById(R.id.input_feed_back)).setText("   ");
        activity.findViewById(R.id.tv_commit).performClick();
        // Text made only of spaces counts as empty.
        assertEquals("请输入反馈内容", lastToast());

        ((TextView) activity.findViewById(R.id.input_feed_back)).setText("好".repeat(200));
        assertEquals("已经超过输入上限", lastToast());
        assertEquals(150, text(activity, R.id.input_feed_back).length());
        assertEquals("150/150", text(activity, R.id.tv_num));

        // An unregistered content URI cannot be opened, so the pick fails at once.
        pick(activity, Uri.parse("content://com.example.nothing/picture/1"));
        assertEquals("选择图片失败", lastToast());

        // A file URI for a file that was never created gets as far as the upload, which fails; the
        // slot then stays empty.
        pick(activity, Uri.fromFile(new File(folder.getRoot(), "gone.png")));
        assertTrue(waitFor(() -> "图片上传失败".equals(lastToast())));
        idle();
        assertEquals(View.GONE, slot(activity).findViewById(R.id.iv_delete).getVisibility());
    }

    /** 常见问题 in the title bar opens the FAQ page. */
    @Test
    public void faqOpensItsWebPage() {
        FeedBackActivity activity = open();
        // tv_right is the 常见问题 button in the title bar.
        activity.findViewById(R.id.tv_right).performClick();
        idle();
        Intent web = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals("com.jb.taoquan.activitys.AuthorizationWebViewActivity", web.getComponent().getClassName());
        assertEquals("https://www.coupons.example/app/v1/faq", web.getStringExtra("webview_activity_url"));
    }
}
