/*
 * Holds the state of FrameRenderKt.renderFramesSafely while it is suspended: the resume result, a
 * state label, and saved locals such as the frame source, the frame list, the file, the size and
 * the target. On resumption, invokeSuspend stores the result and calls the function again with
 * itself.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class FileLoadContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public FrameSource source;
   public List frames;
   public File file;
   public FrameSize size;
   public RenderTarget target;

   public FileLoadContinuation(ResumableContinuation6 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as a resumption for the suspending function.
      this.label |= Integer.MIN_VALUE;
      return FrameRenderKt.renderFramesSafely(null, null, null, null, null, this);
   }
}
