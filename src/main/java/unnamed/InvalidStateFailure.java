/*
 * IllegalStateException subtype built from a message only, without cause.
 */
package unnamed;

public final class InvalidStateFailure extends IllegalStateException {


    public InvalidStateFailure(String msg) {
        super(msg);
    }
}
