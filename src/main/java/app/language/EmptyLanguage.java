/*
 * Singleton whose viewType of 1 is the view type LanguageAdapter reports for every row.
 */
package app.language;

public final class EmptyLanguage extends EmptyLanguageBase {

  public static final EmptyLanguage instance = new EmptyLanguage();

  public static final int viewType = 1;

  private EmptyLanguage() {
    super(0);
  }
}
