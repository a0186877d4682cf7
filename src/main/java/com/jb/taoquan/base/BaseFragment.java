package com.jb.taoquan.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's fragments. The view comes from {@link #onCreateRootView}. The fragment is told
 * when it comes into and goes out of the user's sight ({@link #onVisible(boolean)},
 * {@link #onInvisible()}): it is visible while resumed, not hidden, the current page of its pager
 * (user-visible hint) and inside a visible parent. Pages load on the first of these, not when the
 * pager merely creates them.
 */
public abstract class BaseFragment extends Fragment {

    private boolean visibleToUser;
    private Dialog loadingDialog;

    public abstract View onCreateRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                          @Nullable Bundle savedInstanceState);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (BaseActivity.hasSubscribers(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return onCreateRootView(inflater, container, savedInstanceState);
    }

    /**
     * Called whenever the fragment's visibility to the user changes: true when it comes into
     * sight, false when it leaves (then {@link #onInvisible()} follows).
     */
    public void onVisible(boolean isVisible) {
    }

    public void onInvisible() {
    }

    /** Starts a refresh of the content (the main tab's double tap); subclasses do the work. */
    public void autoRefresh() {
    }

    /** Scrolls the content back to its start; subclasses do the work. */
    public void scrollToTop() {
    }

    public boolean isVisibleToUser() {
        return visibleToUser;
    }

    /** Shows a modal loading dialog over the fragment's screen. */
    public void showDialogLoading() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = BaseActivity.createLoadingDialog(getActivity());
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void hideInputSoft() {
        if (getActivity() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getActivity().getCurrentFocus();
        View target = focus != null ? focus : getView();
        if (imm != null && target != null) {
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }

    @Override
    public void onDestroyView() {
        dismissDialog();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibility();
    }

    @SuppressWarnings("deprecation")
    private boolean computeVisible() {
        if (!isResumed() || isHidden() || !getUserVisibleHint()) {
            return false;
        }
        Fragment parent = getParentFragment();
        if (parent instanceof BaseFragment) {
            return ((BaseFragment) parent).visibleToUser;
        }
        return parent == null || (!parent.isHidden() && parent.getUserVisibleHint());
    }

    private void updateVisibility() {
        boolean visible = computeVisible();
        if (visible == visibleToUser) {
            return;
        }
        visibleToUser = visible;
        onVisible(visible);
        if (!visible) {
            onInvisible();
        }
        // Child pages follow their parent.
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof BaseFragment) {
                    ((BaseFragment) child).updateVisibility();
                }
            }
        }
    }
}
