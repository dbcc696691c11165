/*
 * Performs transfers against one bucket through a prebuilt OSS client. Uploads are queued on the
 * client and report back through the caller's callbacks. Downloads run on the calling thread and
 * stream the object into a local file. Both methods return a boolean instead of throwing, and they
 * log failures.
 */
package com.xy.ecg.network.oss;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * OSS文件上传与下载
 */


public class OssService {
    private static final String TAG = "OssService";
    /**
     * Every request this instance creates targets this bucket.
     */
    private String mBucket;
    public OSS mOss;

    public OssService(OSS oss, String bucket) {
        this.mOss = oss;
        this.mBucket = bucket;
    }

    /**
     * 异步上传
     *
     * @param localFile        本地上传路径
     * @param objectKey        目标文件名
     * @param progressCallback 上传进度回调
     * @param completedCallback 上传完成回调
     */
    public boolean asyncPutFile(String localFile, String objectKey, OSSProgressCallback<PutObjectRequest> progressCallback, OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) {
        // 文件上传前的检查项，例如文件是否存在
        OSSLog.logDebug("upload start");
        // The existence check runs before any request is built, so a missing file returns false
        // without contacting the server.
        File file = new File(localFile);
        if (!file.exists()) {
            Log.w("AsyncPutImage", "FileNotExist"); // 本地文件不存在
            Log.w("LocalFile", localFile);
            return false;
        }

        // 创建上传请求
        OSSLog.logDebug("create PutObjectRequest ");
        PutObjectRequest putObjectRequest = new PutObjectRequest(mBucket, objectKey, localFile);
        // With CRC64 enabled, the uploaded data is checked against the server's checksum.
        putObjectRequest.setCRC64(OSSRequest.CRC64Config.YES); // 配置CRC校验
        // 配置上传状态回调，更新上传进度条
        putObjectRequest.setProgressCallback(progressCallback);
        // 异步上传，可以设置OSSProgressCallback回调监听上传进度
        OSSLog.logDebug(" asyncPutObject ");
        // This returns immediately. Success or failure is delivered later to completedCallback,
        // not through this method's return value.
        mOss.asyncPutObject(putObjectRequest, completedCallback);
        return true;
    }


    /**
     * Blocks until the object is fully copied into savePath. It returns true only after the whole
     * stream is written, and false on an empty key, a null result, an I/O error or an OSS client
     * or service exception.
     */
    public boolean syncGetFile(String objectKey, File savePath) {
        OSSLog.logDebug("get start");
        // 文件下载前检查
        if (objectKey == null || objectKey.equals("")) {
            Log.w("AsyncGetImage", "ObjectNull"); //待下载的服务端文件名为空
            return false;
        }
        // Missing parent directories are created so that the FileOutputStream below can open the
        // target path.
        if (!savePath.getParentFile().exists()) {
            savePath.getParentFile().mkdirs();
        }

        Log.d(TAG, "create GetObjectRequest , download url >> " + objectKey);
        GetObjectRequest get = new GetObjectRequest(mBucket, objectKey);
        // 同步下载文件，并将数据流写入本地文件
        OSSLog.logDebug("asyncGetObject");
        try {
            // ClientException and ServiceException from this call are caught by the outer
            // handlers. No file has been opened at that point, so nothing needs to be removed.
            GetObjectResult result = mOss.getObject(get);
            if (result == null) {
                Log.d(TAG, "文件不存在");
                return false;
            }

            InputStream inputStream = result.getObjectContent();
            byte[] buffer = new byte[2048];
            int len;
            FileOutputStream out = null;

            try {
                out = new FileOutputStream(savePath);
                // The object is copied in chunks of up to 2048 bytes until read returns -1 at the
                // end of the stream.
                while ((len = inputStream.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                OSSLog.logDebug("success >> " + savePath.getPath() + " , " + savePath.exists());
                // The finally block still runs before this value is returned, so both streams are
                // closed first.
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                // A failed copy deletes the partly written file so that no truncated download is
                // left at savePath.
                savePath.delete();
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (ClientException e) {
            e.printStackTrace();
        } catch (ServiceException e) {
            e.printStackTrace();
        }
        return false;
    }
}
