// Stand-in for the share SDK's WechatMoments target (cn.sharesdk.wechat.moments): its name.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
