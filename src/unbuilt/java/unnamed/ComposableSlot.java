/*
 * Declares a slot rendering content from key, enabled flag, block, callback and layout info via
 * composer.
 */
package unnamed;

public interface ComposableSlot extends LambdaSlot {
    Object renderContent(String key,
                         Boolean enabled,
                         ContentBlock block,
                         Object callback,
                         Object layoutInfo,
                         fj6 composer,
                         Integer changed);
}
