// Stand-in for the Mob platform's MobSDK (com.mob): keeps the context it is given and the privacy
// grant; nothing is sent. Its context is the running application's, as in a phone's one process.
package com.mob;

import android.app.ActivityThread;
import android.content.Context;

public class MobSDK {
    private static Context context;
    private static boolean policyGranted;

    public static void init(Context ctx, String appKey, String appSecret) {
        context = ctx.getApplicationContext();
    }

    /** The app hands over its privacy controller together with the user's consent. */
    public static void submitPolicyGrantResult(Object privacyController, boolean granted) {
        policyGranted = granted;
    }

    public static Context getContext() {
        Context current = ActivityThread.currentApplication();
        return current != null ? current : context;
    }
}
