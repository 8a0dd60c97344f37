package com.tormeria.framework.response;

/**
 * Stand-in for the maker's framework error codes (outside library, not available here): only the
 * code the service uses.
 */
public enum IError {
    DATA_ERROR("0", "数据错误");

    private final String errCode;
    private final String errMsg;

    IError(String errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
