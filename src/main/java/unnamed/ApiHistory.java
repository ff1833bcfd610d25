package unnamed;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

/** The API addresses used before ("api_history") and the current one. */
public final class ApiHistory {
    public static List list() {
        return new ArrayList<>(Hawk.get("api_history", new ArrayList<String>()));
    }

    public static int indexOf(String api, List history) {
        return history.indexOf(api);
    }

    public static void select(String api) {
        ApiStore.save(api);
    }
}
