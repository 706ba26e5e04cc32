/*
 * Continuation that runs after an installation-ID task and an auth-token task finish. It fails if
 * either task failed; otherwise it performs the fetch with their results. A fetch with a non-zero
 * status is returned as is. Status 0 also chains storing the payload on the task source's
 * executor, then a final mapping on the handler's executor.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class FetchResultHandler implements TaskContinuation {
   public final GroupFlows handler;
   public final SegmentationRequest installationIdTask;
   public final SegmentationRequest authTokenTask;
   public final Date fetchTime;
   public final HashMap customHeaders;

   public FetchResultHandler(GroupFlows handler, SegmentationRequest installationIdTask, SegmentationRequest authTokenTask, Date fetchTime, HashMap customHeaders) {
      this.handler = handler;
      this.installationIdTask = installationIdTask;
      this.authTokenTask = authTokenTask;
      this.fetchTime = fetchTime;
      this.customHeaders = customHeaders;
   }

   @Override
   public final Object handleResult(Task task) {
      GroupFlows handler = this.handler;
      Date fetchTime = this.fetchTime;
      HashMap customHeaders = this.customHeaders;
      SegmentationRequest installationIdTask = this.installationIdTask;
      // The ID task is checked first, so when both tasks failed only the ID failure is reported,
      // with that task's exception as the cause.
      if (!installationIdTask.isSuccessful()) {
         return Tasks.forException(new InstallationException("Firebase Installations failed to get installation ID for fetch.", installationIdTask.getException()));
      }
      SegmentationRequest authTokenTask = this.authTokenTask;
      if (!authTokenTask.isSuccessful()) {
         return Tasks.forException(new InstallationException("Firebase Installations failed to get installation auth token for fetch.",
               authTokenTask.getException()));
      }
      String installationId = (String) installationIdTask.getResult();
      String token = ((AuthToken) authTokenTask.getResult()).token;

      try {
         FetchResponse response = handler.fetch(installationId, token, fetchTime, customHeaders);
         // Any non-zero status skips the storage chain and completes at once with the response
         // itself.
         if (response.status != 0) {
            return Tasks.forResult(response);
         }
         TaskSource2 taskSource = (TaskSource2) handler.taskSource;
         FetchedConfig payload = response.payload;
         Executor executor = taskSource.executor;
         return Tasks.call(executor, new ConfigCallable(taskSource, payload, (byte) 0)).i(executor, new ConfigContinuation(taskSource, payload, (byte) 2))
               .i((Executor) handler.executor, new ResultMapper((byte) 7, response));
      } catch (FetchException e) {
         return Tasks.forException(e);
      }
   }
}
