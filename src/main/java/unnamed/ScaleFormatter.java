package unnamed;

public final class ScaleFormatter {
    static final String[] SCALES = {"默认", "16:9", "4:3", "填充", "原始", "裁剪"};

    /** Label of a play_scale value 0 to 5. */
    public static String formatScale(int scale) {
        return SCALES[scale];
    }

    /** Label of the parse "ad" value: 1 is on. */
    public static String formatParse(int ad) {
        return ad == 1 ? "开启" : "关闭";
    }
}
