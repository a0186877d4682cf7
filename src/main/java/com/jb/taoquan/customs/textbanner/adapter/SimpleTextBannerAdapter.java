/*
 * Banner adapter for string items: each view is inflated from the given layout and bound by
 * setting its text to a fixed prefix plus the item. An optional listener is told the raw item on
 * each bind.
 */
package com.jb.taoquan.customs.textbanner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.List;

public class SimpleTextBannerAdapter extends BaseAdapter<String> {
    @LayoutRes
    private int layoutId;

    public static interface IBindViewDataListener {
        void onBindViewData(String key);
    }

    private IBindViewDataListener listener;

    public SimpleTextBannerAdapter(Context context, @LayoutRes int layoutId, List<String> items) {
        super(context, items);
        this.layoutId = layoutId;
    }

    @Override
    public void onBindView(@NonNull View view, int position) {
        ((TextView) view).setText("搜索 | "+items.get(position));
        if(listener!=null){
            listener.onBindViewData(items.get(position));
        }
    }

    @Override
    public View createView(@NonNull ViewGroup parent) {
        // The layout's root must be a TextView, since onBindView casts to it. Passing parent
        // without attaching lets it supply layout params while the banner adds the view itself.
        return inflater.inflate(layoutId, parent, false);
    }

    public void setListener(IBindViewDataListener listener) {
        this.listener = listener;
    }
}
