/*
 * A Kotlin two-argument callback that receives a result code and message from a network call and
 * acts on them by index. Index 0 reports to SettingsActivity after an account deletion: on code
 * 200 it clears the session, finishes every tracked activity and opens LoginActivity, otherwise it
 * shows the message. Index 1 reports to FamilyListActivity: on 200 it queries the family list
 * again, otherwise it shows the message.
 */
package app.mine;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mmkv.MMKV;
import com.xy.ecg.network.api.PersonRecordApiWrapper;
import com.xy.ecg.ui.login.LoginActivity;
import com.xy.ecg.ui.mine.SettingsActivity;
import com.xy.ecg.ui.order.FamilyListActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.coroutines.CoroutineContext;

import app.agency.ui.CallbackHandler;

import threading.ActivityStack;

public final class ResultCallback extends Lambda implements Function2 {
    public final int index;
    /**
     * Held as Object and cast per index, so index 0 needs a SettingsActivity and index 1 a
     * FamilyListActivity, or the cast throws ClassCastException.
     */
    public final Object context;

    public ResultCallback(int index, Object context) {
        // Arity 2 tells Kotlin's Lambda base class that this is a two-argument function.
        super(2);
        this.index = index;
        this.context = context;
    }

    @Override
    public final Object invoke(Object code, Object message) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                // The code arrives boxed as a Number and the message as a String; both are
                // unwrapped before onResult.
                onResult(((Number) code).intValue(), (String) message);
                return unit;
            }
            case 1: {
                onResult(((Number) code).intValue(), (String) message);
                return unit;
            }
            default: {
                ((Number) code).intValue();
                ((CoroutineContext.Element) message).getKey();
                throw null;
            }
        }
    }

    public final void onResult(int code, String message) {
        switch (this.index) {
            case 0: {
                // Same teardown as LogoutClickListener index 0, reached only when the server
                // accepts the deletion.
                if (code == 200) {
                    com.xy.ecg.ui.comm.LoginSession.person = null;
                    MMKV.defaultMMKV().remove("__user_person_info__");
                    // Finish every activity still on the stack
                    while (!ActivityStack.activities.empty()) {
                        Activity top;
                        if (!ActivityStack.activities.empty()) {
                            top = (Activity) ActivityStack.activities.lastElement();
                        } else {
                            top = null;
                        }
                        if (top != null) {
                            if (!top.isFinishing()) {
                                top.finish();
                            }
                            ActivityStack.activities.remove(top);
                        }
                    }
                    SettingsActivity settings = (SettingsActivity) context;
                    settings.startActivity(new Intent(settings.activity, LoginActivity.class));
                    return;
                }
                ((SettingsActivity) this.context).showError(message);
                return;
            }
            default: {
                if (code == 200) {
                    FamilyListActivity family = (FamilyListActivity) this.context;
                    // On success the family is queried again, with the same activity handed to
                    // CallbackHandler index 2 for the reply.
                    PersonRecordApiWrapper.queryFamily(new CallbackHandler(2, family));
                    return;
                }
                ((FamilyListActivity) this.context).showError(message);
                return;
            }
        }
    }
}
