package com.xy.ecg.ui.comm;

import com.tencent.mmkv.MMKV;
import com.xy.ecg.model.UserDO;
import com.xy.ecg.model.UserPersonDO;

/** Who is logged in, read from the session LoginSession keeps. */
public final class LoginStore {
    private LoginStore() {
    }

    /** The institution account, or null when none is logged in. */
    public static UserDO getOrderAccount() {
        return LoginSession.getUser();
    }

    /** The personal account, or null when none is logged in. */
    public static UserPersonDO getUserAccount() {
        return LoginSession.getPerson();
    }

    /** The OSS endpoint of the login reply: the institution user's when "accountType" is 1, else the member's. */
    public static String getOssEndpoint() {
        if (MMKV.defaultMMKV().getInt("accountType", 1) == 1) {
            UserDO user = LoginSession.getUser();
            return user == null ? null : user.getOssEndpoint();
        }
        UserPersonDO person = LoginSession.getPerson();
        return person == null ? null : person.getOssEndpoint();
    }
}
