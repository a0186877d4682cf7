/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.jb.taoquan.model;

public class SimilarRecommendModel {
}
