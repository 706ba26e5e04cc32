/*
 * Holds an int, wrapped as InputKind, inside a Compose state cell.
 */
package unnamed;

public final class IntStateHolder implements IntValueState {
	public final StateCell state;

	public IntStateHolder(int i) {
		this.state = androidx.compose.runtime.e.i(new InputKind(i));
	}
}
