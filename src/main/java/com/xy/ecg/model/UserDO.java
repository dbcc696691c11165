/*
 * Carries one user's account data, including a department list and session values, as Gson maps
 * them from the JSON keys named by SerializedName. Values enter only through Gson or the setters
 * and leave through the getters, with no checks or conversions in between. The class and all of
 * its methods are final, so no subclass can change what a getter returns.
 */
package com.xy.ecg.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class UserDO {
    @SerializedName("avatar")
    private String avatar;
    /**
     * Long rather than Integer, so a JSON number beyond the int range, such as 3000000000, still
     * fits. Nothing here converts it to a time value or compares it with the local clock.
     */
    @SerializedName("currentTime")
    private Long currentTime;
    /**
     * Integer here but String in UserPersonDO, so comparing the two deptId values needs a
     * conversion first.
     */
    @SerializedName("deptId")
    private Integer deptId;
    /**
     * Gson builds this list from a JSON array, reading each element as a DeptDO. A missing key
     * leaves null rather than an empty list, so loops over getDeptList need a null check.
     */
    @SerializedName("deptList")
    private List<DeptDO> deptList;
    @SerializedName("deptName")
    private String deptName;
    @SerializedName("email")
    private String email;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("ossEndpoint")
    private String ossEndpoint;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    /**
     * Typed Object, so under Gson's defaults a string arrives as String, a number as Double and an
     * object as a map; check the type before use.
     */
    @SerializedName("reportTitle")
    private Object reportTitle;
    @SerializedName("sex")
    private String sex;
    @SerializedName("storageMode")
    private String storageMode;
    /**
     * Stored and returned as plain text. Serializing this object with Gson writes the token back
     * out under the same key unless it is null.
     */
    @SerializedName("token")
    private String token;
    @SerializedName("useTitle")
    private String useTitle;
    @SerializedName("userId")
    private Integer userId;
    @SerializedName("userName")
    private String userName;
    @SerializedName("userType")
    private String userType;

    public final String getAvatar() {
        return this.avatar;
    }

    public final Long getCurrentTime() {
        return this.currentTime;
    }

    public final Integer getDeptId() {
        return this.deptId;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through it changes this
     * object's list.
     */
    public final List<DeptDO> getDeptList() {
        return this.deptList;
    }

    public final String getDeptName() {
        return this.deptName;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getNickName() {
        return this.nickName;
    }

    public final String getOssEndpoint() {
        return this.ossEndpoint;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final Object getReportTitle() {
        return this.reportTitle;
    }

    public final String getSex() {
        return this.sex;
    }

    public final String getStorageMode() {
        return this.storageMode;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getUseTitle() {
        return this.useTitle;
    }

    public final Integer getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getUserType() {
        return this.userType;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setCurrentTime(Long currentTime) {
        this.currentTime = currentTime;
    }

    public final void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show
     * through getDeptList.
     */
    public final void setDeptList(List<DeptDO> deptList) {
        this.deptList = deptList;
    }

    public final void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public final void setOssEndpoint(String ossEndpoint) {
        this.ossEndpoint = ossEndpoint;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final void setReportTitle(Object reportTitle) {
        this.reportTitle = reportTitle;
    }

    public final void setSex(String sex) {
        this.sex = sex;
    }

    public final void setStorageMode(String storageMode) {
        this.storageMode = storageMode;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final void setUseTitle(String useTitle) {
        this.useTitle = useTitle;
    }

    public final void setUserId(Integer userId) {
        this.userId = userId;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    public final void setUserType(String userType) {
        this.userType = userType;
    }
}
