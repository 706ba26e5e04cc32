/*
 * Declares a pair of callbacks, onOpen and onClose, each receiving a builder and an entry.
 */
package unnamed;

public interface ActionListener {
    void onClose(MenuBuilder menuBuilder, MenuEntry menuEntry);

    void onOpen(MenuBuilder menuBuilder, MenuEntry menuEntry);
}
