/*
 * Singleton entry for Portuguese with code "pt"; its single instance carries the selected flag, so
 * marking it affects every list holding it.
 */
package app.language;

public final class PortugueseLanguage extends LanguageItem {

  public static final PortugueseLanguage instance = new PortugueseLanguage();

  public static final String languageCode = "pt";
  public static final String displayName = "Português";

  private PortugueseLanguage() {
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
