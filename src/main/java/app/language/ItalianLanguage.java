/*
 * Singleton entry for Italian with code "it"; LanguageAdapter hashes this code to form the row's
 * stable item ID.
 */
package app.language;

public final class ItalianLanguage extends LanguageItem {

  public static final ItalianLanguage instance = new ItalianLanguage();

  public static final String languageCode = "it";
  public static final String displayName = "Italiano";

  private ItalianLanguage() {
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
