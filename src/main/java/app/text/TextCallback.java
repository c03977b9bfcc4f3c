package app.text;

/** Receives the whole text of a field after each change. */
public interface TextCallback {
    void onTextChanged(String text);
}
