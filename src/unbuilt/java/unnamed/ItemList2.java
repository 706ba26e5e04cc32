/*
 * Wraps a non-null ListItem array; EMPTY shares one zero-length instance, and getClass on items
 * rejects null with an exception.
 */
package unnamed;

public final class ItemList2 {
    public static final TransportContextBuilder emptyHelper = new TransportContextBuilder((byte) 12);
    public static final ItemList2 EMPTY = new ItemList2(new ListItem[0]);

    public final ListItem[] items;

    public ItemList2(ListItem[] items) {
        items.getClass();
        this.items = items;
    }
}
