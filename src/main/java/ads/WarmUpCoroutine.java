package ads;

import continuations.Resumable;
import core.VoidResult;
import functions.BinaryFunction;
import results.ResultChecks;
import suspension.SuspendBody;

/**
 * The body only rethrows a failed result and returns VoidResult; arity 2 matches invoke(scope,
 * completion).
 */
public final class WarmUpCoroutine extends SuspendBody implements BinaryFunction {
   public WarmUpCoroutine(Resumable completion) {
      super(2, completion);
   }

   @Override
   public final Resumable createFor(Object value, Resumable completion) {
      return new WarmUpCoroutine(completion);
   }

   @Override
   public final Object runBody(Object result) {
      ResultChecks.throwOnFailure(result);
      return VoidResult.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // invoke runs the body at once with VoidResult instead of resuming through the completion.
      WarmUpCoroutine coroutine = new WarmUpCoroutine((Resumable)completion);
      VoidResult unit = VoidResult.INSTANCE;
      coroutine.runBody(unit);
      return unit;
   }
}
