/*
 * Provides a title bar with a back icon, a title, a toggleable right-hand text and a search icon.
 * Back finishes the host Activity and then notifies any IThemeHeaderListener. The search icon
 * routes to the search page with the stored search type and scene, which callers set beforehand.
 * The right text and the search icon share the bar's right side: every setRightTv call shows the
 * text and hides the search icon.
 */
package com.jb.taoquan.customs;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.taoquan.databinding.TitleLayoutBinding;

public class TitleLayout extends RelativeLayout {
    private Context context;
    private TitleLayoutBinding binding;
    private int searchType = 0;
    private String scene = "main";
    /**
     * Lets the host react to back taps; it is called after finish(), so it also fires when the
     * context is not an Activity and nothing was finished.
     */
    public interface IThemeHeaderListener{
       void onBackClicked();
    }
    private IThemeHeaderListener themeHeaderListener;
    public TitleLayout(Context context) {
        this(context,null);
    }

    public TitleLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        binding = TitleLayoutBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.returnIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(context instanceof Activity){
                    ((Activity)context).finish();
                }
                if(themeHeaderListener != null){
                    themeHeaderListener.onBackClicked();
                }
            }
        });
        binding.searchIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads searchType and scene at tap time, so setters called after construction
                // still take effect.
                ARouter.getInstance().build("/search/page").withInt("search_type",searchType).withString("search_scene",scene).navigation();
            }
        });
    }

    public int getSearchType() {
        return  this.searchType;
    }

    public void setBackGroundColor(int color) {
        binding.getRoot().setBackgroundColor(color);
    }

    public void setIThemeHeaderListener(IThemeHeaderListener themeHeaderListener) {
         this.themeHeaderListener = themeHeaderListener;
    }

    public void setRightGone() {
        binding.rightText.setVisibility(GONE);
        binding.searchIcon.setVisibility(View.GONE);
    }
    public void setRightTv(String text , View.OnClickListener listener){
        // Resets the selected state to false before wiring the click, so each call starts
        // unselected.
        setRightTv(text,false);
        binding.rightText.setVisibility(View.VISIBLE);
        binding.rightText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Selection flips before the listener runs, so the listener sees the new state
                 // through the view it receives; the listener must be non-null or the tap throws.
                 binding.rightText.setSelected(!binding.rightText.isSelected());
                 listener.onClick(binding.rightText);
            }
        });
    }
    public void setRightTv(String text , boolean isSelected){
        binding.rightText.setText(text);
        binding.rightText.setSelected(isSelected);
        binding.rightText.setVisibility(View.VISIBLE);
        binding.searchIcon.setVisibility(View.GONE);
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setSearchBtnGone() {
        binding.searchIcon.setVisibility(GONE);
    }
    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setTitle(String title) {
        binding.titleText.setText(title);
    }

    /**
     * Affects only the title text, not the whole bar.
     */
    public void setVisible(int visible) {
        binding.titleText.setVisibility(visible);
    }
}
