package app.manager;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.jb.common.App;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.shell.clipboard.ClipHistory;

/**
 * Copies to and reads from the system clipboard.
 */
public class ClipboardHelper {

    /**
     * Passwords the app copied for the user, with a count.
     */
    public static final Map<String, Integer> copiedTexts = new ConcurrentHashMap<>();

    /**
     * Puts the text on the clipboard and records it in ClipHistory as the app's own.
     */
    public static void copyText(String text) {
        ClipboardManager cm = manager();
        if (cm == null || text == null) {
            return;
        }
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
        if (!TextUtils.isEmpty(text)) {
            ClipHistory.history.add(text);
        }
    }

    /**
     * The text of the clipboard's first item, or "" when there is none.
     */
    public static String getClipText() {
        ClipboardManager cm = manager();
        if (cm == null || !cm.hasPrimaryClip()) {
            return "";
        }
        ClipData clip = cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        CharSequence text = clip.getItemAt(0).coerceToText(App.getContext());
        return text == null ? "" : text.toString();
    }

    /**
     * Marks the current clipboard text as handled, so it is not offered again.
     */
    public static void consumeClipText() {
        String text = getClipText();
        if (!TextUtils.isEmpty(text)) {
            ClipHistory.history.add(text);
        }
    }

    public static void addListener(ClipboardManager.OnPrimaryClipChangedListener listener) {
        ClipboardManager cm = manager();
        if (cm != null) {
            cm.addPrimaryClipChangedListener(listener);
        }
    }

    private static ClipboardManager manager() {
        Context context = App.getContext();
        return context == null ? null : (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
