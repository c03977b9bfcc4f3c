/*
 * Suspension frame for n0_2.h that keeps two Object locals in L$0 and L$1. m records the delivered
 * result, sets the sign bit of label and re-enters h on owner with this frame.
 */
package app.banner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.banner.n0_2;

public final class StoreContinuationData extends ContinuationImpl {
   public Object L$0;
   public Object L$1;
   public int label;
   public Object result;
   public final n0_2 owner;

   public StoreContinuationData(n0_2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   // Resumes the suspended call with the delivered result.
   @Override
   public final Object m(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.h(this);
   }
}
