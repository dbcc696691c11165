package com.xy.ecg.ui.request_body;

/**
 * Institution login body: account and password, sent as JSON.
 */
public class LoginRequest {
    String account;
    String password;

    public LoginRequest(String account, String password) {
        this.account = account;
        this.password = password;
    }

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }
}
