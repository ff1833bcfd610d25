/*
 * Holds the settings used when nodes are written as html.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;

/** How nodes are written as html. */
public class OutputSettings {
    /**
     * UTF-8 is the default charset; Node passes this charset to jsoup's escaping.
     */
    public Charset charset = StandardCharsets.UTF_8;
    /**
     * Each thread gets its own encoder slot.
     */
    public final ThreadLocal<CharsetEncoder> encoder = new ThreadLocal<>();
    public Charsets syntax;
}
