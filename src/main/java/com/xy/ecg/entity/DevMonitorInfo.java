/*
 * Holds four String values, each starting as "" rather than null, behind plain getters and setters
 * that do no checks.
 */
package com.xy.ecg.entity;

public class DevMonitorInfo {

    String recordDate = "";

    String recordTime = "";

    String RecordHours = "";

    String sn = "";


    public String getRecordDate() {
        return recordDate;
    }

    public String getRecordHours() {
        return RecordHours;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public String getSn() {
        return sn;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    /**
     * The parameter recordHours differs in case from the field RecordHours, so the assignment
     * reaches the field without this.
     */
    public void setRecordHours(String recordHours) {
        RecordHours = recordHours;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
