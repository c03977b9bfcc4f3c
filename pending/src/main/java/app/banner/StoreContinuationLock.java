/*
 * Suspension frame for f0_2.a, whose owner is an f0_2 rather than an n0_2. It keeps three Objects,
 * a pd.x_2 and an n0_2 in L$0 to L$4. m stores the result, sets the sign bit of label and calls a
 * with null and this frame.
 */
package app.banner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.banner.f0_2;
import app.banner.n0_2;

public final class StoreContinuationLock extends ContinuationImpl {
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public pd.x_2 L$3;
   public n0_2 L$4;
   public int label;
   public Object result;
   public final f0_2 owner;

   public StoreContinuationLock(f0_2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   // Resumes the suspended call with the delivered result.
   @Override
   public final Object m(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.a(null, this);
   }
}
