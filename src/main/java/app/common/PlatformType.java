/*
 * Int codes for shopping platforms and local-service categories, compared with == wherever they
 * are read. Goods platforms use 0 to 5, meal, hotel, ticket and takeaway codes use 100 to 106, and
 * RECOMMEND stands apart at 200. Every value must stay distinct, because each lookup matches by
 * exact number.
 */
package app.common;

/**
 * 平台类型常量
 */
public class PlatformType {
    public static final int TAO_BAO = 0;
    public static final int PDD = 1;
    public static final int JD = 2;
    public static final int DOUYIN = 3;
    public static final int KUAI_SHOW = 4;
    public static final int VIP = 5;
    public static final int RECOMMEND = 200;

    //美团
    public static final int MT = 100;
    public static final int ELE = 101;
    public static final int MT_HOTEL = 102;
    public static final int MT_TICKETS = 103;
    //外卖商品
    public static final int WM_SHOP = 104;
    public static final int WM_MT_SHOP = 105;
    public static final int WM_ELE_SHOP = 106;
}
