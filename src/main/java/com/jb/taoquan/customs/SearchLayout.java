/*
 * Builds a search bar from an inflated binding and sends the user to the routed search page. A tap
 * on the bar area or on the hint view routes with the current search type and scene. When
 * canAdapterJump is set, the route also carries the hint text the banner adapter last reported
 * through onBindViewData. The host sets type, scene and jump mode through setters, must call
 * initAdapterContent before onStart for the banner to auto-play, and pairs onStart with onStop.
 * The back icon finishes the host only when the context is an Activity.
 */
package com.jb.taoquan.customs;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.taoquan.R;
import com.jb.taoquan.customs.textbanner.adapter.SimpleTextBannerAdapter;
import com.jb.taoquan.databinding.SearchLayoutBinding;

import java.util.List;

public class SearchLayout extends FrameLayout implements SimpleTextBannerAdapter.IBindViewDataListener{
    private Context context;
    /**
     * Last text the banner adapter reported through onBindViewData; it is null until the first
     * report, so a jump-enabled tap before then passes null as the hint.
     */
    private String searchHintText;
    private SearchLayoutBinding binding;
    private boolean canAdapterJump;
    private int searchType = 0;
    private String searchScene = "main";

    public SearchLayout(Context context) {
        this(context,null);
    }

    public SearchLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView(){
        binding = SearchLayoutBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        bindClickListeners();
    }

    private void navigateToSearch() {
        // Both tap targets share this route, so a change here affects the bar and the hint view
        // alike; with canAdapterJump false the hint key is always an empty string, whatever the
        // banner shows.
        ARouter.getInstance().build("/search/page").withInt("search_type",searchType)
                .withString("search_scene",searchScene)
                .withString("search_hint_key", canAdapterJump ? searchHintText:"").navigation();
    }
    private void bindClickListeners() {
        binding.rlSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateToSearch();
            }
        });
        binding.tvView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToSearch();
            }
        });
        binding.ivReturnLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Outside an Activity context the tap does nothing, since there is no screen to
                 // finish.
                 if(getContext() instanceof Activity){
                     ((Activity)getContext()).finish();
                 }
            }
        });
    }

    public EditText getEditText(){return  binding.editView;}

    /**
     * Replaces the banner's adapter on each call and registers this view as its bind listener,
     * which is what keeps searchHintText updated as the banner rotates.
     */
    public void initAdapterContent(List<String> textList){
        SimpleTextBannerAdapter textBannerAdapter = new SimpleTextBannerAdapter(getContext(), R.layout.item_text_banner_simple, textList);
        textBannerAdapter.setListener(this);
        binding.textBanner.setAdapter(textBannerAdapter);
    }


    @Override
    public void onBindViewData(String text) {
       this.searchHintText = text;
    }
    public void onStart(){
        // Without an adapter from initAdapterContent there is nothing to rotate, so auto-play is
        // skipped; onStop has no such check.
        if(binding.textBanner.getmAdapter() == null){ return;}
        binding.textBanner.startAutoPlay();
    }

    public void onStop(){
        binding.textBanner.stopAutoPlay();
    }

    public void setBackGone() {
        binding.ivReturnLeft.setVisibility(GONE);
    }

    public void setBackVisible() {
        binding.ivReturnLeft.setVisibility(VISIBLE);
    }

    public void setCanAdapterJump(boolean isInSearchActivityOrOcpc) {
        canAdapterJump = isInSearchActivityOrOcpc;
    }

    public void setEditText(String searchWd) {
        binding.editView.setText(searchWd);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        binding.editView.setOnEditorActionListener(listener);
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE, whatever the parameter name
     * suggests.
     */
    public void setPlatFormVisisble(int gone) {
        binding.ivPlatformIcon.setVisibility(gone);
    }

    public void setRootViewBackGround(Drawable drawable) {
        binding.searchRootView.setBackground(drawable);
    }

    public void setSearchScene(String scene) {
        this.searchScene = scene;
    }

    public void setSearchType(int searchType) {
        // Only 2 and 1 swap the platform icon; any other value keeps whatever icon is showing but
        // is still stored and sent on navigation.
        if(searchType == 2){
            binding.ivPlatformIcon.setImageResource(R.drawable.logo_pindoduo);
        }else if(searchType == 1){
            binding.ivPlatformIcon.setImageResource(R.drawable.look_ad_mv_bg);
        }
        this.searchType = searchType;
    }


    public void setTvKnowVisibility(int visible){
        binding.tvKnow.setVisibility(visible);
    }

    public void setTvSearchOnClickListener(View.OnClickListener listener){
        binding.tvSearch.setOnClickListener(listener);
    }

    public void setTvViewVisibility(int visible){
        binding.tvView.setVisibility(visible);
        // a bar that opens the search page takes no typing: its rotating hint shows, and a touch opens the page
        binding.editView.setVisibility(visible == VISIBLE ? GONE : VISIBLE);
    }
}
