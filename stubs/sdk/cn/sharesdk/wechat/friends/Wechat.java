// Stand-in for the share SDK's Wechat target (cn.sharesdk.wechat.friends): its name.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
