/*
 * Callbacks that report a failure with a code and message, progress as current and total size, or
 * success.
 */
package com.xy.ecg.network.oss;

/**
 * 下载OSS网络文件回调
 */
public interface OssDownloadListener {
    void onFailure(int what, String msg);

    void onProgress(long currentSize, long totalSize);

    void onSuccess();
}
