/*
 * The two modes under which Finder registers cells.
 */
package unnamed;

public enum Mode {
    LOAD, WATCH
}
