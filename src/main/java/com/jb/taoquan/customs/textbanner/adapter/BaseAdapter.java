/*
 * Base banner adapter holding a context, its LayoutInflater and the item list. getCount treats a
 * null list as empty. setItems swaps the list, then calls notifyDataChanged so an attached banner
 * rebuilds from item 0.
 */
package com.jb.taoquan.customs.textbanner.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.jb.taoquan.customs.textbanner.TextBanner;

import java.util.List;

public abstract class BaseAdapter<T> extends TextBanner.Adapter {
    public Context context;
    //数据列表
    public List<T> items;
    public LayoutInflater inflater;

    public BaseAdapter(Context context, List<T> items) {
        this(context);
        this.items = items;
    }

    public BaseAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    public T getItem(int position) {
        // List.get throws IndexOutOfBoundsException for a position outside the list.
        return items.get(position);
    }

    //重新设置数据列表
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataChanged();
    }
}
