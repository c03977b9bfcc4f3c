/*
 * Singleton entry for French with code "fr"; both getters return static constants, so the values
 * never vary between calls.
 */
package app.language;

public final class FrenchLanguage extends LanguageItem {

  public static final FrenchLanguage instance = new FrenchLanguage();

  public static final String languageCode = "fr";
  public static final String displayName = "Français";

  private FrenchLanguage() {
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
