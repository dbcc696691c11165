/*
 * Declares the Retrofit endpoints for family lists, verification codes, login, member profile,
 * user update, token refresh, account deletion, storage tokens and raw file transfer. Each method
 * returns an unstarted Call that the caller must execute or enqueue. Most replies are wrapped in
 * Response. getFamilyList, getAlicsts, getStsToken and the two file methods return their types
 * directly. getStsToken and stsToken share one path but decode it into different types, so only
 * the one matching the server's reply shape will parse.
 */
package com.xy.ecg.network.api;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import com.xy.ecg.model.FamilyDO;
import com.xy.ecg.model.FamilyEntity;
import com.xy.ecg.model.StsToken;
import com.xy.ecg.model.UserDO;
import com.xy.ecg.model.UserPersonDO;
import com.xy.ecg.network.Response;
import com.xy.ecg.network.oss.OssEntity;
import com.xy.ecg.ui.request_body.LoginRequest;
import com.xy.ecg.ui.request_body.UpdataPersonUserRequest;
import com.xy.ecg.ui.request_body.UpdataUserRequest;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.Map;

import kotlin.Unit;

import retrofit2.Call;

/**
 * Paths that start with a slash replace any path in the base URL, so only its scheme and host are
 * kept.
 */
public interface UserApiService {
    /**
     * 家人列表添加
     */
    @POST("/app-api/family")
    Call<Response<Unit>> addFamilyList(@Body FamilyEntity familyEntity);

    /**
     * 家人和分组列表
     */
    @GET("/app-api/family")
    Call<FamilyDO> getFamilyList();

    /**
     * 家人列表修改
     */
    @PUT("/app-api/family")
    Call<Response<Unit>> changeFamilyList(@Body FamilyEntity familyEntity);

    /**
     * 家人列表删除
     */
    @DELETE("/app-api/family/{familyId}")
    Call<Response<Unit>> delFamilyList(@Path("familyId") String familyId);


    /**
     * 获取验证码
     *
     * @param account 账号
     */
    @GET("/app-api/login/code")
    Call<Response<Unit>> getCode(
        @Query("account") String account
    );

    /**
     * The body is built by UserApiWrapper.updateInfo from a nickname and a phone number. The reply
     * is typed Unit because it carries only a code and a message.
     */
    @PUT("/monitor-api/system/user/updateInfo")
    Call<Response<Unit>> updateInfo(@Body UpdataUserRequest updateRequest);

    /**
     * 查询用户信息
     */
    @GET("/monitor-api/system/userConfig/query/{userId}")
    Call<Response<String>> queryUser(@Path("userId") int userId);

    /**
     * 阿里云授权令牌
     */
    @GET("/monitor-api/system/user/stsToken")
    Call<OssEntity> getAlicsts();

    /**
     * cloud授权令牌
     */
    @GET("/app-api/stsToken")
    Call<OssEntity> getStsToken();


    /**
     * 下载文件
     *
     * @param url 文件地址
     */
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url);

    /**
     * 上传文件
     *
     * @param url     文件地址
     * @param headers okhttp请求头
     * @param file    文件
     * @return 接口上传
     */
    @PUT
    Call<ResponseBody> updataFile(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody file);

    /**
     * 登录
     *
     * @param request 参数
     */
    @POST("/monitor-api/pc/v2/login")
    Call<Response<UserDO>> login(
        @Body LoginRequest request
    );

    /**
     * 登录
     *
     * @param account 账号
     * @param code    验证码
     */
    @POST("/app-api/login")
    Call<Response<UserPersonDO>> loginPerson(@Query("account") String account, @Query("code") String code);

    /**
     * No path or query value names the member, so the request identifies whom to return only
     * through whatever the HTTP client attaches to it.
     */
    @GET("/app-api/member")
    Call<Response<UserPersonDO>> getPersonInfo();

    /**
     * Same path as getPersonInfo but uses PUT. The body comes from UserApiWrapper.updataPersonInfo
     * and carries the member id, nickname, birth date and sex.
     */
    @PUT("/app-api/member")
    Call<Response<Unit>> updatePersonInfo(@Body UpdataPersonUserRequest request);

    /**
     * 刷新token
     */
    @GET("/monitor-api/refresh/token")
    Call<Response<Unit>> updateToken();

    /**
     * 删除账户
     */
    @DELETE("/app-api/account")
    Call<Response<Unit>> deleteAccount();

    /**
     * 获取临时oss（签命系统）秘钥
     */
    @GET("/app-api/stsToken")
    Call<Response<StsToken>> stsToken();
}
