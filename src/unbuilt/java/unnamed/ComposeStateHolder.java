/*
 * Holds seven MutableState0 slots that are all created through the same factory call; selected
 * starts from SelectionDefaults.EMPTY and the other six start from null.
 */
package unnamed;

public final class ComposeStateHolder {
    public final MutableState0 trailing;
    public final MutableState0 selected = androidx.compose.runtime.e.i(SelectionDefaults.EMPTY);
    public final MutableState0 title = androidx.compose.runtime.e.i(null);
    public final MutableState0 subtitle = androidx.compose.runtime.e.i(null);
    public final MutableState0 icon = androidx.compose.runtime.e.i(null);
    public final MutableState0 errorMessage = androidx.compose.runtime.e.i(null);
    public final MutableState0 hint = androidx.compose.runtime.e.i(null);

    public ComposeStateHolder() {
        // Field initializers run before this constructor body, so trailing is the last of the
        // seven slots to be created.
        this.trailing = androidx.compose.runtime.e.i(null);
    }
}
