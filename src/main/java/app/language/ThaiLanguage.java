/*
 * Singleton entry for Thai with code "th"; getDisplayName returns the name written in Thai script.
 */
package app.language;

public final class ThaiLanguage extends LanguageItem {

  public static final ThaiLanguage instance = new ThaiLanguage();

  public static final String languageCode = "th";
  public static final String displayName = "ไทย";

  private ThaiLanguage() {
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
