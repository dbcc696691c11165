/*
 * Handles the reply to a person info update. On status 200 it copies the submitted name into the
 * session person. It then saves the session person as JSON under "__user_person_info__" in the
 * default MMKV store and finishes the activity. Any other status shows the returned message and
 * leaves the screen open.
 */
package app.profile;

import com.tencent.mmkv.MMKV;
import com.xy.ecg.model.UserPersonDO;
import com.xy.ecg.network.GsonUtil;
import com.xy.ecg.ui.user_info.UserInfo2Activity;

import kotlin.Unit;

import functions.BiFunction;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
public final class UserInfoUpdateCallback extends Lambda<Object> implements BiFunction {
    public final Ref.ObjectRef nameHolder;

    public final UserInfo2Activity activity;

    public UserInfoUpdateCallback(Ref.ObjectRef nameHolder, UserInfo2Activity activity) {
        super(2);
        this.nameHolder = nameHolder;
        this.activity = activity;
    }

    @Override
    public final Object apply(Object statusCode, Object message) {
            // Arguments arrive untyped; a non-Number status or non-String message makes these
            // casts throw.
            int statusCodeValue = ((Number) statusCode).intValue();
            String msg = (String) message;
            UserInfo2Activity activity = this.activity;
            if (statusCodeValue == 200) {
                UserPersonDO user = com.xy.ecg.ui.comm.LoginSession.getPerson();
                // The holder still contains the name captured when save was clicked, so the
                // session shows the name just sent.
                user.setMemberName((String) this.nameHolder.element);
                // Writing the JSON to MMKV keeps the stored copy of the person in step with the
                // in-memory session.
                MMKV.defaultMMKV().encode("__user_person_info__", GsonUtil.GsonString(com.xy.ecg.ui.comm.LoginSession.person));
                activity.finish();
            } else {
                activity.showMessage(msg);
            }

            return Unit.INSTANCE;
    }

}
