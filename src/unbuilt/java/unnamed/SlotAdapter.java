package unnamed;

public interface SlotAdapter {
    /**
     * Returns null for every index unless an implementation overrides it.
     */
    default Object getDefaultItem(int i) {
        return null;
    }

    Object getItem(int i);

    int getSize();

    int indexOfItem(Object obj);

    void render(int i, Object obj, qa3 composer, int i2);
}
