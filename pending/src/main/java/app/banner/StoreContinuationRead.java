/*
 * Suspension frame for the static g_2.a. It keeps a Serializable and an Iterator in L$0 and L$1 so
 * a loop can continue. m stores the result, sets the sign bit of label and calls a with owner, two
 * nulls and itself.
 */
package app.banner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.Serializable;
import java.util.Iterator;

import app.banner.g_2;

public final class StoreContinuationRead extends ContinuationImpl {
   public Serializable L$0;
   public Iterator L$1;
   public int label;
   public Object result;
   public final g_2 owner;

   public StoreContinuationRead(g_2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   // Resumes the suspended call with the delivered result.
   @Override
   public final Object m(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return g_2.a(this.owner, null, null, this);
   }
}
