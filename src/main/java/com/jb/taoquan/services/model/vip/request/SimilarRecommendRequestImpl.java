/*
 * Wraps one SimilarRecommendRequest in a public field, so code can read or replace it without the
 * getter and setter.
 */
package com.jb.taoquan.services.model.vip.request;

public class SimilarRecommendRequestImpl {
    public SimilarRecommendRequest request;

    public SimilarRecommendRequestImpl(SimilarRecommendRequest request) {
        this.request = request;
    }

    public SimilarRecommendRequest getRequest() {
        return request;
    }

    public void setRequest(SimilarRecommendRequest request) {
        this.request = request;
    }
}
