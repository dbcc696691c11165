package com.xy.ecg.model;

import n5.b_2;

/**
 * Holds one monitoring record with a nested PatientInfo. Every field is a reference type, so any
 * getter can return null, and unboxing a null Integer getter into an int throws
 * NullPointerException. Each field carries a SerializedName string equal to its own name, and renaming the
 * field in Java leaves that string unchanged.
 */
public class SingleMonitorData {
    /**
     * conclusion is typed Object, as are deviceMac, endTime, gatewayMac, operator, remark,
     * reportTime, startTime, telemetryPath and xmlResultPath. Nothing here narrows their type, so
     * callers must check the runtime type before casting.
     */
    @b_2("conclusion")
    private Object conclusion;
    /**
     * createTime and updateTime are Strings, while startTime, endTime and reportTime are Object,
     * so the time fields cannot be parsed or compared the same way.
     */
    @b_2("createTime")
    private String createTime;
    @b_2("deptId")
    private Integer deptId;
    @b_2("deptName")
    private String deptName;
    @b_2("deviceMac")
    private Object deviceMac;
    @b_2("deviceSn")
    private String deviceSn;
    @b_2("deviceType")
    private String deviceType;
    /**
     * duration is a boxed Integer, so null means the value is absent, which differs from 0.
     */
    @b_2("duration")
    private Integer duration;
    @b_2("endTime")
    private Object endTime;
    @b_2("filePath")
    private String filePath;
    @b_2("gatewayMac")
    private Object gatewayMac;
    @b_2("gatewaySn")
    private String gatewaySn;
    /**
     * hrHigh and hrLow are set independently, and nothing keeps hrLow at or below hrHigh.
     */
    @b_2("hrHigh")
    private Integer hrHigh;
    @b_2("hrLow")
    private Integer hrLow;
    @b_2("monitorId")
    private Integer monitorId;
    @b_2("monitorType")
    private Integer monitorType;
    @b_2("operator")
    private Object operator;
    @b_2("pacemaker")
    private Integer pacemaker;
    @b_2("patientId")
    private Integer patientId;
    /**
     * patientInfo repeats deptId, deptName and patientId from this record. The setters never keep
     * the two copies in step, so they can disagree.
     */
    @b_2("patientInfo")
    private PatientInfo patientInfo;
    @b_2("pdfPath")
    private String pdfPath;
    @b_2("printStatus")
    private Integer printStatus;
    @b_2("remark")
    private Object remark;
    @b_2("reportStatus")
    private Integer reportStatus;
    @b_2("reportTime")
    private Object reportTime;
    @b_2("serviceId")
    private String serviceId;
    @b_2("spo2")
    private Integer spo2;
    @b_2("startTime")
    private Object startTime;
    @b_2("status")
    private Integer status;
    @b_2("telemetry")
    private Integer telemetry;
    @b_2("telemetryPath")
    private Object telemetryPath;
    @b_2("updateTime")
    private String updateTime;
    @b_2("xmlResultPath")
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
     * Returns the stored PatientInfo itself, so changes made through the returned object show up
     * in this record.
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
     * Stores the reference as given, including null, and makes no copy.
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
     * Declared static, so it can be created without a SingleMonitorData instance. Its deviceSn,
     * gatewaySn and createTime are Object, unlike the String fields of the same names in the outer
     * class, so values cannot be copied across without a type check.
     */
    public static class PatientInfo {
        @b_2("age")
        private Integer age;
        @b_2("attendingPhysician")
        private String attendingPhysician;
        @b_2("bedNo")
        private String bedNo;
        @b_2("createTime")
        private Object createTime;
        @b_2("deptId")
        private Integer deptId;
        @b_2("deptName")
        private String deptName;
        @b_2("deviceSn")
        private Object deviceSn;
        @b_2("firstName")
        private String firstName;
        @b_2("gatewaySn")
        private Object gatewaySn;
        /**
         * gender, status and type are Integer codes with no range check. The setters accept any
         * value, including null.
         */
        @b_2("gender")
        private Integer gender;
        @b_2("hospitalCode")
        private String hospitalCode;
        @b_2("idCard")
        private Object idCard;
        /**
         * firstName is a String but lastName is Object, so building a full name needs a type check
         * on the last part.
         */
        @b_2("lastName")
        private Object lastName;
        @b_2("medicalAdvice")
        private String medicalAdvice;
        @b_2("monitorDepartment")
        private String monitorDepartment;
        @b_2("monitorStatus")
        private Object monitorStatus;
        @b_2("patientDepartment")
        private String patientDepartment;
        @b_2("patientId")
        private Integer patientId;
        @b_2("patientNo")
        private String patientNo;
        @b_2("phone")
        private String phone;
        @b_2("remark")
        private Object remark;
        @b_2("status")
        private Integer status;
        @b_2("type")
        private Integer type;
        @b_2("updateTime")
        private Object updateTime;
        @b_2("weight")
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

        public void setWeight(Object weight) {
            this.weight = weight;
        }
    }
}
