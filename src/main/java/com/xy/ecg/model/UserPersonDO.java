/*
 * Holds a person account's profile and session values, as Gson fills them from the JSON keys named
 * by SerializedName. Data enters only through Gson or the setters and leaves through the getters,
 * with no checks, defaults or conversions. Several Object fields take whatever JSON type arrives,
 * so their runtime class is decided by the payload, not by this class. The class and all of its
 * methods are final.
 */
package com.xy.ecg.model;

import com.google.gson.annotations.SerializedName;

public final class UserPersonDO {
    @SerializedName("account")
    private String account;
    /**
     * age and birthdate are stored separately, and nothing derives one from the other or checks
     * that they agree.
     */
    @SerializedName("age")
    private Integer age;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("birthdate")
    private String birthdate;
    @SerializedName("createTime")
    private Object createTime;
    /**
     * Kept as a String with no parsing, so callers compare the raw text; a null value means the
     * key was absent or JSON null.
     */
    @SerializedName("delFlag")
    private String delFlag;
    /**
     * String here, unlike the Integer deptId in UserDO. Gson's string reader also accepts a bare
     * JSON number, so 12 arrives as "12".
     */
    @SerializedName("deptId")
    private String deptId;
    @SerializedName("gender")
    private Integer gender;
    /**
     * height and weight are Object. Under Gson's defaults a numeric value arrives as Double, for
     * example 170 becomes 170.0, while a quoted value stays a String.
     */
    @SerializedName("height")
    private Object height;
    @SerializedName("idCard")
    private Object idCard;
    @SerializedName("memberId")
    private String memberId;
    @SerializedName("memberName")
    private String memberName;
    @SerializedName("openid")
    private Object openid;
    @SerializedName("ossEndpoint")
    private String ossEndpoint;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @SerializedName("remark")
    private Object remark;
    /**
     * Also a String. Any status value is kept as raw text, so a check like equals("0") fails for a
     * null status without throwing but treats it as a mismatch.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("storageMode")
    private String storageMode;
    /**
     * Stored and returned as plain text. Gson writes it back out when this object is serialized
     * unless it is null.
     */
    @SerializedName("token")
    private String token;
    @SerializedName("updateTime")
    private Object updateTime;
    @SerializedName("weight")
    private Object weight;

    public final String getAccount() {
        return this.account;
    }

    public final Integer getAge() {
        return this.age;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getBirthdate() {
        return this.birthdate;
    }

    public final Object getCreateTime() {
        return this.createTime;
    }

    public final String getDelFlag() {
        return this.delFlag;
    }

    /**
     * Returns the stored String as is; callers needing a number must parse it and handle null or
     * non-numeric text.
     */
    public final String getDeptId() {
        return this.deptId;
    }

    public final Integer getGender() {
        return this.gender;
    }

    public final Object getHeight() {
        return this.height;
    }

    public final Object getIdCard() {
        return this.idCard;
    }

    public final String getMemberId() {
        return this.memberId;
    }

    public final String getMemberName() {
        return this.memberName;
    }

    public final Object getOpenid() {
        return this.openid;
    }

    public final String getOssEndpoint() {
        return this.ossEndpoint;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final Object getRemark() {
        return this.remark;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getStorageMode() {
        return this.storageMode;
    }

    public final String getToken() {
        return this.token;
    }

    public final Object getUpdateTime() {
        return this.updateTime;
    }

    public final Object getWeight() {
        return this.weight;
    }

    public final void setAccount(String account) {
        this.account = account;
    }

    public final void setAge(Integer age) {
        this.age = age;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public final void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public final void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    /**
     * No format check, so any text, including an empty string, is accepted.
     */
    public final void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public final void setGender(Integer gender) {
        this.gender = gender;
    }

    public final void setHeight(Object height) {
        this.height = height;
    }

    public final void setIdCard(Object idCard) {
        this.idCard = idCard;
    }

    public final void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public final void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public final void setOpenid(Object openid) {
        this.openid = openid;
    }

    public final void setOssEndpoint(String ossEndpoint) {
        this.ossEndpoint = ossEndpoint;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final void setRemark(Object remark) {
        this.remark = remark;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setStorageMode(String storageMode) {
        this.storageMode = storageMode;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Accepts any Object, and Gson later serializes it by its runtime type, so a Double set here
     * is written as a JSON number and a String as a JSON string.
     */
    public final void setWeight(Object weight) {
        this.weight = weight;
    }
}
