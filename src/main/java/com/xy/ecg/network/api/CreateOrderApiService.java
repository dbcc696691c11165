/*
 * Declares the Retrofit endpoints for monitoring records, patient, department and doctor lookups,
 * and multipart uploads; the wrapper classes get an implementation from RetrofitConfig and enqueue
 * the Call objects it returns. Each method only describes a request: path segments come from @Path
 * arguments, query strings from @Query, JSON bodies from @Body, and multipart forms from a
 * @PartMap of text parts plus one file part. The paths begin with a slash, so Retrofit resolves
 * them against the host of the base URL instead of appending them to any base path.
 */
package com.xy.ecg.network.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.xy.ecg.model.CreateRecordDO;
import com.xy.ecg.model.DepartmentDO;
import com.xy.ecg.model.DoctorDO;
import com.xy.ecg.model.MonotorRecordListDO;
import com.xy.ecg.model.PatientDO;
import com.xy.ecg.model.ShortReportDO;
import com.xy.ecg.model.SingleMonitorData;
import com.xy.ecg.network.Response;
import com.xy.ecg.ui.request_body.CreateRecordRequest;
import com.xy.ecg.ui.request_body.RecordFinishRequest;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import java.util.Map;

import kotlin.Unit;

//创建服务订单
public interface CreateOrderApiService {
    /**
     * Sends the request object as the JSON body. The reply maps straight onto CreateRecordDO
     * rather than the generic Response wrapper, so callers read code, message and data from that
     * type.
     */
    @POST("/monitor-api/system/monitorRecord")
    retrofit2.Call<CreateRecordDO> createMonitorRecord(@Body CreateRecordRequest createRecordRequest);

    /**
     * 结束记录
     */
    @POST("/monitor-api/system/monitorRecord/finish")
    retrofit2.Call<String> endRecord(@Query("monitorId") int monitorId);
    /**
     * 监护完成
     */
    @POST("/monitor-api/system/monitorRecord/finish2")
    retrofit2.Call<Response<Unit>> monitorFinishRecord(@Body RecordFinishRequest request);

    /**
     * Each map entry becomes a form part named by its key and is sent alongside the single file
     * part. The server answers with the generic Response carrying Unit data.
     */
    @Multipart
    @POST("/app-api/record/upload")
    retrofit2.Call<Response<Unit>>  createPersonMonitorRecord(
            @PartMap Map<String, RequestBody> createRecordRequest,
            @Part MultipartBody.Part file
    );


    /**
     * 查询病人
     */
    @GET("/monitor-api/system/patient/query/list")
    retrofit2.Call<PatientDO> queryPatient(
            @Query("firstName") String keyworod,
            @Query("pageSize") int pageSize,
            @Query("pageNum") int pageNum
    );

    /**
     * 查询科室
     */
    @GET("/monitor-api/system/department/query/{deptId}")
    retrofit2.Call<DepartmentDO> queryDepartment(
            @Path("deptId") int deptId,
            @Query("pageSize") int pageSize
    );

    /**
     * 查询记录
     */
    @GET("/monitor-api/system/monitorRecord/query/{deptIds}")
    retrofit2.Call<MonotorRecordListDO> queryRecord(
            @Path("deptIds") int deptId,
            @Query("status") int status,
            @Query("pageSize") int pageSize
    );

    /**
     * 查询科室下的医生
     */
    @GET("/monitor-api/system/doctor/query/{departmentId}")
    retrofit2.Call<DoctorDO> queryDoctor(
            @Path("departmentId") int deptIds,
            @Query("pageSize") int pageSize
    );

    /**
     * 通过监护记录id 查询记录信息
     */
    @GET("/monitor-api/system/monitorRecord/{monitorId}")
    retrofit2.Call<Response< SingleMonitorData>> searchMonitorById(@Path("monitorId") String monitorId);


    /**
     * 上传短报告
     */
    @Multipart
    @POST("/app-api/shortReport/upload")
    retrofit2.Call<com.xy.ecg.network.Response<ShortReportDO.RowsDTO>>  uploadShortReport(
            @PartMap Map<String, RequestBody> request,
            @Part MultipartBody.Part file
    );

}
