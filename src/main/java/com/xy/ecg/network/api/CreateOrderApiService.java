package com.xy.ecg.network.api;

import ab.Body;
import ab.GET;
import ab.Multipart;
import ab.POST;
import ab.Part;
import ab.PartMap;
import ab.Path;
import ab.Query;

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

import d9.RequestBody;
import d9.w_2;

import java.util.Map;

import n7.k_2;

//创建服务订单
public interface CreateOrderApiService {
    /**
     * The wrappers read code, message and rows straight off CreateRecordDO, DepartmentDO, DoctorDO
     * and PatientDO, but go through getData() for types wrapped in Response. A return type here
     * must stay matched to the wrapper that reads it.
     */
    @POST("/monitor-api/system/monitorRecord")
    xa.Call<CreateRecordDO> createMonitorRecord(@Body CreateRecordRequest createRecordRequest);

    /**
     * 结束记录
     */
    @POST("/monitor-api/system/monitorRecord/finish")
    xa.Call<String> endRecord(@Query("monitorId") int monitorId);
    /**
     * 监护完成
     */
    @POST("/monitor-api/system/monitorRecord/finish2")
    xa.Call<Response<k_2>> monitorFinishRecord(@Body RecordFinishRequest request);

    /**
     * Each map key is sent as the field name of its own part, and the file is the one extra part.
     * Keys must match what this endpoint reads, letter for letter.
     */
    @Multipart
    @POST("/app-api/record/upload")
    xa.Call<Response<k_2>>  createPersonMonitorRecord(
            @PartMap Map<String, RequestBody> createRecordRequest,
            @Part w_2 file
    );


    /**
     * 查询病人
     */
    @GET("/monitor-api/system/patient/query/list")
    xa.Call<PatientDO> queryPatient(
            @Query("firstName") String keyworod,
            @Query("pageSize") int pageSize,
            @Query("pageNum") int pageNum
    );

    /**
     * 查询科室
     */
    @GET("/monitor-api/system/department/query/{deptId}")
    xa.Call<DepartmentDO> queryDepartment(
            @Path("deptId") int deptId,
            @Query("pageSize") int pageSize
    );

    /**
     * 查询记录
     */
    @GET("/monitor-api/system/monitorRecord/query/{deptIds}")
    xa.Call<MonotorRecordListDO> queryRecord(
            @Path("deptIds") int deptId,
            @Query("status") int status,
            @Query("pageSize") int pageSize
    );

    /**
     * 查询科室下的医生
     */
    @GET("/monitor-api/system/doctor/query/{departmentId}")
    xa.Call<DoctorDO> queryDoctor(
            @Path("departmentId") int deptIds,
            @Query("pageSize") int pageSize
    );

    /**
     * 通过监护记录id 查询记录信息
     */
    @GET("/monitor-api/system/monitorRecord/{monitorId}")
    xa.Call<Response< SingleMonitorData>> searchMonitorById(@Path("monitorId") String monitorId);


    /**
     * 上传短报告
     */
    @Multipart
    @POST("/app-api/shortReport/upload")
    xa.Call<com.xy.ecg.network.Response<ShortReportDO.RowsDTO>>  uploadShortReport(
            @PartMap Map<String, RequestBody> request,
            @Part w_2 file
    );

}
