package com.jb.taoquan.model;

import com.google.gson.annotations.SerializedName;
import com.jb.quan_ad.model.BannerAdModel;
import com.jb.taoquan.services.model.pddmodel.PddRangeMode;

import java.io.Serializable;
import java.util.List;

/**
 * Banner活动信息模型类
 * 封装Banner活动的各种属性，包括活动信息、时间范围、平台信息等
 */
public class BannerActivityBean implements Serializable {
    /** 普通类型Banner */
    public static final int TYPE_NORMAL = 0;
    /** 广告类型Banner */
    public static final int TYPE_AD = 1;

    /** 活动的id */
    @SerializedName("activity_id")
    public String activityId;

    /** 活动大图的地址 */
    @SerializedName("activity_big_url")
    public String activityBigUrl;

    /** 活动图片的地址 */
    @SerializedName("activity_url")
    public String activityUrl;

    /** 活动的标题 */
    @SerializedName("activity_title")
    public String activityTitle;

    /** 活动对应的物料 */
    @SerializedName("activity_material_id")
    public String material_id;

    /**
     * start_time and end_time are stored as received. Nothing here checks that start comes before
     * end.
     */
    @SerializedName("start_time")
    private long start_time;

    @SerializedName("end_time")
    private long end_time;

    @SerializedName("activity_des")
    public String activityDes;

    /** 表示所在的平台 */
    @SerializedName("platform")
    public int platFormType = 0;

    /**
     * Two accessor pairs share this field: getActivity_web_url/setActivity_web_url and
     * getSchemeWebUrl/setSchemeWebUrl.
     */
    @SerializedName("activity_web_url")
    private String activity_web_url;
    
    @SerializedName("activity_scheme")
    private String activity_scheme;

    /**
     * This list and material_ids are null when the JSON omits them, so callers must check before
     * iterating.
     */
    @SerializedName("pdd_activity_tags")
    private List<PddTagsInfo> pdd_activity_tags;

    @SerializedName("channel_scene")
    private String channel_scene;

    /** 所支持的物料id */
    @SerializedName("material_ids")
    private List<TbMaterialId> material_ids;

    /** 当前banner的广告模型 */
    public BannerAdModel adModel;

    /** 当前的广告类型 */
    public int type;

    /**
     * 获取大图URL
     * @return 大图URL
     */
    public String getActivityBigUrl() {
        // Fields without @SerializedName, such as adModel, type and hasRequest, map to JSON keys
        // named exactly like the field.
        return activityBigUrl;
    }

    /**
     * 获取活动描述
     * @return 活动描述
     */
    public String getActivityDes() {
        return activityDes;
    }

    /**
     * 获取活动ID
     * @return 活动ID
     */
    public String getActivityId() {
        return activityId;
    }

    /**
     * 获取活动标题
     * @return 活动标题
     */
    public String getActivityTitle() {
        return activityTitle;
    }

    /**
     * 获取活动图片URL
     * @return 活动图片URL
     */
    public String getActivityUrl() {
        return activityUrl;
    }

    /**
     * 获取活动scheme
     * @return 活动scheme
     */
    public String getActivity_scheme() {
        return activity_scheme;
    }

    /**
     * 获取活动web URL
     * @return 活动web URL
     */
    public String getActivity_web_url() {
        return activity_web_url;
    }

    /**
     * 获取广告模型
     * @return 广告模型
     */
    public BannerAdModel getAdMode() {
        // This returns the same field as getAdModel. Either name reads and shares one value.
        return adModel;
    }

    /**
     * 获取广告模型
     * @return 广告模型
     */
    public BannerAdModel getAdModel() {
        return adModel;
    }

    /**
     * 获取渠道场景
     * @return 渠道场景
     */
    public String getChannel_scene() {
        return channel_scene;
    }

    /**
     * 获取结束时间
     * @return 结束时间
     */
    public long getEnd_time() {
        return end_time;
    }

    /**
     * 获取素材ID
     * @return 素材ID
     */
    public String getMaterial_id() {
        return material_id;
    }

    /**
     * 获取素材ID列表
     * @return 素材ID列表
     */
    public List<TbMaterialId> getMaterial_ids() {
        return material_ids;
    }

    /**
     * 获取PDD活动标签列表
     * @return PDD活动标签列表
     */
    public List<PddTagsInfo> getPdd_activity_tags() {
        return pdd_activity_tags;
    }

    /**
     * 获取平台类型
     * @return 平台类型
     */
    public int getPlatFormType() {
        return platFormType;
    }

    /**
     * 获取scheme web URL
     * @return scheme web URL
     */
    public String getSchemeWebUrl() {
        // This reads the same field as getActivity_web_url.
        return activity_web_url;
    }

    /**
     * 获取开始时间
     * @return 开始时间
     */
    public long getStart_time() {
        return start_time;
    }

    /**
     * 获取广告类型
     * @return 广告类型
     */
    public int getType() {
        return type;
    }

    /**
     * 检查是否已请求
     * @return 是否已请求
     */
    public boolean isHasRequest() {
        // hasRequest is a public field declared further down. It starts false and changes only
        // through setHasRequest or direct assignment.
        return hasRequest;
    }

    /**
     * 设置大图URL
     * @param activityBigUrl 大图URL
     */
    public void setActivityBigUrl(String activityBigUrl) {
        this.activityBigUrl = activityBigUrl;
    }

    /**
     * 设置活动描述
     * @param activityDes 活动描述
     */
    public void setActivityDes(String activityDes) {
        this.activityDes = activityDes;
    }

    /**
     * 设置活动ID
     * @param activityId 活动ID
     */
    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    /**
     * 设置活动标题
     * @param activityTitle 活动标题
     */
    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    /**
     * 设置活动图片URL
     * @param activityUrl 活动图片URL
     */
    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    /**
     * 设置活动scheme
     * @param activity_scheme 活动scheme
     */
    public void setActivity_scheme(String activity_scheme) {
        this.activity_scheme = activity_scheme;
    }

    /**
     * 设置活动web URL
     * @param activity_web_url 活动web URL
     */
    public void setActivity_web_url(String activity_web_url) {
        this.activity_web_url = activity_web_url;
    }

    /**
     * 设置广告模型
     * @param adModel 广告模型
     */
    public void setAdModel(BannerAdModel adModel) {
        this.adModel = adModel;
    }

    /**
     * 设置渠道场景
     * @param channel_scene 渠道场景
     */
    public void setChannel_scene(String channel_scene) {
        this.channel_scene = channel_scene;
    }

    /**
     * 设置结束时间
     * @param end_time 结束时间
     */
    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    /** 当前的活动是否请求过数据 */
    public boolean hasRequest;

    /**
     * 设置是否已请求
     * @param hasRequest 是否已请求
     */
    public void setHasRequest(boolean hasRequest) {
        this.hasRequest = hasRequest;
    }

    /**
     * 设置素材ID
     * @param material_id 素材ID
     */
    public void setMaterial_id(String material_id) {
        this.material_id = material_id;
    }

    /**
     * 设置素材ID列表
     * @param material_ids 素材ID列表
     */
    public void setMaterial_ids(List<TbMaterialId> material_ids) {
        this.material_ids = material_ids;
    }

    /**
     * 设置PDD活动标签列表
     * @param pdd_activity_tags PDD活动标签列表
     */
    public void setPdd_activity_tags(List<PddTagsInfo> pdd_activity_tags) {
        this.pdd_activity_tags = pdd_activity_tags;
    }

    /**
     * 设置平台类型
     * @param platFormType 平台类型
     */
    public void setPlatFormType(int platFormType) {
        this.platFormType = platFormType;
    }

    /**
     * 设置scheme web URL
     * @param activity_web_url scheme web URL
     */
    public void setSchemeWebUrl(String activity_web_url) {
        // This writes the same field as setActivity_web_url, so the last call wins.
        this.activity_web_url = activity_web_url;
    }

    /**
     * 设置开始时间
     * @param start_time 开始时间
     */
    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    /**
     * 设置广告类型
     * @param type 广告类型
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * 无参构造方法
     */
    public BannerActivityBean() {
    }

    /**
     * 构造方法，仅设置web URL
     * @param activity_web_url scheme web URL
     */
    public BannerActivityBean(String activity_web_url) {
        // All other fields keep their defaults. type and platFormType are 0, which equals
        // TYPE_NORMAL.
        this.activity_web_url = activity_web_url;
    }

    /**
     * 构造方法，设置广告模型和类型
     * @param adModel 广告模型
     * @param type 广告类型
     */
    public BannerActivityBean(BannerAdModel adModel, int type) {
        // type is stored without checking it against TYPE_NORMAL or TYPE_AD.
        this.adModel = adModel;
        this.type = type;
    }

    /**
     * 构造方法，指定id，标题，描述
     * @param activityId 活动ID
     * @param activityTitle 活动标题
     * @param activityDes 活动描述
     */
    public BannerActivityBean(String activityId, String activityTitle, String activityDes) {
        // The image URLs, times and platform are left at their defaults.
        this.activityId = activityId;
        this.activityTitle = activityTitle;
        this.activityDes = activityDes;
    }

    /**
     * PDD标签信息类
     * 包含标签ID、名称和相关类目信息
     */
    public static class PddTagsInfo implements Serializable {
        /** 标签ID */
        private String tag_id;
        /** 标签名称 */
        private String tag_name;
        /** 类目ID列表 */
        @SerializedName("block_cats")
        private List<Integer> block_cats;
        /** 标签相关的商品范围模式列表 */
        @SerializedName("pdd_range_modes")
        private List<PddRangeMode> pddRangeModes;

        /**
         * 获取类目ID列表
         * @return 类目ID列表
         */
        public List<Integer> getBlock_cats() {
            // block_cats and pdd_range_modes use explicit JSON keys. tag_id and tag_name map to
            // keys that match the field names.
            return block_cats;
        }

        /**
         * 获取标签相关的商品范围模式列表
         * @return 商品范围模式列表
         */
        public List<PddRangeMode> getPddRangeModes() {
            return pddRangeModes;
        }

        /**
         * 获取标签ID
         * @return 标签ID
         */
        public String getTag_id() {
            return tag_id;
        }

        /**
         * 获取标签名称
         * @return 标签名称
         */
        public String getTag_name() {
            return tag_name;
        }

        /**
         * 设置类目ID列表
         * @param block_cats 类目ID列表
         */
        public void setBlock_cats(List<Integer> block_cats) {
            this.block_cats = block_cats;
        }

        /**
         * 设置标签相关的商品范围模式列表
         * @param pddRangeModes 商品范围模式列表
         */
        public void setPddRangeModes(List<PddRangeMode> pddRangeModes) {
            this.pddRangeModes = pddRangeModes;
        }

        /**
         * 设置标签ID
         * @param tag_id 标签ID
         */
        public void setTag_id(String tag_id) {
            this.tag_id = tag_id;
        }

        /**
         * 设置标签名称
         * @param tag_name 标签名称
         */
        public void setTag_name(String tag_name) {
            this.tag_name = tag_name;
        }

        /**
         * 构造方法，指定标签名称和ID
         * @param tag_name 标签名称
         * @param tag_id 标签ID
         */
        public PddTagsInfo(String tag_name, String tag_id) {
            // The parameter order is name first, then id, which is the reverse of the field order.
            // Swapping the arguments stores the id as the name.
            this.tag_name = tag_name;
            this.tag_id = tag_id;
        }
    }

    /**
     * 淘宝物料ID类
     * 包含物料ID和标题
     */
    public static class TbMaterialId implements Serializable {
        /** 物料ID */
        private String material_id;
        /** 物料标题 */
        private String material_title;

        /**
         * 获取物料ID
         * @return 物料ID
         */
        public String getMaterial_id() {
            // Both fields map to JSON keys that match their field names, because neither has
            // @SerializedName.
            return material_id;
        }

        /**
         * 获取物料标题
         * @return 物料标题
         */
        public String getMaterial_title() {
            return material_title;
        }

        /**
         * 设置物料ID
         * @param material_id 物料ID
         */
        public void setMaterial_id(String material_id) {
            this.material_id = material_id;
        }

        /**
         * 设置物料标题
         * @param material_title 物料标题
         */
        public void setMaterial_title(String material_title) {
            this.material_title = material_title;
        }

        /**
         * 构造方法，指定物料ID和标题
         * @param material_id 物料ID
         * @param material_title 物料标题
         */
        public TbMaterialId(String material_id, String material_title) {
            // The order is id first, then title. This is the reverse of PddTagsInfo's constructor.
            this.material_id = material_id;
            this.material_title = material_title;
        }
    }

}
