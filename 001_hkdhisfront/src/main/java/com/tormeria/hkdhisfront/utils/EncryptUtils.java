/*
 * Builds an XML request from a template chosen by code and filled from map, sends it to url, and
 * binds the XML reply to the caller's class. encrypt encrypts and signs the request and posts it,
 * then unwraps and decrypts the reply. queryPolymer sends the XML unencrypted as a GET parameter.
 * Template setup runs once after injection. Both methods log each stage, print any exception's
 * stack trace and return null.
 */
package com.tormeria.hkdhisfront.utils;

import com.alibaba.fastjson.JSON;
import com.tormeria.hkdhisfront.config.ProPropertiesConstant;
import com.tormeria.hkdhisfront.config.WXBizMsgCrypt;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

@Component
public class EncryptUtils {
    private static final Logger log = LoggerFactory.getLogger(EncryptUtils.class);

    @Autowired
    private ProPropertiesConstant propertiesConstant;
    /**
     * Runs after propertiesConstant is injected, so templates are ready before either request
     * method is called.
     */
    @PostConstruct
    public void init() {
        XmlTemplateKit.init();
    }
    public <T> T   encrypt(String code , Map map , String url,Class<T> c) {
        WXBizMsgCrypt pc = null;
        String requestHisXml = null;
        String nonce = null;
        String timestamp = null;
        String mingwen = null;
        try {
            requestHisXml = XmlTemplateKit.process(code,map);
            log.info("未加密前xml参数：" + requestHisXml);
            //生成6位随机数,做nonce
            nonce = String.valueOf((int) ((Math.random() * 9 + 1) * 100000));
            //生成当前时间戳
            timestamp = String.valueOf(System.currentTimeMillis());
            //加密处理 获取加密及加签后的xml
            pc = new WXBizMsgCrypt(propertiesConstant.getToken(),
                            propertiesConstant.getEncodingAesKey(),propertiesConstant.getBdAppId());

            mingwen = pc.encryptMsg(requestHisXml, timestamp, nonce);
            //发起请求
            String body = IgnoreSSLHttpKit.jsonPost(url,mingwen);
            //body为返回结果xml
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // Any reply declaring a DOCTYPE makes parse throw, which ends in the catch block and a
            // null return.
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            DocumentBuilder db = dbf.newDocumentBuilder();
            StringReader sr = new StringReader(body);
            InputSource is = new InputSource(sr);
            Document document = db.parse(is);
            Element root  = document.getDocumentElement();           //返回根节点
            NodeList nodelist1 = root.getElementsByTagName("Encrypt");
            NodeList nodelist2 = root.getElementsByTagName("MsgSignature");
            NodeList nodelist3 = root.getElementsByTagName("TimeStamp");
            NodeList nodelist4 = root.getElementsByTagName("Nonce");
            // If a tag is absent, item(0) returns null and getTextContent throws, so the method
            // returns null.
            String encrypt = nodelist1.item(0).getTextContent();
            String msgSignature = nodelist2.item(0).getTextContent();
            String TimeStamp = nodelist3.item(0).getTextContent();
            String Nonce = nodelist4.item(0).getTextContent();
            // decryptMsg takes an XML envelope, so the ciphertext is placed back into one; %1$s is
            // the first format argument.
            String format ="<xml><ToUserName><![CDATA[toUser]]></ToUserName><Encrypt><![CDATA[%1$s]]></Encrypt></xml>";
            String fromXML = String.format(format, encrypt);
            // 解密返回结果
            String result = pc.decryptMsg(msgSignature, TimeStamp, Nonce, fromXML);
            log.info("xml处理结果："+JSON.toJSONString(result));
            T resHisDTO = XmlUtil.convertToJavaBean(result,c);
            log.info("JAXB执行结果："+JSON.toJSONString(resHisDTO));
            return resHisDTO;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public <T> T queryPolymer(String code , Map map , String url,Class<T> c) {
        try {
            log.info("queryPolymer入参-> code{} , map{} , url{}",code,map,url);
            String requestHisXml = XmlTemplateKit.process(code,map);
            log.info("requestHisXml:{}", String.valueOf(requestHisXml));
            HashMap<String, String> param = new HashMap<>();
            param.put("xml",requestHisXml);
            // The rendered XML is passed as the single query parameter named xml.
            String body = IgnoreSSLHttpKit.get(url ,param);
            log.info("body:{}", String.valueOf(body));
            // The body is bound to c as is, with no decryption step.
            T resHisDTO = XmlUtil.convertToJavaBean(body, c);
            log.info("JAXB执行结果：" + JSON.toJSONString(resHisDTO));
            return resHisDTO;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
