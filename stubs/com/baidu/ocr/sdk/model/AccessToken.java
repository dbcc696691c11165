// Stand-in for Baidu OCR's AccessToken (com.baidu.ocr.sdk.model), a library no registry serves.
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private final String accessToken;
    private final long expiresTime;

    public AccessToken(String accessToken, long expiresTime) {
        this.accessToken = accessToken;
        this.expiresTime = expiresTime;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpiresTime() {
        return expiresTime;
    }
}
