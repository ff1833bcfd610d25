/*
 * Tree-builder modes; Tokenizer.resetMode gives InTemplate its own insertion context.
 */
package unnamed;

public enum TreeState {
    Initial, InTemplate
}
