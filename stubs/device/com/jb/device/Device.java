// The phone and its user, under Robolectric: creates the manifest's Application and launcher
// activity, then reads one command a line from standard input (see the README's table) and prints
// what it did. Host part only: screens get a phone's order of lifecycle events, windows are laid
// out and stacked as a phone's window manager does, taps, swipes and keys go to the topmost window,
// and the system's own screens (home, permission dialog, picture chooser) are answered by commands.
// No app logic here.
package com.jb.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = NoGeocoder.class)
public class Device {
    static final String COMMANDS = "screen, tap, nth, dtap, press, link, type, ime, back, scroll, swipe, pull, "
            + "home, return, copy, relaunch, allow, deny, pick, wait, quit";
    private static final List<String> NAMES = Arrays.asList(COMMANDS.split(", "));

    /** Where the user is when not in the app's screens. */
    private enum Away { NONE, HOME, PICKER, PERMISSION }

    // Unbuffered, so that a relaunch (a new sandbox with a new Device) reads on from the next line.
    private static final InputStream IN = new FileInputStream(FileDescriptor.in);

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Set<Activity> stopped = new HashSet<>();
    private Application app;
    private Away away = Away.NONE;
    private int logsSeen;
    private int toastsSeen;
    private Bitmap frameBitmap;
    private int picks;
    private Intent picker;
    private ShadowActivity.PermissionsRequest asked;
    private ShadowActivity.PermissionsRequest answered;
    // The phone's own state outlives the app's process: permission answers and the clipboard are
    // kept in system properties across a relaunch.
    private static final String ANSWER = "device.permission.";

    @Test
    public void run() throws Exception {
        String kept = System.getProperty("device.data");
        if (kept != null) {
            // A second launch: the stored data of the last run is put back before the Application starts.
            copy(new File(kept).toPath(), RuntimeEnvironment.getTempDirectory().createIfNotExists(new File(kept).getName()));
        }
        app = RuntimeEnvironment.getApplication();
        System.out.println("application " + app.getClass().getName());
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith(ANSWER)) {
                remember(name.substring(ANSWER.length()), System.getProperty(name));
            }
        }
        if (System.getProperty("device.clip") != null) {
            app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", System.getProperty("device.clip")));
        }
        launch();
        settle();
        System.out.println("ready: " + COMMANDS);
        String line;
        while ((line = readLine()) != null) {
            // trailing blanks stay: copy takes its text as given
            line = line.stripLeading();
            if (line.isBlank()) {
                continue;
            }
            System.out.println("> " + line);
            try {
                if (!command(line)) {
                    break;
                }
                settle();
            } catch (IllegalArgumentException | IllegalStateException e) {
                System.out.println("error: " + e.getMessage());
            } catch (Throwable e) {
                System.out.println("error: " + e);
                e.printStackTrace(System.out);
            }
            System.out.flush();
        }
    }

    private static String readLine() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int b;
        while ((b = IN.read()) != -1 && b != '\n') {
            bytes.write(b);
        }
        return b == -1 && bytes.size() == 0 ? null : new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    private boolean command(String line) throws Exception {
        String[] parts = line.split("\\s+", 3);
        String rest = line.substring(parts[0].length()).trim();
        // all after the command word and its one separating blank
        String text = line.length() > parts[0].length() ? line.substring(parts[0].length() + 1) : "";
        if (!NAMES.contains(parts[0])) {
            System.out.println("unknown command: " + parts[0]);
            return true;
        }
        switch (parts[0]) {
            case "screen":
                screen();
                return true;
            case "quit":
                return false;
            case "wait": {
                long ms = Long.parseLong(parts[1]);
                long end = System.currentTimeMillis() + ms;
                while (System.currentTimeMillis() < end) {
                    Thread.sleep(50);
                    idle(50);
                    follow();
                }
                System.out.println("waited " + ms + " ms");
                return true;
            }
            case "relaunch":
                relaunch();
                return false;
            case "copy":
                if (away == Away.NONE) {
                    leave(Away.HOME);
                } else if (away != Away.HOME) {
                    inFront();
                }
                app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", text));
                System.out.println("another app copied \"" + text + "\"");
                return true;
            case "home":
                inFront();
                leave(Away.HOME);
                return true;
            case "return":
                if (away != Away.HOME && !stack.isEmpty()) {
                    throw new IllegalStateException("not at the home screen");
                }
                away = Away.NONE;
                if (stack.isEmpty()) {
                    launch();
                } else {
                    top().restart().resume();
                    stopped.remove(top().get());
                    System.out.println("returned to " + top().get().getClass().getName());
                }
                return true;
            case "allow":
            case "deny":
                if (away != Away.PERMISSION) {
                    throw new IllegalStateException("no permission request is open");
                }
                answer(parts[0].equals("allow"), true);
                return true;
            case "pick":
                if (away != Away.PICKER) {
                    throw new IllegalStateException("no picture chooser is open");
                }
                pick(rest.isEmpty() ? picture() : new File(rest));
                return true;
            case "back":
                back();
                return true;
            default:
                inFront();
                return gesture(parts, rest);
        }
    }

    /** The commands that act on the app's screens. */
    private boolean gesture(String[] parts, String rest) throws Exception {
        switch (parts[0]) {
            case "tap": {
                View view = find(rest, false);
                System.out.println("tapped " + describe(view) + (click(view) ? "" : " (no click listener)"));
                return true;
            }
            case "nth": {
                List<View> all = findAll(parts[2], false);
                int n = Integer.parseInt(parts[1]);
                if (n < 1 || n > all.size()) {
                    throw new IllegalArgumentException(all.size() + " visible views with id or text '" + parts[2] + "'");
                }
                View view = all.get(n - 1);
                System.out.println("tapped " + describe(view) + " (" + n + " of " + all.size() + ")"
                        + (click(view) ? "" : " (no click listener)"));
                return true;
            }
            case "dtap": {
                View view = find(rest, false);
                click(view);
                idle(100);
                click(view);
                System.out.println("double-tapped " + describe(view) + " (100 ms apart)");
                return true;
            }
            case "press": {
                View view = find(rest, false);
                Rect r = visible(view);
                View root = view.getRootView();
                long down = SystemClock.uptimeMillis();
                touch(root, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), down);
                idle(ViewConfiguration.getLongPressTimeout() + ViewConfiguration.getTapTimeout() + 100);
                touch(root, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), down);
                System.out.println("long-pressed " + describe(view));
                return true;
            }
            case "link":
                link(rest);
                return true;
            case "type": {
                View view = find(parts[1], true);
                ((TextView) view).setText(parts.length > 2 ? parts[2] : "");
                System.out.println("typed into " + describe(view));
                return true;
            }
            case "ime": {
                TextView field = (TextView) find(rest, true);
                int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
                if (action == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    // As TextView tells the keyboard: next when a field follows, else done.
                    action = field.focusSearch(View.FOCUS_FORWARD) != null ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE;
                }
                field.requestFocus();
                field.onEditorAction(action);
                System.out.println("pressed the keyboard's " + IME_KEYS.getOrDefault(action, "enter") + " key on " + describe(field));
                return true;
            }
            case "scroll": {
                View view = scrollable(find(rest, true));
                int swipes = 0;
                String before;
                do {
                    before = position(view);
                    swipe(view, 0.75f, 0.25f, false);
                    swipes++;
                } while (!before.equals(position(view)) && swipes < 40);
                System.out.println("scrolled " + describe(view) + " to its end (" + swipes + " swipes)");
                return true;
            }
            case "swipe": {
                View view = sideways(find(rest, true));
                if (view == null) {
                    throw new IllegalArgumentException("nothing in '" + rest + "' scrolls sideways");
                }
                int swipes = 0;
                String before = null;
                // Stops where the list can go no further: one more swipe would move what holds it (a pager).
                while (view.canScrollHorizontally(1) && !position(view).equals(before) && swipes < 40) {
                    before = position(view);
                    swipe(view, 0.75f, 0.25f, true);
                    swipes++;
                }
                System.out.println("swiped " + describe(view) + " to its end (" + swipes + " swipes)");
                return true;
            }
            case "pull": {
                View view = scrollable(find(rest, true));
                swipe(view, 0.15f, 0.9f, false);
                System.out.println("pulled down " + describe(view));
                return true;
            }
            default:
                throw new IllegalStateException(parts[0]);
        }
    }

    private static final Map<Integer, String> IME_KEYS = Map.of(EditorInfo.IME_ACTION_SEARCH, "search",
            EditorInfo.IME_ACTION_GO, "go", EditorInfo.IME_ACTION_SEND, "send", EditorInfo.IME_ACTION_NEXT, "next",
            EditorInfo.IME_ACTION_DONE, "done", EditorInfo.IME_ACTION_PREVIOUS, "previous");

    private void inFront() {
        if (away == Away.HOME || stack.isEmpty()) {
            throw new IllegalStateException("the app is not in front (return brings it back)");
        }
        if (away != Away.NONE) {
            throw new IllegalStateException("the system's " + (away == Away.PICKER ? "picture chooser" : "permission dialog")
                    + " is open (" + (away == Away.PICKER ? "pick or back" : "allow or deny") + ")");
        }
    }

    // --- activities

    private void launch() throws Exception {
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** As a phone: the screen below pauses, the new one is created, started and resumed, then the one below stops. */
    private void open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        if (bringBack(type, intent)) {
            return;
        }
        ActivityController<? extends Activity> below = top();
        if (below != null && !stopped.contains(below.get())) {
            below.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.push(controller);
        controller.create();
        System.out.println("started " + type.getName());
        if (controller.get().isFinishing()) {
            // finished in onCreate: destroyed at once, the screen below comes back
            stack.pop();
            controller.destroy();
            System.out.println("finished " + type.getName());
            if (below != null && !stopped.contains(below.get())) {
                below.resume();
            }
            return;
        }
        controller.start().postCreate(null).resume().visible().topActivityResumed(true);
        if (below != null && stopped.add(below.get())) {
            below.stop();
        }
    }

    /**
     * A singleTask activity already in the stack (or a singleTop one on top) gets the intent
     * through onNewIntent; the activities above it are finished.
     */
    private boolean bringBack(Class<? extends Activity> type, Intent intent) throws Exception {
        // Only the manifest's launchMode decides here. Intent flags such as
        // FLAG_ACTIVITY_CLEAR_TOP, FLAG_ACTIVITY_SINGLE_TOP or FLAG_ACTIVITY_NEW_TASK, which
        // change the back stack on a phone, are not read, and singleInstance is handled like
        // standard, so such launches push a new activity.
        int mode = app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        for (ActivityController<? extends Activity> controller : stack) {
            boolean isTop = controller == top();
            if (controller.get().getClass() != type
                    || !(mode == ActivityInfo.LAUNCH_SINGLE_TASK || (mode == ActivityInfo.LAUNCH_SINGLE_TOP && isTop))) {
                continue;
            }
            List<ActivityController<? extends Activity>> above = new ArrayList<>();
            while (top() != controller) {
                above.add(stack.pop());
            }
            if (!above.isEmpty() && !stopped.contains(above.get(0).get())) {
                above.get(0).pause();
            }
            if (isTop) {
                controller.pause().newIntent(intent).resume();
            } else {
                controller.restart().newIntent(intent).resume();
                stopped.remove(controller.get());
            }
            for (ActivityController<? extends Activity> gone : above) {
                end(gone);
            }
            System.out.println("brought back " + type.getName());
            return true;
        }
        return false;
    }

    /** Stops (if it still runs) and destroys an activity that has left the screen. */
    private void end(ActivityController<? extends Activity> controller) {
        if (!stopped.remove(controller.get())) {
            controller.stop();
        }
        controller.destroy();
        System.out.println("finished " + controller.get().getClass().getName());
    }

    private ActivityController<? extends Activity> top() {
        return stack.peek();
    }

    /** Lets the main looper's clock move on by ms, running what falls due. */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Lets the moment between two taps pass on the main looper (short delays and animations run),
     * then starts and finishes activities as the app asked.
     */
    private void settle() throws Exception {
        // Ten frames: the screen is drawn as a phone draws it, so scrolls and pagers move on.
        for (int frame = 0; frame < 10; frame++) {
            // Each command gets ten frames of 30 ms of looper time, 300 ms in all, with the top
            // windows drawn into one reused bitmap. Unlike a phone, where frames go on while time
            // passes, an animation or delay longer than that is still pending after the command,
            // until wait moves the clock on.
            idle(30);
            if (away == Away.NONE && !stack.isEmpty()) {
                View decor = top().get().getWindow().getDecorView();
                if (frameBitmap == null) {
                    frameBitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1),
                            Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
                }
                for (View root : roots()) {
                    root.draw(new Canvas(frameBitmap));
                }
            }
        }
        follow();
        printLogs();
    }

    private void follow() throws Exception {
        for (int round = 0; round < 20; round++) {
            askedPermission();
            Intent next = away == Away.NONE ? shadowOf(app).getNextStartedActivity() : null;
            if (next != null) {
                ShadowActivity.IntentForResult result = shadowOf(app).peekNextStartedActivityForResult();
                boolean forResult = false;
                if (result != null && result.intent == next) {
                    shadowOf(app).getNextStartedActivityForResult();
                    forResult = result.requestCode >= 0;
                }
                if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                    continue; // the permission dialog, answered by allow or deny
                } else if (next.getComponent() != null) {
                    open(next);
                } else {
                    outside(next, forResult);
                }
                shadowOf(Looper.getMainLooper()).idle();
                continue;
            }
            boolean popped = false;
            for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
                if (controller.get().isFinishing()) {
                    boolean wasTop = controller == top();
                    stack.remove(controller);
                    if (wasTop && !stopped.contains(controller.get())) {
                        // a phone: the finished screen pauses, the one below comes back, then the finished one stops
                        controller.pause();
                        if (!stack.isEmpty() && away == Away.NONE) {
                            top().restart().resume();
                            stopped.remove(top().get());
                        }
                    }
                    end(controller);
                    popped = true;
                }
            }
            if (!popped) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** An intent for another app: the system's picture chooser waits for pick or back; others are only printed. */
    private void outside(Intent intent, boolean forResult) {
        Intent inner = Intent.ACTION_CHOOSER.equals(intent.getAction())
                ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
        boolean choose = inner != null && (Intent.ACTION_GET_CONTENT.equals(inner.getAction())
                || Intent.ACTION_PICK.equals(inner.getAction()));
        if (!forResult || !choose || stack.isEmpty()) {
            System.out.println("sent to another app (none here answers it): " + intent
                    + (inner != null && inner != intent ? " " + inner : ""));
            return;
        }
        picker = intent;
        leave(Away.PICKER);
        System.out.println("the system picture chooser opens for " + inner.getType()
                + (intent.getStringExtra(Intent.EXTRA_TITLE) != null ? " \"" + intent.getStringExtra(Intent.EXTRA_TITLE) + "\"" : "")
                + " (answer: pick [file], or back)");
    }

    /** The picture chooser answers with an image file (file:// Uri), or with nothing (back). */
    private void pick(File file) {
        away = Away.NONE;
        Activity activity = top().get();
        top().restart();
        stopped.remove(activity);
        Intent data = file == null ? null : new Intent().setData(Uri.fromFile(file));
        shadowOf(activity).receiveResult(picker, file == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
        top().resume();
        picker = null;
        System.out.println(file == null ? "closed the picture chooser" : "picked " + data.getData());
    }

    /** A small PNG made at run time, in the build directory. */
    private File picture() throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(0xFF3F8FD8);
        File file = new File(System.getProperty("device.shots", "target"), "picked-" + (++picks) + ".png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The permission dialog opens over the top activity when it asks (or is answered at once when denied twice before). */
    private void askedPermission() {
        if (away != Away.NONE || stack.isEmpty()) {
            return;
        }
        // Only the top activity's last request is seen, and only when follow runs after a command;
        // on a phone the dialog shows, and the activity pauses, as soon as requestPermissions is
        // called.
        ShadowActivity.PermissionsRequest request = shadowOf(top().get()).getLastRequestedPermission();
        if (request == null || request == answered) {
            return;
        }
        asked = request;
        away = Away.PERMISSION;
        boolean never = true;
        for (String permission : request.requestedPermissions) {
            never &= denials(permission) >= 2;
        }
        if (never) {
            System.out.println("asks for " + String.join(", ", request.requestedPermissions) + ": denied at once (denied twice before)");
            answer(false, false);
            return;
        }
        top().pause();
        System.out.println("the system asks: allow " + String.join(", ", request.requestedPermissions) + "? (allow or deny)");
    }

    /** Answers the permission dialog, then the activity resumes, as on a phone. */
    private void answer(boolean allow, boolean paused) {
        String[] permissions = asked.requestedPermissions;
        int[] results = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            results[i] = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            String answer = allow ? "granted" : String.valueOf(denials(permissions[i]) + 1);
            System.setProperty(ANSWER + permissions[i], answer);
            remember(permissions[i], answer);
        }
        answered = asked;
        away = Away.NONE;
        // the system's answer, delivered as a phone delivers it (a result for the permission dialog)
        shadowOf(top().get()).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode,
                Activity.RESULT_OK, new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        if (paused) {
            top().resume();
        }
        System.out.println((allow ? "allowed " : "denied ") + String.join(", ", permissions));
    }

    private static int denials(String permission) {
        String answer = System.getProperty(ANSWER + permission, "0");
        return answer.equals("granted") ? 0 : Integer.parseInt(answer);
    }

    /** Grants a permission, or denies it: after one denial the app may explain, after the second the system asks no more. */
    private void remember(String permission, String answer) {
        if (answer.equals("granted")) {
            shadowOf(app).grantPermissions(permission);
        } else {
            shadowOf(app).denyPermissions(permission);
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, answer.equals("1"));
        }
    }

    /** The user leaves the app for the home screen (or another app's screen): the top activity pauses and stops. */
    private void leave(Away to) {
        away = to;
        if (!stack.isEmpty() && stopped.add(top().get())) {
            if (to == Away.HOME) {
                top().userLeaving();
            }
            top().pause().stop();
        }
        if (to == Away.HOME) {
            System.out.println("left the app for the home screen");
        }
    }

    /**
     * The user closes the app (its process ends) and taps its icon again: the stored data is kept
     * and the next run (Start) begins in a new sandbox, with a new Application.
     */
    private void relaunch() throws Exception {
        if (away == Away.NONE) {
            leave(Away.HOME);
        }
        // pending SharedPreferences writes reach the disk, as when a phone stops an activity
        ReflectionHelpers.callStaticMethod(Class.forName("android.app.QueuedWork"), "waitToFinish");
        File data = new File(app.getApplicationInfo().dataDir);
        Path kept = new File(System.getProperty("device.shots", "target"), "device-data/" + data.getName()).toPath().toAbsolutePath();
        delete(kept);
        copy(data.toPath(), kept);
        System.setProperty("device.data", kept.toString());
        ClipData clip = app.getSystemService(ClipboardManager.class).getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null) {
            System.setProperty("device.clip", clip.getItemAt(0).getText().toString());
        }
        System.setProperty("device.relaunch", "true");
        System.out.println("closed the app (its data kept); opening it again from its icon");
    }

    private static void copy(Path from, Path to) throws IOException {
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    private static void delete(Path path) throws IOException {
        if (Files.exists(path)) {
            try (Stream<Path> files = Files.walk(path)) {
                for (Path file : (Iterable<Path>) files.sorted(Comparator.reverseOrder())::iterator) {
                    Files.delete(file);
                }
            }
        }
    }

    /** Back goes to the topmost window: a focusable popup, a dialog, or the activity; or closes the system's screen. */
    private void back() {
        if (away == Away.PICKER) {
            pick(null);
            return;
        }
        if (away == Away.PERMISSION) {
            answer(false, true);
            return;
        }
        inFront();
        PopupWindow popup = showingPopup();
        Dialog dialog = showingDialog();
        String to;
        if (popup != null && popup.isFocusable()) {
            View root = popup.getContentView().getRootView();
            root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            to = "popup";
        } else if (dialog != null) {
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            to = "dialog " + dialog.getClass().getName();
        } else {
            Activity activity = top().get();
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            to = activity.getClass().getName();
        }
        System.out.println("pressed back (to " + to + ")");
    }

    /** Printed at every level: the router's navigations and what the trade, share and Alipay stand-ins were handed. */
    private static final Set<String> TAGS = Set.of("ARouter", "AlibcTrade", "AlibcLogin", "TopAuth", "ShareSDK", "AuthTask");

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
            if (item.type >= android.util.Log.WARN || TAGS.contains(item.tag)) {
                System.out.println("log " + item.tag + ": " + item.msg
                        + (item.throwable != null ? " (" + item.throwable + ")" : ""));
            }
        }
        logsSeen = logs.size();
    }

    // --- touches

    /** A tap: the view, or the nearest clickable view around it, is clicked. */
    private static boolean click(View view) {
        View target = view;
        while (target != null && !target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        if (target == null || !target.isClickable()) {
            target = view;
        }
        // performClick calls the click listener straight away: no touch events are sent as a
        // phone's tap sends them, so OnTouchListeners and parents that intercept touches play no
        // part.
        return target.performClick();
    }

    private static void touch(View root, int action, float x, float y, long downTime) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * A finger drawn through the middle of the view from one height to another (fractions of its
     * visible height), or sideways from one width to another, a frame a step, held still before it
     * lifts so that nothing flings.
     */
    private static void swipe(View view, float from, float to, boolean sideways) {
        Rect r = visible(view);
        View root = view.getRootView();
        float x0 = sideways ? r.left + r.width() * from : r.exactCenterX();
        float x1 = sideways ? r.left + r.width() * to : x0;
        float y0 = sideways ? r.exactCenterY() : r.top + r.height() * from;
        float y1 = sideways ? y0 : r.top + r.height() * to;
        long down = SystemClock.uptimeMillis();
        touch(root, MotionEvent.ACTION_DOWN, x0, y0, down);
        for (int step = 1; step <= 12; step++) {
            idle(16);
            touch(root, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * step / 12, y0 + (y1 - y0) * step / 12, down);
        }
        for (int step = 0; step < 6; step++) {
            idle(16);
            touch(root, MotionEvent.ACTION_MOVE, x1, y1, down);
        }
        touch(root, MotionEvent.ACTION_UP, x1, y1, down);
        idle(16);
    }

    /** Where a list's content stands: it changes while a swipe still moves anything. */
    private static String position(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        StringBuilder text = new StringBuilder().append(at[0]).append(' ').append(at[1])
                .append(' ').append(view.getScrollX()).append(' ').append(view.getScrollY());
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            text.append(' ').append(((RecyclerView) view).getAdapter().getItemCount());
        }
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            ViewGroup group = (ViewGroup) view;
            text.append(' ').append(group.getChildCount()).append(' ').append(group.getChildAt(0).getLeft())
                    .append(' ').append(group.getChildAt(0).getTop())
                    .append(' ').append(group.getChildAt(group.getChildCount() - 1).getRight())
                    .append(' ').append(group.getChildAt(group.getChildCount() - 1).getBottom());
        }
        return text.toString();
    }

    /** Taps the clickable span with that text inside a visible text view, where it is drawn. */
    private void link(String text) {
        for (View view : findAll(null, false)) {
            if (!(view instanceof TextView) || !(((TextView) view).getText() instanceof Spanned)) {
                continue;
            }
            TextView field = (TextView) view;
            Spanned spanned = (Spanned) field.getText();
            Layout layout = field.getLayout();
            Rect shown = visible(field);
            int[] at = new int[2];
            field.getLocationInWindow(at);
            for (int start = spanned.toString().indexOf(text); start >= 0 && layout != null;
                 start = spanned.toString().indexOf(text, start + 1)) {
                ClickableSpan[] spans = spanned.getSpans(start, start + text.length(), ClickableSpan.class);
                if (spans.length == 0) {
                    continue;
                }
                int middle = start + text.length() / 2;
                int line = layout.getLineForOffset(middle);
                float x = at[0] + field.getTotalPaddingLeft() - field.getScrollX() + layout.getPrimaryHorizontal(middle);
                float y = at[1] + field.getTotalPaddingTop() - field.getScrollY()
                        + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
                if (!shown.contains((int) x, (int) y)) {
                    continue;
                }
                long down = SystemClock.uptimeMillis();
                touch(field.getRootView(), MotionEvent.ACTION_DOWN, x, y, down);
                idle(50);
                touch(field.getRootView(), MotionEvent.ACTION_UP, x, y, down);
                System.out.println("tapped link \"" + text + "\" in " + describe(field).replaceAll(" \".*", ""));
                return;
            }
        }
        throw new IllegalArgumentException("no link '" + text + "' in sight");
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

    private static boolean isList(View view) {
        return view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof NestedScrollView;
    }

    /** The view itself when it is a list, else the first list inside it (a pull-to-refresh wrapper). */
    private static View scrollable(View view) {
        if (isList(view) || !(view instanceof ViewGroup)) {
            return view;
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View inner = scrollable(((ViewGroup) view).getChildAt(i));
            if (isList(inner)) {
                return inner;
            }
        }
        return view;
    }

    /** The view itself when it scrolls sideways (a horizontal list, a pager), else the first such visible view inside it. */
    private static View sideways(View view) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        boolean scrolls = view instanceof RecyclerView
                ? ((RecyclerView) view).getLayoutManager() != null && ((RecyclerView) view).getLayoutManager().canScrollHorizontally()
                : view.canScrollHorizontally(1) || view.canScrollHorizontally(-1);
        if (scrolls || !(view instanceof ViewGroup)) {
            return scrolls ? view : null;
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View inner = sideways(((ViewGroup) view).getChildAt(i));
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static Rect visible(View view) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The last dialog shown over the top activity that still shows. */
    private Dialog showingDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && !stack.isEmpty() && activityOf(dialog.getContext()) == top().get()) {
                return dialog;
            }
        }
        return null;
    }

    private PopupWindow showingPopup() {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        return popup != null && popup.isShowing() && !stack.isEmpty()
                && activityOf(popup.getContentView().getContext()) == top().get() ? popup : null;
    }

    /** The windows a user sees, the topmost first: a popup, a dialog, then the activity. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (showingPopup() != null) {
            roots.add(showingPopup().getContentView().getRootView());
        }
        // Only the latest dialog still showing over the top activity is taken; on a phone every
        // showing dialog is drawn, and an earlier one stays visible under the latest.
        if (showingDialog() != null) {
            roots.add(showingDialog().getWindow().getDecorView());
        }
        if (!stack.isEmpty()) {
            roots.add(top().get().getWindow().getDecorView());
        }
        return roots;
    }

    private View find(String key, boolean byIdOnly) {
        return findAll(key, byIdOnly).get(0);
    }

    /**
     * The visible views with that id name or text (all visible views for null), in tree order.
     * Only the topmost window takes touches: a dialog covers its activity; a popup doesn't.
     */
    private List<View> findAll(String key, boolean byIdOnly) {
        List<View> found = new ArrayList<>();
        for (View root : roots()) {
            findAll(root, key, byIdOnly, found);
            if (!found.isEmpty() || showingDialog() != null && root == showingDialog().getWindow().getDecorView()) {
                break;
            }
        }
        if (found.isEmpty()) {
            throw new IllegalArgumentException("no visible view with id or text '" + key + "'"
                    + (showingDialog() != null ? " in the dialog on top" : ""));
        }
        return found;
    }

    private void findAll(View view, String key, boolean byIdOnly, List<View> found) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (key == null || key.equals(idName(view))
                || (!byIdOnly && view instanceof TextView && key.equals(String.valueOf(((TextView) view).getText())))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findAll(group.getChildAt(i), key, byIdOnly, found);
            }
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
        if (view instanceof WebView) {
            String url = ((WebView) view).getUrl() != null ? ((WebView) view).getUrl() : shadowOf((WebView) view).getLastLoadedUrl();
            text.append(" url \"").append(url).append('"');
        }
        return text.toString();
    }

    private void print(View view, String indent) {
        // Hidden views, and views scrolled or paged out of sight (a pager's other pages), are left out.
        // A WebView has no size under Robolectric; it shows where its parent shows.
        if (view.getVisibility() != View.VISIBLE || !(view instanceof WebView || view.getGlobalVisibleRect(new Rect()))) {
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
        if (away == Away.HOME || stack.isEmpty()) {
            System.out.println("home screen" + (stack.isEmpty() ? "" : " (the app is in the background: return)"));
            return;
        }
        if (away == Away.PICKER) {
            System.out.println("the system picture chooser (pick [file], or back)");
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
        if (away == Away.PERMISSION) {
            System.out.println("permission dialog: allow " + String.join(", ", asked.requestedPermissions) + "? (allow or deny)");
        }
        System.out.println("picture " + picture(decor, dialog, popup));
    }

    /** Draws the activity, then a dimmed layer and the dialog or popup where its window stands. */
    private String picture(View decor, Dialog dialog, PopupWindow popup) throws Exception {
        int width = Math.max(decor.getWidth(), 1);
        int height = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        for (View over : new View[] {dialog != null ? dialog.getWindow().getDecorView() : null,
                popup != null ? popup.getContentView().getRootView() : null}) {
            if (over == null) {
                continue;
            }
            if (dialog != null && over == dialog.getWindow().getDecorView()) {
                canvas.drawColor(0x66000000);
            }
            int[] at = new int[2];
            over.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            over.draw(canvas);
            canvas.restore();
        }
        // counted on across relaunches (a new sandbox), so that no picture of this run is overwritten
        int shot = Integer.getInteger("device.shot", 0) + 1;
        System.setProperty("device.shot", String.valueOf(shot));
        File file = new File(System.getProperty("device.shots", "target"), "screen-" + shot + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
