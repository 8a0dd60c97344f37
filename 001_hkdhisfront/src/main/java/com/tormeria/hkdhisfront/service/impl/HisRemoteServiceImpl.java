/*
 * Sends a templated XML request to the his web service and turns its reply into a typed object.
 * requestHis builds the request XML from the method code and parameter map, then calls the
 * configured operation through CxfClientUtil. It rejects empty or error-marked replies, strips the
 * string-element wrapper and XML declarations, and unmarshals what remains into the requested
 * class. Failures along this path come back as error responses with code "0".
 */
package com.tormeria.hkdhisfront.service.impl;

import com.alibaba.fastjson.JSON;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.common.enums.MethodCodeEnum;
import com.tormeria.hkdhisfront.service.HisRemoteService;
import com.tormeria.hkdhisfront.utils.CxfClientUtil;
import com.tormeria.hkdhisfront.utils.XmlTemplateKit;
import com.tormeria.hkdhisfront.utils.XmlUtil;

import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * @Title: HisRemoteServiceImpl
 * @Description: His接口调用远程服务入口
 */
@Service
public class HisRemoteServiceImpl implements HisRemoteService {

    private static final Logger log = LoggerFactory.getLogger(HisRemoteServiceImpl.class);

    @Value("${his.wsdlUrl}")
    public String hisWsdlUrl;//his webserver url

    @Value("${his.method}")
    public String method;//his webserver method

    @Value("${his.debug}")
    public Boolean debug;

    @Resource
    private CxfClientUtil cxfClientUtil;

    private String code = "?transCode=";

    private String xml = "&xml=";

    static {
        // Templates are loaded once when the class is initialised, before any requestHis call can
        // render one.
        XmlTemplateKit.init();
    }

    @Override
    public <T> FrontResponse<T> requestHis(String transactionId, String transCode, Map map, Class<T> clazz) {
        //将参数与his请求模板关联,生成xml
        final String requestHisXml = XmlTemplateKit.process(transCode, map);
        // An empty render is an error except for the CHECK, CREATE_CARD_NUMBER and REGISTER_LEVEL
        // codes, which go on to call his with the empty string as their request.
        if (StringUtils.isEmpty(requestHisXml) && !transCode.equals(MethodCodeEnum.CHECK.getValue()) && !transCode.equals(MethodCodeEnum.CREATE_CARD_NUMBER.getValue()) && !transCode.equals(MethodCodeEnum.REGISTER_LEVEL.getValue())) {
            return FrontResponse.error(transactionId, "0", "参数模板不存在");
        }
        log.info("requestHisXml模板：" + JSON.toJSONString(requestHisXml));

        String responseHisXml = "";
        try {
            //cxf 调用His
            responseHisXml = cxfClientUtil.send(hisWsdlUrl, method, transCode, requestHisXml);
        } catch (Exception e) {
            e.printStackTrace();
            return FrontResponse.error(transactionId, "0", "his响应结果失败");
        }

        // Checked before the marker test below, so a null reply never reaches contains.
        if (StringUtils.isEmpty(responseHisXml)) {
            return FrontResponse.error(transactionId, "0", "his响应结果失败");
        }
        // A reply containing this marker text anywhere is treated as a his-side failure, even if
        // the rest of it would parse.
        if (responseHisXml.contains("获取数据错误")) {
            return FrontResponse.error(transactionId, "0", "his请求失败");
        }

        log.info("requestHisXml执行结果：" + JSON.toJSONString(responseHisXml));
        //xml 处理
        responseHisXml = responseHisXml.replace("<?xml version=\"1.0\" encoding=\"utf-8\"?>", "");
        // With the utf-8 declaration removed just above, these replacements also drop the utf-16
        // declaration, the string element with its namespace, and CRLF pairs, so only the inner
        // document reaches XmlUtil; a lone LF stays in.
        responseHisXml = responseHisXml.replace("<string xmlns=\"http://tempuri.org/\">", "");
        responseHisXml = responseHisXml.replace("\r\n", "");
        responseHisXml = responseHisXml.replace("<?xml version=\"1.0\" encoding=\"utf-16\"?>", "");
        responseHisXml = responseHisXml.replace("</string>", "");
        log.info("xml处理结果：" + responseHisXml);
        //jaxb
        final T resHisDTO = XmlUtil.convertToJavaBean(responseHisXml, clazz);

        // A null result from the conversion is reported as a JAXB failure instead of a success
        // with an empty body.
        if (null == resHisDTO) {
            return FrontResponse.error(transactionId, "0", "JAXB执行失败");
        }

        return FrontResponse.success(transactionId, resHisDTO);
    }

}
