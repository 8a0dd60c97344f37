package com.tormeria.hkdhisfront.pojo.vo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * 修改密码接口入参
 * </p>
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RequestModifyPassWordVo {
    /**
     * 就诊卡号
     */
    private String cardNo;
    /**
     * 密码
     */
    private String oldPassWord;
    /**
     * 新密码
     */
    private String newPassWord;
    /**
     * 用户ID
     */
    private String userID;
}
