/*
 * Holds one token response as a Serializable bean: eighteen private fields, each with a plain
 * getter and setter and no logic between them. Values come in only through the setters, so a new
 * instance has every field null until something fills it. Nothing here checks that fields agree
 * with each other, for example that expire_time matches expires_in or that refresh_token is
 * present when access_token is.
 */
package com.jb.taoquan.services.model.taobao;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field changes it, and instances stored with the old shape then fail to
 * deserialize with InvalidClassException.
 */
public class TaoBaoTokenModel implements Serializable {

    /**
     * Field names keep their snake_case spelling and the getter and setter names copy it, so
     * reflection- or bean-based mapping sees these exact names; renaming a field changes the name
     * it binds to.
     */
    private String access_token;
    /**
     * Time-like values are Long and the *_expires_in durations are Integer; nothing here converts
     * units, so callers must use whatever units the source supplied.
     */
    private Long expire_time;
    private Integer expires_in;
    /**
     * r1, r2, w1 and w2 each come as a pair, an Integer *_expires_in with a Long *_valid;
     * re_expires_in has no *_valid partner, and refresh_token pairs with refresh_token_valid_time
     * instead.
     */
    private Integer r1_expires_in;
    private Long r1_valid;
    private Integer r2_expires_in;
    private Long r2_valid;
    private Integer re_expires_in;
    private String refresh_token;
    private Long refresh_token_valid_time;
    private String taobao_open_uid;
    private String taobao_user_id;
    private String taobao_user_nick;
    private String token_type;
    private Integer w1_expires_in;
    private Long w1_valid;
    private Integer w2_expires_in;
    private Long w2_valid;

    public String getAccess_token() {
        return access_token;
    }

    public Long getExpire_time() {
        return expire_time;
    }

    /**
     * Getters return boxed Integer and Long, which are null when never set; assigning the result
     * straight to an int or long unboxes it and throws NullPointerException for an unset field.
     */
    public Integer getExpires_in() {
        return expires_in;
    }

    public Integer getR1_expires_in() {
        return r1_expires_in;
    }

    public Long getR1_valid() {
        return r1_valid;
    }

    public Integer getR2_expires_in() {
        return r2_expires_in;
    }

    public Long getR2_valid() {
        return r2_valid;
    }

    public Integer getRe_expires_in() {
        return re_expires_in;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public Long getRefresh_token_valid_time() {
        return refresh_token_valid_time;
    }

    public String getTaobao_open_uid() {
        return taobao_open_uid;
    }

    public String getTaobao_user_id() {
        return taobao_user_id;
    }

    public String getTaobao_user_nick() {
        return taobao_user_nick;
    }

    public String getToken_type() {
        return token_type;
    }

    public Integer getW1_expires_in() {
        return w1_expires_in;
    }

    public Long getW1_valid() {
        return w1_valid;
    }

    public Integer getW2_expires_in() {
        return w2_expires_in;
    }

    public Long getW2_valid() {
        return w2_valid;
    }

    /**
     * Setters accept null and any number, including negatives, and overwrite without checks, so
     * the last call wins.
     */
    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setExpire_time(Long expire_time) {
        this.expire_time = expire_time;
    }

    public void setExpires_in(Integer expires_in) {
        this.expires_in = expires_in;
    }

    public void setR1_expires_in(Integer r1_expires_in) {
        this.r1_expires_in = r1_expires_in;
    }

    public void setR1_valid(Long r1_valid) {
        this.r1_valid = r1_valid;
    }

    public void setR2_expires_in(Integer r2_expires_in) {
        this.r2_expires_in = r2_expires_in;
    }

    public void setR2_valid(Long r2_valid) {
        this.r2_valid = r2_valid;
    }

    public void setRe_expires_in(Integer re_expires_in) {
        this.re_expires_in = re_expires_in;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setRefresh_token_valid_time(Long refresh_token_valid_time) {
        this.refresh_token_valid_time = refresh_token_valid_time;
    }

    public void setTaobao_open_uid(String taobao_open_uid) {
        this.taobao_open_uid = taobao_open_uid;
    }

    public void setTaobao_user_id(String taobao_user_id) {
        this.taobao_user_id = taobao_user_id;
    }

    public void setTaobao_user_nick(String taobao_user_nick) {
        this.taobao_user_nick = taobao_user_nick;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public void setW1_expires_in(Integer w1_expires_in) {
        this.w1_expires_in = w1_expires_in;
    }

    public void setW1_valid(Long w1_valid) {
        this.w1_valid = w1_valid;
    }

    public void setW2_expires_in(Integer w2_expires_in) {
        this.w2_expires_in = w2_expires_in;
    }

    public void setW2_valid(Long w2_valid) {
        this.w2_valid = w2_valid;
    }
}
