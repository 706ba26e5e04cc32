/*
 * Builds a saved-state Bundle from one of three kinds of target chosen by the kind byte: kind 0
 * saves a SaveableRegistry's map, kind 1 delegates to a StateOwner, and any other kind delegates
 * to SavedStateHandleImpl.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.ui.platform.ParcelableMapHolder;
import androidx.lifecycle.internal.SavedStateHandleImpl;

import java.util.Arrays;
import java.util.Map;

import kotlin.Pair;

public final class StateSaver implements StateProvider {
    public final byte kind;
    public final Object target;

    public StateSaver(byte b, Object obj) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Bundle saveState() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                Map map = ((SaveableRegistry) obj).save();
                DefaultCharset.instance.getClass();
                // Starts from an empty bundle and stores the registry's map, wrapped in a
                // ParcelableMapHolder, under a fixed key that restoring code must read back.
                Bundle bundle = TrackSelector.bundleOf(Arrays.copyOf(new Pair[0], 0));
                bundle.putParcelable("androidx.compose.ui.platform.DisposableSaveableStateRegistry", new ParcelableMapHolder(map));
                return bundle;
            case 1:
                return ((StateOwner) obj).saveState();
            default:
                return SavedStateHandleImpl.a((SavedStateHandleImpl) obj);
        }
    }
}
