package ads;

import continuations.Resumable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import results.ResultChecks;
import suspension.SuspendBody;

/**
 * The body only rethrows a failed result and returns Unit; arity 2 matches invoke(scope,
 * completion).
 */
public final class WarmUpCoroutine extends SuspendBody implements Function2 {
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
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // invoke runs the body at once with Unit instead of resuming through the completion.
      WarmUpCoroutine coroutine = new WarmUpCoroutine((Resumable)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.runBody(unit);
      return unit;
   }
}
