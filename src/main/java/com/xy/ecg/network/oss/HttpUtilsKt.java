/*
 * Static checks on a BaseEntity's response code: code 200 means success, code 201 means the token
 * is invalid, and a null code counts as neither, so both checks return false for it.
 */
package com.xy.ecg.network.oss;

import com.xy.ecg.entity.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

/**
 * kt扩展函数
 */
public final class HttpUtilsKt {
    public static final boolean isHttpSuccess(BaseEntity baseEntity) {
        Intrinsics.checkNotNullParameter(baseEntity, "<this>");
        return baseEntity.getCode() != null && baseEntity.getCode().intValue() == 200;
    }

    public static final boolean isTokenInvalid(BaseEntity baseEntity) {
        Intrinsics.checkNotNullParameter(baseEntity, "<this>");
        return baseEntity.getCode() != null && baseEntity.getCode().intValue() == 201;
    }
}
