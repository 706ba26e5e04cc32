/*
 * Builds a saved-state Bundle in one of two modes chosen by the constructor. In kind 0 it asks an
 * activity's AppCompat delegate to fill a fresh bundle. In kind 1 it registers with a
 * SavedStateRegistry and saves a set of class names under "classes_to_restore". The single owner
 * field holds either the activity or the set, and saveState casts it according to kind.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistry.SavedStateProvider;

import app.salo.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class RestartStateProvider implements SavedStateProvider {
    public final byte kind;
    public final Object owner;

    public RestartStateProvider(MainActivity mainActivity) {
        this.kind = (byte) 0;
        this.owner = mainActivity;
    }

    /**
     * Registering under this fixed key in the constructor means the registry calls saveState for
     * this instance on each state save.
     */
    public RestartStateProvider(SavedStateRegistry registry) {
        this.kind = (byte) 1;
        this.owner = new LinkedHashSet<>();
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        byte b = this.kind;
        Object obj = this.owner;
        switch (b) {
            case 0: {
                // AppCompat's delegate saves its state into the bundle (today's AppCompat writes
                // nothing there, so the returned Bundle stays empty).
                Bundle bundle = new Bundle();
                ((MainActivity) obj).getDelegate().onSaveInstanceState(bundle);
                return bundle;
            }
            default: {
                Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                // The LinkedHashSet keeps insertion order, so names are written in the order they
                // were added. An empty set writes an empty list rather than leaving the key out.
                List list = CollectionsKt.toList((LinkedHashSet) obj);
                list.getClass();
                bundle.putStringArrayList("classes_to_restore", new ArrayList<String>(list));
                return bundle;
            }
        }
    }
}
