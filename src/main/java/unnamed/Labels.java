package unnamed;

import com.orhanobut.hawk.Hawk;

public final class Labels {
    private static final String[] AD_TYPES = {"关闭", "过滤", "跳过"};

    /** Display name of an ad-type setting value. */
    public static String getLabel(int adType) {
        return AD_TYPES[adType];
    }

    /** The player speed setting (HawkSettingHolder stores it). */
    public static float getSpeed() {
        return Hawk.get("player_speed", 1).floatValue();
    }
}
