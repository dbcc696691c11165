/*
 * Declares one Retrofit GET that lists monitor records for a single numeric department id between
 * two date strings. Page size, page number and status default to 10, 1 and 1.
 */
package com.xy.ecg.network.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DevApiService {
    @GET("/monitor-api/system/monitorRecord/query/{deptIds}")
    fun getReport(
        @Path("deptIds") deptIds: Int,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("pageSize") pageSize: Int = 10,
        @Query("pageNum") pageNum: Int = 1,
        @Query("status") status: Int = 1
    ): Call<ReportResp?>
}
