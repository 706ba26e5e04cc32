/*
 * Contract that maps a measure scope and a long constraints value to a ChartConfig.
 */
package unnamed;

public interface TrackResolver {
	ChartConfig resolve(DelegatingMeasureScope measureScope, long constraints);
}
