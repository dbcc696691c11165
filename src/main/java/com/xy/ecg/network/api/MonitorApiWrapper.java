/*
 * Wraps the statistics endpoint behind a singleton. It joins the department ids into one path
 * segment, enqueues the call, and reports the outcome through a three-argument callback of code,
 * message and data, with null data on failure.
 */
package com.xy.ecg.network.api;

import com.xy.ecg.model.StatisticDO;
import com.xy.ecg.network.MyCallback;
import com.xy.ecg.network.Response;
import com.xy.ecg.network.RetrofitConfig;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function3;

public final class MonitorApiWrapper {
    public static final MonitorApiWrapper INSTANCE = new MonitorApiWrapper();

    private MonitorApiWrapper() {
    }

    /**
     * 封装网络请求
     */
    public final void checkoutStatistic(Collection<Integer> deptIds, final Function3 cb) {
        // An empty collection leaves nothing to join, and the trailing-comma trim below would
        // throw on an empty builder. So the callback is answered at once with 200, a null message
        // and an empty list.
        if (deptIds.isEmpty()) {
            // 科室列表为空时不请求接口，直接返回空列表
            cb.invoke(200, null, CollectionsKt.emptyList());
        }else {
            StringBuilder stringBuilder = new StringBuilder();
            for (Integer n : deptIds) {
                stringBuilder.append(n.intValue() + ",");
            }
            // Drops the final comma, so ids 3 and 7 build "3,7," and send "3,7" in the path.
            RetrofitConfig.getInstance().getApiService(MonitorApiService.class).checkoutStatistic(stringBuilder.substring(0, stringBuilder.length() - 1)).enqueue(new MyCallback<Response<List<StatisticDO>>>() {
                @Override
                public void onSuccess(Response<List<StatisticDO>> resp) {
                    cb.invoke(resp.getCode(), resp.getMsg(), resp.getData());
                }

                @Override
                public void onFail(int code, String msg) {
                    cb.invoke(code, msg, null);
                }
            });
        }

    }
}
