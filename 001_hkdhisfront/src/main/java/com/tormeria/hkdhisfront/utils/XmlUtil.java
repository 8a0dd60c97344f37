package com.tormeria.hkdhisfront.utils;

import java.io.StringReader;

import javax.xml.bind.JAXBContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * HIS 响应 xml 与 java 对象转换
 */
public final class XmlUtil {

    private static final Logger log = LoggerFactory.getLogger(XmlUtil.class);

    private XmlUtil() {
    }

    /**
     * Unmarshals the xml into the JAXB-annotated class; null when it cannot be read.
     */
    public static <T> T convertToJavaBean(String xml, Class<T> clazz) {
        try {
            // The reply's root element must match clazz, or unmarshalling fails.
            return clazz.cast(JAXBContext.newInstance(clazz).createUnmarshaller().unmarshal(new StringReader(xml)));
        } catch (Exception e) {
            log.error("xml转换{}失败", clazz.getSimpleName(), e);
            // Null or malformed xml is logged and ends as null, so callers must null-check.
            return null;
        }
    }
}
