/*
 * Bundles eleven patient-related Strings, filled in one step by the constructor, with a getter and
 * setter for each. Unlike DevPatientInfo, the fields have no initialiser, so a null passed to the
 * constructor stays null and getters can return it; there is also no sn, bedNo, monitorDept or
 * advice field.
 */
package com.xy.ecg.entity;

public class PatientVo {
    /**
     * Package-private, so code in com.xy.ecg.entity can reach these fields without the accessors.
     */
    String monitorId;
    String patientId;
    String idCard;
    String patientNo;
    String name;
    String gender;
    String age;
    String phone;
    String dept;
    String doctor;
    String hospital;

    /**
     * This is the only constructor, so every instance needs all eleven values; since all are
     * String and positional, arguments must follow the order monitorId, patientId, idCard,
     * patientNo, name, gender, age, phone, dept, doctor, hospital, or values are misplaced with no
     * error.
     */
    public PatientVo(String monitorId, String patientId, String idCard, String patientNo, String name, String gender, String age, String phone, String dept, String doctor, String hospital) {
        this.monitorId = monitorId;
        this.patientId = patientId;
        this.idCard = idCard;
        this.patientNo = patientNo;
        this.name = name;
        this.gender = gender;
        this.age = age;
        this.phone = phone;
        this.dept = dept;
        this.doctor = doctor;
        this.hospital = hospital;

    }

    public String getAge() {
        return age;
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

    public void setAge(String age) {
        this.age = age;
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
}
