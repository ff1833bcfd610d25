/*
 * Builds one GET request on a single OkHttpClient shared by all instances; header calls can be
 * chained, and execute sends the request.
 */
package unnamed;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Response;

/** A synchronous GET. */
public class FetchRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    public final okhttp3.Request.Builder request;

    public FetchRequest(String url) {
        request = new okhttp3.Request.Builder().url(url);
    }

    /**
     * OkHttp's header replaces any earlier value set under the same name.
     */
    public FetchRequest headers(String name, String value) {
        request.header(name, value);
        return this;
    }

    /**
     * Blocks until the response arrives, so on Android it cannot run on the main thread; the
     * caller must close the Response.
     */
    public Response execute() throws IOException {
        return CLIENT.newCall(request.build()).execute();
    }
}
