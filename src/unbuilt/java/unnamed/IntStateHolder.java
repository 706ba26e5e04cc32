/*
 * Stores an int as InputKind in Compose snapshot state, whose structural policy ignores writes of
 * an equal value.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class IntStateHolder implements IntValueState {
	public final StateCell state;

	public IntStateHolder(int i) {
		this.state = SnapshotStateKt.mutableStateOf(new InputKind(i), SnapshotStateKt.structuralEqualityPolicy());
	}
}
