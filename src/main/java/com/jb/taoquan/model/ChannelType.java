package com.jb.taoquan.model;

/**
 * 频道类型枚举类
 * 定义应用中所有支持的频道类型
 */
public enum ChannelType {
    /** 主页频道 */
    TYPE_MAIN(1),
    /** 拼多多频道 */
    TYPE_PDD(2),
    /** 唯品会频道 */
    TYPE_VIP(5),
    /** 天猫店铺频道 */
    TYPE_TIAN_MAO_SHOP(8),
    /** 男装频道 */
    TYPE_MAN_CLOTH(12),
    /** 数码频道 */
    TYPE_SHU_MA(10),
    /** 美妆频道 */
    TYPE_BEAUTY(11),
    /** 内衣频道 */
    TYPE_NEI_YI(19),
    /** 娱乐频道 */
    TYPE_ENTERTAINMENT(13),
    /** 母婴频道 */
    TYPE_MOTHER(14),
    /** 动物频道 */
    TYPE_ANIMAL(15),
    /** 居家频道 */
    TYPE_HOME(18),
    /** 美食频道 */
    TYPE_FOOD(7),
    /** 99频道 */
    TYPE_99(6),
    /** 服装频道 */
    TYPE_CLOTH(9),
    /** 女装频道 */
    TYPE_WOMAN_CLOTH(20);
    // 频道类型值
    private int type;

    /**
     * 构造方法
     * @param type 频道类型值
     */
    ChannelType(int type) {
        // The type values follow neither declaration order nor a contiguous range. TYPE_MAIN is 1
        // and TYPE_PDD is 2, but TYPE_VIP is 5, so ordinal() does not equal getType().
        this.type = type;
    }

    /**
     * 获取频道类型值
     * @return 频道类型值
     */
    public int getType() {
        return type;
    }

    /**
     * 设置频道类型值
     * @param type 频道类型值
     */
    public void setType(int type) {
        // Each enum constant exists once per process, so this changes the value every user of that
        // constant sees from then on.
        this.type = type;
    }
}
