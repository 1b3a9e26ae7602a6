package in.WelveTix.Com.Util;

import org.greenrobot.eventbus.EventBus;

/**
 * The one event bus that the category grid posts its clicks on.
 */
public class GlobalBus {
    private static EventBus sBus;

    public static EventBus getBus() {
        if (sBus == null) {
            sBus = EventBus.getDefault();
        }
        return sBus;
    }
}
