/*
 * DiffUtil item callback that matches language entries by code and decides whether a matched row
 * changed by its selected flag.
 */
package app.language;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageDiffCallback extends DiffUtil.ItemCallback<Object> {

  // Items are the same language when their codes match.
  @Override
  public final boolean areItemsTheSame(Object obj, Object obj2) {
    LanguageItem languageItem = (LanguageItem) obj;
    LanguageItem languageItem2 = (LanguageItem) obj2;
    return Intrinsics.areEqual(languageItem.getLanguageCode(), languageItem2.getLanguageCode());
  }

  @Override
  public final boolean areContentsTheSame(Object obj, Object obj2) {
    // Both arguments must be LanguageItem or the cast throws.
    LanguageItem languageItem = (LanguageItem) obj;
    LanguageItem languageItem2 = (LanguageItem) obj2;
    // Only selected is compared: "en" going from false to true counts as changed content and is
    // rebound.
    return languageItem.selected == languageItem2.selected;
  }
}
