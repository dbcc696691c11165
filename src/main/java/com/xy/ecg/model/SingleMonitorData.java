/*
 * Models one monitoring record and its nested patient details as plain fields. Gson fills these
 * fields from JSON and writes them back, matching each JSON key through its SerializedName. Gson
 * builds the outer object, then builds a PatientInfo from the nested patientInfo object and stores
 * it in the outer field, and the two classes share no state beyond that reference. No method
 * checks or converts a value: each getter returns its field and each setter overwrites it.
 * Whatever the JSON or a caller supplies is therefore exactly what later code reads.
 */
package com.xy.ecg.model;

import com.google.gson.annotations.SerializedName;

/**
 * Holds one monitoring record with a nested PatientInfo. Every field is a reference type, so any
 * getter can return null, and unboxing a null Integer getter into an int throws
 * NullPointerException. Each field carries a SerializedName string equal to its own name, and renaming the
 * field in Java leaves that string unchanged.
 */
public class SingleMonitorData {
    /**
     * Typed Object, so under Gson's default settings a JSON string arrives as a String, a number
     * as a Double, an object as a map and an array as a list. Callers must check the runtime type
     * before casting, and the same holds for every other Object field in both classes here.
     */
    @SerializedName("conclusion")
    private Object conclusion;
    /**
     * Held as String, while startTime, endTime and reportTime are Object, so the four time values
     * can come back as different Java types. No code here parses, orders or compares them.
     */
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("deptId")
    private Integer deptId;
    @SerializedName("deptName")
    private String deptName;
    @SerializedName("deviceMac")
    private Object deviceMac;
    @SerializedName("deviceSn")
    private String deviceSn;
    @SerializedName("deviceType")
    private String deviceType;
    /**
     * Like every Integer field here, a JSON number with a nonzero fraction such as 1.5 makes Gson
     * fail the whole parse, while 1.0 is accepted as 1. No unit is applied or checked by this
     * class.
     */
    @SerializedName("duration")
    private Integer duration;
    @SerializedName("endTime")
    private Object endTime;
    @SerializedName("filePath")
    private String filePath;
    @SerializedName("gatewayMac")
    private Object gatewayMac;
    @SerializedName("gatewaySn")
    private String gatewaySn;
    /**
     * hrHigh and hrLow are stored independently: nothing checks that hrLow is at most hrHigh, and
     * either stays null when its key is absent.
     */
    @SerializedName("hrHigh")
    private Integer hrHigh;
    @SerializedName("hrLow")
    private Integer hrLow;
    @SerializedName("monitorId")
    private Integer monitorId;
    @SerializedName("monitorType")
    private Integer monitorType;
    @SerializedName("operator")
    private Object operator;
    @SerializedName("pacemaker")
    private Integer pacemaker;
    @SerializedName("patientId")
    private Integer patientId;
    /**
     * Gson fills this from the nested JSON object using PatientInfo's own keys, and a missing key
     * or JSON null leaves it null, so check before reading patient fields. Its patientId, deptId
     * and deptName repeat outer fields, and nothing keeps the two copies in step.
     */
    @SerializedName("patientInfo")
    private PatientInfo patientInfo;
    @SerializedName("pdfPath")
    private String pdfPath;
    @SerializedName("printStatus")
    private Integer printStatus;
    @SerializedName("remark")
    private Object remark;
    @SerializedName("reportStatus")
    private Integer reportStatus;
    @SerializedName("reportTime")
    private Object reportTime;
    @SerializedName("serviceId")
    private String serviceId;
    @SerializedName("spo2")
    private Integer spo2;
    @SerializedName("startTime")
    private Object startTime;
    @SerializedName("status")
    private Integer status;
    @SerializedName("telemetry")
    private Integer telemetry;
    @SerializedName("telemetryPath")
    private Object telemetryPath;
    @SerializedName("updateTime")
    private String updateTime;
    @SerializedName("xmlResultPath")
    private Object xmlResultPath;

    public Object getConclusion() {
        return conclusion;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public Object getDeviceMac() {
        return deviceMac;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public Integer getDuration() {
        return duration;
    }

    public Object getEndTime() {
        return endTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public Object getGatewayMac() {
        return gatewayMac;
    }

    public String getGatewaySn() {
        return gatewaySn;
    }

    public Integer getHrHigh() {
        return hrHigh;
    }

    public Integer getHrLow() {
        return hrLow;
    }

    public Integer getMonitorId() {
        return monitorId;
    }

    public Integer getMonitorType() {
        return monitorType;
    }

    public Object getOperator() {
        return operator;
    }

    public Integer getPacemaker() {
        return pacemaker;
    }

    public Integer getPatientId() {
        return patientId;
    }

    /**
     * Returns the held PatientInfo itself rather than a copy, so setters called on the result
     * change this record's nested data.
     */
    public PatientInfo getPatientInfo() {
        return patientInfo;
    }

    public String getPdfPath() {
        return pdfPath;
    }

    public Integer getPrintStatus() {
        return printStatus;
    }

    public Object getRemark() {
        return remark;
    }

    public Integer getReportStatus() {
        return reportStatus;
    }

    public Object getReportTime() {
        return reportTime;
    }

    public String getServiceId() {
        return serviceId;
    }

    public Integer getSpo2() {
        return spo2;
    }

    public Object getStartTime() {
        return startTime;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getTelemetry() {
        return telemetry;
    }

    public Object getTelemetryPath() {
        return telemetryPath;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Object getXmlResultPath() {
        return xmlResultPath;
    }

    /**
     * Setters store the argument without checks, and passing null clears the field. With Gson's
     * default settings, a null field's key is then left out when this object is serialized.
     */
    public void setConclusion(Object conclusion) {
        this.conclusion = conclusion;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDeviceMac(Object deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setGatewayMac(Object gatewayMac) {
        this.gatewayMac = gatewayMac;
    }

    public void setGatewaySn(String gatewaySn) {
        this.gatewaySn = gatewaySn;
    }

    public void setHrHigh(Integer hrHigh) {
        this.hrHigh = hrHigh;
    }

    public void setHrLow(Integer hrLow) {
        this.hrLow = hrLow;
    }

    public void setMonitorId(Integer monitorId) {
        this.monitorId = monitorId;
    }

    public void setMonitorType(Integer monitorType) {
        this.monitorType = monitorType;
    }

    public void setOperator(Object operator) {
        this.operator = operator;
    }

    public void setPacemaker(Integer pacemaker) {
        this.pacemaker = pacemaker;
    }

    public void setPatientId(Integer patientId) {
        this.patientId = patientId;
    }

    /**
     * Replaces the nested object by reference; the outer patientId, deptId and deptName are not
     * updated to match the new PatientInfo.
     */
    public void setPatientInfo(PatientInfo patientInfo) {
        this.patientInfo = patientInfo;
    }

    public void setPdfPath(String pdfPath) {
        this.pdfPath = pdfPath;
    }

    public void setPrintStatus(Integer printStatus) {
        this.printStatus = printStatus;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setReportStatus(Integer reportStatus) {
        this.reportStatus = reportStatus;
    }

    public void setReportTime(Object reportTime) {
        this.reportTime = reportTime;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setSpo2(Integer spo2) {
        this.spo2 = spo2;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTelemetry(Integer telemetry) {
        this.telemetry = telemetry;
    }

    public void setTelemetryPath(Object telemetryPath) {
        this.telemetryPath = telemetryPath;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setXmlResultPath(Object xmlResultPath) {
        this.xmlResultPath = xmlResultPath;
    }

    /**
     * Declared static, so Gson can create it without an outer instance. Its keys such as
     * createTime and deptId repeat outer names without clashing, because Gson resolves each
     * class's SerializedName set on its own.
     */
    public static class PatientInfo {
        @SerializedName("age")
        private Integer age;
        @SerializedName("attendingPhysician")
        private String attendingPhysician;
        @SerializedName("bedNo")
        private String bedNo;
        /**
         * Unlike the outer createTime, this one is Object, so for a numeric JSON value the same
         * key yields a String in one class and a Double here.
         */
        @SerializedName("createTime")
        private Object createTime;
        @SerializedName("deptId")
        private Integer deptId;
        @SerializedName("deptName")
        private String deptName;
        /**
         * deviceSn and gatewaySn are Object here but String in the outer class, so code copying
         * them between the two needs a conversion such as String.valueOf.
         */
        @SerializedName("deviceSn")
        private Object deviceSn;
        @SerializedName("firstName")
        private String firstName;
        @SerializedName("gatewaySn")
        private Object gatewaySn;
        /**
         * gender, status and type are raw integers with no mapping in this class; any whole number
         * Gson reads is kept as is.
         */
        @SerializedName("gender")
        private Integer gender;
        @SerializedName("hospitalCode")
        private String hospitalCode;
        @SerializedName("idCard")
        private Object idCard;
        /**
         * firstName is String but lastName is Object, so joining them needs a type check or
         * String.valueOf. String.valueOf(null) yields the text "null" rather than an empty string.
         */
        @SerializedName("lastName")
        private Object lastName;
        @SerializedName("medicalAdvice")
        private String medicalAdvice;
        @SerializedName("monitorDepartment")
        private String monitorDepartment;
        @SerializedName("monitorStatus")
        private Object monitorStatus;
        @SerializedName("patientDepartment")
        private String patientDepartment;
        @SerializedName("patientId")
        private Integer patientId;
        @SerializedName("patientNo")
        private String patientNo;
        @SerializedName("phone")
        private String phone;
        @SerializedName("remark")
        private Object remark;
        @SerializedName("status")
        private Integer status;
        @SerializedName("type")
        private Integer type;
        @SerializedName("updateTime")
        private Object updateTime;
        @SerializedName("weight")
        private Object weight;

        public Integer getAge() {
            return age;
        }

        public String getAttendingPhysician() {
            return attendingPhysician;
        }

        public String getBedNo() {
            return bedNo;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public Integer getDeptId() {
            return deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public Object getDeviceSn() {
            return deviceSn;
        }

        public String getFirstName() {
            return firstName;
        }

        public Object getGatewaySn() {
            return gatewaySn;
        }

        public Integer getGender() {
            return gender;
        }

        public String getHospitalCode() {
            return hospitalCode;
        }

        public Object getIdCard() {
            return idCard;
        }

        public Object getLastName() {
            return lastName;
        }

        public String getMedicalAdvice() {
            return medicalAdvice;
        }

        public String getMonitorDepartment() {
            return monitorDepartment;
        }

        public Object getMonitorStatus() {
            return monitorStatus;
        }

        public String getPatientDepartment() {
            return patientDepartment;
        }

        public Integer getPatientId() {
            return patientId;
        }

        public String getPatientNo() {
            return patientNo;
        }

        public String getPhone() {
            return phone;
        }

        public Object getRemark() {
            return remark;
        }

        public Integer getStatus() {
            return status;
        }

        public Integer getType() {
            return type;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public Object getWeight() {
            return weight;
        }

        /**
         * No range check: a negative or implausible age is stored exactly as given.
         */
        public void setAge(Integer age) {
            this.age = age;
        }

        public void setAttendingPhysician(String attendingPhysician) {
            this.attendingPhysician = attendingPhysician;
        }

        public void setBedNo(String bedNo) {
            this.bedNo = bedNo;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setDeptId(Integer deptId) {
            this.deptId = deptId;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public void setDeviceSn(Object deviceSn) {
            this.deviceSn = deviceSn;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setGatewaySn(Object gatewaySn) {
            this.gatewaySn = gatewaySn;
        }

        public void setGender(Integer gender) {
            this.gender = gender;
        }

        public void setHospitalCode(String hospitalCode) {
            this.hospitalCode = hospitalCode;
        }

        public void setIdCard(Object idCard) {
            this.idCard = idCard;
        }

        public void setLastName(Object lastName) {
            this.lastName = lastName;
        }

        public void setMedicalAdvice(String medicalAdvice) {
            this.medicalAdvice = medicalAdvice;
        }

        public void setMonitorDepartment(String monitorDepartment) {
            this.monitorDepartment = monitorDepartment;
        }

        public void setMonitorStatus(Object monitorStatus) {
            this.monitorStatus = monitorStatus;
        }

        public void setPatientDepartment(String patientDepartment) {
            this.patientDepartment = patientDepartment;
        }

        public void setPatientId(Integer patientId) {
            this.patientId = patientId;
        }

        public void setPatientNo(String patientNo) {
            this.patientNo = patientNo;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Accepts any Object, and Gson later serializes it by its runtime type, so a caller-set
         * map or list is written out as JSON structure rather than as text.
         */
        public void setWeight(Object weight) {
            this.weight = weight;
        }
    }
}
