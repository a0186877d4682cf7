// Stand-in for the Taobao trade SDK's AlibcShowParams (com.alibaba.alibcprotocol.param): how a
// Taobao page is to be opened.
package com.alibaba.alibcprotocol.param;

public class AlibcShowParams {
    private String backUrl;
    private OpenType openType = OpenType.Auto;
    private AlibcDegradeType degradeType;
    private String degradeUrl;

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public void setOpenType(OpenType openType) {
        this.openType = openType;
    }

    public void setDegradeType(AlibcDegradeType degradeType) {
        this.degradeType = degradeType;
    }

    public void setDegradeUrl(String degradeUrl) {
        this.degradeUrl = degradeUrl;
    }
}
