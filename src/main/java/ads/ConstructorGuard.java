/*
 * The public constructor ignores its int and calls the empty private one.
 */
package ads;

public final class ConstructorGuard {
   public ConstructorGuard(int marker) {
      this();
   }

   private ConstructorGuard() {
   }
}
