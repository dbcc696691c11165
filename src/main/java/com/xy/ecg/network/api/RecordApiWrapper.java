/*
 * Sends record, department, doctor and patient requests through CreateOrderApiService. Results go
 * to Kotlin Function3 callbacks as code, message and data, with null data on failure. Department
 * and record queries read the department id from the user held by LoginSession, falling back to 0
 * when there is no user or no id. queryOrder chains two calls: it lists records and, for a
 * matching device, calls endOrder, whose outcome is not reported. Page sizes are fixed inside each
 * method, and only the patient page number comes from the caller.
 */
package com.xy.ecg.network.api;

import android.text.TextUtils;

import com.xy.ecg.ui.comm.LoginSession;
import com.xy.ecg.model.CreateRecordDO;
import com.xy.ecg.model.DepartmentDO;
import com.xy.ecg.model.DoctorDO;
import com.xy.ecg.model.MonotorRecordListDO;
import com.xy.ecg.model.PatientDO;
import com.xy.ecg.model.SingleMonitorData;
import com.xy.ecg.model.UserDO;
import com.xy.ecg.network.GsonUtil;
import com.xy.ecg.network.MyCallback;
import com.xy.ecg.network.Response;
import com.xy.ecg.network.RetrofitConfig;
import com.xy.ecg.ui.request_body.CreateRecordRequest;
import com.xy.ecg.ui.request_body.RecordFinishRequest;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class RecordApiWrapper {
    public static final RecordApiWrapper INSTANCE = new RecordApiWrapper();

    private RecordApiWrapper() {
    }

    /**
     * Works like PersonRecordApiWrapper.endOrder: both callback bodies are empty, so nothing is
     * reported back.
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

    public static final void monitorFinishRecord(RecordFinishRequest request, final Function3 cb) {
        RetrofitConfig.getInstance().getApiService(CreateOrderApiService.class).monitorFinishRecord(request).enqueue(new MyCallback<Response<Unit>>() {
            @Override
            public void onSuccess(Response<Unit> resp) {
                // Success passes null data, since the finish endpoint returns Unit.
                cb.invoke(resp.getCode(), resp.getMsg(), null);
            }

            @Override
            public void onFail(int code, String msg) {
                cb.invoke(code,msg,null);
            }
        });
    }

    /**
     * 封装网络请求
     */
    public static final void createMonitorRecord(CreateRecordRequest createRecordRequest, final Function3 cb) {
        System.out.println(GsonUtil.GsonString(createRecordRequest));
        RetrofitConfig.getInstance().getApiService(CreateOrderApiService.class).createMonitorRecord(createRecordRequest).enqueue(new MyCallback<CreateRecordDO>() {
            @Override
            public void onSuccess(CreateRecordDO resp) {
                // The result falls into three cases. Missing data, or data without a monitor id,
                // gives null; otherwise the monitor id is the third argument. The server code and
                // message are passed in every case.
                if (resp.getData() == null) {
                    cb.invoke(resp.getCode(), resp.getMsg(), null);
                } else if (resp.getData().getMonitorId() != null) {
                    cb.invoke(resp.getCode(), resp.getMsg(), resp.getData().getMonitorId());
                } else {
                    cb.invoke(resp.getCode(), resp.getMsg(), null);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                cb.invoke(code,msg,null);
            }
        });
    }

    /**
     * 查询当前用户所在科室
     */
    public static final void queryDepartment(final Function3 cb) {
        CreateOrderApiService apiService = RetrofitConfig.getInstance().getApiService(CreateOrderApiService.class);
        UserDO userDO = LoginSession.getUser();
        Integer deptId = userDO != null ? userDO.getDeptId() : null;
        // With no logged-in user or no department id, the query is made for department 0. The page
        // size is fixed at 100.
        apiService.queryDepartment(deptId != null ? deptId : 0, 100).enqueue(new MyCallback<DepartmentDO>() {
            @Override
            public void onSuccess(DepartmentDO resp) {
                cb.invoke(resp.getCode(), resp.getMsg(), resp.getRows());
            }

            @Override
            public void onFail(int code, String msg) {
                cb.invoke(code, msg, null);
            }
        });
    }

    /**
     * 查询当前科室的记录，结束指定设备的第一条记录
     */
    public static final void queryOrder() {
        CreateOrderApiService apiService = RetrofitConfig.getInstance().getApiService(CreateOrderApiService.class);
        UserDO userDO = LoginSession.getUser();
        Integer deptId = userDO != null ? userDO.getDeptId() : null;
        // Asks for status 0 with page size 10, so only the records on that first page are searched
        // for the device.
        apiService.queryRecord(deptId != null ? deptId : 0, 0, 10).enqueue(new MyCallback<MonotorRecordListDO>() {
            @Override
            public void onSuccess(MonotorRecordListDO resp) {
                // getCode() is checked for null first, because comparing it with 200 unboxes it. A
                // non-200 reply or an empty list ends the method without any further call, and
                // onFail is empty too.
                if (resp.getCode()!=null&&resp.getCode() == 200 && !resp.getRows().isEmpty()) {
                    List<MonotorRecordListDO.Rows> rows = resp.getRows();
                    Iterator<MonotorRecordListDO.Rows> it = rows.iterator();
                    while (it.hasNext()) {
                        MonotorRecordListDO.Rows row = it.next();
                        // TextUtils.equals returns false for a null serial against the fixed one,
                        // so rows without a serial are skipped.
                        if (TextUtils.equals(row.getDeviceSn(), "YM2404A0396")) {
                            Number monitorId = row.getMonitorId();
                            // intValue truncates whatever Number type the id was parsed as. The
                            // break means at most one record is ended per call.
                            RecordApiWrapper.endOrder(monitorId.intValue());
                            break;
                        }
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /**
     * 查询科室下的医生
     */
    public static final void queryDoctor(int departmentId, final Function3 cb) {
        // The page size is fixed at 100 doctors for the department.
        RetrofitConfig.getInstance().getApiService(CreateOrderApiService.class).queryDoctor(departmentId, 100).enqueue(new MyCallback<DoctorDO>() {
            @Override
            public void onSuccess(DoctorDO resp) {
                cb.invoke(resp.getCode(), resp.getMsg(), resp.getRows());
            }

            @Override
            public void onFail(int code, String msg) {
                cb.invoke(code, msg, null);
            }
        });
    }

    /**
     * 搜索用户
     */
    public static final void queryPatient(String keyword, int pageNum, final Function3 cb) {
        // The page size is fixed at 10 and the keyword is sent as the firstName query. Retrofit
        // leaves a null keyword out of the URL.
        RetrofitConfig.getInstance().getApiService(CreateOrderApiService.class).queryPatient(keyword, 10, pageNum).enqueue(new MyCallback<PatientDO>() {
            @Override
            public void onSuccess(PatientDO resp) {
                cb.invoke(resp.getCode(), resp.getMsg(), resp.getRows());
            }

            @Override
            public void onFail(int code, String msg) {
                cb.invoke(code,msg,null);
            }
        });
    }

    /**
     * 通过监护记录id 查询记录信息
     */
    public static final void searchMonitorById(String monitorId, final Function3 cb) {
        RetrofitConfig.getInstance().getApiService(CreateOrderApiService.class).searchMonitorById(monitorId).enqueue(new MyCallback<Response<SingleMonitorData>>() {
            @Override
            public void onSuccess(Response<SingleMonitorData> resp) {
                // Passes the response data through unchanged, while onFail passes null in that
                // position.
                cb.invoke(resp.getCode(), resp.getMsg(), resp.getData());
            }

            @Override
            public void onFail(int code, String msg) {
                cb.invoke(code, msg, null);
            }
        });
    }
}
