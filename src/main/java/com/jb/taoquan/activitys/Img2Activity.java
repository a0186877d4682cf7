/*
 * Opens a horizontal, one-page-at-a-time list of image URLs at a chosen index, with a
 * shared-element transition from the tapped view. start puts the URLs and the index in the intent
 * and gives the tapped view the same transition name as the list. onCreate postpones the entry
 * animation, fills a MultiTypeAdapter with BigImageHolder pages and scrolls to the index.
 */
package com.jb.taoquan.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.jb.common.view.recycleview.multitype.MultiTypeAdapter;
import com.jb.taoquan.base.BaseActivity;
import com.jb.taoquan.databinding.ActivityImg2Binding;
import com.jb.taoquan.holders.BigImageHolder;

import java.util.ArrayList;

import app.util.StatusBarUtils;

/**
 * The goods pictures full screen, one a page, starting at the one tapped; each can be zoomed.
 * The tapped view flies in as a shared element, and BigImageHolder resumes the entry once the
 * picture is loaded.
 */
public class Img2Activity extends BaseActivity {

    private static final String KEY_URLS = "img_urls";
    private static final String KEY_POSITION = "img_position";
    private static final String SHARED_NAME = "img_shared";

    private ActivityImg2Binding binding;

    public static void start(ArrayList<String> urls, Activity activity, View shared, int position) {
        Intent intent = new Intent(activity, Img2Activity.class);
        intent.putStringArrayListExtra(KEY_URLS, urls);
        intent.putExtra(KEY_POSITION, position);
        // Without a shared view the screen opens with a plain start and no scene transition.
        if (shared != null) {
            shared.setTransitionName(SHARED_NAME);
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, shared, SHARED_NAME);
            ActivityCompat.startActivity(activity, intent, options.toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Postponed so the shared element does not animate into the list before its content has
        // been laid out.
        supportPostponeEnterTransition();
        binding = ActivityImg2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarMode(this, false);

        ArrayList<String> urls = getIntent().getStringArrayListExtra(KEY_URLS);
        int position = getIntent().getIntExtra(KEY_POSITION, 0);
        if (urls == null) {
            urls = new ArrayList<>();
        }
        binding.rvPreview.setTransitionName(SHARED_NAME);
        binding.rvPreview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // PagerSnapHelper settles each fling on a single page.
        new PagerSnapHelper().attachToRecyclerView(binding.rvPreview);
        MultiTypeAdapter adapter = new MultiTypeAdapter(this, new ArrayList<>());
        adapter.register(String.class, new BigImageHolder());
        binding.rvPreview.setAdapter(adapter);
        adapter.addAll(urls);
        // Position 0 needs no scroll, and an index outside the list is ignored, which leaves the
        // first page showing.
        if (position > 0 && position < urls.size()) {
            binding.rvPreview.scrollToPosition(position);
        }
        if (urls.isEmpty()) {
            // With no URLs no page is bound to release the postponed transition, so it is started
            // here.
            supportStartPostponedEnterTransition();
        }

        binding.ivReturnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing after the transition plays the shared-element animation back towards
                // the view that was tapped.
                supportFinishAfterTransition();
            }
        });
    }
}
