/*
 * Shows the goods of one chosen category: onCreate reads the category passed as a serializable
 * extra, puts a search-result fragment for its name into the frame layout, and uses the same name
 * as the header title.
 */
package com.jb.taoquan.activitys;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jb.taoquan.R;
import com.jb.taoquan.base.BaseActivity;
import com.jb.taoquan.databinding.ActivitySortDetailLayoutBinding;
import com.jb.taoquan.fragments.SearchResultFragment;
import com.jb.taoquan.model.SortModel;

import app.common.ActivityNavigator;
import app.util.StatusBarUtils;

@Route(path = "/sort/detail")
public class SortDetailActivity extends BaseActivity {

    private ActivitySortDetailLayoutBinding binding;

    private SortModel.SortItemBeanChild sortItem;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySortDetailLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarMode(this,false);
        Intent intent = getIntent();
        if (intent != null) {
            // The key must match the one the caller put on the intent; sortItem is read straight
            // afterwards, so this extra has to be present.
            sortItem = (SortModel.SortItemBeanChild) intent.getSerializableExtra(
              "sort_detail_params");
        }

        // The category name is both the search term handed to the fragment and the header title
        // below, so the list and the title always show the same name.
        Fragment fragment = SearchResultFragment.newInstance(0, true, sortItem.name);
        ActivityNavigator.replaceFragment(this, R.id.frame_layout, fragment);
        binding.themeHeader.setTitle(sortItem.name);
    }


}
