package com.xy.ecg.model;

import java.util.List;

import n5.b_2;

/**
 * 获取查询到关联家庭成员信息
 *
 */
public class PatientDO {
    /**
     * Same envelope shape as MonotorRecordListDO, with a different Rows type. total is stored
     * independently of rows.size().
     */
    @b_2("code")
    private Integer code;

    @b_2("msg")
    private String msg;

    @b_2("rows")
    private List<Rows> rows;

    @b_2("total")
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
     * Field names match MonotorRecordListDO.Rows.PatientInfo, but several types differ, so the two
     * cannot be assigned to each other.
     */
    public static class Rows {
        @b_2("age")
        private Integer age;

        @b_2("attendingPhysician")
        private String attendingPhysician;

        @b_2("bedNo")
        private String bedNo;

        @b_2("birthDate")
        private String birthDate;

        @b_2("createTime")
        private String createTime;

        @b_2("deptId")
        private Integer deptId;

        @b_2("deptName")
        private String deptName;

        @b_2("deviceSn")
        private String deviceSn;

        /**
         * firstName is String while lastName is Object. Joining them with + renders a null part as
         * the text "null".
         */
        @b_2("firstName")
        private String firstName;

        @b_2("gatewaySn")
        private String gatewaySn;

        @b_2("gender")
        private Integer gender;

        @b_2("hospitalCode")
        private String hospitalCode;

        /**
         * idCard, lastName, patientNo, remark and updateTime are Object. Check them with
         * instanceof before casting. String.valueOf on a null one yields "null", not an empty
         * string.
         */
        @b_2("idCard")
        private Object idCard;

        @b_2("lastName")
        private Object lastName;

        @b_2("medicalAdvice")
        private String medicalAdvice;

        @b_2("monitorDepartment")
        private String monitorDepartment;

        /**
         * monitorStatus is Integer here. Comparing it with equals against a String value always
         * gives false.
         */
        @b_2("monitorStatus")
        private Integer monitorStatus;

        @b_2("patientDepartment")
        private String patientDepartment;

        /**
         * patientId is boxed. Compare it with equals and check for null before unboxing.
         */
        @b_2("patientId")
        private Integer patientId;

        @b_2("patientNo")
        private Object patientNo;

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

        /**
         * weight is a String while age is Integer, so weight needs parsing before any numeric use.
         */
        @b_2("weight")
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

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setWeight(String weight) {
            this.weight = weight;

        }
    }
}
