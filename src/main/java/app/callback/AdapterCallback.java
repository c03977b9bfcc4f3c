package app.callback;

import app.language.LanguageItem;

/** Told which language row was tapped. */
public interface AdapterCallback {
    void onItemClick(LanguageItem item);
}
