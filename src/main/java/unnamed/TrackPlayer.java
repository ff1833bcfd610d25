/*
 * Mirrors the IjkMediaPlayer subtitle list into TrackInfoBeans whose trackId is the list index,
 * and selectSubtitle feeds that index back to selectTrack.
 */
package unnamed;

import java.util.ArrayList;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/** The player the app's video views create: offers the decoder's subtitle tracks and selects the one picked. */
public class TrackPlayer extends MediaPlayerWrapper implements EmbeddedSubtitleSource {
    public final IjkMediaPlayer decoder = new IjkMediaPlayer();

    @Override
    public DataBundle getEmbeddedSubtitles() {
        ArrayList<TrackInfoBean> tracks = new ArrayList<>();
        for (int i = 0; i < decoder.subtitleTracks.size(); i++) {
            TrackInfoBean track = new TrackInfoBean();
            track.name = decoder.subtitleTracks.get(i);
            track.trackId = i;
            // At most one track is marked: the one whose index equals the decoder's selected
            // index; an index out of range marks none.
            track.selected = i == decoder.selectedSubtitleTrack;
            tracks.add(track);
        }
        DataBundle bundle = new DataBundle();
        bundle.items = tracks;
        return bundle;
    }

    @Override
    public void selectSubtitle(TrackInfoBean track) {
        // trackId is passed as is, and it means a position in decoder.subtitleTracks, as set
        // above.
        decoder.selectTrack(track.trackId);
    }
}
