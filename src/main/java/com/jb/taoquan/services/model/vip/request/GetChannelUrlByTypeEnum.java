/*
 * Names the channel pages that can be opened, sixteen constants whose type string equals their own
 * name. getChannelType turns an incoming string into a constant in three patterns: *_BUYER and
 * *_USER kinds come back unchanged; the plain kinds PROMOTE_PAGE, BEST_PRICE_PAGE,
 * CHANNEL_SUBSIDY, GOODS_LIST_H5_PAGE, HIDDEN_COUPON_GOODS_LIST and RANK_CHANNEL need a logged-in
 * user; and *_REBATE kinds fall back to a buyer or user counterpart when nobody is logged in.
 * Login state is read from UserManager on every call, so the same string can map differently
 * before and after login.
 */
package com.jb.taoquan.services.model.vip.request;

import android.text.TextUtils;

import app.user.UserManager;
import app.common.LoginGuard;

public enum GetChannelUrlByTypeEnum {
    GOODS_LIST_H5_PAGE_BUYER("GOODS_LIST_H5_PAGE_BUYER"),
    GOODS_LIST_H5_PAGE_REBATE("GOODS_LIST_H5_PAGE_REBATE"),
    GOODS_LIST_H5_PAGE("GOODS_LIST_H5_PAGE"),
    HIDDEN_COUPON_GOODS_LIST_USER("HIDDEN_COUPON_GOODS_LIST_USER"),
    HIDDEN_COUPON_GOODS_LIST("HIDDEN_COUPON_GOODS_LIST"),
    RANK_USER("RANK_USER"),
    RANK_CHANNEL("RANK_CHANNEL"),
    BEST_PRICE_PAGE_BUYER("BEST_PRICE_PAGE_BUYER"),
    BEST_PRICE_PAGE_REBATE("BEST_PRICE_PAGE_REBATE"),
    BEST_PRICE_PAGE("BEST_PRICE_PAGE"),
    CHANNEL_SUBSIDY_USER("CHANNEL_SUBSIDY_USER"),
    CHANNEL_SUBSIDY_REBATE("CHANNEL_SUBSIDY_REBATE"),
    CHANNEL_SUBSIDY("CHANNEL_SUBSIDY"),
    PROMOTE_PAGE_BUYER("PROMOTE_PAGE_BUYER"),
    PROMOTE_PAGE_REBATE("PROMOTE_PAGE_REBATE"),
    PROMOTE_PAGE("PROMOTE_PAGE");

    /**
     * Each constant is one shared instance, so setType changes what getType returns for every
     * caller at once, and getChannelType, which compares against getType, would then match the new
     * string instead.
     */
    private String type;

    GetChannelUrlByTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Maps a type string to the constant to open. Null or unrecognised strings fall through to
     * PROMOTE_PAGE_BUYER. Returns null only for plain gated types when
     * UserManager.getInstance().isLogin() is false, after calling LoginGuard.checkLogin().
     * Callers must handle null.
     */
    public static GetChannelUrlByTypeEnum getChannelType(String type) {
        GetChannelUrlByTypeEnum mType;
        // TextUtils.equals treats two nulls as equal and null against a non-null string as
        // unequal; no constant's type is null, so a null input matches no branch here.
        if (TextUtils.equals(type, PROMOTE_PAGE_BUYER.getType())) {
            mType = PROMOTE_PAGE_BUYER;
        } else if (TextUtils.equals(type, PROMOTE_PAGE.getType())) {
            if (UserManager.getInstance().isLogin()) {
                mType = PROMOTE_PAGE;
            } else {
                // The login check runs first as a side effect, then null tells the caller that no
                // page type was chosen.
                LoginGuard.checkLogin();
                return null;//未登录直接去登陆
            }
        } else if (TextUtils.equals(type, PROMOTE_PAGE_REBATE.getType())) {
            if (UserManager.getInstance().isLogin()) {
                mType = PROMOTE_PAGE_REBATE;
            } else {
                // Rebate kinds never return null: "PROMOTE_PAGE_REBATE" with no login yields
                // PROMOTE_PAGE_BUYER, and the same string after login yields PROMOTE_PAGE_REBATE.
                mType = PROMOTE_PAGE_BUYER;//未登录跳到买家活动
            }
        } else if (TextUtils.equals(type, BEST_PRICE_PAGE_BUYER.getType())) {
            mType = BEST_PRICE_PAGE_BUYER;
        } else if (TextUtils.equals(type, BEST_PRICE_PAGE.getType())) {
            if (UserManager.getInstance().isLogin()) {
                mType = BEST_PRICE_PAGE;
            } else {
                LoginGuard.checkLogin();
                return null;//未登录直接去登陆
            }
        } else if (TextUtils.equals(type, BEST_PRICE_PAGE_REBATE.getType())) {
            if (UserManager.getInstance().isLogin()) {
                mType = BEST_PRICE_PAGE_REBATE;
            } else {
                mType = BEST_PRICE_PAGE_BUYER;//未登录跳到买家活动
            }
        } else if (TextUtils.equals(type, CHANNEL_SUBSIDY_USER.getType())) {
            mType = CHANNEL_SUBSIDY_USER;
        } else if (TextUtils.equals(type, CHANNEL_SUBSIDY.getType())) {
            if (UserManager.getInstance().isLogin()) {
                mType = CHANNEL_SUBSIDY;
            } else {
                LoginGuard.checkLogin();
                return null;//未登录直接去登陆
            }
        } else if (TextUtils.equals(type, CHANNEL_SUBSIDY_REBATE.getType())) {
            if (UserManager.getInstance().isLogin()) {
                mType = CHANNEL_SUBSIDY_REBATE;
            } else {
                // CHANNEL_SUBSIDY has no *_BUYER constant, so its rebate fallback is
                // CHANNEL_SUBSIDY_USER.
                mType = CHANNEL_SUBSIDY_USER;//未登录跳到买家活动
            }
        } else if (TextUtils.equals(type, GOODS_LIST_H5_PAGE_BUYER.getType())) {
            mType = GOODS_LIST_H5_PAGE_BUYER;
        } else if (TextUtils.equals(type, GOODS_LIST_H5_PAGE.getType())) {
            if (UserManager.getInstance().isLogin()) {
                mType = GOODS_LIST_H5_PAGE;
            } else {
                LoginGuard.checkLogin();
                return null;//未登录直接去登陆
            }
        } else if (TextUtils.equals(type, GOODS_LIST_H5_PAGE_REBATE.getType())) {
            if (UserManager.getInstance().isLogin()) {
                mType = GOODS_LIST_H5_PAGE_REBATE;
            } else {
                mType = GOODS_LIST_H5_PAGE_BUYER;//未登录跳到买家活动
            }
        } else if (TextUtils.equals(type, HIDDEN_COUPON_GOODS_LIST.getType())) {
            if (UserManager.getInstance().isLogin()) {
                mType = HIDDEN_COUPON_GOODS_LIST;
            } else {
                LoginGuard.checkLogin();
                return null;//未登录直接去登陆
            }
        } else if (TextUtils.equals(type, HIDDEN_COUPON_GOODS_LIST_USER.getType())) {
            mType = HIDDEN_COUPON_GOODS_LIST_USER;
        } else if (TextUtils.equals(type, RANK_CHANNEL.getType())) {
            // RANK_CHANNEL, like HIDDEN_COUPON_GOODS_LIST, has an ungated *_USER kind but no
            // *_REBATE kind, so this string has only two outcomes: the gated constant or null.
            if (UserManager.getInstance().isLogin()) {
                mType = RANK_CHANNEL;
            } else {
                LoginGuard.checkLogin();
                return null;//未登录直接去登陆
            }
        } else if (TextUtils.equals(type, RANK_USER.getType())) {
            mType = RANK_USER;
        } else {
            // As the default, this hides misspellings: "PROMOTE_PAGE_BUYR" opens the same page as
            // a correct "PROMOTE_PAGE_BUYER".
            mType = PROMOTE_PAGE_BUYER;
        }
        return mType;
    }
}
