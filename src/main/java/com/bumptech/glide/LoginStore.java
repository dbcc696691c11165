package com.bumptech.glide;

import com.tencent.mmkv.MMKV;
import com.xy.ecg.model.UserDO;
import com.xy.ecg.model.UserPersonDO;

/** Who is logged in, read from the session c_2 keeps. */
public final class LoginStore {
    private LoginStore() {
    }

    /** The institution account, or null when none is logged in. */
    public static UserDO getOrderAccount() {
        return c_2.p();
    }

    /** The personal account, or null when none is logged in. */
    public static UserPersonDO getUserAccount() {
        return c_2.q();
    }

    /** The OSS endpoint of the login reply: the institution user's when "accountType" is 1, else the member's. */
    public static String getOssEndpoint() {
        if (MMKV.defaultMMKV().getInt("accountType", 1) == 1) {
            UserDO user = c_2.p();
            return user == null ? null : user.getOssEndpoint();
        }
        UserPersonDO person = c_2.q();
        return person == null ? null : person.getOssEndpoint();
    }
}
