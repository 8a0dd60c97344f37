/*
 * Response object with a data code, a message text and a card number, all held as strings; Lombok
 * generates its accessors, constructors and builder.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
public class ReponseCardNoVo {
    @ApiModelProperty("数据码")
    private String result;
    @ApiModelProperty("数据信息")
    private String err;
    @ApiModelProperty("卡号")
    private String cardNo;
}
