/*
 * Collects the fields of a personal record for upload as a plain mutable bean; the fields are
 * package-private, so code in the same package can also set them directly. Until set, the strings
 * are null, and gender and startTime are 0.
 */
package com.xy.ecg.ui.request_body;

/**
 * Personal record upload: each field goes as its own multipart text part.
 */
public class CreatePersonRecordRequest {
    String name;
    String age;
    String phone;
    int gender;
    String deviceSn;
    /**
     * A long number, unlike the text times that ShortReportDO rows carry.
     */
    long startTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
