/*
 * Contract a goods detail host implements to supply refresh, type, id and Activity.
 */
package com.jb.taoquan.interfaces;

import android.app.Activity;

public interface IGoodDetailListener {
    void refreshDetail();

    int getGoodType();

    String getGoodId();

    Activity getActivity();
}
