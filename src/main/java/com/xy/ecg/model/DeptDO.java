/*
 * Holds one department node as Gson maps it from JSON, with each field bound by its SerializedName
 * key and read or written only through the getters and setters. Nodes nest through the children
 * list. That list is typed with DeptDO itself, so a JSON tree of any depth comes back as DeptDO
 * objects at every level. The nested Children class repeats the same keys as a separate tree type
 * whose own children are Children, with several fields widened to Object. The class and every
 * accessor are final, so no subclass can change the mapping.
 */
package com.xy.ecg.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 机构信息
 */
public final class DeptDO {
    /**
     * Each SerializedName string equals its field name. Renaming a field does not change that string, so keep
     * the two matched by hand.
     */
    @SerializedName("ancestors")
    private String ancestors;

    /**
     * Stays null when the JSON omits the key or gives null, and becomes an empty list for []. Code
     * that walks the tree must check for null before looping over it.
     */
    @SerializedName("children")
    private  List<DeptDO> children;

    @SerializedName("createTime")
    private String createTime;

    @SerializedName("delFlag")
    private String delFlag;

    /**
     * Boxed, so a missing id reads as null rather than 0. Unboxing it into an int then throws
     * NullPointerException.
     */
    @SerializedName("deptId")
    private Integer deptId;

    @SerializedName("deptName")
    private String deptName;

    @SerializedName("email")
    private String email;

    @SerializedName("leader")
    private String leader;

    @SerializedName("orderNum")
    private Integer orderNum;

    /**
     * Typed like deptId, so parent and child ids are compared with equals. Comparing two Integer
     * objects with == is reliable only for the small cached values.
     */
    @SerializedName("parentId")
    private Integer parentId;

    @SerializedName("parentName")
    private String parentName;

    @SerializedName("phone")
    private String phone;

    /**
     * Declared as Object, so Gson fills it with the runtime type of the JSON value: a string stays
     * a String, a number such as 3 arrives as the Double 3.0, an object becomes a map and an array
     * becomes a list.
     */
    @SerializedName("remark")
    private Object remark;

    @SerializedName("reportTitle")
    private String reportTitle;

    @SerializedName("status")
    private String status;

    /**
     * Object like remark, so the same Gson type rules apply: a text timestamp comes back as a
     * String and a numeric one as a Double.
     */
    @SerializedName("updateTime")
    private Object updateTime;

    @SerializedName("useTitle")
    private String useTitle;

    public final String getAncestors() {
        return ancestors;
    }

    /**
     * Hands back the stored list itself, so adding or removing through it changes this node's
     * children.
     */
    public final List<DeptDO> getChildren() {
        return children;
    }

    public final String getCreateTime() {
        return createTime;
    }

    public final String getDelFlag() {
        return delFlag;
    }

    public final Integer getDeptId() {
        return deptId;
    }

    public final String getDeptName() {
        return deptName;
    }

    public final String getEmail() {
        return email;
    }

    public final String getLeader() {
        return leader;
    }

    public final Integer getOrderNum() {
        return orderNum;
    }

    public final Integer getParentId() {
        return parentId;
    }

    /**
     * The field is a String, but this getter widens it to Object. A caller needs a cast to use
     * String methods, while setParentName still takes a String.
     */
    public final Object getParentName() {
        return parentName;
    }

    public final String getPhone() {
        return phone;
    }

    public final Object getRemark() {
        return remark;
    }

    /**
     * Widens the String field to Object the same way getParentName does, so at runtime the value
     * is a String or null.
     */
    public final Object getReportTitle() {
        return reportTitle;
    }

    public final String getStatus() {
        return status;
    }

    public final Object getUpdateTime() {
        return updateTime;
    }

    public final String getUseTitle() {
        return useTitle;
    }

    public final void setAncestors(String ancestors) {
        this.ancestors = ancestors;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up in this node and in
     * any JSON written from it.
     */
    public final void setChildren(List<DeptDO> children) {
        this.children = children;
    }

    public final void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public final void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public final void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    public final void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setLeader(String leader) {
        this.leader = leader;
    }

    public final void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    public final void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public final void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setRemark(Object remark) {
        this.remark = remark;
    }

    public final void setReportTitle(String reportTitle) {
        this.reportTitle = reportTitle;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public final void setUseTitle(String useTitle) {
        this.useTitle = useTitle;
    }

    /**
     * Mirrors the outer field set as a standalone type. It is static, so it can be created without
     * a DeptDO instance, and a JSON tree parsed into it is made of Children at every level.
     */
    public static final class Children {
        @SerializedName("ancestors")
        private String ancestors;

        /**
         * Same null and empty-list rules as the outer children list, but the elements are
         * Children, not DeptDO.
         */
        @SerializedName("children")
        private List<Children> children;

        @SerializedName("createTime")
        private String createTime;

        @SerializedName("delFlag")
        private String delFlag;

        @SerializedName("deptId")
        private Integer deptId;

        @SerializedName("deptName")
        private String deptName;

        /**
         * Object here while the outer class uses String. For the JSON number 12, this field gets
         * the Double 12.0 and the outer field gets the text "12".
         */
        @SerializedName("email")
        private Object email;

        @SerializedName("leader")
        private Object leader;

        @SerializedName("orderNum")
        private Integer orderNum;

        @SerializedName("parentId")
        private Integer parentId;

        /**
         * Object in this class, unlike the String field of the outer class, so readers must check
         * its runtime type before casting.
         */
        @SerializedName("parentName")
        private Object parentName;

        @SerializedName("phone")
        private Object phone;

        @SerializedName("remark")
        private Object remark;

        @SerializedName("reportTitle")
        private Object reportTitle;

        @SerializedName("status")
        private String status;

        @SerializedName("updateTime")
        private Object updateTime;

        @SerializedName("useTitle")
        private String useTitle;

        public final String getAncestors() {
            return ancestors;
        }

        public final List<Children> getChildren() {
            return children;
        }

        public final String getCreateTime() {
            return createTime;
        }

        public final String getDelFlag() {
            return delFlag;
        }

        public final Integer getDeptId() {
            return deptId;
        }

        public final String getDeptName() {
            return deptName;
        }

        public final Object getEmail() {
            return email;
        }

        public final Object getLeader() {
            return leader;
        }

        public final Integer getOrderNum() {
            return orderNum;
        }

        public final Integer getParentId() {
            return parentId;
        }

        public final Object getParentName() {
            return parentName;
        }

        public final Object getPhone() {
            return phone;
        }

        public final Object getRemark() {
            return remark;
        }

        public final Object getReportTitle() {
            return reportTitle;
        }

        public final String getStatus() {
            return status;
        }

        public final Object getUpdateTime() {
            return updateTime;
        }

        public final String getUseTitle() {
            return useTitle;
        }

        public final void setAncestors(String ancestors) {
            this.ancestors = ancestors;
        }

        public final void setChildren(List<Children> children) {
            this.children = children;
        }

        public final void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public final void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public final void setDeptId(Integer deptId) {
            this.deptId = deptId;
        }

        public final void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        /**
         * Accepts any object. When it is written back to JSON, Gson serializes it by its runtime
         * type, so a map becomes a JSON object rather than a string.
         */
        public final void setEmail(Object email) {
            this.email = email;
        }

        public final void setLeader(Object leader) {
            this.leader = leader;
        }

        public final void setOrderNum(Integer orderNum) {
            this.orderNum = orderNum;
        }

        public final void setParentId(Integer parentId) {
            this.parentId = parentId;
        }

        public final void setParentName(Object parentName) {
            this.parentName = parentName;
        }

        public final void setPhone(Object phone) {
            this.phone = phone;
        }

        public final void setRemark(Object remark) {
            this.remark = remark;
        }

        /**
         * Takes Object where the outer setter takes String, so a Children node can hold a report
         * title that is not text.
         */
        public final void setReportTitle(Object reportTitle) {
            this.reportTitle = reportTitle;
        }

        public final void setStatus(String status) {
            this.status = status;
        }

        public final void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * useTitle stays a String in both classes, so a JSON number under this key is read as its
         * text, for example 1 becomes "1".
         */
        public final void setUseTitle(String useTitle) {
            this.useTitle = useTitle;
        }
    }

}
