/*
 * Wraps a request payload that is carried as one JSON string.
 */
package com.tormeria.hkdhisfront.payment.model;

import lombok.Data;

@Data
public class RequestBody {
    private String jsonInfo;
}
