/*
 * Maps a JSON response with Gson: the top level holds msg, code and a data object, data nests a
 * patientInfo object, and each @SerializedName fixes the JSON key for its field in both parsing
 * and serialising. Gson fills the private fields by reflection, not through the setters, so logic
 * added to a setter would not run during parsing. Every field is a reference type, so a key
 * missing from the JSON or sent as null leaves the field null, and callers walking
 * getData().getPatientInfo() must check each level.
 */
package com.xy.ecg.model;

import com.google.gson.annotations.SerializedName;

/**
 * Has only the implicit no-argument constructor, which Gson can use to create the instance before
 * it sets the fields.
 */
public class CreateRecordDO {
    /**
     * msg and code are read independently; nothing here ties one to the other or decides success,
     * so any check on code is left to the caller.
     */
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private Data data;
    /**
     * Integer rather than int, so an absent code stays null, and unboxing it in an int comparison
     * throws NullPointerException.
     */
    @SerializedName("code")
    private Integer code;

    public Integer getCode() {
        return code;
    }

    /**
     * Returns the nested object itself, not a copy, so setters called on it change this response.
     */
    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    /**
     * Static nesting lets Gson create Data without an enclosing CreateRecordDO instance. It mixes
     * numeric and text types: keys mapped to Integer or Long must hold JSON numbers or numeric
     * strings that fit, or Gson fails the whole parse, while String keys also accept numbers and
     * keep them as text.
     */
    public static class Data{
        /**
         * Kept as Integer rather than a boolean, so whatever number the JSON sends is stored as
         * is, and a missing key gives null rather than 0.
         */
        @SerializedName("isValid")
        private Integer isValid;
        /**
         * Gateway and device identifiers are plain Strings in separate pairs
         * (gatewayMac/gatewaySn, deviceMac/deviceSn); none is parsed or checked against the
         * others.
         */
        @SerializedName("gatewayMac")
        private String gatewayMac;
        /**
         * xmlResultPath, pdfPath, filePath and telemetryPath are stored as given; nothing here
         * resolves them or checks that they exist.
         */
        @SerializedName("xmlResultPath")
        private String xmlResultPath;
        @SerializedName("pdfPath")
        private String pdfPath;
        /**
         * spo2, hrHigh and hrLow are Strings, so numeric values from the JSON arrive as their text
         * and must be parsed before any arithmetic.
         */
        @SerializedName("spo2")
        private String spo2;
        /**
         * startTime is the only Long here, while endTime, createTime, updateTime, reportTime and
         * report2Time are Strings. Formatted date text in startTime fails the parse, and the two
         * ends of a span cannot be compared until one side is converted.
         */
        @SerializedName("startTime")
        private Long startTime;
        @SerializedName("hrHigh")
        private String hrHigh;
        /**
         * patientId and monitorId are Integer here but String in entity classes such as PatientVo,
         * so copying across needs a conversion; a value beyond the int range fails the parse.
         */
        @SerializedName("patientId")
        private Integer patientId;
        @SerializedName("monitorId")
        private Integer monitorId;
        @SerializedName("serviceId")
        private String serviceId;
        @SerializedName("report2Time")
        private String report2Time;
        /**
         * Integer codes such as pacemaker, monitorType, telemetry, pushStatus, status, printStatus
         * and reportStatus are stored raw; this class maps none of their values to a meaning.
         */
        @SerializedName("pacemaker")
        private Integer pacemaker;
        /**
         * Parsed with PatientInfo's own key mapping; stays null when the JSON omits the object.
         */
        @SerializedName("patientInfo")
        private PatientInfo patientInfo;
        /**
         * Integer with no unit conversion; an absent key leaves null, and unboxing that null
         * throws.
         */
        @SerializedName("duration")
        private Integer duration;
        @SerializedName("hrLow")
        private String hrLow;
        @SerializedName("updateTime")
        private String updateTime;
        @SerializedName("deviceSn")
        private String deviceSn;
        /**
         * telemetryReport is a String while telemetry is an Integer; they come from separate keys
         * and nothing here keeps them consistent.
         */
        @SerializedName("telemetryReport")
        private String telemetryReport;
        @SerializedName("pushStatus")
        private Integer pushStatus;
        @SerializedName("deptName")
        private String deptName;
        @SerializedName("monitorType")
        private Integer monitorType;
        @SerializedName("operator")
        private String operator;
        @SerializedName("reportTime")
        private String reportTime;
        @SerializedName("telemetry")
        private Integer telemetry;
        @SerializedName("storageMode")
        private String storageMode;
        @SerializedName("endTime")
        private String endTime;
        /**
         * Data and its PatientInfo each map their own deptId and deptName keys, so the two levels
         * can disagree, and nothing here reconciles them.
         */
        @SerializedName("deptId")
        private Integer deptId;
        @SerializedName("pushTarget")
        private String pushTarget;
        @SerializedName("deviceMac")
        private String deviceMac;
        @SerializedName("status")
        private Integer status;
        @SerializedName("printStatus")
        private Integer printStatus;
        @SerializedName("createTime")
        private String createTime;
        /**
         * deviceType is a String while monitorType is an Integer; they are separate keys.
         */
        @SerializedName("deviceType")
        private String deviceType;
        @SerializedName("reportStatus")
        private Integer reportStatus;
        @SerializedName("telemetryPath")
        private String telemetryPath;
        @SerializedName("gatewaySn")
        private String gatewaySn;
        /**
         * remark and conclusion are free Strings stored as received, with no length or content
         * check.
         */
        @SerializedName("remark")
        private String remark;
        @SerializedName("conclusion")
        private String conclusion;
        @SerializedName("filePath")
        private String filePath;
        /**
         * Getters return the stored references unchanged, including null for missing keys.
         */
        public Integer getIsValid() {
            return isValid;
        }

        public String getConclusion() {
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

        public String getDeviceMac() {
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

        public String getEndTime() {
            return endTime;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getGatewayMac() {
            return gatewayMac;
        }

        public String getGatewaySn() {
            return gatewaySn;
        }

        public String getHrHigh() {
            return hrHigh;
        }

        public String getHrLow() {
            return hrLow;
        }

        public Integer getMonitorId() {
            return monitorId;
        }

        public Integer getMonitorType() {
            return monitorType;
        }

        public String getOperator() {
            return operator;
        }

        public Integer getPacemaker() {
            return pacemaker;
        }

        public Integer getPatientId() {
            return patientId;
        }

        /**
         * Returns the nested object itself; null here means the JSON had no patientInfo, so guard
         * before calling its getters.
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

        public Integer getPushStatus() {
            return pushStatus;
        }

        public String getPushTarget() {
            return pushTarget;
        }

        public String getRemark() {
            return remark;
        }

        public String getReport2Time() {
            return report2Time;
        }

        public Integer getReportStatus() {
            return reportStatus;
        }

        public String getReportTime() {
            return reportTime;
        }

        public String getServiceId() {
            return serviceId;
        }

        public String getSpo2() {
            return spo2;
        }

        /**
         * Returns the boxed Long; assigning it to a long unboxes it and throws
         * NullPointerException when the key was absent.
         */
        public Long getStartTime() {
            return startTime;
        }

        public Integer getStatus() {
            return status;
        }

        public String getStorageMode() {
            return storageMode;
        }

        public Integer getTelemetry() {
            return telemetry;
        }

        public String getTelemetryPath() {
            return telemetryPath;
        }

        public String getTelemetryReport() {
            return telemetryReport;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getXmlResultPath() {
            return xmlResultPath;
        }

        /**
         * Setters only assign, so values built in code get no validation; serialising with Gson
         * then writes them under the same JSON keys.
         */
        public void setConclusion(String conclusion) {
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

        public void setDeviceMac(String deviceMac) {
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

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setGatewayMac(String gatewayMac) {
            this.gatewayMac = gatewayMac;
        }

        public void setGatewaySn(String gatewaySn) {
            this.gatewaySn = gatewaySn;
        }

        public void setHrHigh(String hrHigh) {
            this.hrHigh = hrHigh;
        }

        public void setHrLow(String hrLow) {
            this.hrLow = hrLow;
        }

        public void setMonitorId(Integer monitorId) {
            this.monitorId = monitorId;
        }

        public void setMonitorType(Integer monitorType) {
            this.monitorType = monitorType;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setPacemaker(Integer pacemaker) {
            this.pacemaker = pacemaker;
        }

        public void setPatientId(Integer patientId) {
            this.patientId = patientId;
        }

        /**
         * Stores the given reference, so later changes to that PatientInfo show through
         * getPatientInfo.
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

        public void setPushStatus(Integer pushStatus) {
            this.pushStatus = pushStatus;
        }

        public void setPushTarget(String pushTarget) {
            this.pushTarget = pushTarget;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setReport2Time(String report2Time) {
            this.report2Time = report2Time;
        }

        public void setReportStatus(Integer reportStatus) {
            this.reportStatus = reportStatus;
        }

        public void setReportTime(String reportTime) {
            this.reportTime = reportTime;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public void setSpo2(String spo2) {
            this.spo2 = spo2;
        }

        /**
         * Takes a Long, so a caller holding a formatted time must convert it first; null is
         * accepted and stored.
         */
        public void setStartTime(Long startTime) {
            this.startTime = startTime;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setStorageMode(String storageMode) {
            this.storageMode = storageMode;
        }

        public void setTelemetry(Integer telemetry) {
            this.telemetry = telemetry;
        }

        public void setTelemetryPath(String telemetryPath) {
            this.telemetryPath = telemetryPath;
        }

        public void setTelemetryReport(String telemetryReport) {
            this.telemetryReport = telemetryReport;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setXmlResultPath(String xmlResultPath) {
            this.xmlResultPath = xmlResultPath;
        }

        public void setIsValid(Integer isValid) {
            this.isValid = isValid;
        }

        /**
         * Static for the same reason as Data. It types age, gender, type, status, patientId and
         * deptId as Integer, unlike the String age and gender in DevPatientInfo and PatientVo, so
         * mapping into those classes needs a conversion and a null check.
         */
        public static class PatientInfo{

            /**
             * The name arrives as two keys, lastName and firstName, while the entity classes hold
             * a single name; joining them is left to the caller.
             */
            @SerializedName("lastName")
            private String lastName;
            @SerializedName("firstName")
            private String firstName;
            /**
             * gatewaySn and deviceSn repeat keys that Data also has; each level is parsed
             * separately, so the values can differ.
             */
            @SerializedName("gatewaySn")
            private String gatewaySn;
            @SerializedName("deptId")
            private Integer deptId;
            /**
             * monitorDepartment and patientDepartment are separate Strings alongside deptName and
             * deptId; nothing here links them.
             */
            @SerializedName("monitorDepartment")
            private String monitorDepartment;
            @SerializedName("createTime")
            private String createTime;
            @SerializedName("deptName")
            private String deptName;
            @SerializedName("phone")
            private String phone;
            /**
             * A String, so a numeric weight arrives as its text.
             */
            @SerializedName("weight")
            private String weight;
            /**
             * monitorStatus is a String while status below is an Integer; they come from different
             * keys.
             */
            @SerializedName("monitorStatus")
            private String monitorStatus;
            @SerializedName("attendingPhysician")
            private String attendingPhysician;
            @SerializedName("patientId")
            private Integer patientId;
            @SerializedName("medicalAdvice")
            private String medicalAdvice;
            @SerializedName("age")
            private Integer age;
            @SerializedName("gender")
            private Integer gender;
            @SerializedName("type")
            private Integer type;
            @SerializedName("updateTime")
            private String updateTime;
            @SerializedName("patientDepartment")
            private String patientDepartment;
            @SerializedName("deviceSn")
            private String deviceSn;
            @SerializedName("hospitalCode")
            private String hospitalCode;
            @SerializedName("patientNo")
            private String patientNo;
            /**
             * birthDate and age are independent keys; nothing derives one from the other, so they
             * may disagree.
             */
            @SerializedName("birthDate")
            private String birthDate;
            @SerializedName("idCard")
            private String idCard;
            @SerializedName("status")
            private Integer status;
            @SerializedName("bedNo")
            private String bedNo;
            @SerializedName("remark")
            private String remark;

            /**
             * Getters for Integer fields return null when the key was absent, and unboxing such a
             * result throws NullPointerException.
             */
            public Integer getAge() {
                return age;
            }

            public String getAttendingPhysician() {
                return attendingPhysician;
            }

            public String getBedNo() {
                return bedNo;
            }

            public String getBirthDate() {
                return birthDate;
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

            public String getDeviceSn() {
                return deviceSn;
            }

            public String getFirstName() {
                return firstName;
            }

            public String getGatewaySn() {
                return gatewaySn;
            }

            public Integer getGender() {
                return gender;
            }

            public String getHospitalCode() {
                return hospitalCode;
            }

            public String getIdCard() {
                return idCard;
            }

            public String getLastName() {
                return lastName;
            }

            public String getMedicalAdvice() {
                return medicalAdvice;
            }

            public String getMonitorDepartment() {
                return monitorDepartment;
            }

            public String getMonitorStatus() {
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

            public String getRemark() {
                return remark;
            }

            public Integer getStatus() {
                return status;
            }

            public Integer getType() {
                return type;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getWeight() {
                return weight;
            }

            /**
             * Takes an Integer; a String age from PatientVo or DevPatientInfo needs
             * Integer.valueOf, which throws NumberFormatException on text that is not a whole
             * number.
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

            public void setBirthDate(String birthDate) {
                this.birthDate = birthDate;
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

            public void setDeviceSn(String deviceSn) {
                this.deviceSn = deviceSn;
            }

            public void setFirstName(String firstName) {
                this.firstName = firstName;
            }

            public void setGatewaySn(String gatewaySn) {
                this.gatewaySn = gatewaySn;
            }

            /**
             * gender is an Integer here but a String in the entity classes; this class defines no
             * mapping between numbers and labels.
             */
            public void setGender(Integer gender) {
                this.gender = gender;
            }

            public void setHospitalCode(String hospitalCode) {
                this.hospitalCode = hospitalCode;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            public void setLastName(String lastName) {
                this.lastName = lastName;
            }

            public void setMedicalAdvice(String medicalAdvice) {
                this.medicalAdvice = medicalAdvice;
            }

            public void setMonitorDepartment(String monitorDepartment) {
                this.monitorDepartment = monitorDepartment;
            }

            public void setMonitorStatus(String monitorStatus) {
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

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            /**
             * Stores type as given; values are not checked against any set.
             */
            public void setType(Integer type) {
                this.type = type;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }
        }
    }
}
