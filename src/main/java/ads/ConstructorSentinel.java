/*
 * The public constructor ignores its int and calls the empty private one.
 */
package ads;

public final class ConstructorSentinel {
   public ConstructorSentinel(int marker) {
      this();
   }

   private ConstructorSentinel() {
   }
}
