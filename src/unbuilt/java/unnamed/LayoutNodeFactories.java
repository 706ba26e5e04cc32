/*
 * Holds shared instances created once when the class loads: the LayoutNode constructor function,
 * plus one AndroidLayoutField, four Setters and one NodeSetter, each configured by a byte code.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;

public final class LayoutNodeFactories {

    public static final LayoutNodeFactories INSTANCE = new LayoutNodeFactories();
    public static final Function0 layoutNodeConstructor;
    public static final AndroidLayoutField intrinsicsMeasure;
    public static final Setter minIntrinsicWidth;
    public static final Setter minIntrinsicHeight;
    public static final Setter maxIntrinsicWidth;
    public static final Setter maxIntrinsicHeight;
    public static final NodeSetter placeholderFactory;

    static {
        // getClass() on the companion throws if it is null, before Constructor is read.
        LayoutNode.Companion.getClass();
        layoutNodeConstructor = LayoutNode.Constructor;
        intrinsicsMeasure = new AndroidLayoutField((byte) 28);
        // The four Setters differ only in their byte codes, 10 through 13.
        minIntrinsicWidth = new Setter((byte) 10);
        minIntrinsicHeight = new Setter((byte) 11);
        maxIntrinsicWidth = new Setter((byte) 12);
        maxIntrinsicHeight = new Setter((byte) 13);
        placeholderFactory = new NodeSetter((byte) 25);
    }
}
