package unnamed;

/**
 * Declares one method that builds a TransportContextHolder from a JsValue.
 */
public interface ViewFactory2 {
    public TransportContextHolder createView(JsValue jsValue);
}
