// Stand-in for the analytics SDK's instance registry (com.bytedance.bdtracker.b_2, an obfuscated
// name). a(tag) looks an instance up by its app id; no instance registers here, so it finds none.
package com.bytedance.bdtracker;

import com.bytedance.applog.IAppLogInstance;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class b_2 {
    private static final Map<String, IAppLogInstance> INSTANCES = new ConcurrentHashMap<>();

    public static IAppLogInstance a(String tag) {
        return INSTANCES.get(tag);
    }
}
