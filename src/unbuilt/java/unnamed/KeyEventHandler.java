/*
 * Key handler for one entry of a list editor: on a matching key press in an empty field it moves
 * focus back and has onRemove drop the entry, returning whether it acted.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

public final class KeyEventHandler implements Function1 {
    public final ListEditorState editorState;
    public final int index;
    public final Function1 onRemove;
    public final bhb textState;
    public final bhb focusState;

    public KeyEventHandler(ListEditorState listEditorState, int i, Function1 function1, bhb state, bhb state2) {
        this.editorState = listEditorState;
        this.index = i;
        this.onRemove = function1;
        this.textState = state;
        this.focusState = state2;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((rc9) obj).a;
        // Backspace in an empty field removes this entry and moves focus to the previous one.
        boolean z = h7l.f(keyEvent) == 2 && g7l.a((long) keyEvent.getKeyCode() << 32, 287762808832L) && ((wih) this.textState.getValue()).a.b.length() == 0 && this.editorState.items.size() > 1;
        // The size() > 1 check keeps the final entry, so this path never empties the list.
        if (z) {
            int i = this.index - 1;
            // Focus clamps at zero: removing index 0 keeps focus at 0, and removing index 3 sets
            // it to 2.
            this.focusState.setValue(Integer.valueOf(i >= 0 ? i : 0));
            this.onRemove.invoke(Integer.valueOf(this.index));
        }
        return Boolean.valueOf(z);
    }
}
