package com.xy.ecg.model;

import n5.b_2;

/**
 * The counts are primitive ints, so an unset field reads as 0 rather than null, and a missing
 * count cannot be told apart from a real zero.
 */
public class StatisticDO {
    @b_2("complete")
    private int complete;
    @b_2("normal")
    private int normal;
    @b_2("pending")
    private int pending;
    @b_2("processing")
    private int processing;
    @b_2("status")
    private int status;
    @b_2("telemetry")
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
