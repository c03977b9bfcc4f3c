/*
 * Singleton list entry for Simplified Chinese; the private constructor keeps instance the only
 * object, so its inherited selected flag is shared wherever it appears.
 */
package app.language;

public final class ChineseSimplifiedLanguage extends LanguageItem {

  public static final ChineseSimplifiedLanguage instance = new ChineseSimplifiedLanguage();

  public static final String languageCode = "zh";
  public static final String displayName = "简体中文";

  private ChineseSimplifiedLanguage() {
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
