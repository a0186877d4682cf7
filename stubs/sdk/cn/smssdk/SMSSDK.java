// Stand-in for the SMS code SDK (cn.smssdk.SMSSDK). No SMS is sent: a code request reports
// "sent" (EVENT_GET_VERIFICATION_CODE with RESULT_COMPLETE) to every registered handler, on a
// background thread as the real SDK does.
package cn.smssdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SMSSDK {
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int RESULT_COMPLETE = -1;

    private static final List<EventHandler> HANDLERS = new CopyOnWriteArrayList<>();

    public static void registerEventHandler(EventHandler handler) {
        if (handler != null && !HANDLERS.contains(handler)) {
            HANDLERS.add(handler);
        }
    }

    public static void unregisterEventHandler(EventHandler handler) {
        HANDLERS.remove(handler);
    }

    public static void getVerificationCode(String templateCode, String zone, String phone) {
        new Thread(() -> {
            for (EventHandler handler : HANDLERS) {
                handler.afterEvent(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, false);
            }
        }).start();
    }
}
