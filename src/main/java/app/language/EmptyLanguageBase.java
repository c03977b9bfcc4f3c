/*
 * Abstract base whose int constructor ignores its argument and delegates to the private
 * no-argument one.
 */
package app.language;

public abstract class EmptyLanguageBase {

  public EmptyLanguageBase(int i) {
    this();
  }

  private EmptyLanguageBase() {
  }
}
