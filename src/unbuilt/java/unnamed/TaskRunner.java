/*
 * Schedules tasks from many queues onto a thread pool. A queue is ready when it has future tasks
 * and no active task; takeNextTask hands out the first due task and moves its queue to executing,
 * or lets one caller wait until the nearest due time. finishTask returns the queue and may
 * reschedule the task, and updateReadyQueue wakes the waiting thread or starts a worker after a
 * queue changes. takeNextTask and updateReadyQueue call wait and notify, so their callers must
 * hold this runner's monitor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

public final class TaskRunner {
    public static final Logger LOGGER;
    public static final TaskRunner INSTANCE;
    /**
     * Number of workers started so far, compared against maxThreads before another is submitted.
     */
    public int runningThreads;
    /**
     * System.nanoTime deadline of the current wait, used to decide whether a sooner task must wake
     * the waiter.
     */
    public long waitUntilNanos;
    public final DeezerMediaAdapter backend;
    public final Logger logger;
    /**
     * Next queue id; it starts at 10000 and newQueue increments it under the monitor.
     */
    public int nextQueueId;
    public boolean isWaiting;
    public final ArrayList executingQueues;
    public final ArrayList readyQueues;
    public final TaskRunnable runnable;
    public int maxThreads;

    /**
     * A delayNanos of -1 means the task is not rescheduled; a task that is not its queue's active
     * task is reported as "Check failed.".
     */
    public final void finishTask(NamedTask task, long delayNanos, boolean skipStart) {
        TimeZone timeZone = TimeZoneUtil.DEFAULT;
        TaskQueue queue = task.listener;
        queue.getClass();
        if (queue.activeTask == task) {
            boolean wasCancelRequested = queue.cancelRequested;
            queue.cancelRequested = false;
            queue.activeTask = null;
            this.executingQueues.remove(queue);
            // The task is rescheduled only when a delay was given and the queue neither requested
            // cancellation during the run nor shut down.
            if (delayNanos != -1L && !wasCancelRequested && !queue.shutdown) {
                queue.reschedule(task, delayNanos, true);
            }
            if (!queue.futureTasks.isEmpty()) {
                this.readyQueues.add(queue);
                // skipStart suppresses starting a worker for the queue that just became ready.
                if (!skipStart) {
                    startThread();
                    return;
                }
            }
            return;
        }
        CoroutineErrors.reportFailure("Check failed.");
    }

    public final NamedTask takeNextTask() {
        TimeZone timeZone = TimeZoneUtil.DEFAULT;
        while (true) {
            ArrayList readyQueues;
            readyQueues = this.readyQueues;
            if (readyQueues.isEmpty()) {
                return null;
            }
            long nanoTime = System.nanoTime();
            Iterator iterator = readyQueues.iterator();
            NamedTask namedTask = null;
            boolean multipleReady = false;
            long minDelayNanos = Long.MAX_VALUE;
            // Pick the first task that is due; remember the shortest delay of the others
            while (true) {
                if (iterator.hasNext()) {
                    NamedTask candidate = (NamedTask) ((TaskQueue) iterator.next()).futureTasks.get(0);
                    // Each ready queue's first future task is examined: a timestamp 5 ms ahead
                    // gives a delay of 5000000 ns, and a past timestamp gives 0, which counts as
                    // due.
                    long max = Math.max(0L, candidate.timestamp - nanoTime);
                    if (max > 0) {
                        minDelayNanos = Math.min(max, minDelayNanos);
                    } else if (namedTask != null) {
                        // A second due task ends the scan; multipleReady makes a second worker
                        // start so both tasks can run.
                        multipleReady = true;
                        break;
                    } else {
                        namedTask = candidate;
                    }
                } else {
                    break;
                }
            }
            ArrayList executing = this.executingQueues;
            if (namedTask != null) {
                TimeZone timeZone2 = TimeZoneUtil.DEFAULT;
                // Moving the queue from ready to executing keeps it from being picked again while
                // this task runs.
                namedTask.timestamp = -1L;
                TaskQueue queue = namedTask.listener;
                queue.getClass();
                queue.futureTasks.remove(namedTask);
                readyQueues.remove(queue);
                queue.activeTask = namedTask;
                executing.add(queue);
                // Another worker starts if a second task was due, or if ready queues remain and no
                // thread is waiting to watch them.
                if (multipleReady || (!this.isWaiting && !readyQueues.isEmpty())) {
                    startThread();
                }
                return namedTask;
            }
            // Only one thread waits at a time; others return null, first waking the waiter if
            // their nearest task is due before its deadline.
            if (this.isWaiting) {
                if (minDelayNanos < this.waitUntilNanos - nanoTime) {
                    notify();
                }
                return null;
            }
            this.isWaiting = true;
            this.waitUntilNanos = nanoTime + minDelayNanos;
            try {
                TimeZone timeZone3 = TimeZoneUtil.DEFAULT;
                if (minDelayNanos > 0) {
                    // The delay is split for Object.wait(millis, nanos): 2500000 ns becomes 2 ms
                    // plus 500000 ns.
                    long waitMillis = minDelayNanos / 1000000;
                    long waitNanos = minDelayNanos - (1000000 * waitMillis);
                    if (waitMillis > 0 || minDelayNanos > 0) {
                        wait(waitMillis, (int) waitNanos);
                    }
                }
            } catch (InterruptedException e) {
                TimeZone timeZone4 = TimeZoneUtil.DEFAULT;
                // An interrupt cancels every executing queue and every ready queue, removing ready
                // queues left with no tasks, and the outer loop then runs again.
                for (int size = executing.size() - 1; -1 < size; size--) {
                    ((TaskQueue) executing.get(size)).cancelAll();
                }
                for (int size2 = readyQueues.size() - 1; -1 < size2; size2--) {
                    TaskQueue queue2 = (TaskQueue) readyQueues.get(size2);
                    queue2.cancelAll();
                    if (queue2.futureTasks.isEmpty()) {
                        readyQueues.remove(size2);
                    }
                }
            } finally {
                // Cleared in finally so the next pass, or another caller, can become the waiter.
                this.isWaiting = false;
            }
        }
    }

    public final void updateReadyQueue(TaskQueue queue) {
        queue.getClass();
        TimeZone timeZone = TimeZoneUtil.DEFAULT;
        // A queue with an active task stays out of the ready list; finishTask puts it back once
        // that task ends.
        if (queue.activeTask == null) {
            boolean empty = queue.futureTasks.isEmpty();
            ArrayList ready = this.readyQueues;
            if (!empty) {
                byte[] bytes = ByteConstants.BYTES;
                if (!ready.contains(queue)) {
                    ready.add(queue);
                }
            } else {
                ready.remove(queue);
            }
        }
        // A waiting thread is woken to recheck deadlines; otherwise a worker may be started.
        if (this.isWaiting) {
            notify();
        } else {
            startThread();
        }
    }

    public final TaskQueue newQueue() {
        int id;
        synchronized (this) {
            id = this.nextQueueId++;
        }
        return new TaskQueue(this, ColorStopKt.withPrefix(id, "Q"));
    }

    public final void startThread() {
        TimeZone timeZone = TimeZoneUtil.DEFAULT;
        int running = runningThreads;
        // The same runnable is submitted and counted while runningThreads does not exceed
        // maxThreads.
        if (running <= this.maxThreads) {
            runningThreads = running + 1;
            ((ThreadPoolExecutor) this.backend.delegate).execute(runnable);
        }
    }

    static {
        // The static initializer creates the class logger and the shared INSTANCE, whose pool
        // threads are named from a common prefix plus " TaskRunner".
        Logger logger = Logger.getLogger(TaskRunner.class.getName());
        logger.getClass();
        LOGGER = logger;
        String threadName = LanguageQualifier.appendAndBuild(new StringBuilder(), TimeZoneUtil.PREFIX, " TaskRunner");
        NamedThreadFactory threadFactory = new NamedThreadFactory(threadName, true);
        DeezerMediaAdapter backend = new DeezerMediaAdapter(threadFactory);
        INSTANCE = new TaskRunner(backend);
    }

    public TaskRunner(DeezerMediaAdapter backend) {
        LOGGER.getClass();
        this.backend = backend;
        this.logger = LOGGER;
        this.nextQueueId = 10000;
        this.executingQueues = new ArrayList();
        this.readyQueues = new ArrayList();
        this.runnable = new TaskRunnable((byte) 12, this);
    }
}
