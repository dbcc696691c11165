package com.xy.ecg.model;

import java.util.List;

/**
 * 亲情端关联家庭成员信息
 */

public class FamilyDO {
    /**
     * Unlike the other response classes, these fields carry no SerializedName annotation. Nothing here keeps
     * total equal to rows.size().
     */
    private Integer code;

    private String msg;

    private List<FamilyEntity> rows;

    private Integer total;


    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<FamilyEntity> getRows() {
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

    public void setRows(List<FamilyEntity> rows) {
        this.rows = rows;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
