package unnamed;

import java.util.ArrayList;

public abstract class VisibleColorList {
    public static final ArrayList VISIBLE_COLORS;

    static {
        final Iterable iterable = (Iterable) EmptyLists.items;
        final ArrayList list = new ArrayList();
        for (final Object next : iterable) {
            // skip opaque black (0xFF000000)
            if (ColorDefaults.matches(((ColorItem) next).value, ColorKt.fromLong(4278190080L))) {
                continue;
            }
            list.add(next);
        }
        VISIBLE_COLORS = list;
    }
}
