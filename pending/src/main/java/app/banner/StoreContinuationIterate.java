/*
 * Suspension frame for n0_2.d, and the largest of these frames. L$0 to L$5 keep an n0_2, two
 * Objects, a Serializable, an f0_2 and an Iterator, so an iteration can resume mid-loop. m saves
 * the result, sets the sign bit of label and re-enters d.
 */
package app.banner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.Serializable;
import java.util.Iterator;

import app.banner.f0_2;
import app.banner.n0_2;

public final class StoreContinuationIterate extends ContinuationImpl {
   public n0_2 L$0;
   public Object L$1;
   public Serializable L$2;
   public Object L$3;
   public f0_2 L$4;
   public Iterator L$5;
   public int label;
   public Object result;
   public final n0_2 owner;

   public StoreContinuationIterate(n0_2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   // Resumes the suspended call with the delivered result.
   @Override
   public final Object m(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.d(this);
   }
}
