/*
 * Stores the address under the Hawk key api_url, which ApiActivity reads back.
 */
package unnamed;

import com.orhanobut.hawk.Hawk;

public final class ApiStore {
    public static void save(String apiUrl) {
        Hawk.put("api_url", apiUrl);
    }
}
