/*
 * Holds map settings in which only the style comes from the constructor; the building and indoor
 * flags are fixed at false and the map type at NORMAL.
 */
package unnamed

import com.google.android.gms.maps.model.MapStyleOptions
import java.util.Objects

public class MapProperties(
	public val mapStyleOptions: MapStyleOptions? = null
) {

	public val isBuildingEnabled: Boolean = false

	public val isIndoorEnabled: Boolean = false

	public val mapType: MapType = MapType.NORMAL

	override fun equals(other: Any?): Boolean =
		other is MapProperties && 
		other.isBuildingEnabled == isBuildingEnabled &&
		other.isIndoorEnabled == isIndoorEnabled &&
		other.mapStyleOptions == mapStyleOptions &&
		other.mapType == mapType

	/**
	 * The hash adds constants that are the same for every instance, so instances differ in hash
	 * only through the style, and equal instances still get equal hashes.
	 */
	override fun hashCode(): Int {
		return Objects.hash(
			isBuildingEnabled, isIndoorEnabled, false, false, null, mapStyleOptions, mapType, 21.0f, 3.0f
		)
	}

	override fun toString(): String =
		"MapProperties(isBuildingEnabled=$isBuildingEnabled, isIndoorEnabled=$isIndoorEnabled, isMyLocationEnabled=false, isTrafficEnabled=false, latLngBoundsForCameraTarget=null, mapStyleOptions=$mapStyleOptions, mapType=$mapType, maxZoomPreference=21.0, minZoomPreference=3.0)"
}
