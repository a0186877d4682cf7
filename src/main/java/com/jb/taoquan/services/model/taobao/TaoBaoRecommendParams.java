/*
 * Collects query parameters for a material recommendation request: relation and special ids,
 * paging, material and ad zone ids, device identification, and optional favorites or item filters.
 * Only setters are declared, so the private values can be read only reflectively, for example by
 * JSON or Java serialization.
 */
package com.jb.taoquan.services.model.taobao;

import app.common.AccountInfoProvider;
import app.common.TaoBaoSession;

import java.io.Serializable;

public class TaoBaoRecommendParams implements Serializable {
    /**
     * relation_id, special_id and adzone_id are read once, when the instance is constructed. A
     * later change in TaoBaoSession or AccountInfoProvider is not seen unless the matching setter
     * is called.
     */
    private long relation_id = TaoBaoSession.getRelationId();
    private long special_id = TaoBaoSession.getSpecialId();
    /**
     * page_no and page_size stay 0 until set.
     */
    private int page_no;
    private int page_size;

    private String material_id = "86637";
    private String adzone_id = AccountInfoProvider.getAdzoneId();

    private String device_type = "OAID";// 设备号上报类型
    private String device_value;// 设备号加密后的值
    private String device_encrypt = "MD5";// 设备号加密类型
    /**
     * favorites_id and item_id stay null unless set.
     */
    private String favorites_id;
    private String item_id;// 商品id


    public void setAdzone_id(String adzone_id) {
        this.adzone_id = adzone_id;
    }

    public void setDevice_encrypt(String device_encrypt) {
        this.device_encrypt = device_encrypt;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public void setDevice_value(String device_value) {
        this.device_value = device_value;
    }

    public void setFavorites_id(String favorites_id) {
        this.favorites_id = favorites_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public void setMaterial_id(String material_id) {
        this.material_id = material_id;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setRelation_id(long relation_id) {
        this.relation_id = relation_id;
    }

    public void setSpecial_id(long special_id) {
        this.special_id = special_id;
    }

}
