/*
 * Maps one Gson list response of patient records: code, msg, total, and a rows list whose entries
 * each carry one patient's fields under SerializedName keys. The fields idCard, lastName,
 * patientNo, remark and updateTime are typed Object. Gson fills them with whatever runtime type
 * the JSON value has, so readers check that type before casting. Any key absent from the JSON
 * leaves its field null, including every Integer.
 */
package com.xy.ecg.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 获取查询到关联家庭成员信息
 *
 */
public class PatientDO {
    /**
     * Null when the response has no code, and unboxing it then throws NullPointerException.
     */
    @SerializedName("code")
    private Integer code;

    @SerializedName("msg")
    private String msg;

    /**
     * Null if absent and empty for []. Each element is one Rows object.
     */
    @SerializedName("rows")
    private List<Rows> rows;

    /**
     * Taken as sent; nothing ties it to rows.size().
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
     * Static, so Gson needs no PatientDO instance to create each row.
     */
    public static class Rows {
        /**
         * Age is read as its own field and nothing here derives it from birthDate, so the two can
         * disagree.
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
         * Object, so a JSON string arrives as a String and a number such as 110 as the Double
         * 110.0, which toString prints as "110.0".
         */
        @SerializedName("idCard")
        private Object idCard;

        /**
         * Object while firstName is String, so only firstName is sure to be text. A numeric
         * lastName comes back as a Double.
         */
        @SerializedName("lastName")
        private Object lastName;

        @SerializedName("medicalAdvice")
        private String medicalAdvice;

        @SerializedName("monitorDepartment")
        private String monitorDepartment;

        /**
         * Integer here and String in MonotorRecordListDO.PatientInfo. A JSON value like 1.5 or
         * "on" makes this parse fail.
         */
        @SerializedName("monitorStatus")
        private Integer monitorStatus;

        @SerializedName("patientDepartment")
        private String patientDepartment;

        @SerializedName("patientId")
        private Integer patientId;

        /**
         * Same Object rules as idCard.
         */
        @SerializedName("patientNo")
        private Object patientNo;

        @SerializedName("phone")
        private String phone;

        @SerializedName("remark")
        private Object remark;

        @SerializedName("status")
        private Integer status;

        @SerializedName("type")
        private Integer type;

        /**
         * Object while createTime is String, so the two timestamps can arrive as different Java
         * types for the same JSON shape.
         */
        @SerializedName("updateTime")
        private Object updateTime;

        /**
         * Kept as text, so 65.5 and "65.5" both become "65.5".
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

        /**
         * Returns the Object as parsed. Check instanceof String or Number before casting.
         */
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

        public Integer getMonitorStatus() {
            return monitorStatus;
        }

        public String getPatientDepartment() {
            return patientDepartment;
        }

        public Integer getPatientId() {
            return patientId;
        }

        public Object getPatientNo() {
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

        /**
         * Accepts any object. When it is serialized, Gson writes it by its runtime type, so a
         * Double comes out as a JSON number and a String as a JSON string.
         */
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

        public void setMonitorStatus(Integer monitorStatus) {
            this.monitorStatus = monitorStatus;
        }

        public void setPatientDepartment(String patientDepartment) {
            this.patientDepartment = patientDepartment;
        }

        public void setPatientId(Integer patientId) {
            this.patientId = patientId;
        }

        public void setPatientNo(Object patientNo) {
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

        /**
         * The same runtime-type rule as setIdCard applies when this value is written back.
         */
        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * No validation; whatever text is passed is kept as is.
         */
        public void setWeight(String weight) {
            this.weight = weight;

        }
    }
}
