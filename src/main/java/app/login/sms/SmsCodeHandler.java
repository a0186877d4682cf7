/*
 * Turns SMS SDK event callbacks into short toasts. One static Handler on the main looper is shared
 * by all instances, and afterEvent posts messages to it so toasts are shown on the main thread.
 * registerSmsHandler and unregisterSmsHandler must be called on the same instance, because each
 * passes that instance's smsEventHandler.
 */
package app.login.sms;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import app.util.ToastUtils;

/**
 * 短信验证事件处理器
 */
public class SmsCodeHandler {

    private static Handler mainHandler;

    static {
        mainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // arg1 0 marks a failure text and 1 a success text; both show obj as a short
                // toast, so obj must be non-null.
                switch (msg.arg1) {
                    case 0:
                        ToastUtils.showShortToast(msg.obj.toString());
                        break;
                    case 1:
                        ToastUtils.showShortToast(msg.obj.toString());
                        break;
                }
            }
        };
    }

    private EventHandler smsEventHandler = new EventHandler() {

        @Override
        public void afterEvent(int event, int result, Object data) {
            // Result 0 always posts the failure text. Result -1 depends on the event: 2 and 8 post
            // success texts, 1, 9 and 10 post nothing, and any other event posts the failure text.
            // Any other result only prints data as a Throwable.
            if (result == 0) {
                Message msg = getMainHandler().obtainMessage();
                msg.arg1 = 0;
                msg.obj = "验证码获取失败";
                getMainHandler().sendMessage(msg);
            } else if (result == -1) {
                if (event == 2) {
                    Message msg = getMainHandler().obtainMessage();
                    msg.arg1 = 1;
                    msg.obj = "验证码已发送，请查看短信";
                    getMainHandler().sendMessage(msg);
                } else if (event == 8) {
                    Message msg = getMainHandler().obtainMessage();
                    msg.arg1 = 1;
                    msg.obj = "语音验证码获取成功";
                    getMainHandler().sendMessage(msg);
                } else if (event != 1 && event != 9 && event != 10) {
                    Message msg = getMainHandler().obtainMessage();
                    msg.arg1 = 0;
                    msg.obj = "验证码获取失败";
                    getMainHandler().sendMessage(msg);
                }
            } else {
                // A failed cast or null data throws, and the empty catch swallows it, so the
                // callback never passes an exception on.
                try {
                    ((Throwable) data).printStackTrace();
                } catch (Throwable e) {
                }
            }
        }

    };

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public void registerSmsHandler() {
        SMSSDK.registerEventHandler(this.smsEventHandler);
    }

    public void unregisterSmsHandler() {
        SMSSDK.unregisterEventHandler(this.smsEventHandler);
        // removeCallbacksAndMessages(null) clears every pending message on the shared handler,
        // including ones posted for other instances.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

}
