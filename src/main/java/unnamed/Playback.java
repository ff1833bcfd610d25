package unnamed;

import java.util.List;

/** Playback switch and the items last handed on by a session. */
public final class Playback {
    public static boolean enabled;
    public static List items;

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static void setItems(List list) {
        items = list;
    }
}
