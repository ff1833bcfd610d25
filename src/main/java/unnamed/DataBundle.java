package unnamed;

import java.util.ArrayList;

public class DataBundle {
    /** The subtitle tracks (TrackInfoBean), or the PatternCache of the kind-20 PlayerHelper. */
    public Object items;
    public MediaUrlParser extractor;
    public MediaStreamReader streamReader;

    /** Position (or trackId when byTrackId) of the selected track; -1 when none is. */
    public static int selectedIndex(ArrayList tracks, boolean byTrackId) {
        for (int i = 0; i < tracks.size(); i++) {
            TrackInfoBean track = (TrackInfoBean) tracks.get(i);
            if (track.selected) {
                return byTrackId ? track.trackId : i;
            }
        }
        return -1;
    }
}
