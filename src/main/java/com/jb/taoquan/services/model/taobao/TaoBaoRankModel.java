/*
 * Holds the result_list array of TaoBaoFavoriteList entries alongside the inherited BaseResponse
 * fields. getResult returns null, not an empty list, when the key is missing.
 */
package com.jb.taoquan.services.model.taobao;

import com.google.gson.annotations.SerializedName;
import com.jb.okgo.model.BaseResponse;

import java.util.List;

public class TaoBaoRankModel extends BaseResponse {

	@SerializedName("result_list")
	private List<TaoBaoFavoriteList> result_list;

	public List<TaoBaoFavoriteList> getResult() {
		return result_list;
	}

	public void setResult(List<TaoBaoFavoriteList> result) {
		this.result_list = result;
	}

}
