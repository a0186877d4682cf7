/*
 * Inflates one settings row and fills its title, description, text colors, icon and trailing arrow
 * from XML attributes of the SettingItemView styleable. applyAttributes runs after initView
 * because it writes into the binding. Rows built in code pass null attributes and keep the
 * layout's own defaults; their text can be changed later through setTitle and setDes.
 */
package com.jb.taoquan.customs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.jb.taoquan.R;
import com.jb.taoquan.databinding.SettingsItemLayoutBinding;

public class SettingItemLayout extends RelativeLayout {
    private Context context;
    private SettingsItemLayoutBinding binding;
    public SettingItemLayout(Context context) {
      this(context,null);
    }

    public SettingItemLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        applyAttributes(context,attrs);
    }

    private void applyAttributes(Context context,AttributeSet attrs) {
        if(attrs == null) return;
        // Values are read by the styleable's positional indices, and both text colors fall back to
        // color_646464 when the attribute is unset.
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView);
        final String title =  ta.getString(5);
        binding.tvTitle.setText(title);
        binding.tvTitle.setTextColor(ta.getColor(2, context.getResources().getColor(R.color.color_646464)));
        final String des = ta.getString(1);
        binding.tvDes.setText(des);
        binding.tvDes.setTextColor(ta.getColor(4, context.getResources().getColor(R.color.color_646464)));
        final Drawable drawable = ta.getDrawable(0);
        // The icon view is shown only when a drawable is supplied, so rows without one give up the
        // icon's space entirely.
        if(drawable != null){
            binding.ivImg.setImageDrawable(drawable);
            binding.ivImg.setVisibility(VISIBLE);
        }else{
          binding.ivImg.setVisibility(GONE);
        }
        // The arrow defaults to shown; it is hidden only when the attribute is explicitly false.
        final boolean isShowMore =  ta.getBoolean(3, true);
        if(!isShowMore){
            binding.icMore.setVisibility(GONE);
        }
        ta.recycle();
    }

    private void initView(){
        binding = SettingsItemLayoutBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
    }

    public void setDes(String des){
        binding.tvDes.setText(des);
    }

    public void setTitle(String title){
        binding.tvTitle.setText(title);
    }
}
