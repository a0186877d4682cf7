/*
 * Constant web page addresses, one per promotion page, all on the same host. Each one carries pid
 * and cpsSign query parameters, a percent-encoded _x_ddjb_act parameter and duoduo_type=2. The
 * strings are complete constants, and this class fills in no parameter. Pages differ by path and
 * by extra parameters such as __page, dis_t or resourceType.
 */
package app.common;

public class PddWebUrls {

    public static final String PDD_TODAY_VOGUE_WEB_URL = "https://mobile.yangkeduo.com/duo_today_burst.html?pid=YOUR_PDD_PID&cpsSign=YOUR_CPS_SIGN&_x_ddjb_act=%7B%22st%22%3A%223%22%7D&duoduo_type=2";
    public static final String PDD_SHOP_WEB_URL = "https://mobile.yangkeduo.com/duo_cms_mall.html?pid=YOUR_PDD_PID&_pdd_fs=1&_pdd_tc=ffffff&_pdd_sbs=1&cpsSign=YOUR_CPS_SIGN&_x_ddjb_act=%7B%22st%22%3A%223%22%7D&duoduo_type=2";
    /**
     * This shares its path with PDD_PAY_TOP_UP_WEB_URL; only the resourceType value (40000 here,
     * 39997 there) tells the two apart.
     */
    public static final String PDD_GET_QUAN_WEB_URL = "https://mobile.yangkeduo.com/duo_transfer_channel.html?resourceType=40000&pid=YOUR_PDD_PID&cpsSign=YOUR_CPS_SIGN&_x_ddjb_act=%7B%22st%22%3A%226%22%7D&duoduo_type=2";
    public static final String PDD_ONE_NINE_WEB_URL = "https://mobile.yangkeduo.com/duo_nine_nine.html?pid=YOUR_PDD_PID&cpsSign=YOUR_CPS_SIGN&_x_ddjb_act=%7B%22st%22%3A%223%22%7D&duoduo_type=2";
    /**
     * Unlike most entries, this one selects its page with a __page parameter on a shared path and
     * also sets overdueReopen=1.
     */
    public static final String PDD_SCRATCH_CARD_WEB_URL = "https://mobile.yangkeduo.com/duo_gold_center.html?__page=dlc&pid=YOUR_PDD_PID&overdueReopen=1&cpsSign=YOUR_CPS_SIGN&_x_ddjb_act=%7B%22st%22%3A%2215%22%7D&duoduo_type=2";
    public static final String PDD_PAY_TOP_UP_WEB_URL = "https://mobile.yangkeduo.com/duo_transfer_channel.html?resourceType=39997&pid=YOUR_PDD_PID&cpsSign=YOUR_CPS_SIGN&_x_ddjb_act=%7B%22st%22%3A%226%22%7D&duoduo_type=2";
    public static final String PDD_OPEN_RED_PACKET_WEB_URL = "https://mobile.yangkeduo.com/duo_collection.html?pid=YOUR_PDD_PID&dis_t=1&cpsSign=YOUR_CPS_SIGN&_x_ddjb_act=%7B%22st%22%3A%225%22%7D&duoduo_type=2";
    public static final String PDD_TEN_MILLION_SUBSIDY_WEB_URL = "https://mobile.yangkeduo.com/duo_theme_activity.html?__page=duo_qianwan_activity&pid=YOUR_PDD_PID&cpsSign=YOUR_CPS_SIGN&_x_ddjb_act=%7B%22st%22%3A%226%22%7D&duoduo_type=2";

}
