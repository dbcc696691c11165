package l6;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus: the default EventBus. post() posts sticky, so that a list page that
 * registers after the department choice was made (its sticky subscriber) still gets it.
 */
public final class AgencyEventBus {
    public static final EventBus instance = EventBus.getDefault();

    public static void register(Object subscriber) {
        // Fragments register in initView, which runs again when their view is recreated.
        if (!instance.isRegistered(subscriber)) {
            instance.register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        instance.unregister(subscriber);
    }

    public static void post(Object event) {
        instance.postSticky(event);
    }
}
