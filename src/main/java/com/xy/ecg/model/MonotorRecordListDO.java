/*
 * Maps one paged list response through Gson: a status code and message, a page of monitor records
 * in rows, and a total count. Each Rows entry holds five record fields bound by SerializedName
 * keys. PatientInfo is declared inside Rows, but Rows has no field of that type, so parsing this
 * response never fills a PatientInfo; one is filled only when PatientInfo is itself the target
 * type of a parse. All fields are boxed or reference types, so any key missing from the JSON stays
 * null.
 */
package com.xy.ecg.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 获取xy-monitor-record页面基础信息
 *
 */
public class MonotorRecordListDO {
    /**
     * Boxed, so a response without a code leaves null here. Comparing it with an int through ==
     * unboxes it and throws NullPointerException.
     */
    @SerializedName("code")
    private Integer code;

    @SerializedName("msg")
    private String msg;

    /**
     * Null when the key is absent or null, and an empty list for []. Callers that iterate it must
     * handle the null case.
     */
    @SerializedName("rows")
    private List<Rows> rows;

    /**
     * Filled straight from the JSON and never checked against rows. It can differ from
     * rows.size(), for example total 25 with a page of 10 rows.
     */
    @SerializedName("total")
    private Integer total;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<Rows> getRows() {
        return rows;
    }

    public Integer getTotal() {
        return total;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRows(List<Rows> rows) {
        this.rows = rows;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Static, so Gson can create it without an enclosing MonotorRecordListDO instance.
     */
    public static class Rows {
        @SerializedName("createTime")
        private String createTime;

        @SerializedName("deviceSn")
        private String deviceSn;

        @SerializedName("monitorId")
        private Integer monitorId;

        @SerializedName("remark")
        private String remark;

        /**
         * A String field accepts JSON text, numbers and booleans as text, so 1700 becomes "1700".
         * A JSON object or array under this key makes the parse fail.
         */
        @SerializedName("updateTime")
        private String updateTime;

        public String getCreateTime() {
            return createTime;
        }

        public String getDeviceSn() {
            return deviceSn;
        }

        public Integer getMonitorId() {
            return monitorId;
        }

        public String getRemark() {
            return remark;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeviceSn(String deviceSn) {
            this.deviceSn = deviceSn;

        }

        public void setMonitorId(Integer monitorId) {
            this.monitorId = monitorId;

        }

        public void setRemark(String remark) {
            this.remark = remark;

        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;

        }

        /**
         * Declares patient fields under the same keys PatientDO.Rows uses, but gives several of
         * them different types. The two classes therefore do not read the same JSON identically.
         */
        public static class PatientInfo {
            /**
             * A JSON value that is not a whole number, such as 30.5, makes Gson fail on this
             * Integer field rather than round it.
             */
            @SerializedName("age")
            private Integer age;

            @SerializedName("attendingPhysician")
            private String attendingPhysician;

            @SerializedName("bedNo")
            private String bedNo;

            @SerializedName("birthDate")
            private String birthDate;

            @SerializedName("createTime")
            private String createTime;

            @SerializedName("deptId")
            private Integer deptId;

            @SerializedName("deptName")
            private String deptName;

            @SerializedName("deviceSn")
            private String deviceSn;

            @SerializedName("firstName")
            private String firstName;

            @SerializedName("gatewaySn")
            private String gatewaySn;

            @SerializedName("gender")
            private Integer gender;

            @SerializedName("hospitalCode")
            private String hospitalCode;

            /**
             * String here, while PatientDO.Rows types the same key as Object. Here a numeric
             * idCard is read as text, so 123 becomes "123".
             */
            @SerializedName("idCard")
            private String idCard;

            /**
             * String here and Object in PatientDO.Rows, with the same text conversion as idCard.
             */
            @SerializedName("lastName")
            private String lastName;

            @SerializedName("medicalAdvice")
            private String medicalAdvice;

            @SerializedName("monitorDepartment")
            private String monitorDepartment;

            /**
             * String here but Integer in PatientDO.Rows. A JSON 1 is read as "1" here and as 1
             * there, so comparing values across the two classes needs a conversion.
             */
            @SerializedName("monitorStatus")
            private String monitorStatus;

            @SerializedName("patientDepartment")
            private String patientDepartment;

            @SerializedName("patientId")
            private Integer patientId;

            @SerializedName("patientNo")
            private String patientNo;

            @SerializedName("phone")
            private String phone;

            @SerializedName("remark")
            private String remark;

            /**
             * Integer, unlike monitorStatus in this class, so a quoted non-numeric status fails
             * the parse.
             */
            @SerializedName("status")
            private Integer status;

            @SerializedName("type")
            private Integer type;

            /**
             * A String like createTime, whereas PatientDO.Rows keeps updateTime as Object.
             */
            @SerializedName("updateTime")
            private String updateTime;

            /**
             * Weight is kept as text, so 65.5 and "65.5" both arrive as "65.5" and callers parse
             * the number themselves.
             */
            @SerializedName("weight")
            private String weight;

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

            /**
             * Returns the text as stored, so an empty or non-numeric value passes through
             * unchanged.
             */
            public String getWeight() {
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

            public void setType(Integer type) {
                this.type = type;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * Stores any text without validation, and it is written back out as a JSON string.
             */
            public void setWeight(String weight) {
                this.weight = weight;
            }


        }
    }
}
