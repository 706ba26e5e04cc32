/*
 * A shared continuation that reports the empty coroutine context and ignores any value or failure
 * it is resumed with.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements ResumableContinuation6 
{

	public static final EmptyContinuation INSTANCE = new EmptyContinuation();
	public static final EmptyCoroutineContext EMPTY_CONTEXT = EmptyCoroutineContext.INSTANCE;

	@Override
	public final CoroutineContext getContext() 
	{
		return EMPTY_CONTEXT;
	}

	/**
	 * Resuming has no effect, so the result is dropped.
	 */
	@Override
	public final void resumeWith(Object result) 
	{
	}
}
