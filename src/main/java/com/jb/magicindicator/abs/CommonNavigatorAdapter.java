package com.jb.magicindicator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * Gives the navigator its titles and its indicator. Subclasses override one name of each of the
 * three calls: getCount or a(), getTitleView / getPagerTitleView or c(Context, int), getIndicator /
 * getPagerIndicator or b(Context); each name falls through to the next.
 */
public abstract class CommonNavigatorAdapter {

    private final DataSetObservable observable = new DataSetObservable();

    public int getCount() {
        return a();
    }

    public int a() {
        return 0;
    }

    public IPagerTitleView getTitleView(Context context, int index) {
        return getPagerTitleView(context, index);
    }

    public IPagerTitleView getPagerTitleView(Context context, int index) {
        return c(context, index);
    }

    public IPagerTitleView c(Context context, int index) {
        return null;
    }

    public IPagerIndicator getIndicator(Context context) {
        return getPagerIndicator(context);
    }

    public IPagerIndicator getPagerIndicator(Context context) {
        return b(context);
    }

    public IPagerIndicator b(Context context) {
        return null;
    }

    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
