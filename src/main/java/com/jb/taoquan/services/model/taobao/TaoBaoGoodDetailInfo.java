/*
 * Nested Serializable holders for an item detail response. The outer object holds one response
 * bean, which holds a results bean, whose list holds item detail records. Each record ties an item
 * id and an input id to basic info, presale times and deposit, price promotion info reused from
 * TaoBaoGoodsInfo, and publish info with sales counts, an income rate and a top-N block. Callers
 * reach a record through getGoodDetailsInfo, then getResults, then getTbk_item_detail. Nothing is
 * initialised, so any link in that chain may be null.
 */
package com.jb.taoquan.services.model.taobao;

import java.io.Serializable;
import java.util.List;

public class TaoBaoGoodDetailInfo implements Serializable{
    private TbkItemInfoUpgradeGetResponseBean tbk_item_info_upgrade_get_response;

    /**
     * The getter name differs from the setter setTbk_item_info_upgrade_get_response, so reading
     * code must call getGoodDetailsInfo.
     */
    public TbkItemInfoUpgradeGetResponseBean getGoodDetailsInfo() {
        return tbk_item_info_upgrade_get_response;
    }

    public void setTbk_item_info_upgrade_get_response(TbkItemInfoUpgradeGetResponseBean tbk_item_info_upgrade_get_response) {
        this.tbk_item_info_upgrade_get_response = tbk_item_info_upgrade_get_response;
    }

    /**
     * A pass-through layer between the outer object and the results; it adds no data of its own.
     */
    public static class TbkItemInfoUpgradeGetResponseBean implements Serializable{
        private ResultsBean results;

        public ResultsBean getResults() {
            return results;
        }

        public void setResults(ResultsBean results) {
            this.results = results;
        }

    }
    /**
     * Declared directly in TaoBaoGoodDetailInfo, not inside the response bean, so other code
     * refers to it as TaoBaoGoodDetailInfo.ResultsBean.
     */
    public static class ResultsBean implements Serializable{
        /**
         * A list, so one response can carry several item records. It may be null or empty, so
         * check before taking element 0.
         */
        private List<TbkItemDetailBean> tbk_item_detail;

        public List<TbkItemDetailBean> getTbk_item_detail() {
            return tbk_item_detail;
        }

        public void setTbk_item_detail(List<TbkItemDetailBean> tbk_item_detail) {
            this.tbk_item_detail = tbk_item_detail;
        }

    }

    public static class TbkItemDetailBean implements Serializable{
        /**
         * Both ids are kept as strings, so compare them with equals rather than ==.
         */
        private String input_item_iid;
        private ItemBasicInfoBean item_basic_info;
        private String item_id;
        private PresaleInfoBean presale_info;
        /**
         * This type comes from TaoBaoGoodsInfo, so changing that nested class also changes the
         * shape of this record.
         */
        private TaoBaoGoodsInfo.PricePromotionInfoBean price_promotion_info;
        private PublishInfoBean publish_info;

        public String getInput_item_iid() {
            return input_item_iid;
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

        public TaoBaoGoodsInfo.PricePromotionInfoBean getPrice_promotion_info() {
            return price_promotion_info;
        }

        public PublishInfoBean getPublish_info() {
            return publish_info;
        }

        public void setInput_item_iid(String input_item_iid) {
            this.input_item_iid = input_item_iid;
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

        public void setPrice_promotion_info(TaoBaoGoodsInfo.PricePromotionInfoBean price_promotion_info) {
            this.price_promotion_info = price_promotion_info;
        }

        public void setPublish_info(PublishInfoBean publish_info) {
            this.publish_info = publish_info;
        }
    }
    /**
     * The four times are boxed Long, so an absent time stays null instead of 0. The deposit and
     * the discount text are strings kept as received.
     */
    public static class PresaleInfoBean implements Serializable{
        private String presale_deposit;
        private String presale_discount_fee_text;
        private Long presale_end_time;
        private Long presale_start_time;
        private Long presale_tail_end_time;
        private Long presale_tail_start_time;

        public String getPresale_deposit() {
            return presale_deposit;
        }

        public String getPresale_discount_fee_text() {
            return presale_discount_fee_text;
        }

        public Long getPresale_end_time() {
            return presale_end_time;
        }

        public Long getPresale_start_time() {
            return presale_start_time;
        }

        public Long getPresale_tail_end_time() {
            return presale_tail_end_time;
        }

        public Long getPresale_tail_start_time() {
            return presale_tail_start_time;
        }

        public void setPresale_deposit(String presale_deposit) {
            this.presale_deposit = presale_deposit;
        }

        public void setPresale_discount_fee_text(String presale_discount_fee_text) {
            this.presale_discount_fee_text = presale_discount_fee_text;
        }

        public void setPresale_end_time(Long presale_end_time) {
            this.presale_end_time = presale_end_time;
        }

        public void setPresale_start_time(Long presale_start_time) {
            this.presale_start_time = presale_start_time;
        }

        public void setPresale_tail_end_time(Long presale_tail_end_time) {
            this.presale_tail_end_time = presale_tail_end_time;
        }

        public void setPresale_tail_start_time(Long presale_tail_start_time) {
            this.presale_tail_start_time = presale_tail_start_time;
        }
    }

    /**
     * The two sales counts are primitive int, so a missing count reads as 0 and cannot be told
     * apart from real zero sales. The income rate stays a string.
     */
    public static class PublishInfoBean implements Serializable{
        private int daily_promotion_sales;
        private String income_rate;
        /**
         * Null when the record has no top-N block, so check it before reading its fields.
         */
        private TopnInfoBean topn_info;
        private int two_hour_promotion_sales;

        public int getDaily_promotion_sales() {
            return daily_promotion_sales;
        }

        public String getIncome_rate() {
            return income_rate;
        }

        public TopnInfoBean getTopn_info() {
            return topn_info;
        }

        public int getTwo_hour_promotion_sales() {
            return two_hour_promotion_sales;
        }

        public void setDaily_promotion_sales(int daily_promotion_sales) {
            this.daily_promotion_sales = daily_promotion_sales;
        }

        public void setIncome_rate(String income_rate) {
            this.income_rate = income_rate;
        }

        public void setTopn_info(TopnInfoBean topn_info) {
            this.topn_info = topn_info;
        }

        public void setTwo_hour_promotion_sales(int two_hour_promotion_sales) {
            this.two_hour_promotion_sales = two_hour_promotion_sales;
        }

        /**
         * The start time, end time and rate are strings, while the quantity and total count are
         * ints. Nothing here parses them, so callers convert the text themselves.
         */
        public static class TopnInfoBean implements Serializable{
            private String topn_end_time;
            private int topn_quantity;
            private String topn_rate;
            private String topn_start_time;
            private int topn_total_count;

            public String getTopn_end_time() {
                return topn_end_time;
            }

            public int getTopn_quantity() {
                return topn_quantity;
            }

            public String getTopn_rate() {
                return topn_rate;
            }

            public String getTopn_start_time() {
                return topn_start_time;
            }

            public int getTopn_total_count() {
                return topn_total_count;
            }

            public void setTopn_end_time(String topn_end_time) {
                this.topn_end_time = topn_end_time;
            }

            public void setTopn_quantity(int topn_quantity) {
                this.topn_quantity = topn_quantity;
            }

            public void setTopn_rate(String topn_rate) {
                this.topn_rate = topn_rate;
            }

            public void setTopn_start_time(String topn_start_time) {
                this.topn_start_time = topn_start_time;
            }

            public void setTopn_total_count(int topn_total_count) {
                this.topn_total_count = topn_total_count;
            }
        }
    }

}
