/*
 * Forwards success or failure to the delegate, then shuts the executor down in a finally block.
 * Shutdown happens after either callback, even when the delegate throws.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownCallback extends ResultKt {
	public final ResultKt delegate;
	public final ThreadPoolExecutor executor;

	public ExecutorShutdownCallback(ResultKt delegate, ThreadPoolExecutor executor) {
		this.delegate = delegate;
		this.executor = executor;
	}

	@Override
	public final void onFailure(final Throwable t) {
		ThreadPoolExecutor executor = this.executor;

		try {
			this.delegate.onFailure(t);
		} finally {
			executor.shutdown();
		}

	}

	@Override
	public final void onSuccess(final ResultValue result) {
		ThreadPoolExecutor executor = this.executor;

		try {
			this.delegate.onSuccess(result);
		} finally {
			executor.shutdown();
		}

	}
}
