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
 * The logged-in session: the institution user and the personal member, each read lazily from
 * MMKV where the login stored it.
 */
public final class LoginSession {
    /** The institution (agency) user of the current login, or null. */
    public static UserDO user;
    /** The personal member of the current login, or null. */
    public static UserPersonDO person;

    private LoginSession() {
    }

    /** The institution user: user, else the one stored at login under "__user_info__"; null when none. */
    public static UserDO getUser() {
        if (user == null) {
            String json = MMKV.defaultMMKV().decodeString("__user_info__");
            if (!TextUtils.isEmpty(json)) {
                user = GsonUtil.GsonToBean(json, UserDO.class);
            }
        }
        return user;
    }

    /** The personal member: person, else the one stored at login under "__user_person_info__"; null when none. */
    public static UserPersonDO getPerson() {
        if (person == null) {
            String json = MMKV.defaultMMKV().decodeString("__user_person_info__");
            if (!TextUtils.isEmpty(json)) {
                person = GsonUtil.GsonToBean(json, UserPersonDO.class);
            }
        }
        return person;
    }

    /** The departments of the logged-in institution user (empty when none). */
    public static List<DeptDO> getDepts() {
        UserDO current = getUser();
        if (current == null || current.getDeptList() == null) {
            return new ArrayList<>();
        }
        return current.getDeptList();
    }
}
