/*
 * Offers two GET test endpoints under test/ that send a code and an XML body to the HIS backend.
 * testHis posts them through HttpUtils to the his.url address and cuts the wrapped reply down to
 * the inner XML with plain string replacements. testHis2 hands the same pair to a new
 * CxfClientUtil for the his.wsdlUrl service, calling its "Process" operation.
 */
package com.tormeria.hkdhisfront.controller;

import com.tormeria.hkdhisfront.service.HisRemoteService;
import com.tormeria.hkdhisfront.utils.CxfClientUtil;
import com.tormeria.hkdhisfront.utils.HttpUtils;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(tags = "测试Api")
@RequestMapping("test/")
public class TestController {
    @Autowired
    HisRemoteService hisRemoteService;
    @Value("${his.url}")
    private String hisUrl;
    @Value("${his.wsdlUrl}")
    private String hisWsdlUrl;
    private static final Logger logger = LoggerFactory.getLogger(TestController.class);

    @ApiOperation("直接调用his接口")
    @GetMapping("testHis")
    public String testHis(@RequestParam("code") String code,
                          @RequestParam(value = "xml", required = false) String xml) {
        // set on both paths: the cleaned reply on success, or the failure constant from the catch
        // block.
        String responseHisXml = null;
        try {
            logger.info("直接调用his接口----------");
            // code is required by the mapping but xml may be absent, so a null xml can reach
            // HttpUtils here.
            responseHisXml = HttpUtils.getContent(hisUrl, code, xml);
            // strip the SOAP envelope and unescape the embedded XML
            responseHisXml = responseHisXml.replace("<?xml version=\"1.0\" encoding=\"utf-8\"?>","");
            responseHisXml = responseHisXml.replace("<string xmlns=\"http://tempuri.org/\">","");
            // unescaping must come before the utf-16 removal below, because the inner declaration
            // arrives escaped, e.g. "&lt;?xml version="1.0" encoding="utf-16"?&gt;&lt;R&gt;" only
            // becomes removable after this and the next line turn it into "<?xml ...?><R>".
            responseHisXml= responseHisXml.replace("&lt;","<");
            responseHisXml= responseHisXml.replace("&gt;",">");
            responseHisXml= responseHisXml.replace("\r\n","");
            responseHisXml= responseHisXml.replace("<?xml version=\"1.0\" encoding=\"utf-16\"?>","");
            responseHisXml= responseHisXml.replace("</string>","");
        } catch (Exception e) {
            e.printStackTrace();
            // any exception, including a NullPointerException from a null reply reaching the first
            // replace, yields the SEND_FAILED text instead of an error, so the caller always gets
            // a string.
            responseHisXml = CxfClientUtil.SEND_FAILED;
        }
        logger.info("new请求结果his:{}",responseHisXml);
        return responseHisXml;
    }

    @ApiOperation("调用his接口")
    @GetMapping("testHis2")
    public String testHis2(@RequestParam("code") String code,
                           @RequestParam("xml") String xml) {
        // a fresh client is built per request; nothing is reused between calls.
        CxfClientUtil cxfClientUtil = new  CxfClientUtil();
        return cxfClientUtil.send(hisWsdlUrl, "Process", code, xml);
    }
}
