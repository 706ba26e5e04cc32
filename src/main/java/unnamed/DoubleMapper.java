/*
 * Declares a one-method contract that maps one double value to another double value.
 */
package unnamed;

public interface DoubleMapper {
    public abstract double map(double d);
}
