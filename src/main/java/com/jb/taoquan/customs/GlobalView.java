/*
 * A floating button view that inflates the float_button layout and exposes its jump area and a
 * text setter.
 */
package com.jb.taoquan.customs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jb.taoquan.R;

public class GlobalView extends RelativeLayout {

    private LinearLayout jumpLayout;
    private TextView textView;

    public GlobalView(Context context) {
        super(context);

        // With a null root, the inflated view's own layout_ attributes are not applied, and
        // addView gives it default parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.float_button, null);
        textView = view.findViewById(R.id.tv_content);
        jumpLayout = view.findViewById(R.id.ll_jump);
        addView(view);
    }

    /**
     * Returns only the inner ll_jump layout, not the whole inflated view.
     */
    public View getContentView() {
        return jumpLayout;
    }

    public void setTextView(String text) {
        textView.setText(text);
    }
}
