package app.profile;

import com.xy.ecg.ui.comm.LoginSession;
import com.tencent.mmkv.MMKV;
import com.xy.ecg.model.UserDO;
import com.xy.ecg.network.GsonUtil;
import com.xy.ecg.ui.user_info.UserInfo2Activity;

import functions.BiFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * Result of the institution user's profile update: on status 200 the stored user takes the
 * submitted nickname and phone number and the screen closes; otherwise the server's message is
 * shown.
 */
public final class ProfileUpdateCallback implements BiFunction {
    public final Ref.ObjectRef nameHolder;
    public final Ref.ObjectRef phoneHolder;
    public final UserInfo2Activity activity;

    public ProfileUpdateCallback(Ref.ObjectRef nameHolder, Ref.ObjectRef phoneHolder, UserInfo2Activity activity) {
        this.nameHolder = nameHolder;
        this.phoneHolder = phoneHolder;
        this.activity = activity;
    }

    @Override
    public final Object apply(Object statusCode, Object message) {
        if (((Number) statusCode).intValue() == 200) {
            UserDO user = LoginSession.getUser();
            if (user != null) {
                user.setNickName((String) nameHolder.element);
                user.setPhoneNumber((String) phoneHolder.element);
                MMKV.defaultMMKV().encode("__user_info__", GsonUtil.GsonString(user));
            }
            activity.finish();
        } else {
            activity.showMessage((String) message);
        }
        return Unit.INSTANCE;
    }
}
