/*
 * Gives every screen a shared modal loading dialog, keyboard helpers and a ViewPager2 set-up, and
 * ties the screen to the default EventBus for its lifetime. onCreate registers the activity only
 * when reflection finds a @Subscribe method, and onDestroy hides the dialog and unregisters if
 * registered, so subclasses must call through to both super methods. hasSubscribers and
 * createLoadingDialog are package-level so that BaseFragment can reuse them.
 */
package com.jb.taoquan.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.jb.pulltorefresh.library.AVLoadingIndicatorView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Base of the app's activities: a loading dialog over the screen, hiding the soft keyboard, and
 * the common set-up of a ViewPager2.
 */
public abstract class BaseActivity extends AppCompatActivity implements IBaseView {

    /**
     * Null until the first showLoading; hideLoading and onDestroy both tolerate that.
     */
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus register throws when a class has no subscriber methods, so plain screens are
        // skipped.
        if (hasSubscribers(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /** Whether the screen has @Subscribe methods, so it receives the app's events while it lives. */
    static boolean hasSubscribers(Object subscriber) {
        // getMethods returns only public methods, including inherited ones, so only public
        // @Subscribe methods are found.
        for (Method method : subscriber.getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Shows a modal loading dialog; repeated calls keep the one dialog.
     */
    @Override
    public void showLoading() {
        // Once the activity is finishing, no dialog is created or shown.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = createLoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Does nothing if no dialog was ever created or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** Closes the loading dialog (same as {@link #hideLoading()}). */
    public void dismissDialog() {
        hideLoading();
    }

    static Dialog createLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout content = new FrameLayout(context);
        // 48dp converted to pixels, for example 144px at density 3.0, used for both the indicator
        // and the dialog content.
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        AVLoadingIndicatorView indicator = new AVLoadingIndicatorView(context);
        content.addView(indicator, new FrameLayout.LayoutParams(size, size));
        dialog.setContentView(content, new ViewGroup.LayoutParams(size, size));
        // The back key dismisses the dialog, but a touch outside it does not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            // A transparent window background leaves only the spinner visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    /** Focuses the field and opens the soft keyboard for it. */
    public void showSoftInputFromWindow(EditText editText) {
        if (editText == null) {
            return;
        }
        // Both focus flags are set so that requestFocus also works on a field that was made
        // non-focusable.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideInputSoft() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        // With nothing focused, the decor view's token still identifies this window, so the
        // keyboard can still be hidden.
        View target = focus != null ? focus : getWindow().getDecorView();
        if (imm != null) {
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }

    /**
     * Pages of the app's pagers do not glow at their ends.
     */
    public void initViewPager(ViewPager2 viewPager) {
        if (viewPager == null) {
            return;
        }
        // ViewPager2's first child is its internal RecyclerView, and that view draws the edge
        // glow.
        View child = viewPager.getChildAt(0);
        if (child != null) {
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is destroyed so it does not stay attached to
        // a dead window.
        hideLoading();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
