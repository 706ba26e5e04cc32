/*
 * Handles a Unit event by running one update on the store's dataStore. The byte type chooses the
 * StorageResetContinuation variant: type 0 uses tag 16 and every other value uses tag 22. If the
 * update suspends, the suspension marker is returned; otherwise the result is Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ResumeAction extends DispatchBase
{
	public final byte type;
	public final AppStore store;

	public ResumeAction(AppStore store, byte flag)
	{
		this.type = flag;
		// A null store fails here, before the field is set.
		store.getClass();
		this.store = store;
	}

	@Override
	public final Object handle(Object param, Continuation cont)
	{
		byte type = this.type;
		AppStore store = this.store;
		switch (type)
		{
			case 0:
			{
				Unit unit = (Unit) param;
				store.getClass();
				StorageResetContinuation cont2 = new StorageResetContinuation(2, null,
					(byte) 16);
				// The handler's own continuation is passed on, so a suspended update resumes the
				// caller directly.
				Object res = store.dataStore.update(cont2, cont);
				CoroutineSingletons flag = CoroutineSingletons.COROUTINE_SUSPENDED;
				if (res != flag)
				{
					res = Unit.INSTANCE;
				}
				return res != flag ? Unit.INSTANCE : res;
			}
			default:
			{
				Unit unit = (Unit) param;
				store.getClass();
				StorageResetContinuation cont2 = new StorageResetContinuation(2, null,
					(byte) 22);
				// Same path as type 0, differing only in the continuation tag.
				Object res = store.dataStore.update(cont2, cont);
				CoroutineSingletons flag = CoroutineSingletons.COROUTINE_SUSPENDED;
				if (res != flag)
				{
					res = Unit.INSTANCE;
				}
				return res != flag ? Unit.INSTANCE : res;
			}
		}
	}
}
