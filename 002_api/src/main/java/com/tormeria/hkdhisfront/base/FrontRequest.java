/*
 * Generic request envelope: the transaction id, channel, channel name and organisation code sit
 * beside a body of the call-specific type T.
 */
package com.tormeria.hkdhisfront.base;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 前置机统一请求报文: 交易流水、渠道、机构与业务体
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class FrontRequest<T> {
    @ApiModelProperty("交易流水号")
    private String transactionId;
    @ApiModelProperty("渠道")
    private String channel;
    @ApiModelProperty("渠道名称")
    private String channelName;
    @ApiModelProperty("机构编码")
    private String organCode;
    @ApiModelProperty("业务参数")
    private T body;
}
