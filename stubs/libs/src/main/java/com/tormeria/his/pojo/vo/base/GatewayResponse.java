package com.tormeria.his.pojo.vo.base;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Stand-in for the maker's gateway response envelope (outside library, not available here): a
 * success flag, a message and the body, built by the two factories the card service calls.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class GatewayResponse<T> {
    private String transactionId;
    private boolean success;
    private String message;
    private T body;

    public static <T> GatewayResponse<T> specialSuccess(T body, String transactionId) {
        return new GatewayResponse<>(transactionId, true, "成功", body);
    }

    public static <T> GatewayResponse<T> specialError(String message, String transactionId) {
        return new GatewayResponse<>(transactionId, false, message, null);
    }
}
