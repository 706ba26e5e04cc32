/*
 * Builder base that merges another node's extensions into its own, giving itself a private copy on
 * the first merge.
 */
package unnamed;

import java.util.Map;

public abstract class ExtendableBuilder extends BaseBuilder implements ExtendableInterface {
    public boolean dirty;
    public ExtensionSet extensions = ExtensionSet.EMPTY;

    public final void mergeExtensions(NodeKey nodeKey) {
        // Copy-on-write: extensions starts as the shared EMPTY set, so it is cloned once before
        // the first merge, and dirty stops later merges from cloning again.
        if (!this.dirty) {
            this.extensions = this.extensions.clone();
            this.dirty = true;
        }
        ExtensionSet extensions = this.extensions;
        ExtensionSet other = nodeKey.extensions;
        // Merge the sorted entries first, then the overflow entries.
        EntryArrayMap fields = other.fields;
        for (int i = 0; i < fields.entries.size(); i++) {
            extensions.mergeEntry((Map.Entry) fields.entries.get(i));
        }
        for (Map.Entry entry : (Iterable<Map.Entry>) fields.overflowEntries()) {
            extensions.mergeEntry(entry);
        }
    }
}
