package com.tormeria.hkdhisfront.pojo.test;

import lombok.Data;

/**
 * @ Description   ：短信发送接口测试模型---请求
 */
@Data
public class TestSendMsgReqDTO {
}
