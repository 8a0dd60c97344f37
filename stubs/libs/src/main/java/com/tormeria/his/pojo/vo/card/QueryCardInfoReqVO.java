package com.tormeria.his.pojo.vo.card;

import lombok.Data;

/**
 * Stand-in for the maker's card query request (outside library, not available here).
 */
@Data
public class QueryCardInfoReqVO {
    private String credNo;
    private String name;
}
