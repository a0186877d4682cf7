// The phone, under Robolectric: creates the manifest's Application and launcher activity, then
// reads one command a line from standard input (screen, tap, type, back, scroll, wait, quit) and
// prints what it did. Host part only: activities the app starts are created, finished ones are
// popped, dialogs and popups are shown and tapped. No app logic here.
package com.jb.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Device {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private Application app;
    private int logsSeen;
    private int toastsSeen;
    private Bitmap frameBitmap;
    private int shots;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("application " + app.getClass().getName());
        open(launch);
        settle();
        System.out.println("ready: screen, tap <id|text>, type <id> <text>, back, scroll <id>, wait <ms>, quit");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            System.out.println("> " + line);
            try {
                if (!command(line)) {
                    break;
                }
                settle();
            } catch (Throwable e) {
                System.out.println("error: " + e);
                e.printStackTrace(System.out);
            }
            System.out.flush();
        }
    }

    private boolean command(String line) throws Exception {
        String[] parts = line.split("\\s+", 3);
        switch (parts[0]) {
            case "screen":
                screen();
                return true;
            case "tap": {
                View view = find(line.substring(4).trim(), false);
                View target = view;
                while (target != null && !target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                if (target == null || !target.isClickable()) {
                    target = view;
                }
                boolean handled = target.performClick();
                System.out.println("tapped " + describe(view) + (handled ? "" : " (no click listener)"));
                return true;
            }
            case "type": {
                View view = find(parts[1], true);
                ((TextView) view).setText(parts.length > 2 ? parts[2] : "");
                System.out.println("typed into " + describe(view));
                return true;
            }
            case "back":
                if (showingDialog() != null) {
                    showingDialog().onBackPressed();
                } else {
                    top().get().onBackPressed();
                }
                System.out.println("pressed back");
                return true;
            case "scroll": {
                View view = scrollable(find(parts[1], true));
                scrollToEnd(view);
                System.out.println("scrolled " + describe(view) + " to its end");
                return true;
            }
            case "wait": {
                long ms = Long.parseLong(parts[1]);
                long end = System.currentTimeMillis() + ms;
                while (System.currentTimeMillis() < end) {
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                    follow();
                }
                System.out.println("waited " + ms + " ms");
                return true;
            }
            case "quit":
                return false;
            default:
                System.out.println("unknown command: " + parts[0]);
                return true;
        }
    }

    // --- activities

    private void open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        if (bringBack(type, intent)) {
            return;
        }
        if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.push(controller);
        controller.setup();
        System.out.println("started " + type.getName());
    }

    /**
     * A singleTask activity already in the stack (or a singleTop one on top) gets the intent
     * through onNewIntent; the activities above it are finished.
     */
    private boolean bringBack(Class<? extends Activity> type, Intent intent) throws Exception {
        int mode = app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        for (ActivityController<? extends Activity> controller : stack) {
            boolean isTop = controller == top();
            if (controller.get().getClass() != type
                    || !(mode == ActivityInfo.LAUNCH_SINGLE_TASK || (mode == ActivityInfo.LAUNCH_SINGLE_TOP && isTop))) {
                continue;
            }
            while (top() != controller) {
                ActivityController<? extends Activity> above = stack.pop();
                above.pause().stop().destroy();
                System.out.println("finished " + above.get().getClass().getName());
            }
            if (isTop) {
                controller.pause().newIntent(intent).resume();
            } else {
                controller.newIntent(intent).restart().start().resume();
            }
            System.out.println("brought back " + type.getName());
            return true;
        }
        return false;
    }

    private ActivityController<? extends Activity> top() {
        return stack.peek();
    }

    /**
     * Lets the moment between two taps pass on the main looper (short delays and animations run),
     * then starts and finishes activities as the app asked.
     */
    private void settle() throws Exception {
        // Ten frames: the screen is drawn as a phone draws it, so scrolls and pagers move on.
        for (int frame = 0; frame < 10; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
            if (!stack.isEmpty()) {
                View decor = top().get().getWindow().getDecorView();
                if (frameBitmap == null) {
                    frameBitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1),
                            Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
                }
                decor.draw(new Canvas(frameBitmap));
                pinDialog(decor);
            }
        }
        follow();
        printLogs();
    }

    /**
     * A dialog window that the app places at the screen's bottom edge (y = screen height) gets no
     * size here; a phone pins it to that edge, full width.
     */
    private void pinDialog(View screen) {
        Dialog dialog = showingDialog();
        if (dialog == null || dialog.getWindow().getDecorView().getWidth() > 0) {
            return;
        }
        View decor = dialog.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
    }

    private void follow() throws Exception {
        for (int round = 0; round < 20; round++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null && !stack.isEmpty()) {
                next = shadowOf(top().get()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                open(next);
                shadowOf(Looper.getMainLooper()).idle();
                continue;
            }
            boolean popped = false;
            for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
                if (controller.get().isFinishing()) {
                    boolean wasTop = controller == top();
                    stack.remove(controller);
                    controller.pause().stop().destroy();
                    System.out.println("finished " + controller.get().getClass().getName());
                    if (wasTop && !stack.isEmpty()) {
                        top().restart().start().resume();
                    }
                    popped = true;
                }
            }
            if (!popped) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void printLogs() {
        if (ShadowToast.shownToastCount() != toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            Toast toast = ShadowToast.getLatestToast();
            String text = ShadowToast.getTextOfLatestToast();
            if (toast != null && toast.getView() != null) {
                List<String> texts = new ArrayList<>();
                collectTexts(toast.getView(), texts);
                text = String.join(" ", texts);
            }
            System.out.println("toast \"" + text + "\"");
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (int i = logsSeen; i < logs.size(); i++) {
            ShadowLog.LogItem item = logs.get(i);
            if (item.type >= android.util.Log.WARN || "ARouter".equals(item.tag)) {
                System.out.println("log " + item.tag + ": " + item.msg
                        + (item.throwable != null ? " (" + item.throwable + ")" : ""));
            }
        }
        logsSeen = logs.size();
    }

    // --- views

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The view itself when it is a list, else the first list inside it (a pull-to-refresh wrapper). */
    private static View scrollable(View view) {
        if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof NestedScrollView || !(view instanceof ViewGroup)) {
            return view;
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View inner = scrollable(((ViewGroup) view).getChildAt(i));
            if (inner != ((ViewGroup) view).getChildAt(i) || inner instanceof RecyclerView
                    || inner instanceof AbsListView || inner instanceof ScrollView || inner instanceof NestedScrollView) {
                return inner;
            }
        }
        return view;
    }

    private Dialog showingDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    private PopupWindow showingPopup() {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    /** The roots a user sees, the topmost first: a popup, a dialog, then the activity. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (showingPopup() != null) {
            roots.add(showingPopup().getContentView());
        }
        if (showingDialog() != null) {
            roots.add(showingDialog().getWindow().getDecorView());
        }
        if (!stack.isEmpty()) {
            roots.add(top().get().getWindow().getDecorView());
        }
        return roots;
    }

    private View find(String key, boolean byIdOnly) {
        for (View root : roots()) {
            View found = find(root, key, byIdOnly);
            if (found != null) {
                return found;
            }
        }
        throw new IllegalArgumentException("no visible view with id or text '" + key + "'");
    }

    private View find(View view, String key, boolean byIdOnly) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (key.equals(idName(view))
                || (!byIdOnly && view instanceof TextView && key.equals(String.valueOf(((TextView) view).getText())))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), key, byIdOnly);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void scrollToEnd(View view) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            }
            list.scrollBy(0, 100000);
        } else if (view instanceof AbsListView) {
            ((AbsListView) view).setSelection(((AbsListView) view).getCount() - 1);
        } else if (view instanceof ScrollView) {
            ((ScrollView) view).fullScroll(View.FOCUS_DOWN);
        } else if (view instanceof NestedScrollView) {
            ((NestedScrollView) view).fullScroll(View.FOCUS_DOWN);
        } else {
            view.scrollBy(0, 100000);
        }
    }

    private String idName(View view) {
        if (view.getId() == View.NO_ID || (view.getId() >>> 24) == 0) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return null;
        }
    }

    private String describe(View view) {
        StringBuilder text = new StringBuilder(view.getClass().getSimpleName());
        String id = idName(view);
        if (id != null) {
            text.append(" #").append(id);
        }
        if (view instanceof TextView) {
            CharSequence value = ((TextView) view).getText();
            if (value != null && value.length() > 0) {
                text.append(" \"").append(value.toString().replace("\n", "\\n")).append('"');
            } else if (view instanceof EditText && ((EditText) view).getHint() != null) {
                text.append(" hint \"").append(((EditText) view).getHint()).append('"');
            }
        }
        return text.toString();
    }

    private void print(View view, String indent) {
        // Hidden views, and views scrolled or paged out of sight (a pager's other pages), are left out.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        System.out.println(indent + describe(view));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private void screen() throws Exception {
        if (stack.isEmpty()) {
            System.out.println("no activity");
            return;
        }
        Activity activity = top().get();
        System.out.println("activity " + activity.getClass().getName());
        View decor = activity.getWindow().getDecorView();
        print(decor, "  ");
        Dialog dialog = showingDialog();
        if (dialog != null) {
            System.out.println("dialog " + dialog.getClass().getName());
            print(dialog.getWindow().getDecorView(), "  ");
        }
        PopupWindow popup = showingPopup();
        if (popup != null) {
            System.out.println("popup");
            print(popup.getContentView(), "  ");
        }
        System.out.println("picture " + picture(decor, dialog, popup));
    }

    /** Draws the activity, then a dimmed layer and the dialog or popup centred over it. */
    private String picture(View decor, Dialog dialog, PopupWindow popup) throws Exception {
        int width = Math.max(decor.getWidth(), 1);
        int height = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        View over = popup != null ? popup.getContentView()
                : dialog != null ? dialog.getWindow().getDecorView() : null;
        if (over != null) {
            canvas.drawColor(0x66000000);
            if (over.getWidth() == 0) {
                over.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
                over.layout(0, 0, over.getMeasuredWidth(), over.getMeasuredHeight());
            }
            canvas.save();
            canvas.translate((width - over.getWidth()) / 2f, (height - over.getHeight()) / 2f);
            over.draw(canvas);
            canvas.restore();
        }
        File file = new File(System.getProperty("device.shots", "target"), "screen-" + (++shots) + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
