/*
 * Gson-mapped body of a paged report list: a code, an optional message, the total count and a
 * nullable row list.
 */
package com.xy.ecg.network.api

import com.google.gson.annotations.SerializedName
import com.xy.ecg.model.ReportDO

data class ReportResp(
    @SerializedName("code")
    val code: Int,
    @SerializedName("msg")
    var msg: String? = null,
    @SerializedName("total")
    val total: Int,
    @SerializedName("rows")
    val rows: List<ReportDO>?
)
