// Stand-in for the SMS SDK's EventHandler (cn.smssdk).
package cn.smssdk;

public class EventHandler {
    public void afterEvent(int event, int result, Object data) {
    }
}
