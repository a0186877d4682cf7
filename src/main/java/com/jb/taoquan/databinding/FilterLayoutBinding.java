/*
 * Inflates filter_layout and binds twelve children of its LinearLayout root: six LinearLayout
 * containers and six TextViews whose names share six suffixes, composite, count, jd, quan,
 * quanAfter and tianMao. bind looks up all six containers first and then all six text views,
 * leaving at the first ID that returns null. Public fields drop the ll and tv prefixes of the
 * layout IDs and carry Layout and Text suffixes instead, so ll_jd becomes jdLayout and tv_jd
 * becomes jdText.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;

public final class FilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each ...Layout field holds the container whose ID begins with ll_, and each ...Text field
   * below holds the view whose ID begins with tv_ followed by the same remainder.
   */
  @NonNull
  public final LinearLayout compositeLayout;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final LinearLayout jdLayout;

  @NonNull
  public final LinearLayout quanLayout;

  @NonNull
  public final LinearLayout quanAfterLayout;

  @NonNull
  public final LinearLayout tianMaoLayout;

  @NonNull
  public final TextView compositeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView jdText;

  @NonNull
  public final TextView quanText;

  @NonNull
  public final TextView quanAfterText;

  @NonNull
  public final TextView tianMaoText;

  /**
   * Twelve parameters of only two types follow rootView; bind passes them in the same order, all
   * containers then all texts, and the assignments below map the ll and tv names onto the renamed
   * fields, so reordering either list silently swaps views.
   */
  private FilterLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llComposite,
      @NonNull LinearLayout llCount, @NonNull LinearLayout llJd, @NonNull LinearLayout llQuan,
      @NonNull LinearLayout llQuanAfter, @NonNull LinearLayout llTianMao,
      @NonNull TextView tvComposite, @NonNull TextView tvCount, @NonNull TextView tvJd,
      @NonNull TextView tvQuan, @NonNull TextView tvQuanAfter, @NonNull TextView tvTianMao) {
    this.rootView = rootView;
    this.compositeLayout = llComposite;
    this.countLayout = llCount;
    this.jdLayout = llJd;
    this.quanLayout = llQuan;
    this.quanAfterLayout = llQuanAfter;
    this.tianMaoLayout = llTianMao;
    this.compositeText = tvComposite;
    this.countText = tvCount;
    this.jdText = tvJd;
    this.quanText = tvQuan;
    this.quanAfterText = tvQuanAfter;
    this.tianMaoText = tvTianMao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterLayoutBinding bind(@NonNull View rootView) {
    // Because lookups stop at the first miss, adding one missing ID to the layout can expose the
    // next missing one on the following run.
    int id;
    missingId: {
      id = R.id.ll_composite;
      LinearLayout llComposite = rootView.findViewById(id);
      if (llComposite == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = rootView.findViewById(id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_jd;
      LinearLayout llJd = rootView.findViewById(id);
      if (llJd == null) {
        break missingId;
      }

      id = R.id.ll_quan;
      LinearLayout llQuan = rootView.findViewById(id);
      if (llQuan == null) {
        break missingId;
      }

      id = R.id.ll_quan_after;
      LinearLayout llQuanAfter = rootView.findViewById(id);
      if (llQuanAfter == null) {
        break missingId;
      }

      id = R.id.ll_tian_mao;
      LinearLayout llTianMao = rootView.findViewById(id);
      if (llTianMao == null) {
        break missingId;
      }

      // The text views are looked up only after all six containers succeed, so a missing tv_ ID is
      // reported only when no ll_ ID is missing.
      id = R.id.tv_composite;
      TextView tvComposite = rootView.findViewById(id);
      if (tvComposite == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_jd;
      TextView tvJd = rootView.findViewById(id);
      if (tvJd == null) {
        break missingId;
      }

      id = R.id.tv_quan;
      TextView tvQuan = rootView.findViewById(id);
      if (tvQuan == null) {
        break missingId;
      }

      id = R.id.tv_quan_after;
      TextView tvQuanAfter = rootView.findViewById(id);
      if (tvQuanAfter == null) {
        break missingId;
      }

      id = R.id.tv_tian_mao;
      TextView tvTianMao = rootView.findViewById(id);
      if (tvTianMao == null) {
        break missingId;
      }

      return new FilterLayoutBinding((LinearLayout) rootView, llComposite, llCount, llJd, llQuan,
          llQuanAfter, llTianMao, tvComposite, tvCount, tvJd, tvQuan, tvQuanAfter, tvTianMao);
    }
    // Example: if only tv_quan_after were absent, the ten earlier lookups succeed, id holds
    // R.id.tv_quan_after, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
