/*
 * Keeps the suspension state of FileOps.withFile, a File, the last result and a label.
 */
package unnamed;

import java.io.File;

public final class FileContinuation extends ContinuationImpl2 {
   public File file;
   public Object result;
   public int label;

   public FileContinuation(Continuation2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label marks a resumption, and withFile is then re-entered with this
      // continuation.
      this.label |= Integer.MIN_VALUE;
      return FileOps.withFile(null, null, this);
   }
}
