/*
 * Singleton entry for Spanish with code "es"; the int passed to super is ignored by LanguageItem's
 * constructor.
 */
package app.language;

public final class SpanishLanguage extends LanguageItem {

  public static final SpanishLanguage instance = new SpanishLanguage();

  public static final String languageCode = "es";
  public static final String displayName = "Español";

  private SpanishLanguage() {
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
