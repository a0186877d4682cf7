/*
 * Holds one WeChat OpenSDK API handle for the app, created and registered under APP_ID when the
 * class initialises. It also holds a fixed lookup from mini-program app ids to their original ids.
 * Callers reach both through getInstance. reRegisterApp adds a broadcast receiver that registers
 * the same handle again whenever WeChat sends its refresh intent.
 */
package com.jb.taoquan.launch.task.wx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.jb.common.App;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

public class IWXAPIManager {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Built during class initialisation, so App's context must already be available the first time
     * anything touches this class.
     */
    private static final IWXAPIManager instance = new IWXAPIManager();
    private IWXAPI api;

    private HashMap<String, String> originalIdMap = new HashMap<>();


    private IWXAPIManager() {
        App.getInstance();
        api = WXAPIFactory.createWXAPI(App.getContext(), APP_ID);
        api.registerApp(APP_ID);

        originalIdMap.put("YOUR_MINI_PROGRAM_APP_ID_1", "YOUR_MINI_PROGRAM_ORIGINAL_ID_1");
        originalIdMap.put("YOUR_MINI_PROGRAM_APP_ID_2", "YOUR_MINI_PROGRAM_ORIGINAL_ID_2");
        originalIdMap.put("YOUR_MINI_PROGRAM_APP_ID_3", "YOUR_MINI_PROGRAM_ORIGINAL_ID_3");
        originalIdMap.put("YOUR_MINI_PROGRAM_APP_ID_4", "YOUR_MINI_PROGRAM_ORIGINAL_ID_4");
        originalIdMap.put("YOUR_MINI_PROGRAM_APP_ID_5", "YOUR_MINI_PROGRAM_ORIGINAL_ID_5");
    }


    public static IWXAPIManager getInstance() {
        return instance;
    }


    public IWXAPI getApi() {
        return api;
    }

    public String getOriginalId(String appId){
       // Returns null for any app id that is not one of the fixed keys.
       return originalIdMap.get(appId);
    }

    public void reRegisterApp() {
        // 收到微信刷新广播后重新注册
        App.getInstance();
        App.getContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                api.registerApp(APP_ID);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

}
