// Stand-in for the Taobao trade SDK's AlibcDegradeType (com.alibaba.alibcprotocol.param).
package com.alibaba.alibcprotocol.param;

public enum AlibcDegradeType {
    H5
}
