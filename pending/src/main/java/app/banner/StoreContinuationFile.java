/*
 * Suspension frame for n0_2.g that keeps an n0_2 and an open FileInputStream in L$0 and L$1 across
 * suspension. m records the result, sets the sign bit of label and re-enters g with itself.
 */
package app.banner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.FileInputStream;

import app.banner.n0_2;

public final class StoreContinuationFile extends ContinuationImpl {
   public n0_2 L$0;
   public FileInputStream L$1;
   public int label;
   public Object result;
   public final n0_2 owner;

   public StoreContinuationFile(n0_2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   // Resumes the suspended call with the delivered result.
   @Override
   public final Object m(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.g(this);
   }
}
