package com.tormeria.stubhosts;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;

/**
 * Stand-in for the xy web service (not the real one): operation service(code, json), answered by
 * {@link XyStore} with {"errorCode","errorMessage","result"} JSON.
 */
@WebService(targetNamespace = "http://tempuri.org/", serviceName = "XyService", name = "XyServiceSoap")
public class XySoapService {

    private final XyStore xy;

    public XySoapService(XyStore xy) {
        this.xy = xy;
    }

    @WebMethod(operationName = "service")
    @WebResult(name = "serviceResult", targetNamespace = "http://tempuri.org/")
    public String service(@WebParam(name = "code", targetNamespace = "http://tempuri.org/") String code,
                          @WebParam(name = "json", targetNamespace = "http://tempuri.org/") String json) {
        return xy.service(code, json);
    }
}
