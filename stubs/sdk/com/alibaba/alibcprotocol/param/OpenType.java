// Stand-in for the Taobao trade SDK's OpenType (com.alibaba.alibcprotocol.param).
package com.alibaba.alibcprotocol.param;

public enum OpenType {
    Auto
}
