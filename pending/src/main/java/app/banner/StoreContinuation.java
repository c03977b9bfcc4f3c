/*
 * Suspension frame for the static n0_2.b. L$0 to L$2 hold its Object, n0_2 and eg.o_2 locals
 * across suspension. m stores the delivered result in result and re-enters b with owner and this
 * frame.
 */
package app.banner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.banner.n0_2;

public final class StoreContinuation extends ContinuationImpl {
   public Object L$0;
   public n0_2 L$1;
   public eg.o_2 L$2;
   public int label;
   public Object result;
   public final n0_2 owner;

   public StoreContinuation(n0_2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   // Resumes the suspended call with the delivered result.
   @Override
   public final Object m(Object result) {
      this.result = result;
      // ORing sets only the sign bit of label, so its lower bits stay unchanged.
      this.label |= Integer.MIN_VALUE;
      return n0_2.b(this.owner, null, this);
   }
}
