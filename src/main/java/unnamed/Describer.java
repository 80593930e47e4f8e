/*
 * Contract for a resettable object that produces a String description from a LanguageModel.
 */
package unnamed;

public interface Describer {
    void reset();

    String describe(LanguageModel languageModel);
}
