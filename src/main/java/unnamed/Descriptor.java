package unnamed;

import java.util.List;

/** A subtitle: its events and the cues at a time. */
public interface Descriptor {
    int getPositionState(long timeUs);

    List getList(long timeUs);

    int getSourceType();

    long seekTo(int index);
}
