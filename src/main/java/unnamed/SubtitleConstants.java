package unnamed;

public final class SubtitleConstants {
    /** SubtitleDialog.type of a list. */
    public static int listType = 2;
}
