/*
 * Suspension frame for n0_2.i, holding an n0_2 and two Objects in L$0 to L$2. m saves the result,
 * sets the sign bit of label and calls i with this frame, passing null for both other arguments.
 */
package app.banner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.banner.n0_2;

public final class StoreContinuationCombine extends ContinuationImpl {
   public n0_2 L$0;
   public Object L$1;
   public Object L$2;
   public int label;
   public Object result;
   public final n0_2 owner;

   public StoreContinuationCombine(n0_2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   // Resumes the suspended call with the delivered result.
   @Override
   public final Object m(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.i(this, null, null);
   }
}
