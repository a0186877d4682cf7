package com.jb.taoquan.model;

import com.jb.okgo.model.BaseResponse;

/** 手机号验证的结果：code 为 "200" 时验证通过，否则 message 说明原因 */
public class VerifyModel extends BaseResponse {
}
