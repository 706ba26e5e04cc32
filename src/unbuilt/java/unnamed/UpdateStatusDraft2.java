package unnamed;

/**
 * Player action carrying draft status text. Equality and hashing use only the text, so a null text
 * throws there, and toString prints it as UpdateStatusDraft(text=...).
 */
public final class UpdateStatusDraft2 extends PlayerAction {
	public final String text;

	public UpdateStatusDraft2(String text) {
		super();
		this.text = text;
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof UpdateStatusDraft2) {
				UpdateStatusDraft2 draft = (UpdateStatusDraft2)other;
				if (this.text.equals(draft.text)) {
					return true;
				}
			}

			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		return this.text.hashCode();
	}

	@Override
	public final String toString() {
		return LanguageQualifier.concat("UpdateStatusDraft(text=", this.text, ")");
	}
}
