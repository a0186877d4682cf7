/*
 * Holds one goods record parsed from JSON: each @SerializedName binds a snake_case key to the
 * field it annotates. The nested static classes mirror the nested JSON objects, so a caller moves
 * from the root getters down into beans and lists. The root groups item_id with six sections:
 * favorites, basic item info, presale, price promotion, publish and scope. Prices, fees, rates,
 * times and URLs are kept as strings exactly as received, and nothing here parses or checks them.
 * Int counters read 0 when their key is absent, while a missing object or array leaves its field
 * null, so check each level for null before going deeper.
 */
package com.jb.taoquan.services.model.taobao;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Root object. Gson's default reflective binding writes the private fields directly, so the
 * setters are not needed for parsing and only matter to code that builds or edits a record by
 * hand. item_id stays a String, so an id of any length passes through unchanged, with no numeric
 * overflow.
 */
public class TaoBaoGoodsInfo implements Serializable {

	@SerializedName("favorites_info")
	private FavoritesInfoBean favorites_info;
	@SerializedName("item_basic_info")
	private ItemBasicInfoBean item_basic_info;
	@SerializedName("item_id")
	private String item_id;
	@SerializedName("presale_info")
	private PresaleInfoBean presale_info;
	@SerializedName("price_promotion_info")
	private PricePromotionInfoBean price_promotion_info;
	@SerializedName("publish_info")
	private PublishInfoBean publish_info;
	@SerializedName("scope_info")
	private ScopeInfoBean scope_info;

	public FavoritesInfoBean getFavorites_info() {
		return favorites_info;
	}

	public ItemBasicInfoBean getItem_basic_info() {
		return item_basic_info;
	}

	public String getItem_id() {
		return item_id;
	}

	public PresaleInfoBean getPresale_info() {
		return presale_info;
	}

	public PricePromotionInfoBean getPrice_promotion_info() {
		return price_promotion_info;
	}

	public PublishInfoBean getPublish_info() {
		return publish_info;
	}

	public ScopeInfoBean getScope_info() {
		return scope_info;
	}

	public void setFavorites_info(FavoritesInfoBean favorites_info) {
		this.favorites_info = favorites_info;
	}

	public void setItem_basic_info(ItemBasicInfoBean item_basic_info) {
		this.item_basic_info = item_basic_info;
	}

	public void setItem_id(String item_id) {
		this.item_id = item_id;
	}

	public void setPresale_info(PresaleInfoBean presale_info) {
		this.presale_info = presale_info;
	}

	public void setPrice_promotion_info(PricePromotionInfoBean price_promotion_info) {
		this.price_promotion_info = price_promotion_info;
	}

	public void setPublish_info(PublishInfoBean publish_info) {
		this.publish_info = publish_info;
	}

	public void setScope_info(ScopeInfoBean scope_info) {
		this.scope_info = scope_info;
	}

	/**
	 * One element of favorites_detail: an int id and its title. A missing favorites_id reads 0,
	 * which looks the same as a real id of 0, and a missing title reads null.
	 */
	public static class FavoritesDetailBean  implements Serializable{
		@SerializedName("favorites_id")
		private int favorites_id;
		@SerializedName("favorites_title")
		private String favorites_title;

		public int getFavorites_id() {
			return favorites_id;
		}

		public String getFavorites_title() {
			return favorites_title;
		}

		public void setFavorites_id(int favorites_id) {
			this.favorites_id = favorites_id;
		}

		public void setFavorites_title(String favorites_title) {
			this.favorites_title = favorites_title;
		}
	}
	
	/**
	 * Wraps the favorites_detail array one level down, giving the shape favorites_info →
	 * favorites_list → favorites_detail → entries. The list is null, not empty, when the key is
	 * missing.
	 */
	public static class FavoritesListBean  implements Serializable{
		@SerializedName("favorites_detail")
		private List<FavoritesDetailBean> favorites_detail;

		public List<FavoritesDetailBean> getFavorites_detail() {
			return favorites_detail;
		}

		public void setFavorites_detail(List<FavoritesDetailBean> favorites_detail) {
			this.favorites_detail = favorites_detail;
		}
	}

	/**
	 * Pairs the favorites list with total_count. The count is stored as an int but exposed as
	 * Integer, so reading never yields null: it gives 0 when the key is absent, and
	 * {"total_count":3} gives 3. setTotal_count must not receive null, because unboxing null
	 * throws NullPointerException.
	 */
	public static class FavoritesInfoBean  implements Serializable{
		@SerializedName("favorites_list")
		private FavoritesListBean favorites_list;
		@SerializedName("total_count")
		private int total_count;

		public FavoritesListBean getFavorites_list() {
			return favorites_list;
		}

		public Integer getTotal_count() {
			return total_count;
		}

		public void setFavorites_list(FavoritesListBean favorites_list) {
			this.favorites_list = favorites_list;
		}

		public void setTotal_count(Integer total_count) {
			this.total_count = total_count;
		}
	}
	
	/**
	 * One step of the final promotion path. All six values, including promotion_fee and the start
	 * and end times, are strings, so "5.00" stays the text "5.00" and a caller converts it. The
	 * keys match MorePromotionDataBean, yet the two are separate types, so a list of one cannot be
	 * assigned to the other.
	 */
	public static class FinalPromotionPathMapDataBean  implements Serializable{
		@SerializedName("promotion_desc")
		private String promotion_desc;
		@SerializedName("promotion_end_time")
		private String promotion_end_time;
		@SerializedName("promotion_fee")
		private String promotion_fee;
		@SerializedName("promotion_id")
		private String promotion_id;
		@SerializedName("promotion_start_time")
		private String promotion_start_time;
		@SerializedName("promotion_title")
		private String promotion_title;

		public String getPromotion_desc() {
			return promotion_desc;
		}

		public String getPromotion_end_time() {
			return promotion_end_time;
		}

		public String getPromotion_fee() {
			return promotion_fee;
		}

		public String getPromotion_id() {
			return promotion_id;
		}

		public String getPromotion_start_time() {
			return promotion_start_time;
		}

		public String getPromotion_title() {
			return promotion_title;
		}

		public void setPromotion_desc(String promotion_desc) {
			this.promotion_desc = promotion_desc;
		}

		public void setPromotion_end_time(String promotion_end_time) {
			this.promotion_end_time = promotion_end_time;
		}

		public void setPromotion_fee(String promotion_fee) {
			this.promotion_fee = promotion_fee;
		}

		public void setPromotion_id(String promotion_id) {
			this.promotion_id = promotion_id;
		}

		public void setPromotion_start_time(String promotion_start_time) {
			this.promotion_start_time = promotion_start_time;
		}

		public void setPromotion_title(String promotion_title) {
			this.promotion_title = promotion_title;
		}
	}
	
	/**
	 * Element of more_promotion_map_data, reached as price_promotion_info → more_promotion_list →
	 * more_promotion_map_data. Its fields use the same keys, all kept as strings, as
	 * FinalPromotionPathMapDataBean.
	 */
	public static class MorePromotionDataBean  implements Serializable{
		@SerializedName("promotion_desc")
		private String promotion_desc;
		@SerializedName("promotion_end_time")
		private String promotion_end_time;
		@SerializedName("promotion_fee")
		private String promotion_fee;
		@SerializedName("promotion_id")
		private String promotion_id;
		@SerializedName("promotion_start_time")
		private String promotion_start_time;
		@SerializedName("promotion_title")
		private String promotion_title;

		public String getPromotion_desc() {
			return promotion_desc;
		}

		public String getPromotion_end_time() {
			return promotion_end_time;
		}

		public String getPromotion_fee() {
			return promotion_fee;
		}

		public String getPromotion_id() {
			return promotion_id;
		}

		public String getPromotion_start_time() {
			return promotion_start_time;
		}

		public String getPromotion_title() {
			return promotion_title;
		}

		public void setPromotion_desc(String promotion_desc) {
			this.promotion_desc = promotion_desc;
		}

		public void setPromotion_end_time(String promotion_end_time) {
			this.promotion_end_time = promotion_end_time;
		}

		public void setPromotion_fee(String promotion_fee) {
			this.promotion_fee = promotion_fee;
		}

		public void setPromotion_id(String promotion_id) {
			this.promotion_id = promotion_id;
		}

		public void setPromotion_start_time(String promotion_start_time) {
			this.promotion_start_time = promotion_start_time;
		}

		public void setPromotion_title(String promotion_title) {
			this.promotion_title = promotion_title;
		}
	}

	/**
	 * Object wrapper around the more_promotion_map_data array. When more_promotion_list is absent,
	 * getMore_promotion_list() on PricePromotionInfoBean returns null before this list is reached.
	 */
	public static class MorePromotionList  implements Serializable{

		@SerializedName("more_promotion_map_data")
		private List<MorePromotionDataBean> more_promotion_map_data;

		public List<MorePromotionDataBean> getMore_promotion_map_data() {
			return more_promotion_map_data;
		}

		public void setMore_promotion_map_data(
				List<MorePromotionDataBean> more_promotion_map_data) {
			this.more_promotion_map_data = more_promotion_map_data;
		}
	}

	/**
	 * One promotion tag that keeps only tag_name; Gson ignores any other keys in a tag object
	 * during parsing.
	 */
	public static class PomotionTagMapData  implements Serializable{

		@SerializedName("tag_name")
		private String tag_name;

		public String getTag_name() {
			return tag_name;
		}

		public void setTag_name(String tag_name) {
			this.tag_name = tag_name;
		}
	}
	
	/**
	 * Wrapper for the promotion_tag_map_data array under promotion_tag_list; its elements are
	 * PomotionTagMapData beans.
	 */
	public static class PromotionTagList  implements Serializable{

		@SerializedName("promotion_tag_map_data")
		private List<PomotionTagMapData> promotion_tag_map_data;

		public List<PomotionTagMapData> getPromotion_tag_map_data() {
			return promotion_tag_map_data;
		}

		public void setPromotion_tag_map_data(
				List<PomotionTagMapData> promotion_tag_map_data) {
			this.promotion_tag_map_data = promotion_tag_map_data;
		}
	}

	/**
	 * Wrapper for the final_promotion_path_map_data array under final_promotion_path_list.
	 */
	public static class FinalPromotionPathListBean  implements Serializable{
		@SerializedName("final_promotion_path_map_data")
		private List<FinalPromotionPathMapDataBean> final_promotion_path_map_data;

		public List<FinalPromotionPathMapDataBean> getFinalPromotionPatMapData() {
			return final_promotion_path_map_data;
		}

		public void setFinal_promotion_path_map_data(
				List<FinalPromotionPathMapDataBean> final_promotion_path_map_data) {
			this.final_promotion_path_map_data = final_promotion_path_map_data;
		}
	}
	
	/**
	 * Two scope strings, material_lib_type and superior_brand, passed through as received; no set
	 * of allowed values is checked here.
	 */
	public static class ScopeInfoBean implements Serializable{
		@SerializedName("material_lib_type")
		private String material_lib_type;
		@SerializedName("superior_brand")
		private String superior_brand;

		public String getMaterial_lib_type() {
			return material_lib_type;
		}

		public String getSuperior_brand() {
			return superior_brand;
		}

		public void setMaterial_lib_type(String material_lib_type) {
			this.material_lib_type = material_lib_type;
		}

		public void setSuperior_brand(String superior_brand) {
			this.superior_brand = superior_brand;
		}
	}
	
	/**
	 * Commission and subsidy amounts and rates, all kept as strings. Nothing here derives one
	 * value from another, so each value is exactly what the JSON held.
	 */
	public static class IncomeInfoBean  implements Serializable{
		@SerializedName("commission_amount")
		private String commission_amount;
		@SerializedName("commission_rate")
		private String commission_rate;
		@SerializedName("subsidy_amount")
		private String subsidy_amount;
		@SerializedName("subsidy_rate")
		private String subsidy_rate;
		@SerializedName("subsidy_upper_limit")
		private String subsidy_upper_limit;

		public String getCommission_amount() {
			return commission_amount;
		}

		public String getCommission_rate() {
			return commission_rate;
		}

		public String getSubsidy_amount() {
			return subsidy_amount;
		}

		public String getSubsidy_rate() {
			return subsidy_rate;
		}

		public void setCommission_amount(String commission_amount) {
			this.commission_amount = commission_amount;
		}

		public void setCommission_rate(String commission_rate) {
			this.commission_rate = commission_rate;
		}

		public void setSubsidy_amount(String subsidy_amount) {
			this.subsidy_amount = subsidy_amount;
		}

		public void setSubsidy_rate(String subsidy_rate) {
			this.subsidy_rate = subsidy_rate;
		}
	}

	/**
	 * Links and sales figures for publishing the item. click_url and coupon_share_url are opaque
	 * strings, the two sales counters are ints that read 0 when absent, and income_info is null
	 * when its object is missing.
	 */
	public static class PublishInfoBean  implements Serializable{
		@SerializedName("click_url")
		private String click_url;
		@SerializedName("coupon_share_url")
		private String coupon_share_url;
		@SerializedName("daily_promotion_sales")
		private int daily_promotion_sales;
		@SerializedName("income_info")
		private IncomeInfoBean income_info;
		/**
		 * income_rate sits here as a plain string, separate from the IncomeInfoBean figures.
		 */
		@SerializedName("income_rate")
		private String income_rate;
		@SerializedName("two_hour_promotion_sales")
		private int two_hour_promotion_sales;

		public String getClick_url() {
			return click_url;
		}

		public String getCoupon_share_url() {
			return coupon_share_url;
		}

		public int getDaily_promotion_sales() {
			return daily_promotion_sales;
		}

		public IncomeInfoBean getIncome_info() {
			return income_info;
		}

		public String getIncome_rate() {
			return income_rate;
		}

		public int getTwo_hour_promotion_sales() {
			return two_hour_promotion_sales;
		}

		public void setClick_url(String click_url) {
			this.click_url = click_url;
		}

		public void setCoupon_share_url(String coupon_share_url) {
			this.coupon_share_url = coupon_share_url;
		}

		public void setDaily_promotion_sales(int daily_promotion_sales) {
			this.daily_promotion_sales = daily_promotion_sales;
		}

		public void setIncome_info(IncomeInfoBean income_info) {
			this.income_info = income_info;
		}

		public void setIncome_rate(String income_rate) {
			this.income_rate = income_rate;
		}

		public void setTwo_hour_promotion_sales(int two_hour_promotion_sales) {
			this.two_hour_promotion_sales = two_hour_promotion_sales;
		}
	}
	
	/**
	 * Price and promotion details. reserve_price, zk_final_price, final_promotion_price and
	 * predict_rounding_up_price are all strings, so they must be parsed before they are compared:
	 * as strings, "9.00".compareTo("10.00") is positive. final_promotion_path_list and
	 * more_promotion_list have getters but no setters, so only deserialization fills them.
	 */
	public static class PricePromotionInfoBean  implements Serializable{
		@SerializedName("final_promotion_path_list")
		private FinalPromotionPathListBean final_promotion_path_list;
		@SerializedName("final_promotion_price")
		private String final_promotion_price;
		@SerializedName("more_promotion_list")
		private MorePromotionList more_promotion_list;
		@SerializedName("predict_rounding_up_price")
		private String predict_rounding_up_price;
		@SerializedName("predict_rounding_up_price_desc")
		private String predict_rounding_up_price_desc;
		@SerializedName("promotion_tag_list")
		private PromotionTagList promotion_tag_list;
		@SerializedName("reserve_price")
		private String reserve_price;
		@SerializedName("zk_final_price")
		private String zk_final_price;

		public FinalPromotionPathListBean getFinalPromotionPathList() {
			return final_promotion_path_list;
		}

		public String getFinal_promotion_price() {
			return final_promotion_price;
		}

		public MorePromotionList getMore_promotion_list() {
			return more_promotion_list;
		}

		public String getPredict_rounding_up_price() {
			return predict_rounding_up_price;
		}

		public String getPredict_rounding_up_price_desc() {
			return predict_rounding_up_price_desc;
		}

		public PromotionTagList getPromotion_tag_list() {
			return promotion_tag_list;
		}

		public String getReserve_price() {
			return reserve_price;
		}

		public String getZk_final_price() {
			return zk_final_price;
		}

		public void setFinal_promotion_price(String final_promotion_price) {
			this.final_promotion_price = final_promotion_price;
		}

		public void setPredict_rounding_up_price(String predict_rounding_up_price) {
			this.predict_rounding_up_price = predict_rounding_up_price;
		}

		public void setPredict_rounding_up_price_desc(
				String predict_rounding_up_price_desc) {
			this.predict_rounding_up_price_desc = predict_rounding_up_price_desc;
		}

		public void setPromotion_tag_list(PromotionTagList promotion_tag_list) {
			this.promotion_tag_list = promotion_tag_list;
		}

		public void setReserve_price(String reserve_price) {
			this.reserve_price = reserve_price;
		}

		public void setZk_final_price(String zk_final_price) {
			this.zk_final_price = zk_final_price;
		}
	}
	
	/**
	 * Holds presale_deposit as a string. For an item without a presale_info object,
	 * getPresale_info() on the root returns null, so check that before reading the deposit.
	 */
	public static class PresaleInfoBean  implements Serializable{
		@SerializedName("presale_deposit")
		private String presale_deposit;

		public String getPresale_deposit() {
			return presale_deposit;
		}

		public void setPresale_deposit(String presale_deposit) {
			this.presale_deposit = presale_deposit;
		}
	}

}
