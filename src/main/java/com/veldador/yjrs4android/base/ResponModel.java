/*
 * Generic response envelope holding a code, a message and a payload.
 */
package com.veldador.yjrs4android.base;

/**
 * 服务器返回的数据外壳：code 为 "200" 表示成功，否则 msg 为错误提示
 */
public class ResponModel<T> {

    public static final String SUCCESS = "200";

    private String code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        // The constant comes first in equals, so a null code yields false instead of throwing.
        return SUCCESS.equals(code);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
