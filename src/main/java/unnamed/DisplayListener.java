package unnamed;

/** Timer-state role of PlayerHelper (stopSubtitleTimer, updateSubtitleTiming). */
public interface DisplayListener {
}
