/*
 * A Runnable base class. run calls the subclass's doWork and passes any Exception it throws to
 * reportError, which by default forwards it to an optional callback.
 */
package unnamed;

public abstract class ExceptionReportingTask implements Runnable {
   public final ResultCallback2 callback;

   public ExceptionReportingTask() {
      this.callback = null;
   }

   public ExceptionReportingTask(ResultCallback2 callback) {
      this.callback = callback;
   }

   public abstract void doWork();

   /**
    * When there is no callback, as with the no-argument constructor, the error is dropped unless a
    * subclass overrides this method.
    */
   public void reportError(Exception error) {
      ResultCallback2 callback = this.callback;
      if (callback != null) {
         callback.setException(error);
      }

   }

   /**
    * Only Exception is caught here. Errors and other Throwables leave run unchanged.
    */
   public final void run() {
      try {
         this.doWork();
      } catch (Exception error) {
         this.reportError(error);
      }

   }
}
