/*
 * A recommendation tag that shows either a name alone or a name with a coupon count and a divider
 * line. The view is inflated once in the constructor, and the two setters switch between the two
 * modes.
 */
package com.jb.taoquan.customs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jb.taoquan.R;

/**
 * 首页推荐标签
 *
 */
public class MainRecommendTagLayout extends LinearLayout {

    private Context context;
    private TextView nameView;
    private TextView quanCountView;
    private View tagLine;

    public MainRecommendTagLayout(Context context) {
        this(context, null);
    }

    public MainRecommendTagLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.main_recommend_tag_layout, null);
        nameView = view.findViewById(R.id.tv_name);
        quanCountView = view.findViewById(R.id.tv_quan_count);
        tagLine = view.findViewById(R.id.tag_line);
        addView(view);
    }

    /**
     * Single mode hides the count and the divider but leaves the old count text in place. A later
     * setView call overwrites that text.
     */
    public void setSingleName(String name) {
        nameView.setText(name);
        nameView.setVisibility(VISIBLE);
        quanCountView.setVisibility(GONE);
        tagLine.setVisibility(GONE);
    }

    /**
     * Both texts and the divider are made visible on every call, so calling this method undoes
     * setSingleName.
     */
    public void setView(String name, String quanCount) {
        nameView.setText(name);
        quanCountView.setText(quanCount);
        nameView.setVisibility(VISIBLE);
        quanCountView.setVisibility(VISIBLE);
        tagLine.setVisibility(VISIBLE);
    }
}
