/*
 * Maps a list response parsed with Gson: msg, code and total at the top and rows as a list of Rows
 * objects, each key tied to its field by @SerializedName. total and the size of rows are separate
 * values, so nothing here makes them agree, and a missing rows key leaves getRows returning null
 * rather than an empty list.
 */
package com.xy.ecg.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DepartmentDO {
    @SerializedName("msg")
    private String msg;
    @SerializedName("total")
    private Integer total;
    @SerializedName("rows")
    private List<Rows> rows;
    @SerializedName("code")
    private Integer code;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through it changes this
     * object.
     */
    public List<Rows> getRows() {
        return rows;
    }

    /**
     * Integer, so an absent total is null, and unboxing it throws NullPointerException.
     */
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
     * Static so Gson can create each list element without an enclosing DepartmentDO.
     */
    public static class Rows{
        /**
         * createTime, updateTime and remark are typed Object, so Gson stores whatever JSON shape
         * arrives: a String for text, a Double for any number, a map for an object and null for
         * JSON null. Callers must check the runtime type before casting.
         */
        @SerializedName("createTime")
        private Object createTime;
        @SerializedName("departmentCode")
        private String departmentCode;
        @SerializedName("departmentName")
        private String departmentName;
        @SerializedName("departmentSort")
        private Integer departmentSort;
        /**
         * departmentName and deptName, and departmentId and deptId, are each mapped from their own
         * keys, so either member of a pair may be filled while the other stays null.
         */
        @SerializedName("deptName")
        private String deptName;
        @SerializedName("departmentId")
        private Integer departmentId;
        @SerializedName("departmentTel")
        private String departmentTel;
        @SerializedName("deptId")
        private Integer deptId;
        @SerializedName("updateTime")
        private Object updateTime;
        /**
         * status is a String here, unlike the Integer status in CreateRecordDO, so a numeric JSON
         * status arrives as its text.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("remark")
        private Object remark;

        public Object getCreateTime() {
            return createTime;
        }

        public String getDepartmentCode() {
            return departmentCode;
        }

        public Integer getDepartmentId() {
            return departmentId;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public Integer getDepartmentSort() {
            return departmentSort;
        }

        public String getDepartmentTel() {
            return departmentTel;
        }

        public Integer getDeptId() {
            return deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public Object getRemark() {
            return remark;
        }

        public String getStatus() {
            return status;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setDepartmentCode(String departmentCode) {
            this.departmentCode = departmentCode;
        }

        public void setDepartmentId(Integer departmentId) {
            this.departmentId = departmentId;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public void setDepartmentSort(Integer departmentSort) {
            this.departmentSort = departmentSort;
        }

        public void setDepartmentTel(String departmentTel) {
            this.departmentTel = departmentTel;
        }

        public void setDeptId(Integer deptId) {
            this.deptId = deptId;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }
    }
}
