/*
 * Wraps a throwable as a camera result; equality and hashing go entirely through the wrapped
 * error, so a null error throws there, and toString renders it as CameraError(error=...).
 */
package unnamed;

public final class CameraFailure extends CameraResult {
	public final Throwable error;

	public CameraFailure(Throwable error) {
		this.error = error;
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof CameraFailure) {
				CameraFailure failure = (CameraFailure)other;
				if (this.error.equals(failure.error)) {
					return true;
				}
			}

			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		return this.error.hashCode();
	}

	@Override
	public final String toString() {
		return ComposerTail.wrap("CameraError(error=", ")", this.error);
	}
}
