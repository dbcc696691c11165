/*
 * Adds a typed data payload beside the inherited code and message; data stays null when the reply
 * has none.
 */
package com.xy.ecg.network;

import com.xy.ecg.entity.BaseEntity;

/**
 * Reply envelope {"code":int,"msg":String,"data":T}.
 */
public class Response<T> extends BaseEntity {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
