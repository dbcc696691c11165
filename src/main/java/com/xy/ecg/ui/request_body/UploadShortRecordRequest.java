/*
 * Request body for uploading a short recording: a device serial, a start time, an end time and a
 * file string, each with a getter and setter. The times are raw long values with no unit fixed
 * here, and they read 0 until set.
 */
package com.xy.ecg.ui.request_body;

public class UploadShortRecordRequest {
    String deviceSN;
    long startTime;
    long endTime;
    String file;

    public String getDeviceSN() {
        return deviceSN;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getFile() {
        return file;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
