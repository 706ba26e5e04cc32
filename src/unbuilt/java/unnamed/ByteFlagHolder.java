/*
 * A flag holder that pairs the enabled switch reported by isEnabled with a byte array payload.
 */
package unnamed;

public final class ByteFlagHolder extends FlagHolder {

	public final boolean enabled;

	public final byte[] data;

	public ByteFlagHolder(boolean enabled, byte[] data) {
		this.enabled = enabled;
		this.data = data;
	}

	@Override
	public final boolean isEnabled() {
		return this.enabled;
	}
}
