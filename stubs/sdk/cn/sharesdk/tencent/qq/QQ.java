// Stand-in for the share SDK's QQ target (cn.sharesdk.tencent.qq): its name.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
