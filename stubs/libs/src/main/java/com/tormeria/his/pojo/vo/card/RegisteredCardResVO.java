package com.tormeria.his.pojo.vo.card;

import lombok.Data;

/**
 * Stand-in for the maker's card-creation reply (outside library, not available here).
 */
@Data
public class RegisteredCardResVO {
    private String cardNo;
    private String cardType;
    private String patientId;
    private String patientNo;
    private String name;
    private String sex;
    private String dob;
    private String credNo;
    private String credType;
    private String telephone;
    private String address;
    private String vacancy;
}
