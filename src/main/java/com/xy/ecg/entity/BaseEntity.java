package com.xy.ecg.entity;

/**
 * Common reply envelope: the server's own code (200 = success, 201 = token invalid) and message.
 */
public class BaseEntity {
    private Integer code;

    private String msg;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
