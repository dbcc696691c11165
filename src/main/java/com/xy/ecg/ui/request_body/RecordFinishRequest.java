/*
 * Request body that pairs a monitor ID with a file path. Both fields are null until their setters
 * are called.
 */
package com.xy.ecg.ui.request_body;

public class RecordFinishRequest {
    String filePath;
    String monitorId;
    public String getFilePath() {
        return filePath;
    }

    public String getMonitorId() {
        return monitorId;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setMonitorId(String monitorId) {
        this.monitorId = monitorId;
    }
}
