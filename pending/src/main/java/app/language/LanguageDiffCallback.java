package app.language;

import androidx.recyclerview.widget.u_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Items with the same code count as one. A non-LanguageItem element throws ClassCastException.
 */
public final class LanguageDiffCallback extends u_2 {

  // Items are the same language when their codes match.
  @Override
  public final boolean b(Object obj, Object obj2) {
    LanguageItem languageItem = (LanguageItem) obj;
    LanguageItem languageItem2 = (LanguageItem) obj2;
    return Intrinsics.areEqual(languageItem.getLanguageCode(), languageItem2.getLanguageCode());
  }

  @Override
  public final void a(Object obj, Object obj2) {
    LanguageItem languageItem = (LanguageItem) obj;
    LanguageItem languageItem2 = (LanguageItem) obj2;
  }
}
