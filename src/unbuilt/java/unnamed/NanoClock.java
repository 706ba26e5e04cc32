/*
 * A time source backed by System.nanoTime, a monotonic clock suited to measuring intervals rather
 * than reading wall time.
 */
package unnamed;

public final class NanoClock extends TimeSource
{

	@Override
	public final long nowNanos()
	{
		return System.nanoTime();
	}
}
