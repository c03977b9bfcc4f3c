/*
 * List adapter for language entries, built with LanguageDiffCallback for list diffing.
 */
package app.language;

import app.callback.AdapterCallback;

public final class LanguageAdapter extends SupportedLanguageAdapter {

  public LanguageAdapter(AdapterCallback callback) {
    super(callback, new LanguageDiffCallback());
  }

  @Override
  public final long getItemId(int i) {
    // The ID is the hash of the language code, so a language keeps the same ID across list
    // updates.
    return ((LanguageItem) differ.getCurrentList().get(i)).getLanguageCode().hashCode();
  }

  @Override
  public final int getItemViewType(int i) {
    ((LanguageItem) differ.getCurrentList().get(i)).emptyItem.getClass();
    // Every position yields view type 1, taken from EmptyLanguage.
    return EmptyLanguage.viewType;
  }
}
