/*
 * Serializable interface exposing CompanionHolder.INSTANCE as its shared Companion constant.
 */
package unnamed;

@Serializable
public interface ApiMarkerHolder {
    CompanionHolder Companion = CompanionHolder.INSTANCE;
}
