// Stand-in for the ad SDK demo's dislike dialog (com.union_test.toutiao.dialog.DislikeDialog): a
// plain list of the ad's dislike reasons; picking one reports it and closes the dialog.
package com.union_test.toutiao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;

public class DislikeDialog extends Dialog {

    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }

    private final DislikeInfo dislikeInfo;
    private OnDislikeItemClick onDislikeItemClick;

    public DislikeDialog(Context context, DislikeInfo dislikeInfo) {
        super(context);
        this.dislikeInfo = dislikeInfo;
    }

    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        this.onDislikeItemClick = onDislikeItemClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        if (dislikeInfo != null && dislikeInfo.getFilterWords() != null) {
            for (FilterWord word : dislikeInfo.getFilterWords()) {
                TextView item = new TextView(getContext());
                item.setText(word.getName());
                item.setPadding(40, 30, 40, 30);
                item.setOnClickListener(v -> {
                    dismiss();
                    if (onDislikeItemClick != null) {
                        onDislikeItemClick.onItemClick(word);
                    }
                });
                list.addView(item);
            }
        }
        setContentView(list);
    }
}
