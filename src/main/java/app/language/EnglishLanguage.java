/*
 * Singleton entry for English; the code "en" identifies it in diffing and item IDs, and
 * getDisplayName returns the fixed name.
 */
package app.language;

public final class EnglishLanguage extends LanguageItem {

  public static final EnglishLanguage instance = new EnglishLanguage();

  public static final String languageCode = "en";
  public static final String displayName = "English";

  private EnglishLanguage() {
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
