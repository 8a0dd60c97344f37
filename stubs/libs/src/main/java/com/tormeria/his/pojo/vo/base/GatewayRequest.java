package com.tormeria.his.pojo.vo.base;

import lombok.Data;

/**
 * Stand-in for the maker's gateway request envelope (outside library, not available here): the
 * fields the card endpoints read.
 */
@Data
public class GatewayRequest<T> {
    private String transactionId;
    private String channel;
    private String channelName;
    private String organCode;
    private T body;
}
