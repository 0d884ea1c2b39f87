/*
 * Runnable that reports the context's package name to the target through PackageReporter.INSTANCE,
 * unless PackageReporter is listed in ErrorReporter.ignoredClasses. Any Throwable raised while
 * reporting is passed to ErrorReporter.report and does not escape run.
 */
package unnamed;

import android.content.Context;

public final class PackageNameReporter implements Runnable {
   public final int kind;
   public final PackageReporterTarget target;
   public final Context context;

   public PackageNameReporter(PackageReporterTarget target, Context context, int kind) {
      this.kind = kind;
      this.target = target;
      this.context = context;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Context context = this.context;
      PackageReporterTarget target = this.target;
      switch(kind) {
         case 0:
            // The ignore list is checked on every run, so adding the class to ignoredClasses stops
            // later reports without any change to this runnable.
            if (!ErrorReporter.ignoredClasses.contains(PackageReporter.class)) {
               try {
                  PackageReporter reporter = PackageReporter.INSTANCE;
                  String packageName = context.getPackageName();
                  reporter.report(target, packageName);
               } catch (Throwable e) {
                  ErrorReporter.report(e, PackageReporter.class);
               }

               return;
            }
            break;
         default:
            if (!ErrorReporter.ignoredClasses.contains(PackageReporter.class)) {
               try {
                  PackageReporter reporter = PackageReporter.INSTANCE;
                  String packageName = context.getPackageName();
                  reporter.report(target, packageName);
               } catch (Throwable e) {
                  ErrorReporter.report(e, PackageReporter.class);
               }
            }
      }

   }
}
