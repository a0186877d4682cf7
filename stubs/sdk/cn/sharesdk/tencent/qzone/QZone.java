// Stand-in for the share SDK's QZone target (cn.sharesdk.tencent.qzone): its name.
package cn.sharesdk.tencent.qzone;

public class QZone {
    public static final String NAME = "QZone";
}
