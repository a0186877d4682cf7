/*
 * A network error panel that hides itself on a tap and reports the tap through
 * INetErrorLayoutListener. The tap hides only the inner inflated view. Calling
 * setVisibility(VISIBLE) on the outer layout shows that view again, so the panel can be reused
 * across retries.
 */
package com.jb.taoquan.customs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.jb.taoquan.R;

/**
 * 网络访问错误提示
 *
 */

public class NetErrorLayout extends RelativeLayout {

    private Context context;
    private INetErrorLayoutListener listener;

    public NetErrorLayout(Context context) {
        this(context, null);
    }

    public NetErrorLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    @SuppressLint("MissingInflatedId")
    private void initView() {
        final View errorView = LayoutInflater.from(context).inflate(R.layout.net_error_layout, null);
        errorView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap does nothing, so the panel stays visible until a
                // listener is set.
                if(listener != null){
                    errorView.setVisibility(GONE);
                    listener.onClick();
                }
            }
        });
        addView(errorView);
    }

    public void setListener(INetErrorLayoutListener listener) {
        this.listener = listener;
    }

    @Override
    public void setVisibility(int visibility) {
        // Showing the layout shows again the inner error view that a tap has hidden.
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            // Index 0 is the error view, because initView adds it as the first and only child.
            getChildAt(0).setVisibility(VISIBLE);
        }
    }

    public interface INetErrorLayoutListener{
        void onClick();
    }
}
