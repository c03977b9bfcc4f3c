/*
 * Singleton entry for Turkish with code "tr"; the instance is created when the class is first
 * initialised.
 */
package app.language;

public final class TurkishLanguage extends LanguageItem {

  public static final TurkishLanguage instance = new TurkishLanguage();

  public static final String languageCode = "tr";
  public static final String displayName = "Türk (Turkish)";

  private TurkishLanguage() {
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
