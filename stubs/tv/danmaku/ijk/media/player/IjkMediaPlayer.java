// Stand-in for ijkplayer's native IjkMediaPlayer, the decoder behind the video player (a renderer, not rebuilt):
// decodes nothing; keeps the stream's subtitle tracks (none until a caller adds them) and which one is selected.
package tv.danmaku.ijk.media.player;

import java.util.ArrayList;
import java.util.List;

public class IjkMediaPlayer {
    /** The stream's subtitle track names; a track's index is its id. */
    public final List<String> subtitleTracks = new ArrayList<>();

    /** Id of the selected subtitle track, -1 for none. */
    public int selectedSubtitleTrack = -1;

    public void selectTrack(int track) {
        selectedSubtitleTrack = track;
    }
}
