/*
 * An o0_2 variant that keeps the Throwable held as its final exception.
 */
package app.banner;

import app.banner.o0_2;

public final class FinalState extends o0_2 {
   public final Throwable finalException;

   public FinalState(Throwable finalException) {
      super(0);
      this.finalException = finalException;
   }
}
