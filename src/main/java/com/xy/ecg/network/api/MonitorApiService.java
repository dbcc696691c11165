/*
 * Declares one Retrofit GET that takes comma-joined department ids in the path and returns
 * per-department statistics wrapped in Response.
 */
package com.xy.ecg.network.api;

import retrofit2.http.GET;
import retrofit2.http.Path;

import com.xy.ecg.model.StatisticDO;

import java.util.List;

public interface MonitorApiService {
    /**
     * 查询服务中的监护仪 每个科室服务中的个数
     */
    @GET("/monitor-api/system/monitorRecord/statistics/all/{deptIds}")
    retrofit2.Call<com.xy.ecg.network.Response<List<StatisticDO>>> checkoutStatistic(@Path("deptIds") String depIds);
}
