/*
 * Carries one set of temporary OSS credentials and the bucket they apply to, as a mutable bean
 * that a parsed reply or code setting values by hand can fill.
 */
package com.xy.ecg.model;

/**
 * Temporary OSS credentials (data of the stsToken endpoints) and the bucket they are for.
 */
public class StsToken {
    private String accessKeyId;

    private String accessKeySecret;

    private String securityToken;

    private String bucketName;

    /**
     * Kept as the raw reply string; nothing here parses it or checks whether the credentials have
     * lapsed, so callers decide when to fetch new ones.
     */
    private String expiration;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }
}
