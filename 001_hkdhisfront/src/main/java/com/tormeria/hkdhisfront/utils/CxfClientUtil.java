package com.tormeria.hkdhisfront.utils;

import org.apache.cxf.endpoint.Client;
import org.apache.cxf.jaxws.endpoint.dynamic.JaxWsDynamicClientFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class CxfClientUtil {

    /**
     * The text send gives back when the call fails.
     */
    public static final String SEND_FAILED = "通讯his异常，请重试";

    private final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Builds a fresh dynamic client from the WSDL on every call, so each send fetches and parses
     * the WSDL again; the client is destroyed after the call.
     */
    public String send(String wsdlUrl,String method,String action,String xml){
        //通过JaxWS的动态客户端工程去创建工厂
        JaxWsDynamicClientFactory dcf = JaxWsDynamicClientFactory.newInstance();

        //通过工厂再获取到相应的客户端
        Client client = dcf.createClient(wsdlUrl);
        try {
            logger.info("调用his——webservice请求参数: " + xml);

            // The method and action names are passed with the xml as arguments; only the first
            // returned value is used.
            Object[] objects = client.invoke(method,action, xml);
            logger.info("调用his——webservice返回参数"+objects[0].toString());
            return objects[0].toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            client.destroy();
        }
        // On any exception the fixed error text is returned instead of throwing, so callers must
        // check the string.
        return SEND_FAILED;
    }
}
