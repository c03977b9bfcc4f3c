/*
 * Suspension frame for n0_2.j. It keeps an n0_2, a target File and two FileOutputStream locals in
 * L$0 to L$3, so a write can resume with its streams. m saves the result, sets the sign bit of
 * label and calls j with null and itself.
 */
package app.banner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.File;
import java.io.FileOutputStream;

import app.banner.n0_2;

public final class StoreContinuationWriteFile extends ContinuationImpl {
   public n0_2 L$0;
   public File L$1;
   public FileOutputStream L$2;
   public FileOutputStream L$3;
   public int label;
   public Object result;
   public final n0_2 owner;

   public StoreContinuationWriteFile(n0_2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   // Resumes the suspended call with the delivered result.
   @Override
   public final Object m(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.j(null, this);
   }
}
