/*
 * Binds the copy_clip_search_layout layout, whose root is a RelativeLayout, to eight typed fields:
 * four click_ image views, a close_dialog image view, a LinearLayout and two text views. inflate
 * loads the layout and calls bind, which looks up the eight children in declaration order; only if
 * every one is found does it build the holder, otherwise it throws a NullPointerException naming
 * the first absent id.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;

public final class CopyClipSearchLayoutBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout so getRoot returns that type; bind casts the incoming view to it.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView clickJd;

  @NonNull
  public final ImageView clickPdd;

  @NonNull
  public final ImageView clickTaobao;

  @NonNull
  public final ImageView clickVip;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView testContent;

  @NonNull
  public final TextView topDes;

  private CopyClipSearchLayoutBinding(@NonNull RelativeLayout root, @NonNull ImageView clickJd,
      @NonNull ImageView clickPdd, @NonNull ImageView clickTaobao, @NonNull ImageView clickVip,
      @NonNull ImageView closeDialog, @NonNull LinearLayout llLayout,
      @NonNull TextView testContent, @NonNull TextView topDes) {
    this.root = root;
    this.clickJd = clickJd;
    this.clickPdd = clickPdd;
    this.clickTaobao = clickTaobao;
    this.clickVip = clickVip;
    this.closeDialog = closeDialog;
    this.llLayout = llLayout;
    this.testContent = testContent;
    this.topDes = topDes;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CopyClipSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyClipSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; with attachToParent true the root is added
    // with addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.copy_clip_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopyClipSearchLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // The four click_ lookups come first, so if click_pdd and top_des are both absent the error
      // names click_pdd and nothing after it is searched.
      id = R.id.click_jd;
      ImageView clickJd = rootView.findViewById(id);
      if (clickJd == null) {
        break missingId;
      }

      id = R.id.click_pdd;
      ImageView clickPdd = rootView.findViewById(id);
      if (clickPdd == null) {
        break missingId;
      }

      id = R.id.click_taobao;
      ImageView clickTaobao = rootView.findViewById(id);
      if (clickTaobao == null) {
        break missingId;
      }

      id = R.id.click_vip;
      ImageView clickVip = rootView.findViewById(id);
      if (clickVip == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      ImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.test_content;
      TextView testContent = rootView.findViewById(id);
      if (testContent == null) {
        break missingId;
      }

      id = R.id.top_des;
      TextView topDes = rootView.findViewById(id);
      if (topDes == null) {
        break missingId;
      }

      // Only reached with all eight children non-null; a root that is not a RelativeLayout fails
      // this cast with ClassCastException.
      return new CopyClipSearchLayoutBinding((RelativeLayout) rootView, clickJd, clickPdd,
          clickTaobao, clickVip, closeDialog, llLayout, testContent, topDes);
    }
    // getResourceName gives the package-qualified name of id, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
