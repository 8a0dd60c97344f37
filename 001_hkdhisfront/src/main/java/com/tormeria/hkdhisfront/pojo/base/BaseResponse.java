/*
 * Generic response envelope holding a status code string, matching succ and failure flags, a
 * message, a transaction id, a trade date and time, and a typed body. The static factories fill
 * these consistently: success sets code "00", succ true, failure false and message "ok", while
 * error sets code "11", the reverse flags, the caller's message and a null body. isSuccess reads
 * only the code string, so the flags and the code agree only when a factory built the object.
 */
package com.tormeria.hkdhisfront.pojo.base;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.beans.Transient;
import java.util.Objects;

/**
 * restful 请求响应 模型
 *
 *
 */
public class BaseResponse<T> {

    public static final String DEFAULT_SUCCESS_MESSAGE = "操作成功";
    public static final String DEFAULT_ERROR_MESSAGE = "操作失败";

    public static final String DEFAULT_SUCCESS_CODE = "1";
    public static final String DEFAULT_ERROR_CODE = "0";

    /**
     * issucess
     */
    private String issucess;

    /**
     * 交易日期
     */
    private String transDate;

    /**
     * 交易时间
     */
    private String transTime;

    /**
     * 处理结果说明
     */
    private String message;

    /**
     * 返回内容
     */
    private T body;

    /**
     * succ
     */
    private Boolean succ;

    /**
     * failure
     */
    private Boolean failure;


    /**
     * Leaves every field null; the factories start from it and then set fields, and Jackson needs
     * it to deserialize a response.
     */
    public BaseResponse() {
    }

    /**
     * The arguments come in a different order from the field declarations, with transactionId
     * last; all eight fields are assigned.
     */
    public BaseResponse(String issucess, String message, T body,Boolean succ,Boolean failure,String transDate,String transTime,String transactionId) {
        this.issucess = issucess;
        this.body = body;
        this.message = message;
        this.succ=succ;
        this.failure=failure;
        this.transDate=transDate;
        this.transTime=transTime;
        this.transactionId=transactionId;
    }
/**
 * transactionId
 */
    private String transactionId;


    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public static <T> BaseResponse<T> success(T t,String transactionId ) {
        BaseResponse<T> res = new BaseResponse<>();
        res.setTransactionId(transactionId);
        res.setBody(t);
        res.setIssucess("00");
        res.setSucc(true);
        res.setFailure(false);
        res.setMessage("ok");
        return res;
    }

    /**
     * Same as the body-taking success but with a null body; T is fixed by the caller's target
     * type.
     */
    public static <T> BaseResponse<T> success(String transactionId) {
        BaseResponse<T> res = new BaseResponse<>();
        res.setTransactionId(transactionId);
        res.setBody(null);
        res.setIssucess("00");
        res.setSucc(true);
        res.setFailure(false);
        res.setMessage("ok");
        return res;
    }

    /**
     * None of the three factories sets transDate or transTime, so those stay null unless set
     * afterwards.
     */
    public static <T> BaseResponse<T> error(String msg,String transactionId) {
        BaseResponse<T> res = new BaseResponse<>();
        res.setIssucess("11");
        res.setTransactionId(transactionId);
        res.setSucc(false);
        res.setFailure(true);
        res.setMessage(msg);
        res.setBody(null);
        return res;
    }

    public String getIssucess() {
        return issucess;
    }

    public void setIssucess(String issucess) {
        this.issucess = issucess;
    }

    public String getTransDate() {
        return transDate;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public String getTransTime() {
        return transTime;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getBody() {
        return body;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public Boolean getSucc() {
        return succ;
    }

    public void setSucc(Boolean succ) {
        this.succ = succ;
    }

    public Boolean getFailure() {
        return failure;
    }

    public void setFailure(Boolean failure) {
        this.failure = failure;
    }


    /**
     * Objects.equals tolerates a null code, so a response made by the no-arg constructor returns
     * false here instead of throwing; JsonIgnore keeps this derived value out of the JSON.
     */
    @Transient
    @JsonIgnore
    public boolean isSuccess(){
        return Objects.equals(this.issucess,"00");
    }

    /**
     * transactionId is not printed; body appears through its own toString.
     */
    @Override
    public String toString() {
        return "BaseResponse [issucess=" + issucess + ", message=" + message +", transDate=" + transDate + ", transTime=" + transTime + 
        		", succ=" + succ + ", failure=" + failure + ", body=" + body + "]";
    }

}
