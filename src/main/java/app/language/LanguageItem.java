/*
 * Base for language list entries: a code and display name from subclasses plus a mutable selected
 * flag.
 */
package app.language;

public abstract class LanguageItem {

  public boolean selected;

  public final EmptyLanguage emptyItem = EmptyLanguage.instance;

  public LanguageItem(int i) {
  }

  public abstract String getDisplayName();

  public abstract String getLanguageCode();
}
