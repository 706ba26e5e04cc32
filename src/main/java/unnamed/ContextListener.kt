package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import app.salo.MainActivity

/**
 * AppCompatActivity's own context listener, which MainActivity registers itself: once the base
 * context is attached (before onCreate), AppCompat's delegate installs its view factory and is
 * created from the state saved under "androidx:appcompat" (null on a first start).
 */
class ContextListener(private val activity: MainActivity) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        val delegate = activity.delegate
        delegate.installViewFactory()
        delegate.onCreate(activity.savedStateRegistry.consumeRestoredStateForKey("androidx:appcompat"))
    }
}
