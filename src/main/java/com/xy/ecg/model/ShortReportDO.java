/*
 * Holds one page of short reports as parsed from a JSON reply: a status code and message, a total
 * count and the rows, each row a read-only RowsDTO. Both classes have private fields, only getters
 * and no constructor taking values, so only reflection-based parsing such as Gson's can fill them.
 */
package com.xy.ecg.model;

import java.util.List;

/**
 * Short-report list of the personal account {code, msg, total, rows}.
 */
public class ShortReportDO {
    private int code;

    private String msg;

    /**
     * Nothing here ties total to rows.size(); the two are read from the reply separately.
     */
    private int total;

    /**
     * Stays null when the reply has no rows key, so check it before iterating.
     */
    private List<RowsDTO> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    /**
     * One short report; the times are "yyyy-MM-dd HH:mm:ss" strings.
     */
    public static class RowsDTO {
        private String reportId;

        private String memberId;

        private String deviceSn;

        private String startTime;

        private String endTime;

        private String createTime;

        private String updateTime;

        public String getReportId() {
            return reportId;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getDeviceSn() {
            return deviceSn;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}
