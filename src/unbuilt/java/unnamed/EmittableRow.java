/*
 * Row node in a tree of copyable entries, holding a modifier and horizontal and vertical alignment
 * codes beside its children. copy builds a deep copy by copying each child recursively, and
 * toString renders the alignments through their describe helpers.
 */
package unnamed;

import java.util.ArrayList;

public final class EmittableRow extends BoundedEntryList {

    public FoldableElement2 modifier = DefaultModifier.INSTANCE;
    public int horizontalAlignment = 0;
    public byte verticalAlignment = 0;

    public EmittableRow() {
        super(3);
    }

    @Override
    public final FoldableElement2 current() {
        return this.modifier;
    }

    @Override
    public final void update(FoldableElement2 modifier) {
        this.modifier = modifier;
    }

    @Override
    public final StateHolder2 copy() {
        // The modifier is shared by reference while children are copied one by one, so editing a
        // copy's children leaves this row untouched.
        EmittableRow copy = new EmittableRow();
        copy.modifier = this.modifier;

        copy.horizontalAlignment = this.horizontalAlignment;
        copy.verticalAlignment = this.verticalAlignment;

        ArrayList<StateHolder2> childCopies =
                new ArrayList<>(ListSizeHelper.sizeOrDefault(this.entries, 10));

        for (StateHolder2 child : (ArrayList<StateHolder2>) this.entries) {
            childCopies.add(child.copy());
        }

        copy.entries.addAll(childCopies);
        return copy;
    }

    @Override
    public final String toString() {
        String horizontalStr = HorizontalAlign.describe(this.horizontalAlignment);
        String verticalStr = VerticalAlign.describe(this.verticalAlignment);
        // The formatted children are placed between brackets on their own lines.
        String children = this.formatEntries();

        return "EmittableRow(" +
                "modifier=" + this.modifier +
                ", horizontalAlignment=" + horizontalStr +
                ", verticalAlignment=" + verticalStr +
                ", children=[\n" + children + "\n]" +
                ")";
    }
}
