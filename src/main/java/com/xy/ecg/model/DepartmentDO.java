package com.xy.ecg.model;

import java.util.List;

import n5.b_2;

/**
 * List response holder. total is a separate field, so nothing here keeps it equal to rows.size(),
 * and rows stays null until set.
 */
public class DepartmentDO {
    @b_2("msg")
    private String msg;
    @b_2("total")
    private Integer total;
    /**
     * setRows stores the caller's list and getRows returns that same list, so a change made
     * through either reference is seen by this object.
     */
    @b_2("rows")
    private List<Rows> rows;
    @b_2("code")
    private Integer code;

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
     * Each row carries both departmentId/departmentName and deptId/deptName. They are set
     * independently and may hold different values.
     */
    public static class Rows{
        /**
         * createTime, updateTime and remark are typed Object, so any value can be stored; check
         * the runtime type before casting.
         */
        @b_2("createTime")
        private Object createTime;
        @b_2("departmentCode")
        private String departmentCode;
        @b_2("departmentName")
        private String departmentName;
        @b_2("departmentSort")
        private Integer departmentSort;
        @b_2("deptName")
        private String deptName;
        @b_2("departmentId")
        private Integer departmentId;
        @b_2("departmentTel")
        private String departmentTel;
        @b_2("deptId")
        private Integer deptId;
        @b_2("updateTime")
        private Object updateTime;
        /**
         * status is a String here but an Integer in CreateRecordDO.Data, so values cannot be
         * copied across without conversion.
         */
        @b_2("status")
        private String status;
        @b_2("remark")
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
