package com.xy.ecg.ui.comm;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;
import com.xy.ecg.model.DeptDO;
import com.xy.ecg.model.UserDO;
import com.xy.ecg.model.UserPersonDO;
import com.xy.ecg.network.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's static catch-all (not Glide): the logged-in session (institution user c, personal
 * member d, each read lazily from MMKV where the login stored it) and a few runtime helpers.
 */
public final class LoginSession {
    /** The institution (agency) user of the current login, or null. */
    public static UserDO c;
    /** The personal member of the current login, or null. */
    public static UserPersonDO d;

    private LoginSession() {
    }

    /** The institution user: c, else the one stored at login under "__user_info__"; null when none. */
    public static UserDO p() {
        if (c == null) {
            String json = MMKV.defaultMMKV().decodeString("__user_info__");
            if (!TextUtils.isEmpty(json)) {
                c = GsonUtil.GsonToBean(json, UserDO.class);
            }
        }
        return c;
    }

    /** The personal member: d, else the one stored at login under "__user_person_info__"; null when none. */
    public static UserPersonDO q() {
        if (d == null) {
            String json = MMKV.defaultMMKV().decodeString("__user_person_info__");
            if (!TextUtils.isEmpty(json)) {
                d = GsonUtil.GsonToBean(json, UserPersonDO.class);
            }
        }
        return d;
    }

    /** The departments of the logged-in institution user (empty when none). */
    public static List<DeptDO> i() {
        UserDO user = p();
        if (user == null || user.getDeptList() == null) {
            return new ArrayList<>();
        }
        return user.getDeptList();
    }
}
