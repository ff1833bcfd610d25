/*
 * Shares one event bus instance across the app; it is created when the class loads, and getDefault
 * always returns it.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

/** The app-wide event bus. */
public class EventDispatcher extends EventBus {
    private static final EventDispatcher DEFAULT = new EventDispatcher();

    public static EventDispatcher getDefault() {
        return DEFAULT;
    }
}
