package com.tormeria.hkdhisfront.pojo.vo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * @ClassName ReponseAddBalanceRecordVo
 * @Describtion 预交金记录
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class ReponseAddBalanceRecordVo {

    /**
     * result 返回信息
     */
    private String result;
    /**
     * err 错误信息
     */
    private String err;

    /**
     * 预交金记录
     */
    private List<PrePayRecord> prePayRecordList;
}
