/*
 * Read-only holder for a department's doctor-list reply. It carries the envelope code and message,
 * the list of rows and a total count, and each row gives a doctor's id, department id and name.
 */
package com.xy.ecg.model;

import java.util.List;

/**
 * Doctor list of one department {code, msg, rows, total}.
 */
public class DoctorDO {
    private Integer code;

    private String msg;

    /**
     * No field has an initializer, so each getter returns null until the field is filled.
     */
    private List<Rows> rows;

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

    public static class Rows {
        private Integer doctorId;

        private Integer departmentId;

        private String name;

        public Integer getDoctorId() {
            return doctorId;
        }

        public Integer getDepartmentId() {
            return departmentId;
        }

        public String getName() {
            return name;
        }
    }
}
