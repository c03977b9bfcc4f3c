/*
 * Singleton entry for Vietnamese with code "vi"; areItemsTheSame matches it to another entry only
 * when that entry's code is also "vi".
 */
package app.language;

public final class VietnameseLanguage extends LanguageItem {

  public static final VietnameseLanguage instance = new VietnameseLanguage();

  public static final String languageCode = "vi";
  public static final String displayName = "Tiếng Việt";

  private VietnameseLanguage() {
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
