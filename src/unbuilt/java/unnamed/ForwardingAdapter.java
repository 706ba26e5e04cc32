/*
 * An AdapterBase that only passes its message filter to the base constructor.
 */
package unnamed;

public final class ForwardingAdapter extends AdapterBase {
    public ForwardingAdapter(MessageSchema2 messageFilter) {
        super(messageFilter);
    }
}
