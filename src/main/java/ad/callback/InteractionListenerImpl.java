/*
 * Handles SDK ad interaction events: for an event of type 1 with a non-null map it reads the
 * open_uid entry into a local message string, and otherwise does nothing.
 */
package ad.callback;

import com.bytedance.sdk.openadsdk.TTAdInteractionListener;

import java.util.Map;

public class InteractionListenerImpl implements TTAdInteractionListener {

    private static String TAG = "TTAdInteractionListenerImpl";


    @Override
    public void onAdEvent(int type, Map map){
        if(type == 1 && map != null){
            String str = "授权成功 --> uid："+(String)map.get("open_uid");
        }
    }
}
