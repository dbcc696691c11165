/*
 * Carries fifteen String values about a patient, each defaulting to "", so a getter on a fresh
 * instance never returns null unless a setter was passed null. Getters and setters hand references
 * straight through with no trimming, parsing or validation, so age stays text and any format rule
 * belongs to the caller.
 */
package com.xy.ecg.entity;

public class DevPatientInfo {

    /**
     * Fields carry no access modifier, so classes in com.xy.ecg.entity can read and write them
     * directly and skip the setters.
     */
    String sn = "";

    String monitorId = "";

    String patientId = "";

    String idCard = "";

    String patientNo = "";

    String name = "";

    String gender = "";

    /**
     * Held as a String, unlike the Integer age in CreateRecordDO.Data.PatientInfo, so moving a
     * value between the two needs an explicit parse or toString.
     */
    String age = "";

    String bedNo = "";

    String phone = "";

    String dept = "";

    /**
     * Kept apart from dept; the two values are set and read independently.
     */
    String monitorDept = "";

    String advice = "";

    String doctor = "";

    String hospital = "";

    public String getAdvice() {
        return advice;
    }

    public String getAge() {
        return age;
    }

    public String getBedNo() {
        return bedNo;
    }

    public String getDept() {
        return dept;
    }

    public String getDoctor() {
        return doctor;
    }

    public String getGender() {
        return gender;
    }

    public String getHospital() {
        return hospital;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getMonitorDept() {
        return monitorDept;
    }

    public String getMonitorId() {
        return monitorId;
    }

    public String getName() {
        return name;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientNo() {
        return patientNo;
    }

    public String getPhone() {
        return phone;
    }

    public String getSn() {
        return sn;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBedNo(String bedNo) {
        this.bedNo = bedNo;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setMonitorDept(String monitorDept) {
        this.monitorDept = monitorDept;
    }

    public void setMonitorId(String monitorId) {
        this.monitorId = monitorId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientNo(String patientNo) {
        this.patientNo = patientNo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
