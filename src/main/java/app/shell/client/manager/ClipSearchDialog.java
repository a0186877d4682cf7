/*
 * A dialog shows a search key and offers a close button and four search buttons; it cannot be
 * cancelled by the back key or by touching outside. Each search button routes to the same
 * "/search/result/page" path, passing the shown text and its own integer search type (0, 1, 2 or
 * 5), then dismisses. The constructor runs initViews before anything else, so the text view exists
 * by the time setSearchKey fills it.
 */
package app.shell.client.manager;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.taoquan.R;

import app.shell.dialog.GuardedDialog;

public class ClipSearchDialog extends GuardedDialog {
    /**
     * Read when a button is clicked, not when the listener is set, so each button sends whatever
     * text is showing at that moment.
     */
    private TextView searchKeyText;


    public ClipSearchDialog(Activity context) {
        super(context, R.style.upgrade_dialog);
        initViews();
        // With both of these off, the dialog closes only through dismiss() in one of the click
        // handlers.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    private void initViews() {
        setContentView(R.layout.copy_clip_search_layout);

        // Must be assigned here, in the constructor path, because setSearchKey dereferences it
        // without a null check.
        searchKeyText = findViewById(R.id.test_content);

        // 关闭
        findViewById(R.id.close_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Search type 0.
        findViewById(R.id.click_taobao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/search/result/page")
                        .withString("search_key", searchKeyText.getText().toString())
                        .withInt("search_type", 0)
                        .navigation();
                dismiss();
            }
        });

        // Search type 1.
        findViewById(R.id.click_pdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/search/result/page")
                        .withString("search_key", searchKeyText.getText().toString())
                        .withInt("search_type", 1)
                        .navigation();
                dismiss();
            }
        });

        // Search type 2.
        findViewById(R.id.click_jd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/search/result/page")
                        .withString("search_key", searchKeyText.getText().toString())
                        .withInt("search_type", 2)
                        .navigation();
                dismiss();
            }
        });

        // Passes 5, not 3; the values are sent as written.
        findViewById(R.id.click_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/search/result/page")
                        .withString("search_key", searchKeyText.getText().toString())
                        .withInt("search_type", 5)
                        .navigation();
                dismiss();
            }
        });
    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    public ClipSearchDialog setSearchKey(String searchKey) {
        searchKeyText.setText(searchKey);
        return this;
    }

}
