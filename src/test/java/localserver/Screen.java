package localserver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.jb.common.App;
import com.jb.taoquan.R;
import com.jb.taoquan.activitys.AgreeMentActivity;
import com.jb.taoquan.fragments.MainFragment;
import com.jb.taoquan.model.UserInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import app.api.TaoQuanApi;
import app.recommend.MainModelCache;
import app.user.UserManager;

/** What a screen shows once the local backend's replies are in: its visible texts, and waiting for them. */
public final class Screen {

    private Screen() {
    }

    /** Runs what is due on the main looper (posted work, delivered replies). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets replies arrive until the condition holds, for at most 10 s; answers the condition. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        return condition.getAsBoolean();
    }

    /** Lets replies arrive for that long: to see that nothing more comes. */
    public static void waitMs(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        waitFor(() -> System.currentTimeMillis() >= end);
    }

    /**
     * The app goes to the background, another app copies the text, the app comes back to a new
     * screen of that class (J-CLIP-1). Answers the dialog shown then, waiting at most ms for it, or null.
     */
    public static Dialog dialogOnReturnAfterCopying(Class<? extends Activity> screen, String text, long ms)
            throws InterruptedException {
        Robolectric.buildActivity(AgreeMentActivity.class).setup().pause().stop();
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("text", text));
        Dialog before = ShadowDialog.getLatestDialog();
        Robolectric.buildActivity(screen).setup();
        long end = System.currentTimeMillis() + ms;
        waitFor(() -> ShadowDialog.getLatestDialog() != before || System.currentTimeMillis() >= end);
        return ShadowDialog.getLatestDialog() != before ? ShadowDialog.getLatestDialog() : null;
    }

    /** The trimmed texts of the visible text views under root, in tree order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Waits until a visible text view under root shows exactly this text; answers all the texts then. */
    public static List<String> waitForText(View root, String text) throws InterruptedException {
        waitFor(() -> texts(root).contains(text));
        return texts(root);
    }

    public static List<String> waitForText(Activity activity, String text) throws InterruptedException {
        return waitForText(activity.getWindow().getDecorView(), text);
    }

    /** The texts of the toasts shown so far in this test, in order (the app's toasts are custom views). */
    public static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (toast.getView() != null) {
                texts.addAll(texts(toast.getView()));
            }
        }
        return texts;
    }

    /** Clicks the first visible view under root that shows exactly this text, or its nearest clickable parent. */
    public static void tap(View root, String text) {
        List<View> found = new ArrayList<>();
        find(root, text, found);
        if (found.isEmpty()) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        View view = found.get(0);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Runs what is due and answers the next screen the app has started, or null. */
    public static Intent started() {
        idle();
        return shadowOf(App.getInstance()).getNextStartedActivity();
    }

    /** Waits for the next screen the app starts (at most 10 s); null if none. */
    public static Intent nextStarted() throws InterruptedException {
        Intent next = shadowOf(App.getInstance()).getNextStartedActivity();
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            idle();
            next = shadowOf(App.getInstance()).getNextStartedActivity();
        }
        return next;
    }

    /** The message of the latest toast, or null. */
    public static String lastToast() {
        List<String> all = toasts();
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    private static void find(View view, String text, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    /** Logs this phone's user in through the backend's login (any 4-6 digit code) and stores it as the app does. */
    public static UserInfo logIn(String phone) throws InterruptedException {
        ServiceResult<UserInfo> login = new ServiceResult<>();
        TaoQuanApi.login(phone, "1234", login);
        UserManager.getInstance().setUserInfo(login.await());
        return UserManager.getInstance().getUserInfo();
    }

    /**
     * Lets each home page's reply arrive (its loading cover goes), then forgets the reply that
     * MainModelCache keeps for the next home page (every other load leaves one), as a new start
     * finds it: a later test's home page then asks the backend it is given.
     */
    public static void forgetHomeReply(Iterable<MainFragment> homes) throws Exception {
        for (MainFragment home : homes) {
            View cover = home.getView().findViewById(R.id.loading);
            waitFor(() -> cover.getVisibility() != View.VISIBLE || cover.findViewById(R.id.net_layout).isShown());
        }
        Field latest = MainModelCache.class.getDeclaredField("latestModel");
        latest.setAccessible(true);
        latest.set(null, null);
    }

    /**
     * Lets the launch's first home request return before the test ends: MainModelCache's one-shot
     * latch opens only with that reply, and a reply dropped at a test's end would keep every later
     * home request in this JVM waiting. Then forgets the reply, as forgetHomeReply does.
     */
    public static void forgetLaunchHomeReply() throws Exception {
        Field latch = MainModelCache.class.getDeclaredField("loadLatch");
        latch.setAccessible(true);
        CountDownLatch firstReply = (CountDownLatch) latch.get(MainModelCache.getInstance());
        waitFor(() -> firstReply.getCount() == 0);
        forgetHomeReply(List.of());
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(String.valueOf(((TextView) view).getText()).trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
