package localserver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.os.Looper;

import com.jb.taoquan.activitys.AgreeMentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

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
