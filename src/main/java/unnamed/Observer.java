/*
 * Interface for receiving an API key.
 */
package unnamed;

public interface Observer {
    void setApiKey(String apiKey);
}
