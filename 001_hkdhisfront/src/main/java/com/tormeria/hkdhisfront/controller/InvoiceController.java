/*
 * Serves two POST endpoints that take a card-number request wrapped in FrontRequest, pass it
 * straight to InvoiceService and return its FrontResponse as the reply.
 */
package com.tormeria.hkdhisfront.controller;

import com.tormeria.hkdhisfront.appoint.ReponseInvoiceDetailVo;
import com.tormeria.hkdhisfront.appoint.ReponseInvoiceInfoVo;
import com.tormeria.hkdhisfront.appoint.RequestCardNoVo;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.service.InvoiceService;

import io.swagger.annotations.Api;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@RestController
@RequestMapping("/invoice")
@Api(tags="发票")
@ApiIgnore
public class InvoiceController {

    @Autowired
    private InvoiceService invoiceService;

   //获取发票列表
    @PostMapping("/invoice/list")
    public FrontResponse<ReponseInvoiceInfoVo> invoiceList(@RequestBody FrontRequest<RequestCardNoVo> param){
        return  invoiceService.invoiceList(param);
    }

    //获取发票详情
    @PostMapping("/invoice/details")
    public FrontResponse<ReponseInvoiceDetailVo> invoiceDetails(@RequestBody FrontRequest<RequestCardNoVo> param){
        return  invoiceService.invoiceDetails(param);
    }

}
