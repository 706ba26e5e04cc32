/*
 * Creates single-thread executors, wraps them in ExecutorDispatcher, and keeps the first two as
 * primaryDispatcher and launchDispatcher. launch wraps the given Function2 in a ReplayLaunchBlock
 * and starts it through CoroutineLauncher on sessionReplay with launchDispatcher. Every block
 * launched this way therefore shares one worker thread.
 */
package unnamed;

import com.amplitude.android.sessionreplay.SessionReplayInternal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function2;

public final class SessionReplayScheduler {
    public final SessionReplayInternal sessionReplay;
    public final ExecutorDispatcher primaryDispatcher;
    public final ExecutorDispatcher launchDispatcher;

    public SessionReplayScheduler(SessionReplayInternal sessionReplayInternal) {
        ExecutorService firstExecutor = Executors.newSingleThreadExecutor();
        // getClass acts as a null check on each newly created executor.
        firstExecutor.getClass();
        ExecutorDispatcher executorDispatcher = new ExecutorDispatcher(firstExecutor);
        ExecutorService secondExecutor = Executors.newSingleThreadExecutor();
        secondExecutor.getClass();
        ExecutorDispatcher executorDispatcher2 = new ExecutorDispatcher(secondExecutor);
        ExecutorService thirdExecutor = Executors.newSingleThreadExecutor();
        thirdExecutor.getClass();
        // A third dispatcher is created but not kept.
        new ExecutorDispatcher(thirdExecutor);
        this.sessionReplay = sessionReplayInternal;
        this.primaryDispatcher = executorDispatcher;
        this.launchDispatcher = executorDispatcher2;
    }

    public final void launch(Function2 block) {
        ReplayLaunchBlock launchBlock = new ReplayLaunchBlock(block, null, (byte) 1);
        CoroutineLauncher.launch(this.sessionReplay, this.launchDispatcher, null, launchBlock, 2);
    }
}
