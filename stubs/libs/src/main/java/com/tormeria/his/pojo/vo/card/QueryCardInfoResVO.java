package com.tormeria.his.pojo.vo.card;

import lombok.Data;

/**
 * Stand-in for the maker's card query reply (outside library, not available here).
 */
@Data
public class QueryCardInfoResVO {
    private String cardNo;
    private String cardType;
    private String name;
    private String sex;
    private String dob;
    private String credNo;
    private String credType;
    private String telephone;
    private String address;
    private String patientId;
    private String patientNo;
    private String pactCode;
    private String maritalStatus;
    private String remark;
    private String vacancy;
}
