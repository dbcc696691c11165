/*
 * Declares the Retrofit endpoints that ReportApiWrapper calls: department report lists and their
 * timeout variant, the caller's own full and short record lists, and one short-report detail. Each
 * returns a Call for the caller to enqueue.
 */
package com.xy.ecg.network.api

import com.xy.ecg.model.ShortDetailsDO
import com.xy.ecg.model.ShortReportDO
import com.xy.ecg.network.Response
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ReportApiService {

    /**
     * deptIds is a comma-joined id list placed in the path. Retrofit leaves a null status or
     * reportStatus out of the query.
     */
    @GET("/monitor-api/system/monitorRecord/query/{deptIds}")
    fun getReport(
        @Path("deptIds") deptIds: String,
        @Query("status") status: Int?,
        @Query("reportStatus") reportStatus: Int?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("orderByColumn") orderByColumn: String,
        @Query("isValid") isValid: Int,
        @Query("isAsc") isAsc: String,
    ): Call<ReportResp>

    /**
     * pageNum and pageSize have defaults here, so any argument after a skipped one must be passed
     * by name.
     */
    @GET("/monitor-api/system/monitorRecord/query/timeout/{deptIds}")
    fun getTimeoutReport(
        @Path("deptIds") deptIds: String,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("orderByColumn") orderByColumn: String,
        @Query("isValid") isValid: Int,
        @Query("isAsc") isAsc: String,
    ): Call<ReportResp>

    @GET("/app-api/record/list")
    fun queryPersonRecord(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("orderByColumn") orderByColumn: String,
        @Query("isAsc") isAsc: String
    ): Call<ReportResp>

    /**
     * Sends the same paging query as queryPersonRecord, but the body is parsed as ShortReportDO.
     */
    @GET("/app-api/shortReport/list")
    fun queryPersonShortRecord(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("orderByColumn") orderByColumn: String,
        @Query("isAsc") isAsc: String
    ): Call<ShortReportDO>

    /**
     * The detail comes wrapped in the generic Response envelope, unlike the list calls.
     */
    @GET("/app-api/shortReport/{reportId}")
    fun queryPersonShortRecordDetails(
        @Path("reportId") reportId: String
    ): Call<Response<ShortDetailsDO>>

}
