/*
 * Gives typed access to the views of the get_money_activity_layout layout. Either inflate method
 * builds the view tree and hands its root to bind, which looks up nineteen child views by id and
 * passes them, with the root, to the private constructor. Field names do not always match the ids:
 * each field takes the view found for the constructor argument assigned to it, for example
 * adLayout from rl_ad, canGet from tv_can_get and inputMoney from tv_input_money. After
 * construction the binding holds only final references and never looks views up again.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;
import com.jb.taoquan.customs.TitleLayout;

/**
 * A view binding class for the layout file {@code get_money_activity_layout.xml}.
 */
public final class GetMoneyActivityLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private, so callers reach it through getRoot, which returns
   * it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout holdLayout;

  @NonNull
  public final LinearLayout holderLayout;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final LinearLayout verificationLayout;

  @NonNull
  public final ImageView moneyPlatform;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final TitleLayout themeHeader;

  @NonNull
  public final TextView toGetMoney;

  @NonNull
  public final TextView canGet;

  @NonNull
  public final TextView change;

  @NonNull
  public final TextView commissionDes;

  @NonNull
  public final TextView des;

  @NonNull
  public final EditText inputMoney;

  @NonNull
  public final EditText inputVerificationCode;

  /**
   * Filled from the tv_know id but typed as LinearLayout, so TextView methods such as setText are
   * not available on it.
   */
  @NonNull
  public final LinearLayout know;

  @NonNull
  public final TextView numInfo;

  @NonNull
  public final TextView setAccount;

  @NonNull
  public final TextView tip;

  /**
   * Private, so instances come only from bind after every view has been checked for null.
   * Arguments are stored as given, and the id-style parameter names map to shorter field names,
   * such as rlAd to adLayout and tvTip to tip.
   */
  private GetMoneyActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout holdLayout, @NonNull LinearLayout holderLayout,
      @NonNull LinearLayout moneyLayout, @NonNull LinearLayout verificationLayout,
      @NonNull ImageView moneyPlatform, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlAd, @NonNull TitleLayout themeHeader,
      @NonNull TextView toGetMoney, @NonNull TextView tvCanGet, @NonNull TextView tvChange,
      @NonNull TextView tvCommissionDes, @NonNull TextView tvDes, @NonNull EditText tvInputMoney,
      @NonNull EditText tvInputVerificationCode, @NonNull LinearLayout tvKnow,
      @NonNull TextView tvNumInfo, @NonNull TextView tvSetAccount, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.holdLayout = holdLayout;
    this.holderLayout = holderLayout;
    this.moneyLayout = moneyLayout;
    this.verificationLayout = verificationLayout;
    this.moneyPlatform = moneyPlatform;
    this.recyclerView = recyclerview;
    this.adLayout = rlAd;
    this.themeHeader = themeHeader;
    this.toGetMoney = toGetMoney;
    this.canGet = tvCanGet;
    this.change = tvChange;
    this.commissionDes = tvCommissionDes;
    this.des = tvDes;
    this.inputMoney = tvInputMoney;
    this.inputVerificationCode = tvInputVerificationCode;
    this.know = tvKnow;
    this.numInfo = tvNumInfo;
    this.setAccount = tvSetAccount;
    this.tip = tvTip;
  }

  /**
   * Overrides the ViewBinding method with a narrower return type, so callers get the
   * RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout parameters declared on the XML root are not resolved
   * against any container, and nothing is attached.
   */
  @NonNull
  public static GetMoneyActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetMoneyActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater in every case, so the parent is used only to build layout
    // parameters for the root. Attaching is done separately below so that root stays the inflated
    // view; when the inflater attaches, it returns the parent instead.
    View root = inflater.inflate(R.layout.get_money_activity_layout, parent, false);
    // When attachToParent is true, the parent must be non-null, because this call dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the RelativeLayout root of this layout. A root of another type passes
   * every lookup and then fails with ClassCastException at the cast in the return.
   */
  @NonNull
  public static GetMoneyActivityLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // Lookups run in the order below, and the first one that returns null ends the block. For
    // example, if both tv_des and tv_tip are absent, only tv_des is reported, because id was last
    // set to it.
    missingId: {
      id = R.id.hold_layout;
      // findViewById searches rootView and its descendants and returns the first match, so an id
      // that appears twice in the tree resolves to whichever copy is found first.
      FrameLayout holdLayout = rootView.findViewById(id);
      if (holdLayout == null) {
        break missingId;
      }

      id = R.id.ll_holder;
      LinearLayout holderLayout = rootView.findViewById(id);
      if (holderLayout == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout moneyLayout = rootView.findViewById(id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.ll_verification;
      LinearLayout verificationLayout = rootView.findViewById(id);
      if (verificationLayout == null) {
        break missingId;
      }

      id = R.id.money_platform;
      ImageView moneyPlatform = rootView.findViewById(id);
      if (moneyPlatform == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_ad;
      RelativeLayout rlAd = rootView.findViewById(id);
      if (rlAd == null) {
        break missingId;
      }

      id = R.id.theme_header;
      TitleLayout themeHeader = rootView.findViewById(id);
      if (themeHeader == null) {
        break missingId;
      }

      id = R.id.to_get_money;
      TextView toGetMoney = rootView.findViewById(id);
      if (toGetMoney == null) {
        break missingId;
      }

      id = R.id.tv_can_get;
      TextView tvCanGet = rootView.findViewById(id);
      if (tvCanGet == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_commission_des;
      TextView tvCommissionDes = rootView.findViewById(id);
      if (tvCommissionDes == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_input_money;
      EditText tvInputMoney = rootView.findViewById(id);
      if (tvInputMoney == null) {
        break missingId;
      }

      id = R.id.tv_input_verification_code;
      EditText tvInputVerificationCode = rootView.findViewById(id);
      if (tvInputVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_know;
      LinearLayout tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_num_info;
      TextView tvNumInfo = rootView.findViewById(id);
      if (tvNumInfo == null) {
        break missingId;
      }

      id = R.id.tv_set_account;
      TextView tvSetAccount = rootView.findViewById(id);
      if (tvSetAccount == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new GetMoneyActivityLayoutBinding((RelativeLayout) rootView, holdLayout, holderLayout,
          moneyLayout, verificationLayout, moneyPlatform, recyclerview, rlAd, themeHeader,
          toGetMoney, tvCanGet, tvChange, tvCommissionDes, tvDes, tvInputMoney,
          tvInputVerificationCode, tvKnow, tvNumInfo, tvSetAccount, tvTip);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing tv_tip is
    // reported as the app package followed by id/tv_tip rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
