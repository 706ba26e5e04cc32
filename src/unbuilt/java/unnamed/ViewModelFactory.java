/*
 * ViewModel factory that ignores the requested class and returns a new ViewModelImpl(true) on
 * every call.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final ViewModel create(Class cls) {
        return new ViewModelImpl(true);
    }
}
