/*
 * Holds six int counters read from JSON by Gson through SerializedName keys, with plain getters
 * and setters and no logic tying the counts together.
 */
package com.xy.ecg.model;

import com.google.gson.annotations.SerializedName;

public class StatisticDO {
    /**
     * Fields are primitive int, so a missing key or JSON null leaves 0, and callers cannot tell an
     * absent count from a real zero. No code checks that the counts add up or stay non-negative.
     */
    @SerializedName("complete")
    private int complete;
    @SerializedName("normal")
    private int normal;
    @SerializedName("pending")
    private int pending;
    @SerializedName("processing")
    private int processing;
    @SerializedName("status")
    private int status;
    @SerializedName("telemetry")
    private int telemetry;

    public int getComplete() {
        return complete;
    }

    public int getNormal() {
        return normal;
    }

    public int getPending() {
        return pending;
    }

    public int getProcessing() {
        return processing;
    }

    public int getStatus() {
        return status;
    }

    public int getTelemetry() {
        return telemetry;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public void setNormal(int normal) {
        this.normal = normal;
    }

    public void setPending(int pending) {
        this.pending = pending;
    }

    public void setProcessing(int processing) {
        this.processing = processing;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTelemetry(int telemetry) {
        this.telemetry = telemetry;
    }
}
