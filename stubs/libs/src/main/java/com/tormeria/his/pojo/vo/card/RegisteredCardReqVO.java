package com.tormeria.his.pojo.vo.card;

import lombok.Data;

/**
 * Stand-in for the maker's card-creation request (outside library, not available here).
 */
@Data
public class RegisteredCardReqVO {
    private String name;
    private String sex;
    private String dob;
    private String credNo;
    private String nation;
    private String address;
    private String telephone;
}
