/*
 * Pairs a value with a hash recorded earlier, so that checkImmutable can detect an in-place change
 * later. It rehashes the held value and throws IllegalStateException when the hashes differ.
 */
package app.banner;

import app.banner.o0_2;

public final class ImmutableGuard extends o0_2 {

   public final Object value;
   public final int expectedHash;

   // Fails when the held value's hash no longer matches the recorded one.
   public final void checkImmutable() {
      Object current = this.value;
      // A null value counts as hash 0, so it passes only when expectedHash is 0.
      int currentHash = current != null ? current.hashCode() : 0;
      boolean unchanged;
      // For example, a list [1] recorded with hash 32 that later has 2 added hashes to 994, so the
      // check throws.
      if(currentHash == this.expectedHash) {
         unchanged = true;
      } else {
         unchanged = false;
      }

      if(!unchanged) {
         String message = "Data in DataStore was mutated but DataStore is only compatible with Immutable types.";
         throw new IllegalStateException(message.toString());
      }
   }

   /**
    * The hash comes first in the argument order and the value second.
    */
   public ImmutableGuard(int expectedHash, Object value) {
      super(0);
      this.value = value;
      this.expectedHash = expectedHash;
   }
}
