package com.tormeria.stubhosts;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;

/**
 * Stand-in for the HIS web service's SOAP face (not the real HIS): operation Process(transCode,
 * xml), answered by {@link HisStore}.
 */
@WebService(targetNamespace = "http://tempuri.org/", serviceName = "Service", name = "ServiceSoap")
public class HisSoapService {

    private final HisStore his;

    public HisSoapService(HisStore his) {
        this.his = his;
    }

    @WebMethod(operationName = "Process")
    @WebResult(name = "ProcessResult", targetNamespace = "http://tempuri.org/")
    public String process(@WebParam(name = "transCode", targetNamespace = "http://tempuri.org/") String transCode,
                          @WebParam(name = "xml", targetNamespace = "http://tempuri.org/") String xml) {
        return his.process(transCode, xml);
    }
}
