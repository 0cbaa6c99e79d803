package com.ixlevio.common.base;

/**
 * The shop server's answer: {"code": "...", "msg": "...", "body": ...}. Code "00" means success;
 * any other code (for example "01", "02", "9999") is a refusal whose text is in msg.
 * Kotlin callers read it both as properties (code, msg, body, isSuccess) and through
 * IBaseResponse (code(), msg(), data(), isSuccess()).
 */
public class BaseResult<T> implements IBaseResponse<T> {

    public static final String SUCCESS_CODE = "00";

    private String code;
    private String msg;
    private T body;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getBody() {
        return body;
    }

    @Override
    public String code() {
        return code == null ? "" : code;
    }

    @Override
    public String msg() {
        return msg == null ? "" : msg;
    }

    @Override
    public T data() {
        return body;
    }

    @Override
    public boolean isSuccess() {
        return SUCCESS_CODE.equals(code);
    }
}
