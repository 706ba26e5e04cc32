/*
 * An abstract base that holds a meta reference and an owner reference, with a description each
 * subclass must provide.
 */
package unnamed;

public abstract class ValueHolder4 {
    public MultiHolder meta;
    public Definition owner;

    public abstract String describe();
}
