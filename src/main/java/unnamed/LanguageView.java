/*
 * Holds the ScaleView used for language.
 */
package unnamed;

public class LanguageView {
    public ScaleView language;
}
