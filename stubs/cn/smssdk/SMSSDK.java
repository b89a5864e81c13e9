// Stand-in for the Mob SMS SDK: keeps the registered event handlers.
package cn.smssdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SMSSDK {
    public static final int RESULT_COMPLETE = -1;
    /** event of a submitted verification code */
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;
    public static final List<EventHandler> HANDLERS = new CopyOnWriteArrayList<>();

    public static void unregisterEventHandler(EventHandler handler) {
        HANDLERS.remove(handler);
    }
}
