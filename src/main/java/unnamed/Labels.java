package unnamed;

import com.orhanobut.hawk.Hawk;

public final class Labels {
    private static final String[] AD_TYPES = {"关闭", "过滤", "跳过"};

    /** Display name of an ad-type setting value. */
    public static String getLabel(int adType) {
        return AD_TYPES[adType];
    }

    public static float getSpeed() {
        return Hawk.get("play_speed", 1.0f);
    }
}
