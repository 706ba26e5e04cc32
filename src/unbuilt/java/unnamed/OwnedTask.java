package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

/**
 * Runnable wrapper that can record an exclusive owner thread. run does nothing, and toString
 * delegates to the wrapped task.
 */
public final class OwnedTask extends AbstractOwnableSynchronizer implements Runnable {
	public final Task task;

	public OwnedTask(Task task) {
		this.task = task;
	}

	public final void setOwnerThread(Thread thread) {
		this.setExclusiveOwnerThread(thread);
	}

	@Override
	public final void run() {
	}

	@Override
	public final String toString() {
		return this.task.toString();
	}
}
