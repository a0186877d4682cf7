/*
 * A prompt to upgrade a grade that cannot be canceled. It has upgrade, next and close buttons, and
 * each acts only when a click listener is set. Upgrade calls onUpgrade and next calls cancel, and
 * each then dismisses the dialog; close only dismisses. setNextText relabels the next button and
 * setCloseHidden hides or shows close. Both return the dialog for chaining.
 */
package com.jb.taoquan.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jb.taoquan.R;

import app.shell.dialog.GuardedDialog;

public class UpdateGradeDialog extends GuardedDialog {
    private ImageView closeIcon;
    private IClickListener clickListener;


    public UpdateGradeDialog(Activity context) {
        super(context, R.style.upgrade_dialog);
        initViews();
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    private void initViews() {
        setContentView(R.layout.update_grade_dialog);
        closeIcon = findViewById(R.id.close_dialog);
        findViewById(R.id.tv_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener != null){
                    clickListener.onUpgrade();
                    dismiss();
                }
            }
        });
        closeIcon.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Close calls no callback, but it still dismisses only when a listener is set.
                if(clickListener != null){
                    dismiss();
                }
            }
        });
        findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(clickListener != null){
                    clickListener.cancel();
                    dismiss();
                }
            }
        });
    }

    public UpdateGradeDialog setNextText(String nextText){
        TextView textView = findViewById(R.id.tv_next) ;
        textView.setText(nextText);
        return this;
    }
    /**
     * Back and outside touches are disabled, so hiding close leaves upgrade and next as the only
     * ways out, and both of those need a listener.
     */
    public UpdateGradeDialog setCloseHidden(boolean hidden){
        if(hidden){
            closeIcon.setVisibility(View.GONE);
        }else{
            closeIcon.setVisibility(View.VISIBLE);
        }
        return this;
    }
    public UpdateGradeDialog setClickListener(IClickListener clickListener){
        this.clickListener = clickListener;
        return this;
    }
    public interface IClickListener {
        void onUpgrade();
        void cancel();
    }

}
