/*
 * Marker interface extending SerializersModuleProvider without adding any members.
 */
package unnamed;

public interface ServiceMarker extends SerializersModuleProvider {
}
