/*
 * Turns app-side requests for family members, personal monitoring records and short reports into
 * Retrofit calls on UserApiService and CreateOrderApiService. Apart from endOrder, each request
 * method enqueues its call and hands the result to a Kotlin function callback. Function2 receives
 * code and message, while Function3 also receives a data value or null. Failures reported through
 * MyCallback.onFail reach the same callback with their code and message. Multipart uploads first
 * put text parts in a map keyed by form field name, then add the file as a part named "file".
 */
package com.xy.ecg.network.api;

import android.util.Log;

import com.xy.ecg.model.FamilyDO;
import com.xy.ecg.model.FamilyEntity;
import com.xy.ecg.model.ShortReportDO;
import com.xy.ecg.network.GsonUtil;
import com.xy.ecg.network.MyCallback;
import com.xy.ecg.network.ProgressRequestBody;
import com.xy.ecg.network.Response;
import com.xy.ecg.network.RetrofitConfig;
import com.xy.ecg.ui.request_body.CreatePersonRecordRequest;
import com.xy.ecg.ui.request_body.UploadShortRecordRequest;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.HashMap;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PersonRecordApiWrapper {
    /**
     * Shared instance. The request methods are static, so callers do not need it to send requests.
     */
    public static final PersonRecordApiWrapper INSTANCE = new PersonRecordApiWrapper();
    private static final String TAG = PersonRecordApiWrapper.class.getSimpleName();

    private PersonRecordApiWrapper() {
    }

    /**
     * Ends the record with the given monitor id. Both callback bodies are empty, so neither
     * success nor failure is reported to the caller.
     */
    public static final void endOrder(int id) {
        RetrofitConfig.getInstance().getApiService(CreateOrderApiService.class).endRecord(id).enqueue(new MyCallback<String>() {
            @Override
            public void onSuccess(String resp) {
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    public static final void queryFamily(final Function3 cb) {
        RetrofitConfig.getInstance().getApiService(UserApiService.class).getFamilyList().enqueue(new MyCallback<FamilyDO>() {
            @Override
            public void onSuccess(FamilyDO resp) {
                // Passes the rows of FamilyDO as the data argument, while onFail passes null in
                // that position.
                cb.invoke(resp.getCode(), resp.getMsg(), resp.getRows());
            }

            @Override
            public void onFail(int code, String msg) {
                cb.invoke(code, msg, null);
            }
        });
    }

    public static final void addFamily(FamilyEntity familyDO, final Function2 cb) {
        // Prints the JSON form of the entity to standard output before the request is sent.
        System.out.println(GsonUtil.GsonString(familyDO));


        RetrofitConfig.getInstance().getApiService(UserApiService.class).addFamilyList(familyDO).enqueue(new MyCallback<Response<Unit>>() {
            @Override
            public void onSuccess(Response<Unit> resp) {
                cb.invoke(resp.getCode(), resp.getMsg());
            }

            @Override
            public void onFail(int code, String msg) {
                cb.invoke(code, msg);
            }
        });
    }

    public static final void changeFamily(FamilyEntity familyDO, final Function2 cb) {
        RetrofitConfig.getInstance().getApiService(UserApiService.class).changeFamilyList(familyDO).enqueue(new MyCallback<Response<Unit>>() {
            @Override
            public void onSuccess(Response<Unit> resp) {
                cb.invoke(resp.getCode(), resp.getMsg());
            }

            @Override
            public void onFail(int code, String msg) {
                cb.invoke(code, msg);
            }
        });
    }

    public static final void delFamily(String familyId, final Function2 cb) {

        RetrofitConfig.getInstance().getApiService(UserApiService.class).delFamilyList(familyId).enqueue(new MyCallback<Response<Unit>>() {
            @Override
            public void onSuccess(Response<Unit> resp) {
                cb.invoke(resp.getCode(), resp.getMsg());
            }

            @Override
            public void onFail(int code, String msg) {
                cb.invoke(code, msg);
            }
        });
    }

    /**
     * 封装网络请求
     */
    public static final void createMonitorRecord(CreatePersonRecordRequest createRecordRequest, File file,
                                                 final Function3 cb) {

        System.out.println(GsonUtil.GsonString(createRecordRequest));
        // Each field is sent as its own text/plain form part named after the field. Non-string
        // values are converted with toString or String.valueOf first.
        HashMap<String, RequestBody> parts = new HashMap<>();
        RequestBody nameBody = RequestBody.create(MediaType.parse("text/plain"), createRecordRequest.getName());
        parts.put("name", nameBody);

        // getAge() is dereferenced directly, so a null age throws NullPointerException here,
        // before any call is enqueued. The exception reaches the caller, because this method has
        // no catch.
        RequestBody ageBody = RequestBody.create(MediaType.parse("text/plain"), createRecordRequest.getAge().toString());
        parts.put("age", ageBody);

        RequestBody phoneBody = RequestBody.create(MediaType.parse("text/plain"), createRecordRequest.getPhone());
        parts.put("phone", phoneBody);

        RequestBody genderBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(createRecordRequest.getGender()));
        parts.put("gender", genderBody);

        RequestBody deviceSnBody = RequestBody.create(MediaType.parse("text/plain"), createRecordRequest.getDeviceSn());
        parts.put("deviceSn", deviceSnBody);

        RequestBody startTimeBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(createRecordRequest.getStartTime()));
        parts.put("startTime", startTimeBody);


        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // The file is streamed as the part body, and the name "file" and the file's own name
        // become the form-data name and filename.
        MultipartBody.Part formPart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);


        RetrofitConfig.getInstance().getApiService(CreateOrderApiService.class).createPersonMonitorRecord(parts, formPart).enqueue(new MyCallback<Response<Unit>>() {
            @Override
            public void onSuccess(Response<Unit> resp) {
                // A successful reply still passes null as data, so callers learn the outcome only
                // from code and message.
                cb.invoke(resp.getCode(), resp.getMsg(), null);
            }

            @Override
            public void onFail(int code, String msg) {
                cb.invoke(code, msg, null);
            }
        });
    }

    /**
     * 上传短报告
     */
    public static final void uploadShortReport(UploadShortRecordRequest request, File file,
                                               final Function3 cb) {
        // Exceptions thrown while the parts are built are printed and passed to cb with code -1,
        // and in that case no request is sent.
        try {
            HashMap<String, RequestBody> parts = new HashMap<>();
            // The field names differ from createMonitorRecord: the serial is sent as "deviceSN",
            // with startTime and endTime converted through String.valueOf.
            RequestBody deviceSnBody = RequestBody.create(MediaType.parse("text/plain"), request.getDeviceSN());
            parts.put("deviceSN", deviceSnBody);

            RequestBody startTimeBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(request.getStartTime()));
            parts.put("startTime", startTimeBody);

            RequestBody endTimeBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(request.getEndTime()));
            parts.put("endTime", endTimeBody);

            // 使用自定义ProgressRequestBody 包装进度
            ProgressRequestBody fileBody = new ProgressRequestBody(file, "multipart/form-data", PersonRecordApiWrapper::logUploadProgress);
            // The ProgressRequestBody wrapper reports upload progress to logUploadProgress while
            // the file is written, so progress shows up only in the log.
            MultipartBody.Part formPart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);

            Log.d(TAG,"准备上传 ");
            // Only exceptions raised up to enqueue are caught. The callbacks run later, outside
            // this try block.
            RetrofitConfig.getInstance().getApiService(CreateOrderApiService.class).uploadShortReport(parts, formPart).enqueue(new MyCallback<Response<ShortReportDO.RowsDTO>>() {
                @Override
                public void onSuccess(Response<ShortReportDO.RowsDTO> resp) {
                    // The third argument is the report id from the returned row, or null when the
                    // response has no data.
                    cb.invoke(resp.getCode(), resp.getMsg(), resp.getData() != null ? resp.getData().getReportId() : null);
                }

                @Override
                public void onFail(int code, String msg) {
                    cb.invoke(code, msg, null);
            }
            });
        } catch (Exception e) {
            e.printStackTrace();
            cb.invoke(-1, e.getMessage(), null);
        }
    }


    //打印上传进度
    private static void logUploadProgress(int mProgress) {
        Log.d(TAG, "uploadShortReport: " + mProgress + "上传进度");
    }


    /**
     * Returns the class's simple name, "PersonRecordApiWrapper", which is also the log tag.
     */
    public final String getTAG() {
        return TAG;
    }
}
