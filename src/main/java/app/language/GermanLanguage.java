/*
 * Singleton entry for German with code "de"; the code, not the display name, is what
 * LanguageDiffCallback compares to match items.
 */
package app.language;

public final class GermanLanguage extends LanguageItem {

  public static final GermanLanguage instance = new GermanLanguage();

  public static final String languageCode = "de";
  public static final String displayName = "Deutsche";

  private GermanLanguage() {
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
