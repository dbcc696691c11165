/*
 * Holds one ECG monitoring report, with its nested patient record, in a form that Gson fills from
 * JSON keys and Android can pass between components as a Parcel. Data arrives through Gson or
 * through the Parcel constructor, which reads fields back in exactly the order writeToParcel wrote
 * them. Both classes share one Parcel scheme: strings are written directly, and each boxed number
 * is preceded by a presence byte, 0 for null and 1 when a value follows. Three helpers turn the
 * numeric monitorType, status and reportStatus codes into localized labels through a Context.
 */
package com.xy.ecg.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.xy.ecg.R;

import com.google.gson.annotations.SerializedName;

/**
 * Numeric fields are boxed Integer or Long, so a key missing from the JSON stays null instead of
 * becoming 0. The Parcel code and the label helpers below depend on that nullability.
 */
public class ReportDO implements Parcelable {

    @SerializedName("createTime")
    private String             createTime;
    @SerializedName("updateTime")
    private String             updateTime;
    @SerializedName("remark")
    private String             remark;
    @SerializedName("monitorId")
    private Integer            monitorId;
    @SerializedName("deptId")
    private Integer            deptId;
    @SerializedName("deptName")
    private String             deptName;
    @SerializedName("patientId")
    private Integer            patientId;
    @SerializedName("serviceId")
    private String             serviceId;
    @SerializedName("deviceType")
    private String             deviceType;
    @SerializedName("deviceSn")
    private String             deviceSn;
    @SerializedName("deviceMac")
    private String             deviceMac;
    @SerializedName("gatewaySn")
    private String             gatewaySn;
    @SerializedName("gatewayMac")
    private String             gatewayMac;
    @SerializedName("spo2")
    private Integer            spo2;
    @SerializedName("hrHigh")
    private Integer            hrHigh;
    @SerializedName("hrLow")
    private Integer            hrLow;
    /**
     * Code read by getMonitoryTypeName: the values 1 to 5 each have their own label, and 0,
     * null-free unknown values and anything else get the type_monitor_0 label.
     */
    @SerializedName("monitorType")
    private Integer            monitorType;
    @SerializedName("telemetry")
    private Integer            telemetry;
    @SerializedName("pacemaker")
    private Integer            pacemaker;
    /**
     * Held as Long rather than Integer, so the Parcel code uses writeLong and readLong for it and
     * for endTime. Swapping in an int read would consume 4 bytes instead of 8 and shift every
     * later field.
     */
    @SerializedName("startTime")
    private Long startTime;
    @SerializedName("endTime")
    private Long endTime;
    /**
     * Stored on its own. Nothing in this class derives it from startTime and endTime or checks it
     * against them.
     */
    @SerializedName("duration")
    private Integer            duration;
    @SerializedName("filePath")
    private String             filePath;
    @SerializedName("telemetryPath")
    private String             telemetryPath;
    @SerializedName("pdfPath")
    private String             pdfPath;
    @SerializedName("xmlResultPath")
    private String             xmlResultPath;
    @SerializedName("conclusion")
    private String             conclusion;
    /**
     * getStatusName treats 0 and 1 as known codes. getReportStatusName only looks at reportStatus
     * when this value is 1.
     */
    @SerializedName("status")
    private Integer            status;
    /**
     * Only meaningful when status is 1; see getReportStatusName for the code-to-label mapping.
     */
    @SerializedName("reportStatus")
    private Integer            reportStatus;
    @SerializedName("reportTime")
    private String             reportTime;
    @SerializedName("operator")
    private String             operator;
    @SerializedName("printStatus")
    private Integer            printStatus;
    /**
     * Nested record written last in the Parcel through writeParcelable, so it carries its own
     * CREATOR and field layout.
     */
    @SerializedName("patientInfo")
    private PatientInfo        patientInfo;


    /**
     * Rebuilds an instance from a Parcel by reading fields in the same sequence writeToParcel
     * wrote them. The Parcel has no field names, so any reordering, addition or removal on one
     * side only makes every later read take the wrong bytes.
     */
    public ReportDO(Parcel in) {
        createTime = in.readString();
        updateTime = in.readString();
        remark = in.readString();
        // Presence byte written by writeToParcel. For example, a null monitorId was written as the
        // single byte 0, so only that byte is consumed and readInt is skipped. A non-null value 42
        // was written as 1 followed by the int 42.
        if (in.readByte() == 0) {
            monitorId = null;
        } else {
            monitorId = in.readInt();
        }
        if (in.readByte() == 0) {
            deptId = null;
        } else {
            deptId = in.readInt();
        }
        deptName = in.readString();
        if (in.readByte() == 0) {
            patientId = null;
        } else {
            patientId = in.readInt();
        }
        serviceId = in.readString();
        deviceType = in.readString();
        deviceSn = in.readString();
        deviceMac = in.readString();
        gatewaySn = in.readString();
        gatewayMac = in.readString();
        if (in.readByte() == 0) {
            spo2 = null;
        } else {
            spo2 = in.readInt();
        }
        if (in.readByte() == 0) {
            hrHigh = null;
        } else {
            hrHigh = in.readInt();
        }
        if (in.readByte() == 0) {
            hrLow = null;
        } else {
            hrLow = in.readInt();
        }
        if (in.readByte() == 0) {
            monitorType = null;
        } else {
            monitorType = in.readInt();
        }
        if (in.readByte() == 0) {
            telemetry = null;
        } else {
            telemetry = in.readInt();
        }
        if (in.readByte() == 0) {
            pacemaker = null;
        } else {
            pacemaker = in.readInt();
        }
        // Long fields use the same presence byte but read 8 bytes with readLong.
        if (in.readByte() == 0) {
            startTime = null;
        } else {
            startTime = in.readLong();
        }
        if (in.readByte() == 0) {
            endTime = null;
        } else {
            endTime = in.readLong();
        }
        if (in.readByte() == 0) {
            duration = null;
        } else {
            duration = in.readInt();
        }
        filePath = in.readString();
        telemetryPath = in.readString();
        pdfPath = in.readString();
        xmlResultPath = in.readString();
        conclusion = in.readString();
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        if (in.readByte() == 0) {
            reportStatus = null;
        } else {
            reportStatus = in.readInt();
        }
        reportTime = in.readString();
        operator = in.readString();
        if (in.readByte() == 0) {
            printStatus = null;
        } else {
            printStatus = in.readInt();
        }
        // The class loader of PatientInfo lets the Parcel locate that class and its CREATOR when
        // it rebuilds the nested object.
        patientInfo = in.readParcelable(PatientInfo.class.getClassLoader());
    }

    /**
     * Android finds this static field by the exact name CREATOR when it unparcels a ReportDO.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an empty
     * typed array.
     */
    public static final Creator<ReportDO> CREATOR = new Creator<ReportDO>() {
        @Override
        public ReportDO createFromParcel(Parcel in) {
            return new ReportDO(in);
        }

        @Override
        public ReportDO[] newArray(int size) {
            return new ReportDO[size];
        }
    };

    /**
     * Maps monitorType to a localized string resource. The switch unboxes the Integer, so
     * monitorType must be non-null here, because a null throws NullPointerException. Example: 3
     * returns type_monitor_3, while 0, 9 or -1 all fall through to type_monitor_0.
     */
    public String getMonitoryTypeName(Context context) {
        switch (monitorType) {
            case 1:
                return context.getString(R.string.type_monitor_1);
            case 2:
                return context.getString(R.string.type_monitor_2);
            case 3:
                return context.getString(R.string.type_monitor_3);
            case 4:
                return context.getString(R.string.type_monitor_4);
            case 5:
                return context.getString(R.string.type_monitor_5);
            case 0:
            default:
                return context.getString(R.string.type_monitor_0);

        }

    }

    /**
     * Returns a report label only for a finished record. The comparison status == 1 unboxes
     * status, so status must be non-null, and reportStatus must also be non-null whenever status
     * is 1. Example: status 1 with reportStatus 2 gives the look_at_report string. Status 1 with
     * reportStatus 7 gives the unknown label. Status 0 gives "" whatever reportStatus holds.
     */
    public String getReportStatusName(Context context) {
        if (status == 1) {
            switch (reportStatus) {
                case 1:
                    return context.getString(R.string.fragment_report_status1);
                case 2:
                    return context.getString(R.string.look_at_report);
                case 0:
                    return context.getString(R.string.fragment_report_status0);
                default:
                    return context.getString(R.string.fragment_report_status_unknown);

            }
        }else {
            // Any status other than 1 yields an empty string rather than a label, so a caller
            // shows nothing for it.
            return "";
        }

    }




    /**
     * Maps status to a label: 0 gives processing, 1 gives finished, and every other value gives
     * unknown. The switch unboxes status, so a null status throws NullPointerException.
     */
    public String getStatusName(Context context) {
        switch (status) {
            case 0:
                return context.getString(R.string.monitor_status_processing);
            case 1:
                return context.getString(R.string.monitor_status_finished);
            default:
                return context.getString(R.string.monitor_status_unknown);
        }

    }



    /**
     * Writes every field in the order the Parcel constructor reads them back. When a field is
     * added here, it must be added at the same position in ReportDO(Parcel), with the same
     * null-flag handling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(createTime);
        dest.writeString(updateTime);
        dest.writeString(remark);
        // A boxed number is written as a flag byte, 0 alone for null or 1 followed by the value.
        // Parcel writeInt cannot carry a null, and unboxing a null would throw.
        if (monitorId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(monitorId);
        }
        if (deptId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(deptId);
        }
        dest.writeString(deptName);
        if (patientId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(patientId);
        }
        dest.writeString(serviceId);
        dest.writeString(deviceType);
        dest.writeString(deviceSn);
        dest.writeString(deviceMac);
        dest.writeString(gatewaySn);
        dest.writeString(gatewayMac);
        if (spo2 == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(spo2);
        }
        if (hrHigh == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(hrHigh);
        }
        if (hrLow == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(hrLow);
        }
        if (monitorType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(monitorType);
        }
        if (telemetry == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(telemetry);
        }
        if (pacemaker == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(pacemaker);
        }
        // Long values go out through writeLong to match the readLong on the reading side.
        if (startTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(startTime);
        }
        if (endTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(endTime);
        }
        if (duration == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(duration);
        }
        dest.writeString(filePath);
        dest.writeString(telemetryPath);
        dest.writeString(pdfPath);
        dest.writeString(xmlResultPath);
        dest.writeString(conclusion);
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        if (reportStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(reportStatus);
        }
        dest.writeString(reportTime);
        dest.writeString(operator);
        if (printStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(printStatus);
        }
        // The nested record goes last, and the caller's flags are passed on so
        // PatientInfo.writeToParcel receives the same flags.
        dest.writeParcelable(patientInfo, flags);
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor that needs special
     * handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Patient details embedded in a report, using the same Gson keys and the same null-flag Parcel
     * scheme as ReportDO. An instance travels inside the parent Parcel through writeParcelable and
     * readParcelable, not as a separate top-level parcel.
     */
    public static class PatientInfo implements Parcelable {

        @SerializedName("createTime")
        private String  createTime;
        @SerializedName("updateTime")
        private String  updateTime;
        @SerializedName("remark")
        private String  remark;
        @SerializedName("patientId")
        private Integer patientId;
        @SerializedName("deptId")
        private Integer deptId;
        @SerializedName("deptName")
        private String  deptName;
        @SerializedName("type")
        private Integer type;
        @SerializedName("idCard")
        private String  idCard;
        @SerializedName("patientNo")
        private String  patientNo;
        @SerializedName("firstName")
        private String  firstName;
        @SerializedName("lastName")
        private String  lastName;
        @SerializedName("age")
        private Integer age;
        @SerializedName("gender")
        private Integer gender;
        @SerializedName("weight")
        private String  weight;
        @SerializedName("phone")
        private String  phone;
        @SerializedName("hospitalCode")
        private String  hospitalCode;
        @SerializedName("monitorDepartment")
        private String  monitorDepartment;
        @SerializedName("patientDepartment")
        private String  patientDepartment;
        @SerializedName("bedNo")
        private String  bedNo;
        @SerializedName("attendingPhysician")
        private String  attendingPhysician;
        @SerializedName("medicalAdvice")
        private String  medicalAdvice;
        @SerializedName("status")
        private Integer status;
        @SerializedName("monitorStatus")
        private String  monitorStatus;
        @SerializedName("deviceSn")
        private String  deviceSn;
        @SerializedName("gatewaySn")
        private String  gatewaySn;

        /**
         * Reads fields in exactly the order PatientInfo.writeToParcel writes them. patientId,
         * deptId, type, age, gender and status are each preceded by a presence byte.
         */
        public PatientInfo(Parcel in) {
            createTime = in.readString();
            updateTime = in.readString();
            remark = in.readString();
            if (in.readByte() == 0) {
                patientId = null;
            } else {
                patientId = in.readInt();
            }
            if (in.readByte() == 0) {
                deptId = null;
            } else {
                deptId = in.readInt();
            }
            deptName = in.readString();
            // Like ReportDO, reads a 0 flag as null and any other byte as an int that follows.
            if (in.readByte() == 0) {
                type = null;
            } else {
                type = in.readInt();
            }
            idCard = in.readString();
            patientNo = in.readString();
            firstName = in.readString();
            lastName = in.readString();
            if (in.readByte() == 0) {
                age = null;
            } else {
                age = in.readInt();
            }
            if (in.readByte() == 0) {
                gender = null;
            } else {
                gender = in.readInt();
            }
            weight = in.readString();
            phone = in.readString();
            hospitalCode = in.readString();
            monitorDepartment = in.readString();
            patientDepartment = in.readString();
            bedNo = in.readString();
            attendingPhysician = in.readString();
            medicalAdvice = in.readString();
            if (in.readByte() == 0) {
                status = null;
            } else {
                status = in.readInt();
            }
            monitorStatus = in.readString();
            deviceSn = in.readString();
            gatewaySn = in.readString();
        }

        /**
         * Used by the parent's readParcelable call to rebuild this object from the shared Parcel.
         */
        public static final Creator<PatientInfo> CREATOR = new Creator<PatientInfo>() {
            @Override
            public PatientInfo createFromParcel(Parcel in) {
                return new PatientInfo(in);
            }

            @Override
            public PatientInfo[] newArray(int size) {
                return new PatientInfo[size];
            }
        };

        /**
         * Field order must mirror the PatientInfo(Parcel) constructor. weight and the other string
         * fields use writeString, which carries null without an extra flag.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(createTime);
            dest.writeString(updateTime);
            dest.writeString(remark);
            if (patientId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(patientId);
            }
            if (deptId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(deptId);
            }
            dest.writeString(deptName);
            if (type == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(type);
            }
            dest.writeString(idCard);
            dest.writeString(patientNo);
            dest.writeString(firstName);
            dest.writeString(lastName);
            // A null age or gender is written as the byte 0 alone, so the reader must skip the int
            // for it.
            if (age == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(age);
            }
            if (gender == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(gender);
            }
            dest.writeString(weight);
            dest.writeString(phone);
            dest.writeString(hospitalCode);
            dest.writeString(monitorDepartment);
            dest.writeString(patientDepartment);
            dest.writeString(bedNo);
            dest.writeString(attendingPhysician);
            dest.writeString(medicalAdvice);
            if (status == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(status);
            }
            dest.writeString(monitorStatus);
            dest.writeString(deviceSn);
            dest.writeString(gatewaySn);
        }

        /**
         * Returns 0 because no file descriptors are written by this class.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * These accessors return the stored values unchanged. The boxed ones may be null when the
         * JSON or Parcel lacked them, so callers must check before unboxing.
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

        /**
         * This status belongs to the patient record and is separate from ReportDO.status. None of
         * the label helpers read it.
         */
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
         * The setters store values without checks. Any value, including null, is written as-is by
         * writeToParcel.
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

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }

    /**
     * The report accessors return the deserialized values unchanged. The Integer and Long ones can
     * be null, so a caller that unboxes them directly needs a null check first.
     */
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

    /**
     * The value is whatever the JSON or Parcel supplied. Nothing in the class converts it or
     * compares it with startTime.
     */
    public Long getEndTime() {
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

    public Integer getHrHigh() {
        return hrHigh;
    }

    public Integer getHrLow() {
        return hrLow;
    }

    public Integer getMonitorId() {
        return monitorId;
    }

    /**
     * Returns the raw code. Use getMonitoryTypeName for the localized label, which handles codes
     * outside 0 to 5 by returning the default label.
     */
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
     * May be null when the JSON lacked patientInfo. The parent writes it with writeParcelable and
     * reads it back through PatientInfo.CREATOR.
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

    public String getRemark() {
        return remark;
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

    public Integer getSpo2() {
        return spo2;
    }

    public Long getStartTime() {
        return startTime;
    }

    /**
     * Raw status code. getStatusName and getReportStatusName both unbox it, so they require it to
     * be non-null.
     */
    public Integer getStatus() {
        return status;
    }

    public Integer getTelemetry() {
        return telemetry;
    }

    public String getTelemetryPath() {
        return telemetryPath;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getXmlResultPath() {
        return xmlResultPath;
    }

    /**
     * The report setters store values without checks. Values set here are what writeToParcel
     * writes and what the label helpers read.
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

    public void setEndTime(Long endTime) {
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

    public void setHrHigh(Integer hrHigh) {
        this.hrHigh = hrHigh;
    }

    public void setHrLow(Integer hrLow) {
        this.hrLow = hrLow;
    }

    public void setMonitorId(Integer monitorId) {
        this.monitorId = monitorId;
    }

    /**
     * A code outside 0 to 5 is accepted here and shows up as the default label in
     * getMonitoryTypeName. Setting null makes that helper throw.
     */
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

    public void setPatientInfo(PatientInfo patientInfo) {
        this.patientInfo = patientInfo;
    }

    public void setPdfPath(String pdfPath) {
        this.pdfPath = pdfPath;
    }

    public void setPrintStatus(Integer printStatus) {
        this.printStatus = printStatus;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Only read by getReportStatusName when status is 1, so a value set here has no visible label
     * effect while status is anything else.
     */
    public void setReportStatus(Integer reportStatus) {
        this.reportStatus = reportStatus;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setSpo2(Integer spo2) {
        this.spo2 = spo2;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    /**
     * Setting null makes getStatusName and getReportStatusName throw on unboxing. Values other
     * than 0 and 1 show the unknown label in getStatusName.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTelemetry(Integer telemetry) {
        this.telemetry = telemetry;
    }

    public void setTelemetryPath(String telemetryPath) {
        this.telemetryPath = telemetryPath;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setXmlResultPath(String xmlResultPath) {
        this.xmlResultPath = xmlResultPath;
    }
}
