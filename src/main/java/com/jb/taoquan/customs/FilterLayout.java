/*
 * A filter bar of sort entries and filter toggles that sends a fresh parameter map to its listener
 * after each tap. Sort state lives in view tags: quanAfterText holds 0 (off), -1 (price ascending)
 * or 1 (price descending), and countText holds 0 or 1 (sales). Each click handler set up in
 * initListeners updates tags, selected state, typefaces and icons, then calls doClick. doClick
 * builds the map with getParams and passes it to the IFilterListener. setType and setTianMaoGone
 * hide entries and return this, so they can be chained with setIFilterListener.
 */
package com.jb.taoquan.customs;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jb.taoquan.R;
import com.jb.taoquan.databinding.FilterLayoutBinding;

import java.util.HashMap;
import java.util.Map;

public class FilterLayout extends LinearLayout {

    private FilterLayoutBinding binding;
    private Context context;
    private int type;
    private FilterLayout.IFilterListener listener;

    public FilterLayout(Context context) {
        this(context, null);
    }

    public FilterLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        binding = FilterLayoutBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        initListeners();
    }

    /**
     * Both sort tags start at 0 and the composite entry starts selected and bold, so the first
     * getParams call has no sort key and all three flags are false.
     */
    private void initListeners() {
        binding.countText.setTag(0);
        binding.quanAfterText.setTag(0);
        binding.compositeText.setSelected(true);
        binding.compositeText.setTypeface(Typeface.DEFAULT_BOLD);
        // Resets both sort tags to 0 and deselects every other entry, including the coupon, Tmall
        // and JD toggles. The next map therefore has all three flags false and no "sort" key.
        binding.compositeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.compositeText.setSelected(true);
                binding.compositeText.setTypeface(Typeface.DEFAULT_BOLD);

                binding.countText.setTag(0);
                binding.quanAfterText.setTag(0);
                binding.countText.setSelected(false);
                binding.quanAfterText.setSelected(false);
                binding.quanText.setSelected(false);
                binding.tianMaoText.setSelected(false);
                binding.quanAfterText.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getDrawable(R.drawable.icon_sort), null);

                binding.countText.setTypeface(Typeface.DEFAULT);
                binding.quanAfterText.setTypeface(Typeface.DEFAULT);
                binding.quanText.setTypeface(Typeface.DEFAULT);
                binding.tianMaoText.setTypeface(Typeface.DEFAULT);

                binding.jdText.setSelected(false);
                binding.jdText.setTypeface(Typeface.DEFAULT);

                doClick();
            }
        });
        // Cycles the price sort. From 0 it goes to -1 with icon_sort_top, and after that it
        // alternates between 1 with icon_sort_down and -1. This handler never returns it to 0, so
        // three taps from the start give -1, 1, -1.
        binding.quanAfterLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.quanAfterText.getTag() instanceof Integer) {
                    if ((Integer) binding.quanAfterText.getTag() == 0) {
                        binding.quanAfterText.setTag(-1);
                        binding.quanAfterText.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getDrawable(R.drawable.icon_sort_top), null);
                    } else if ((Integer) binding.quanAfterText.getTag() == -1) {
                        binding.quanAfterText.setTag(1);
                        binding.quanAfterText.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getDrawable(R.drawable.icon_sort_down), null);
                    } else if ((Integer) binding.quanAfterText.getTag() == 1) {
                        binding.quanAfterText.setTag(-1);
                        binding.quanAfterText.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getDrawable(R.drawable.icon_sort_top), null);
                    }
                }
                // Clearing the sales tag keeps the two sorts exclusive, so getParams emits only
                // the price sort.
                binding.countText.setTag(0);
                binding.quanAfterText.setSelected(true);
                binding.quanAfterText.setTypeface(Typeface.DEFAULT_BOLD);
                binding.countText.setSelected(false);
                binding.countText.setTypeface(Typeface.DEFAULT);
                binding.compositeText.setSelected(false);
                binding.compositeText.setTypeface(Typeface.DEFAULT);

                doClick();
            }
        });
        // Sales sorting has one direction. Its tag is always set to 1 (total_sales_des), and the
        // price tag is reset to 0 with the neutral icon_sort drawable.
        binding.countLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.countText.setTag(1);
                binding.countText.setSelected(true);
                binding.countText.setTypeface(Typeface.DEFAULT_BOLD);
                binding.quanAfterText.setTag(0);
                binding.quanAfterText.setSelected(false);
                binding.quanAfterText.setTypeface(Typeface.DEFAULT);
                binding.quanAfterText.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getDrawable(R.drawable.icon_sort), null);
                binding.compositeText.setSelected(false);
                binding.compositeText.setTypeface(Typeface.DEFAULT);
                doClick();
            }
        });

        // The coupon, Tmall and JD entries are independent toggles that leave the sort tags alone.
        // Each one maps to a single boolean in getParams.
        binding.quanLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.quanText.setSelected(!binding.quanText.isSelected());
                binding.quanText.setTypeface(binding.quanText.isSelected() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                doClick();
            }
        });
        binding.tianMaoLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tianMaoText.setSelected(!binding.tianMaoText.isSelected());
                binding.tianMaoText.setTypeface(binding.tianMaoText.isSelected() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                doClick();
            }
        });
        binding.jdLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.jdText.setSelected(!binding.jdText.isSelected());
                binding.jdText.setTypeface(binding.jdText.isSelected() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                doClick();
            }
        });
    }

    /**
     * Public, so a caller can push the current parameters without a tap. It does nothing until
     * setIFilterListener has been called.
     */
    public void doClick() {
        if (listener != null) {
            listener.onParamsChanged(getParams());
        }
    }

    /**
     * Builds a new map on every call. The three boolean flags are always present, and "sort" is
     * added only when a sort tag is nonzero. For example, after two taps on the price entry the
     * tag is 1, which gives sort=final_promotion_price_des.
     */
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("has_coupon", binding.quanText.isSelected());
        params.put("is_tmall", binding.tianMaoText.isSelected());
        params.put("is_jd", binding.jdText.isSelected());
        if (binding.quanAfterText.getTag() instanceof Integer) {
            if ((Integer) binding.quanAfterText.getTag() == 1) {
                params.put("sort", "final_promotion_price_des");
            } else if ((Integer) binding.quanAfterText.getTag() == -1) {
                params.put("sort", "final_promotion_price_asc");
            }
        }
        // This check runs after the price check, so a nonzero sales tag would overwrite the price
        // value under the same key. The click handlers keep at most one of the two tags nonzero.
        if (binding.countText.getTag() instanceof Integer) {
            if ((Integer) binding.countText.getTag() == 1) {
                params.put("sort", "total_sales_des");
            } else if ((Integer) binding.countText.getTag() == -1) {
                params.put("sort", "total_sales_asc");
            }
        }
        return params;
    }

    public FilterLayout setIFilterListener(IFilterListener listener) {
        this.listener = listener;
        return this;
    }

    public FilterLayout setTianMaoGone() {
        binding.tianMaoLayout.setVisibility(GONE);
        return this;
    }

    /**
     * Any type other than 0 hides the Tmall entry, and types 3 and 5 also hide the coupon entry.
     * Only visibility changes, so a toggle selected earlier still appears in getParams.
     */
    public FilterLayout setType(int type) {
        this.type = type;
        if (type != 0) {
            binding.tianMaoLayout.setVisibility(GONE);
        }
        if (type == 3 || type == 5) {
            binding.quanLayout.setVisibility(GONE);
        }

        return this;
    }

    /**
     * Called with the complete parameter map after every tap this layout handles, and whenever
     * doClick is called directly.
     */
    public interface IFilterListener {
        void onParamsChanged(Map<String, Object> params);
    }
}
