/*
 * Fragment lifecycle hooks: subclasses must handle start, while attach does nothing by default.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public abstract class FragmentEventCallbacks {
    public abstract void onFragmentStarted(androidx.fragment.app.d fm, Fragment f);

    public void onFragmentAttached(Fragment f) {
    }
}
