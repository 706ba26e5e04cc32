/*
 * A thread factory whose type byte selects the thread built for each runnable: type 0 wraps it in
 * a FactoryThread, and types 1, 2 and every other value give plain threads with a fixed name.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory
{

	/**
	 * DEFAULT uses type 3, so it takes the default branch.
	 */
	public static final NamedThreadFactory2 DEFAULT = new NamedThreadFactory2((byte) 3);

	public final byte type;

	public NamedThreadFactory2(byte type)
	{
		this.type = type;
	}

	@Override
	public final Thread newThread(Runnable runnable)
	{
		// Every thread of one factory shares the same name, because names are constants, not
		// numbered.
		switch (type)
		{
			case 0:
				return new FactoryThread(runnable);
			case 1:
				return new Thread(runnable, "UpdateListenerExecutor");
			case 2:
				return new Thread(runnable, "AssetPackBackgroundExecutor");
			default:
			{
				// Touching the holder makes sure its class is initialized first
				Object lock = PhenotypeFlagHolder.lock;
				return new Thread(runnable, "ProcessStablePhenotypeFlag");
			}
		}
	}
}
