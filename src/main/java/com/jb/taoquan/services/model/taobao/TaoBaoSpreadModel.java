/*
 * Maps a spread reply as tbk_spread_get_response → results → tbk_spread, a list whose entries each
 * hold content and err_msg. The Java names are camelCase, and @SerializedName alone carries the
 * snake_case keys, so editing an annotation value changes which key binds. Both the root and
 * ResultsDTO extend BaseResponse and so carry its fields at those two levels. Any link of
 * getTbkSpreadGetResponse().getResults().getTbkSpread() is null when its key is absent.
 */
package com.jb.taoquan.services.model.taobao;

import com.google.gson.annotations.SerializedName;
import com.jb.okgo.model.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class TaoBaoSpreadModel extends BaseResponse {
    @SerializedName("tbk_spread_get_response")
    private TbkSpreadGetResponseDTO tbkSpreadGetResponse;

    public TbkSpreadGetResponseDTO getTbkSpreadGetResponse() {
        return tbkSpreadGetResponse;
    }

    public void setTbkSpreadGetResponse(TbkSpreadGetResponseDTO tbkSpreadGetResponse) {
        this.tbkSpreadGetResponse = tbkSpreadGetResponse;
    }

    public static class TbkSpreadGetResponseDTO {
        /**
         * totalResults is a boxed Integer, so a missing total_results stays null rather than 0.
         */
        @SerializedName("total_results")
        private Integer totalResults;
        @SerializedName("results")
        private ResultsDTO results;

        public Integer getTotalResults() {
            return totalResults;
        }

        public void setTotalResults(Integer totalResults) {
            this.totalResults = totalResults;
        }

        public ResultsDTO getResults() {
            return results;
        }

        public void setResults(ResultsDTO results) {
            this.results = results;
        }
    }

    public static class ResultsDTO extends BaseResponse implements Serializable  {
        @SerializedName("tbk_spread")
        private List<TbkSpreadDTO> tbkSpread;

        public List<TbkSpreadDTO> getTbkSpread() {
            return tbkSpread;
        }

        public void setTbkSpread(List<TbkSpreadDTO> tbkSpread) {
            this.tbkSpread = tbkSpread;
        }
    }

    /**
     * Each entry has its own content and err_msg, so results are read element by element.
     */
    public static class TbkSpreadDTO {
        @SerializedName("content")
        private String content;
        @SerializedName("err_msg")
        private String errMsg;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }
    }
}
