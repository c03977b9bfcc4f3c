/*
 * Singleton entry for Indonesian, identified by the older ISO 639 code "in" rather than "id",
 * which is what diffing and item IDs compare.
 */
package app.language;

public final class IndonesianLanguage extends LanguageItem {

  public static final IndonesianLanguage instance = new IndonesianLanguage();

  public static final String languageCode = "in";
  public static final String displayName = "Bahasa Indonesia";

  private IndonesianLanguage() {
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
