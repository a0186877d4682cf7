// Part of the ad SDK stand-in (com.bytedance.sdk.openadsdk): a placeholder express ad. render()
// reports success with the placeholder view; a tap reports a click; its × offers the dislike
// reasons (the dialog set by the app, or the dislike callback with the first reason).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

class PlaceholderExpressAd implements TTNativeExpressAd {
    /** 3: opens a landing page (4 would be a download ad). */
    private static final int INTERACTION_LANDING_PAGE = 3;
    private static final List<FilterWord> FILTER_WORDS =
            Arrays.asList(new FilterWord("不感兴趣"), new FilterWord("看过了"));

    private final Context context;
    private final float widthDp;
    private final float heightDp;
    private FrameLayout view;
    private ExpressAdInteractionListener interactionListener;
    private Dialog dislikeDialog;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private boolean destroyed;

    PlaceholderExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.widthDp = slot.getExpressViewAcceptedWidth();
        float h = slot.getExpressViewAcceptedHeight();
        this.heightDp = h > 0 ? h : (widthDp > 0 ? widthDp / 2 : 120);
    }

    @Override
    public View getExpressAdView() {
        if (view == null) {
            view = PlaceholderAdViews.create(context, PlaceholderAdViews.dp(context, heightDp));
            view.setOnClickListener(v -> {
                if (interactionListener != null) {
                    interactionListener.onAdClicked(v, INTERACTION_LANDING_PAGE);
                }
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (interactionListener != null) {
                        interactionListener.onAdShow(v, INTERACTION_LANDING_PAGE);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            TextView close = new TextView(context);
            close.setText("×");
            close.setTextColor(Color.DKGRAY);
            close.setPadding(16, 0, 16, 0);
            close.setOnClickListener(v -> dislike());
            view.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        return view;
    }

    /**
     * With no dialog set, the callback gets onShow and then at once the first reason at position
     * 0, as if it were chosen, while the SDK shows its own dislike dialog and reports the user's
     * pick.
     */
    private void dislike() {
        if (dislikeDialog != null) {
            dislikeDialog.show();
        } else if (dislikeCallback != null) {
            dislikeCallback.onShow();
            dislikeCallback.onSelected(0, FILTER_WORDS.get(0).getName(), false);
        }
    }

    @Override
    public int getInteractionType() {
        return INTERACTION_LANDING_PAGE;
    }

    @Override
    public void render() {
        PlaceholderAdNative.MAIN.post(() -> {
            if (destroyed || interactionListener == null) {
                return;
            }
            View v = getExpressAdView();
            interactionListener.onRenderSuccess(v, widthDp, heightDp);
        });
    }

    /**
     * Only marks the ad so that a pending render() does nothing; the view and listeners stay as
     * they are.
     */
    @Override
    public void destroy() {
        destroyed = true;
    }

    /**
     * The interval is ignored, unlike the SDK, where it sets how often a banner ad rotates.
     */
    @Override
    public void setSlideIntervalTime(int intervalTime) {
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        interactionListener = listener;
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    @Override
    public DislikeInfo getDislikeInfo() {
        return () -> FILTER_WORDS;
    }

    @Override
    public void setDislikeDialog(Dialog dialog) {
        dislikeDialog = dialog;
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }
}
