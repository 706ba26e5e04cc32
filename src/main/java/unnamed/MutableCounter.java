/*
 * Abstract counter with an int count and a current object, where increment reads the count and
 * writes it back one higher through the subclass accessors.
 */
package unnamed;

public abstract class MutableCounter {
    public static void increment(MutableCounter counter) {
        counter.setCount(counter.getCount() + 1);
    }

    public abstract Object getCurrent();

    public abstract int getCount();

    public abstract void setCount(int i);
}
