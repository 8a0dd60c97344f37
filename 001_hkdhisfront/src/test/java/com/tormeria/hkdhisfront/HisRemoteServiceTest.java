/*
 * Calls HisRemoteService.requestHis directly and the test controller's raw HIS routes. It covers
 * success, a missing template, a failed HIS call and a reply that does not unmarshal into the
 * asked class. requestHis takes a transaction ID, a transCode, a map of request objects and the
 * reply class.
 */
package com.tormeria.hkdhisfront;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.pojo.dto.ReponseDataDTO;
import com.tormeria.hkdhisfront.pojo.dto.ReponsePacsResultDTO;
import com.tormeria.hkdhisfront.pojo.dto.ResultInfoDTO;
import com.tormeria.hkdhisfront.pojo.vo.RequestPacsResultVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestReconciliationVo;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** HisRemoteServiceImpl's outcomes, and TestController's raw HIS calls (HTTP-GET and SOAP forms). */
class HisRemoteServiceTest extends JobTestSupport {

    private static final String XML = "<Request><ReportId>JC0001</ReportId></Request>";

    /**
     * Request map for transCode 093 holding one report lookup.
     */
    private static Map<String, Object> exam(String reportId) {
        return Map.of("inspectionCheckResults", RequestPacsResultVo.builder().reportId(reportId).build());
    }

    /**
     * Success echoes the transaction ID and unmarshals the report; an unknown transCode fails with
     * the missing-template message; a start time of "x" with no end fails the HIS call; asking for
     * ResultInfoDTO on an exam reply fails in JAXB.
     */
    @Test
    void requestHisOutcomes() {
        FrontResponse<ReponsePacsResultDTO> ok = his.requestHis("T1", "093", exam("JC0001"), ReponsePacsResultDTO.class);
        assertTrue(ok.isSuccess());
        assertEquals("T1", ok.getTransactionId());
        assertEquals("CT", ok.getBody().getContent().getType());

        FrontResponse<ResultInfoDTO> noTemplate = his.requestHis("T2", "XYZ", new HashMap<>(), ResultInfoDTO.class);
        assertFalse(noTemplate.isSuccess());
        assertEquals("参数模板不存在", noTemplate.getMessage());

        Map<String, Object> badPeriod = Map.of("getHisBill", RequestReconciliationVo.builder().hisOperNum("zwby").startTime("x").build());
        assertEquals("his请求失败", his.requestHis("T3", "099", badPeriod, ReponseDataDTO.class).getMessage());

        // a reply of another root than the class asked for cannot be read
        assertEquals("JAXB执行失败", his.requestHis("T4", "093", exam("JC0001"), ResultInfoDTO.class).getMessage());
    }

    /**
     * The GET route returns the HIS reply XML for the report, the SOAP route carries the same
     * report, and leaving out xml makes the HIS answer Result -1.
     */
    @Test
    void rawHisCalls() {
        String viaGet = rest.getForObject("/test/testHis?code={c}&xml={x}", String.class, "093", XML);
        assertTrue(viaGet.startsWith("<ReponsePacsResult><Result>0</Result>") && viaGet.contains("<reportName>胸部CT平扫</reportName>"), viaGet);
        String viaSoap = rest.getForObject("/test/testHis2?code={c}&xml={x}", String.class, "093", XML);
        assertTrue(viaSoap.contains("<reportName>胸部CT平扫</reportName>"), viaSoap);
        assertTrue(rest.getForObject("/test/testHis?code={c}", String.class, "093").contains("<Result>-1</Result>"));
    }
}
