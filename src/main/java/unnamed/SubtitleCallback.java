package unnamed;

/** Subtitle-view controls role of PlayerHelper (kind 6: PlayActivity, else PlayFragment). */
public interface SubtitleCallback {
}
