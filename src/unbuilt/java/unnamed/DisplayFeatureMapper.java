/*
 * Function1 adapter that casts its argument to SidecarDisplayFeature and returns
 * SidecarFeatureConverter.toDisplayFeature's result.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class DisplayFeatureMapper implements Function1 {
    @Override
    public final Object invoke(final Object o) {
        return SidecarFeatureConverter.toDisplayFeature((SidecarDisplayFeature)o);
    }
}
