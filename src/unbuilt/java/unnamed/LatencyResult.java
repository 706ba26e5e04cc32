/*
 * Immutable pair of millisecond timings with value equality over both fields.
 */
package unnamed;

public final class LatencyResult {
	public final long replyMs;
	public final long mediaMs;

	public LatencyResult(long replyMs, long mediaMs) {
		this.replyMs = replyMs;
		this.mediaMs = mediaMs;
	}

	@Override
	public final String toString() {
		return ComposerTail.appendAndFinish(ColorStopKt.startBuilder(this.replyMs, "Result(replyMs=", ", mediaMs="), this.mediaMs, ")");
	}

	/**
	 * The hash is 31 times the hash of replyMs plus the hash of mediaMs. For example, replyMs 1
	 * and mediaMs 2 give 31 + 2 = 33.
	 */
	@Override
	public final int hashCode() {
		int replyHash = Long.hashCode(this.replyMs) * 31;
		return Long.hashCode(this.mediaMs) + replyHash;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof LatencyResult)) {
			return false;
		} else {
			LatencyResult result = (LatencyResult) other;
			if (this.replyMs != result.replyMs) {
				return false;
			} else {
				return this.mediaMs == result.mediaMs;
			}
		}
	}
}
