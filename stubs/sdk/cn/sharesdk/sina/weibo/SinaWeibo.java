// Stand-in for the share SDK's SinaWeibo target (cn.sharesdk.sina.weibo): its name.
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
