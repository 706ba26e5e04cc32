package unnamed;

/** Abstract source of float values addressed by an integer offset. */
public abstract class FloatSource {

    /** Gets the number of dimensions in this source; one unless overridden. */
    public int getDimensionCount() {
        // Subclasses holding several values per offset report their own count.
        return 1;
    }

    /** Gets the float value at the given offset. */
    public abstract float sampleAt(int dimensionOffset);

    /** Sets the float value at the given offset. */
    public abstract void setSample(float value, int dimensionOffset);

    /** Resets the state of this source. */
    public abstract void reset();

    /** Returns a new default source created with zero. */
    public FloatSource fork() {
        // The new source does not carry over this source's samples; a subclass that needs a real
        // copy must override this.
        return new DefaultFloatSource(0f);
    }
}
