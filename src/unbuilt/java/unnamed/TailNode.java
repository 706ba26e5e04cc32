/*
 * A modifier node that tracks whether it is attached, true after onAttach and false after
 * onDetach, and prints itself as "<tail>".
 */
package unnamed;

import androidx.compose.ui.Modifier$Node;

public final class TailNode extends Modifier$Node {
    public boolean attached;

    @Override // androidx.compose.ui.Modifier$Node
    public final void onAttach() {
        this.attached = true;
    }

    @Override // androidx.compose.ui.Modifier$Node
    public final void onDetach() {
        this.attached = false;
    }

    @Override // androidx.compose.ui.Modifier$Node
    public final String toString() {
        return "<tail>";
    }
}
