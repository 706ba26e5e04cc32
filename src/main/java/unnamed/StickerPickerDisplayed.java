/*
 * An event carrying one state string; equality, hashing and the text form all use that string,
 * which must be non-null because equals and hashCode call methods on it.
 */
package unnamed;

public final class StickerPickerDisplayed extends AuthEvent {
	public final String state;

	public StickerPickerDisplayed(String state) {
		this.state = state;
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			return other instanceof StickerPickerDisplayed && this.state.equals(((StickerPickerDisplayed) other).state);
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return this.state.hashCode();
	}

	@Override
	public final String toString() {
		return LanguageQualifier.concat("StickerPickerDisplayed(state=", this.state, ")");
	}
}
