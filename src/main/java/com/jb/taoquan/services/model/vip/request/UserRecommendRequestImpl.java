/*
 * Wraps one UserRecommendRequest in a public field given at construction.
 */
package com.jb.taoquan.services.model.vip.request;

public class UserRecommendRequestImpl {

    public UserRecommendRequest request;

    public UserRecommendRequestImpl(UserRecommendRequest request) {
        this.request = request;
    }
}
