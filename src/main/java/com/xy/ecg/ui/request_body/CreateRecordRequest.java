/*
 * Request body for creating a monitoring record. It carries the device serial number, the
 * monitoring duration and type, fixed device-type and telemetry values, and a nested PatientInfo
 * with the patient's details. Callers fill it through setters and read it back through getters.
 * The fields have no access modifier, so code in the same package can also reach them directly.
 */
package com.xy.ecg.ui.request_body;

public class CreateRecordRequest {
    String deviceSn;//设备序列号
    /**
     * Defaults to 168 unless setDuration is called; no unit is fixed here.
     */
    int duration = 168;
    String monitorType;
    /**
     * deviceType and telemetry have no getter or setter, so code outside this package cannot
     * change them from these initial values.
     */
    String deviceType = "YMHeart XY-01";
    int telemetry = 0;


    public String getDeviceSn() {
        return deviceSn;
    }

    public int getDuration() {
        return duration;
    }

    public String getMonitorType() {
        return monitorType;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setMonitorType(String monitorType) {
        this.monitorType = monitorType;
    }

    public PatientInfo getPatientInfo() {
        return patientInfo;
    }

    public void setPatientInfo(PatientInfo patientInfo) {
        this.patientInfo = patientInfo;
    }

    /**
     * Null until setPatientInfo is called. The reference is stored as given, so later changes to
     * the passed PatientInfo object show up through this request.
     */
    PatientInfo patientInfo;

    /**
     * idCard, patientNo, age and birthDate start as empty strings, while the other String fields
     * start as null. An unset field in the first group therefore reads "" and one in the second
     * reads null.
     */
    public static class PatientInfo {
        String attendingPhysician;//主治医生
        String bedNo;//床号
        String firstName;
        String gender;
        String idCard = "";//身份证号
        String medicalAdvice;//医嘱
        String monitorDepartment;//监控部门
        String patientDepartment;
        String patientNo = "";
        String age = "";
        String phone;
        /**
         * Plain int, so it reads 0 until setType is called.
         */
        int type;
        String birthDate = "";

        public String getAge() {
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

        public String getFirstName() {
            return firstName;
        }

        public String getGender() {
            return gender;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getMedicalAdvice() {
            return medicalAdvice;
        }

        public String getMonitorDepartment() {
            return monitorDepartment;
        }

        public String getPatientDepartment() {
            return patientDepartment;
        }

        public String getPatientNo() {
            return patientNo;
        }

        public String getPhone() {
            return phone;
        }

        public int getType() {
            return type;
        }

        public void setAge(String age) {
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

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setMedicalAdvice(String medicalAdvice) {
            this.medicalAdvice = medicalAdvice;
        }

        public void setMonitorDepartment(String monitorDepartment) {
            this.monitorDepartment = monitorDepartment;
        }

        public void setPatientDepartment(String patientDepartment) {
            this.patientDepartment = patientDepartment;
        }

        public void setPatientNo(String patientNo) {
            this.patientNo = patientNo;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}
