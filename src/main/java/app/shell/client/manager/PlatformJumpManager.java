/*
 * A process-wide singleton shows one platform jump dialog at a time and, unless told not to,
 * confirms and closes it by itself 1500 ms after it appears. showDialog overwrites the shared
 * dialog and listenerProxy fields and keeps at most one MSG_TIMEOUT pending on a main-looper
 * handler. When that message arrives, the handler calls the current proxy's onConfirm and then
 * dismisses the current dialog. The proxy forwards callbacks to the caller's listener, and when
 * its dialog is the current one it also clears the timer and both fields.
 */
package app.shell.client.manager;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.jb.taoquan.base.BaseActivity;
import com.jb.taoquan.dialog.PlatformJumpDialog;

public class PlatformJumpManager {

  /**
   * Message code (the what value), not a delay.
   */
  private static final int MSG_TIMEOUT = 1000;
  /**
   * Delay before the automatic confirm, in milliseconds.
   */
  private static final int DELAY_MILLIS = 1500;
  private static final PlatformJumpManager INSTANCE = new PlatformJumpManager();

  /**
   * Bound to the main looper, so the timeout always runs on the main thread whatever thread posted
   * it.
   */
  private TimeoutHandler handler = new TimeoutHandler(Looper.getMainLooper(), this);
  private DialogListenerProxy listenerProxy;
  private PlatformJumpDialog dialog;

  private PlatformJumpManager() {
  }

  public static PlatformJumpManager getInstance() {
    return INSTANCE;
  }

  /**
   * Time 0 is already past, so the timeout runs on the next loop turn instead of after the delay,
   * confirming and dismissing whatever dialog is current then.
   */
  public void triggerTimeoutNow() {
    handler.sendEmptyMessageAtTime(MSG_TIMEOUT, 0L);
  }

  /**
   * Non-static so it can compare itself with, and clear, the manager's fields.
   */
  public class DialogListenerProxy implements PlatformJumpDialog.IListener {
    private PlatformJumpDialog.IListener delegate;

    public DialogListenerProxy(PlatformJumpDialog.IListener delegate) {
      this.delegate = delegate;
    }

    @Override public void onDismiss() {
      // For the current dialog, cancels any pending timeout so it cannot confirm after the dialog
      // is gone, and releases the dialog and listener.
      if (listenerProxy == this) {
        // A dialog that has already been replaced fails this check, so its late dismissal cannot
        // cancel the timer or clear the fields of the newer dialog.
        handler.removeMessages(MSG_TIMEOUT);
        listenerProxy = null;
        dialog = null;
      }
      // Forwarded in every case, including for replaced dialogs.
      if (delegate != null) delegate.onDismiss();
    }

    @Override public void onConfirm() {
      if (delegate != null) delegate.onConfirm();
    }
  }

  /**
   * Static nested class; it reaches the manager's fields only through owner.
   */
  public static class TimeoutHandler extends Handler {
    private PlatformJumpManager owner;

    public TimeoutHandler(@NonNull Looper looper, PlatformJumpManager owner) {
      super(looper);
      this.owner = owner;
    }

    @Override public void handleMessage(@NonNull Message msg) {
      super.handleMessage(msg);
      // Confirms first, then dismisses, so the listener gets onConfirm while the fields are still
      // set.
      if (msg.what == MSG_TIMEOUT && owner != null) {
        if (owner.listenerProxy != null) {
          owner.listenerProxy.onConfirm();
        }
        if (owner.dialog != null) {
          owner.dialog.dismiss();
        }
      }
    }
  }

  /**
   * Same as showDialog with the automatic timeout on.
   */
  public Dialog show(Activity activity, int platform, String title,
                      String content, PlatformJumpDialog.IListener listener) {
    return showDialog(activity, platform, title, content, listener, true);
  }


  public Dialog showDialog(Activity activity, int platform, String title,
                           String content, PlatformJumpDialog.IListener listener,
                           boolean autoTimeout
  ) {
    // Hides the loading indicator only for activities of that base type; other activities are left
    // as they are.
    if (activity instanceof BaseActivity) {
      ((BaseActivity) activity).hideLoading();
    }

    // The previous dialog is not dismissed here, only dropped from the field; its proxy no longer
    // matches listenerProxy.
    dialog = new PlatformJumpDialog(activity);
    listenerProxy = new DialogListenerProxy(listener);
    dialog.updateContent(platform, title, content).setListener(listenerProxy).show();
    // Runs even when autoTimeout is false, so showing a dialog without a timeout still cancels the
    // timer left by the one before.
    handler.removeMessages(MSG_TIMEOUT);

    if (autoTimeout) {
      // Fires 1500 ms after showing. An earlier pending timeout is removed above, so it cannot act
      // on this dialog.
      handler.sendEmptyMessageAtTime(MSG_TIMEOUT, SystemClock.uptimeMillis() + DELAY_MILLIS);
    }

    // Returned so the caller can keep it or dismiss it early.
    return dialog;
  }
}
