/*
 * Singleton entry for Traditional Chinese; its code carries a region suffix and differs from plain
 * "zh", so the diff callback treats the two Chinese entries as different items.
 */
package app.language;

public final class ChineseTraditionalLanguage extends LanguageItem {

  public static final ChineseTraditionalLanguage instance = new ChineseTraditionalLanguage();

  public static final String languageCode = "zh-TW";
  public static final String displayName = "繁体中文";

  private ChineseTraditionalLanguage() {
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
