/*
 * Stateless singleton that implements Option without adding any members.
 */
package unnamed;

public final class DefaultOption implements Option {
    public static final DefaultOption INSTANCE = new DefaultOption();
}
