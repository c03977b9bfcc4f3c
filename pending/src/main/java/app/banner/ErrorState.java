/*
 * An o0_2 variant that carries the Throwable describing an error.
 */
package app.banner;

import app.banner.o0_2;

public final class ErrorState extends o0_2 {
   public final Throwable error;

   public ErrorState(Throwable error) {
      super(0);
      this.error = error;
   }
}
