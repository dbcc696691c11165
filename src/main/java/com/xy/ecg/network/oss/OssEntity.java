package com.xy.ecg.network.oss;

import com.xy.ecg.model.StsToken;
import com.xy.ecg.network.Response;

/**
 * STS reply {code, msg, data:{accessKeyId, accessKeySecret, securityToken, bucketName, expiration}}.
 */
public class OssEntity extends Response<StsToken> {
}
