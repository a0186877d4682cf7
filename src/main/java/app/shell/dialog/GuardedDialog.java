/*
 * A Dialog whose show and dismiss go through the DialogQueue singleton. show asks the queue
 * through addDialog and displays the window only when that returns true. dismiss closes the window
 * and then tells the queue through dismissDialog.
 */
package app.shell.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dialog.DialogQueue;

public class GuardedDialog extends Dialog {
    public GuardedDialog(@NonNull Context context) {
        super(context);
    }

    public GuardedDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public GuardedDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void dismiss() {
        // The exception is swallowed, so if super.dismiss throws, the queue is never told about
        // the dismissal.
        try {
            super.dismiss();
            DialogQueue.getInstance().dismissDialog(this);
        } catch (Exception e) {}
    }

    @Override
    public void show() {
        // Any exception from the queue or the window is swallowed, so a failed show leaves the
        // dialog hidden without an error.
        try {
            boolean isShow = DialogQueue.getInstance().addDialog(this);
            if(isShow) super.show();
        } catch (Exception e) {}

    }
}
