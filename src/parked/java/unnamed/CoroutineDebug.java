/*
 * Resolves, when the class loads, the canonical names of two classes, wrapping any failure as a
 * result and falling back to fixed Kotlin coroutine class names. It also builds a stack-trace
 * element named after the boundary class, using the file and line of this initializer's first
 * frame.
 */
package unnamed;

public abstract class CoroutineDebug {
   public static final int DEBUG_MODE = 0;

   static {
      Throwable e = new Exception();
      String boundaryName = CoroutineBoundary.class.getSimpleName();
      // Index 0 of a fresh exception's trace is the frame that created it, here this static
      // initializer.
      StackTraceElement firstElement = e.getStackTrace()[0];

      new StackTraceElement("_COROUTINE.".concat(boundaryName), "_", firstElement.getFileName(), firstElement.getLineNumber());
      Object baseName;
      try {
         baseName = Continuation3.class.getCanonicalName();
      } catch (Throwable failure) {
         baseName = new ResultFailure(failure);
      }

      // Falls back to the well-known name when the class name cannot be read.
      String baseContinuationImplClassName = (String) (Results.exceptionOrNull(baseName) != null
            ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
            : baseName);
      Object recoveryName;
      try {
         recoveryName = CoroutineDebug.class.getCanonicalName();
      } catch (Throwable failure) {
         recoveryName = new ResultFailure(failure);
      }
      String stackTraceRecoveryClassName = (String) (Results.exceptionOrNull(recoveryName) != null
            ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
            : recoveryName);

   }
}
