/*
 * Keeps one shared queue of dialogs so that only the dialog at its head is shown at a time. A
 * caller shows a dialog only when addDialog returns true, and reports its closing through
 * dismissDialog. dismissDialog removes it and, 300 ms later, shows whichever dialog is now first.
 */
package app.dialog;

import android.app.Dialog;

import app.common.ThreadUtils;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 对话框队列服务
 */
public class DialogQueue {
    private static final DialogQueue instance = new DialogQueue();
    private CopyOnWriteArrayList<Dialog> dialogs = new CopyOnWriteArrayList<Dialog>();
    private DialogQueue() {
    }
    public static DialogQueue getInstance(){
        return instance;
    }

    /**
     * 对话框关闭处理，延迟显示队列中的下一个对话框
     * @param dialog Dialog
     */
    public void dismissDialog(Dialog dialog){
        // The dialog on screen stays at index 0 while visible; removing its first occurrence lets
        // the next dialog move to index 0.
        dialogs.remove(dialog);
        if(dialogs.size() > 0){
            ThreadUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the list may have emptied during the 300 ms delay.
                    if(dialogs.size() > 0){
                        Dialog dialog = dialogs.get(0);
                        dialog.show();
                    }
                }
            },300L);
        }
    }

    /**
     * 添加对话框到队列中
     * @param dialog Dialog
     * @return 是否可以立即显示
     */
    public boolean addDialog(Dialog dialog){
        if(dialog == null){
            return false;
        }
        if(dialogs.size() > 0){
            // Adding the dialog already at the head again reports it as showable without storing a
            // second copy.
            if(dialog == dialogs.get(0)){
                return true;
            }else{
                dialogs.add(dialog);
                return false;
            }
        }else{
            dialogs.add(dialog);
            return true;
        }
    }
}
