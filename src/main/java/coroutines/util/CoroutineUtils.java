/*
 * Starts or resumes coroutines through their dispatcher so that a failure during startup still
 * reaches the completion continuation. Each public method intercepts a continuation and resumes it
 * with Unit. Any throwable from that step goes to resumeWithException, which fails the completion
 * and then rethrows to the caller.
 */
package coroutines.util;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public abstract class CoroutineUtils {
   private static final void invokeSafely(Continuation<?> completion, Function0 block) {
      try {
         block.invoke();
      } catch (Throwable e) {
         resumeWithException(completion, e);
      }

   }

   public static final void resumeWithUnit(Continuation<? super Unit> continuation, Continuation<?> completion) {
      try {
         Continuation intercepted = IntrinsicsKt.intercepted(continuation);
         Result.Companion companion = Result.Companion;
         DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE);
      } catch (Throwable e) {
         resumeWithException(completion, e);
      }

   }

   /**
    * A DispatchException is unwrapped so the completion sees the underlying cause. After
    * resumeWith the same throwable is thrown, caught below and rethrown unchecked, so the caller
    * sees it too. If resumeWith itself throws, that error propagates instead.
    */
   private static final void resumeWithException(Continuation<?> completion, Throwable exception) {
      try {
         if (exception instanceof DispatchException) {
            exception = ((DispatchException)exception).getCause();
         }

         Result.Companion companion = Result.Companion;
         completion.resumeWith(ResultKt.createFailure(exception));
         throw exception;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * Builds a fresh coroutine from block with completion as its end point, then dispatches its
    * first step; completion is also what gets failed if startup throws.
    */
   public static final <T> void startCoroutineSafely(Function1 block, Continuation<? super T> completion) {
      try {
         Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, completion));
         Result.Companion companion = Result.Companion;
         DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE);
      } catch (Throwable e) {
         resumeWithException(completion, e);
      }

   }

   /**
    * Follows the same start path as startCoroutineSafely, except that block also receives receiver
    * as its first argument.
    */
   public static final <R, T> void startCoroutineWithValue(Function2 block, R receiver, Continuation<? super T> completion) {
      try {
         Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
         Result.Companion companion = Result.Companion;
         DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE);
      } catch (Throwable e) {
         resumeWithException(completion, e);
      }

   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is erased, so checked throwables escape without a throws clause; the return
      // type lets callers write throw.
      throw (T) thrown;
   }
}
