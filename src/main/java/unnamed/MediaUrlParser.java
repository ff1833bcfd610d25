/*
 * Holds the request configuration and the OkHttp client used for requests.
 */
package unnamed;

import okhttp3.OkHttpClient;

public class MediaUrlParser {
    public final RequestConfig config;
    public final OkHttpClient client;

    public MediaUrlParser(RequestConfig config, OkHttpClient client) {
        this.config = config;
        this.client = client;
    }
}
