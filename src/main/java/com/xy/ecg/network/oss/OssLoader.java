/*
 * Builds an OSS client for each call and hands the transfer to OssService. Every method first
 * calls OssTokenManager.getOssEntity, which runs a blocking network request for STS credentials,
 * and reads the endpoint from LoginStore. If the entity, its data or the endpoint is missing, the
 * method returns false before any client is created. Downloads block the caller until the file is
 * written. The upload only starts the transfer and reports its result through the callbacks.
 */
package com.xy.ecg.network.oss;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.xy.ecg.ui.comm.LoginStore;
import com.xy.ecg.ui.comm.XYApp;

import ecg.device.file.DeviceFileUtils;

import java.io.File;

/**
 * OSS加载管理者
 */
public class OssLoader {
    public static boolean syncload(String url, File file) {
        // An empty or null endpoint fails the guard below, so no client is built without one.
        String endpoint = LoginStore.getOssEndpoint();
        OssEntity entity = OssTokenManager.getOssEntity();
        if (entity != null && entity.getData() != null && !TextUtils.isEmpty(endpoint)) {
            // The access key id, secret and security token all come from the same freshly fetched
            // entity, so each client uses the temporary credentials current at call time.
            OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                    entity.getData().getAccessKeyId(), entity.getData().getAccessKeySecret(), entity.getData().getSecurityToken());
            ClientConfiguration conf = new ClientConfiguration();
            // 15 * 1000 = 15000 ms, a 15-second limit for both connecting and socket reads.
            conf.setConnectionTimeout(15 * 1000);
            conf.setSocketTimeout(15 * 1000);
            // This allows up to 5 concurrent requests per client and at most 2 retries after an
            // error before the call fails.
            conf.setMaxConcurrentRequest(5);
            conf.setMaxErrorRetry(2);
            OSS oss = new OSSClient(XYApp.getInstance(), endpoint, credentialProvider, conf);
            // The bucket name comes from the token response, so the credentials and the bucket
            // always match. The result is true only when the object was fully written to the file.
            boolean response = new OssService(oss, entity.getData().getBucketName()).syncGetFile(url, file);
            return response;
        }
        return false;

    }


    /**
     * Same as the File overload, but the target file is derived from a numeric id under
     * XYApp.pdfPath.
     */
    public static boolean syncload(String url, int pdfid) {
        String endpoint = LoginStore.getOssEndpoint();
        OssEntity entity = OssTokenManager.getOssEntity();
        if (entity != null && entity.getData() != null && !TextUtils.isEmpty(endpoint)) {
            OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                    entity.getData().getAccessKeyId(), entity.getData().getAccessKeySecret(), entity.getData().getSecurityToken());
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000);
            conf.setSocketTimeout(15 * 1000);
            conf.setMaxConcurrentRequest(5);
            conf.setMaxErrorRetry(2);
            OSS oss = new OSSClient(XYApp.getInstance(), endpoint, credentialProvider, conf);
            // The file name is the id followed by DeviceFileUtils.PDF_SUFFIX; for example, pdfid
            // 42 gives "42" plus that suffix inside XYApp.pdfPath.
            boolean response = new OssService(oss, entity.getData().getBucketName()).syncGetFile(url, new File(XYApp.pdfPath, pdfid + DeviceFileUtils.PDF_SUFFIX));
            return response;
        }
        return false;

    }

    /**
     * Behaves exactly like syncload(String, File). It also blocks and returns the download result
     * directly.
     */
    public static boolean load(String url, File file) {
        String endpoint = LoginStore.getOssEndpoint();
        OssEntity entity = OssTokenManager.getOssEntity();
        if (entity != null && entity.getData() != null && !TextUtils.isEmpty(endpoint)) {
            OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                    entity.getData().getAccessKeyId(), entity.getData().getAccessKeySecret(), entity.getData().getSecurityToken());
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000);
            conf.setSocketTimeout(15 * 1000);
            conf.setMaxConcurrentRequest(5);
            conf.setMaxErrorRetry(2);
            OSS oss = new OSSClient(XYApp.getInstance(), endpoint, credentialProvider, conf);
            boolean response = new OssService(oss, entity.getData().getBucketName()).syncGetFile(url, file);
            return response;
        }
        return false;
    }


    /**
     * Despite the name, the upload is not synchronous. True only means the upload was queued, and
     * the outcome arrives later through completedCallback. False means the credentials or endpoint
     * were unavailable, or the local file does not exist.
     */
    public static boolean synPut(String filePath, String objectName, OSSProgressCallback<PutObjectRequest> progressCallback, OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) {
        String endpoint = LoginStore.getOssEndpoint();
        OssEntity entity = OssTokenManager.getOssEntity();
        if (entity != null && entity.getData() != null && !TextUtils.isEmpty(endpoint)) {
            OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                    entity.getData().getAccessKeyId(),
                    entity.getData().getAccessKeySecret(),
                    entity.getData().getSecurityToken());
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000);
            conf.setSocketTimeout(15 * 1000);
            conf.setMaxConcurrentRequest(5);
            conf.setMaxErrorRetry(2);
            OSS oss = new OSSClient(XYApp.getInstance(), endpoint, credentialProvider, conf);
            boolean response = new OssService(oss, entity.getData().getBucketName()).asyncPutFile(filePath, objectName, progressCallback, completedCallback);
            return response;
        }
        return false;
    }
}
