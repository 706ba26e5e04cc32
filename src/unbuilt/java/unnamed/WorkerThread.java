/*
 * Runs one of three jobs on its own thread, chosen by type. Type 0 keeps calling decode until it
 * returns false. Type 1 invokes a Function0. Any other type cancels both channels of a
 * SessionReplayUploader and then marks it closed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class WorkerThread extends Thread
{
	public final byte type;
	public final Object target;

	public WorkerThread(byte type, Object target)
	{
		super();
		this.type = type;
		this.target = target;
	}

	public WorkerThread(DecoderRunnable decoderRunnable)
	{
		// This constructor sets a fixed thread name and always selects the decode loop.
		super("ExoPlayer:SimpleDecoder");
		this.type = 0;
		this.target = decoderRunnable;
	}

	@Override
	public final void run()
	{
		byte type = this.type;
		Object target = this.target;
		switch (type)
		{
			case 0:
				DecoderRunnable decoderRunnable = (DecoderRunnable) target;
				try
				{
					while (decoderRunnable.decode())
					{
					}
					return;
				}
				catch (InterruptedException interruptedException)
				{
					// Interruption is rethrown unchecked, which ends the thread with an
					// IllegalStateException.
					throw new IllegalStateException(interruptedException);
				}
			case 1:
				((Function0) target).invoke();
				return;
			default:
				SessionReplayUploader uploader = (SessionReplayUploader) target;
				uploader.retryChannel.cancel(null);
				uploader.blockChannel.cancel(null);
				// isClosed is set only after both channels have been cancelled.
				uploader.isClosed = true;
				return;
		}
	}
}
