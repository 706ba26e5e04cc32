/*
 * Holds one static Node2, built once at class load from ConfigDefaults.handler and 9.
 */
package unnamed;

public final class ConfigHolder4 {
    public static final Node2 config;

    static {
        Node2 node2 = new Node2(ConfigDefaults.handler, 9);
        config = node2;
    }
}
