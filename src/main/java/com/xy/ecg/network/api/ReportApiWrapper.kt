/*
 * Turns page requests into ReportApiService calls with a fixed page size of 10 and newest
 * createTime first, and reports each outcome through one callback. Department lists go through a
 * private helper that joins the id set into the path and picks status filters for each list kind.
 * Personal lists call the service directly. List callbacks get a code, a message, a total and the
 * rows, with total 0 and null rows on failure. Calls are enqueued, so results arrive later, except
 * for an empty id set, which answers at once.
 */
package com.xy.ecg.network.api

import com.xy.ecg.model.ShortDetailsDO
import com.xy.ecg.model.ShortReportDO
import com.xy.ecg.network.MyCallback
import com.xy.ecg.network.Response
import com.xy.ecg.network.RetrofitConfig
import java.util.Collections

object ReportApiWrapper {
    private const val PAGE_SIZE = 10
    private const val ORDER_COLUMN = "createTime"
    private const val ORDER = "desc"

    /**
     * Single-department form: wraps the id in a one-element set and leaves both filters null, the
     * same as getAllReport.
     */
    @JvmStatic
    fun <T> getReport(
        deptId: Int,
        pageNum: Int,
        cb: (Int, String?, Int, MutableList<T>?) -> Any?
    ) {
        getReport(Collections.singleton(deptId), null, null, pageNum, cb)
    }

    @JvmStatic
    fun <T> getPersonReport(
        pageNum: Int,
        cb: (Int, String?, Int, MutableList<T>?) -> Any?
    ) {
        RetrofitConfig.getInstance().getApiService(ReportApiService::class.java)
            .queryPersonRecord(
                pageNum, PAGE_SIZE, ORDER_COLUMN, ORDER
            ).enqueue(object : MyCallback<ReportResp>() {
                override fun onSuccess(resp: ReportResp) {
                    // rows is passed on as a MutableList<T>, with T being whatever element type
                    // the caller names.
                    cb(resp.code, resp.msg, resp.total, resp.rows as MutableList<T>?)
                }

                override fun onFail(code: Int, msg: String?) {
                    // On failure the callback gets the code and message from MyCallback, with
                    // total 0 and no rows.
                    cb(code, msg, 0, null)
                }
            })
    }

    @JvmStatic
    fun <T> getPersonShortReport(
        pageNum: Int,
        cb: (Int, String?, Int, MutableList<T>?) -> Any?
    ) {
        RetrofitConfig.getInstance().getApiService(ReportApiService::class.java)
            .queryPersonShortRecord(
                pageNum, PAGE_SIZE, ORDER_COLUMN, ORDER
            ).enqueue(object : MyCallback<ShortReportDO>() {
                override fun onSuccess(resp: ShortReportDO) {
                    cb(resp.code, resp.msg, resp.total, resp.rows as MutableList<T>?)
                }

                override fun onFail(code: Int, msg: String?) {
                    cb(code, msg, 0, null)
                }
            })
    }

    /**
     * Unlike the list methods, this callback gets the envelope's data object alone, or null when
     * the call fails.
     */
    @JvmStatic
    fun getPersonShortReportDetails(
        reportId: String,
        cb: (Int, String?, ShortDetailsDO?) -> Unit
    ) {
        RetrofitConfig.getInstance().getApiService(ReportApiService::class.java)
            .queryPersonShortRecordDetails(reportId)
            .enqueue(object : MyCallback<com.xy.ecg.network.Response<ShortDetailsDO>>() {
                override fun onSuccess(resp: com.xy.ecg.network.Response<ShortDetailsDO>) {
                    cb(resp.code, resp.msg, resp.data)
                }

                override fun onFail(code: Int, msg: String?) {
                    cb(code, msg, null)
                }
            })
    }

    @JvmStatic
    fun <T> getAllReport(
        deptIds: Set<Int>,
        pageNum: Int,
        cb: (Int, String?, Int, MutableList<T>?) -> Any?
    ) {
        getReport(deptIds, null, null, pageNum, cb)
    }

    @JvmStatic
    fun <T> getFinishedReport(
        deptIds: Set<Int>,
        pageNum: Int,
        cb: (Int, String?, Int, MutableList<T>?) -> Any?
    ) {
        // Sends reportStatus 2 and status 1; getNewReport below differs only in sending
        // reportStatus 0.
        getReport(deptIds, 2, 1, pageNum, cb)
    }

    @JvmStatic
    fun <T> getNewReport(
        deptIds: Set<Int>,
        pageNum: Int,
        cb: (Int, String?, Int, MutableList<T>?) -> Any?
    ) {
        getReport(deptIds, 0, 1, pageNum, cb)
    }

    @JvmStatic
    fun <T> getProcessing(
        deptIds: Set<Int>,
        pageNum: Int,
        cb: (Int, String?, Int, MutableList<T>?) -> Any?
    ) {
        // Only status 0 is sent. reportStatus stays null, so Retrofit drops it from the query.
        getReport(deptIds, null, 0, pageNum, cb)
    }

    @JvmStatic
    fun <T> getTimeoutReport(
        deptIds: Set<Int>,
        pageNum: Int,
        cb: (Int, String?, Int, MutableList<T>?) -> Any?
    ) {
        // An empty set sends no request and calls back at once with code 0, total 0 and null rows.
        if (deptIds.isNotEmpty()) {
            // comma-separated ids for the path segment
            val sb = StringBuilder()
            for (id in deptIds) {
                sb.append(id.toString() + ",")
            }
            // pageSize is skipped, so the service default of 10 applies, which matches PAGE_SIZE.
            // Because of the skip, the later arguments go by name.
            RetrofitConfig.getInstance().getApiService(ReportApiService::class.java)
                .getTimeoutReport(
                    sb.substring(0, sb.length - 1),
                    pageNum,
                    orderByColumn = ORDER_COLUMN,
                    isValid = 1,
                    isAsc = ORDER
                ).enqueue(object : MyCallback<ReportResp>() {
                    override fun onSuccess(resp: ReportResp) {
                        cb(resp.code, resp.msg, resp.total, resp.rows as MutableList<T>?)
                    }

                    override fun onFail(code: Int, msg: String?) {
                        cb(code, msg, 0, null)
                    }
                })
        } else {
            cb(0, null, 0, null)
        }
    }

    /**
     * Takes reportStatus before status, but passes them to the service in the service's own order,
     * status then reportStatus. For ids {3, 7} the path segment becomes "3,7": each id gets a
     * trailing comma, and substring cuts off the last one. The id order follows the set's
     * iteration order.
     */
    private fun <T> getReport(
        deptIds: Set<Int>,
        reportStatus: Int?,
        status: Int?,
        pageNum: Int,
        cb: (Int, String?, Int, MutableList<T>?) -> Any?
    ) {
        if (deptIds.isNotEmpty()) {
            // comma-separated ids for the path segment
            val sb = StringBuilder()
            for (id in deptIds) {
                sb.append(id.toString() + ",")
            }
            // isValid is fixed at 1 for every department list.
            RetrofitConfig.getInstance().getApiService(ReportApiService::class.java)
                .getReport(
                    sb.substring(0, sb.length - 1),
                    status,
                    reportStatus,
                    pageNum,
                    PAGE_SIZE,
                    ORDER_COLUMN,
                    1,
                    ORDER
                ).enqueue(object : MyCallback<ReportResp>() {
                    override fun onSuccess(resp: ReportResp) {
                        cb(resp.code, resp.msg, resp.total, resp.rows as MutableList<T>?)
                    }

                    override fun onFail(code: Int, msg: String?) {
                        cb(code, msg, 0, null)
                    }
                })
        } else {
            cb(0, null, 0, null)
        }
    }
}
