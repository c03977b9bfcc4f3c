/*
 * Singleton entry for Filipino, using the three-letter code "fil"; as with every entry, the
 * private constructor means its selected flag is shared state.
 */
package app.language;

public final class FilipinoLanguage extends LanguageItem {

  public static final FilipinoLanguage instance = new FilipinoLanguage();

  public static final String languageCode = "fil";
  public static final String displayName = "Wikang Filipino";

  private FilipinoLanguage() {
    super(0);
  }

  @Override
  public final String getLanguageCode() {
    return languageCode;
  }

  @Override
  public final String getDisplayName() {
    return displayName;
  }
}
