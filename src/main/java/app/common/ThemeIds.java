/*
 * Int IDs for themed lists, grouped under one base per platform, from 1000000 for TB up to 5000000
 * for VIP. No ID is derived from another, so a new ID must be typed in and checked by hand against
 * the rest.
 */
package app.common;

/**
 * 主题/分类 ID 常量
 */
public class ThemeIds {
    /**
     * Each entry sits above its platform's base. For example, TAO_BAO_BAI is 1000000 + 1600 =
     * 1001600, and for every ID here the millions digit matches its base.
     */
    public static final int TbThemeBase = 1000000;
    public static final int PddThemeBase = 2000000;
    public static final int JDThemeBase = 3000000;
    public static final int DyThemeBase = 4000000;
    public static final int VIPThemeBase = 5000000;

    /**
     * TB_ACTIVITY and JD_SECOND_PAGE are offset by 100000 from their bases. Other entries use
     * steps of 100 (TB) or 1 (PDD).
     */
    public static final int TB_ACTIVITY = 1100000;

    public static final int TAO_BAO_HOT_CAKES = 1000100;
    public static final int TAO_BAO_MOM = 1000200;
    //大额券
    public static final int TAO_BAO_BIG_QUAN = 1000300;
    //高佣金
    public static final int TAO_BAO_HIGH_COMMISSION = 1000400;
    //品牌券
    public static final int TAO_BAO_BRAND_QUAN = 1000500;
    //飞猪
    public static final int TAO_BAO_FLIGGY = 1000600;
    public static final int TAO_BAO_FEATURE = 1000700;
    public static final int TAO_BAO = 1001300;
    //百亿补贴
    public static final int TAO_BAO_BAI = 1001600;
    public static final int TMALL = 1001000;
    public static final int TMALL_SHOP = 1001100;

    //拼多多活动
    public static final int PDD = 2000000;
    //今日热销
    public static final int PDD_TODAY_HOT = 2000002;
    //品牌清仓
    public static final int PDD_BRAND_SALE = 2000003;
    //福利好货
    public static final int PDD_FULI_SHOP = 2000004;
    //金榜二区
    public static final int PDD_JINBAO_SECOND = 2000005;
    //进榜支付
    public static final int PDD_JINBAO_PAY_TEL = 2000006;
    //百元产品
    public static final int PDD_JINBAO_HUNDARD = 2000007;
    //金榜券
    public static final int PDD_JINBAO_QUAN = 2000008;
    //进单
    public static final int PDD_CLICK_JINDAN = 2000009;
    //千万点击c端
    public static final int PDD_CLICK_QIANWAN_C = 2000010;
    //千万点击b端
    public static final int PDD_CLICK_QIANWAN_B = 2000011;
    //点击自购
    public static final int PDD_CLICK_SELF_PAY = 2000012;
    //热销爆款
    public static final int PDD_HOT_CAKES = 2000013;
    //享9元购
    public static final int PDD_9 = 2000001;
    //手机充值
    public static final int PDD_PAY_TEL = 2000015;
    public static final int PDD_FAD_DISH = 2000017;

    //京东活动
    public static final int JD = 3000000;
    public static final int JD_HOT = 3000002;
    public static final int JD_SECOND = 3000001;
    public static final int JD_OWNER = 3000014;
    public static final int JD_CIRCLE = 3000003;
    public static final int JD_SECOND_PAGE = 3100000;
}
