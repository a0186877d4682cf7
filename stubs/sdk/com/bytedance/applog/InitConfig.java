// Stand-in for the analytics SDK's InitConfig (com.bytedance.applog): the app id and channel of an
// analytics instance, and the name of its local store (N()/U1(String), the SDK's obfuscated names).
package com.bytedance.applog;

public class InitConfig {
    private final String aid;
    private final String channel;
    private String dbName;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public String getAid() {
        return aid;
    }

    public String getChannel() {
        return channel;
    }

    public String N() {
        return dbName;
    }

    public void U1(String dbName) {
        this.dbName = dbName;
    }
}
