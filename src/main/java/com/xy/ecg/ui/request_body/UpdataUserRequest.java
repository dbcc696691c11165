/*
 * Holds a nickname and phone number; the constructor's name argument becomes nickName.
 */
package com.xy.ecg.ui.request_body;

public class UpdataUserRequest {
    String nickName;//昵称
    String phonenumber;

    public UpdataUserRequest(String name, String phone) {
        this.nickName = name;
        this.phonenumber = phone;
    }
}
