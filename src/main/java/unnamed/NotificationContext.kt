package unnamed

import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import app.salo.R
import app.salo.YopeApplication

/**
 * The poke notification (DisplayLiveActivity's poke handler): the application as [context], and
 * the channel setup its notifications go through.
 */
class NotificationContext(
    @JvmField val context: YopeApplication,
    @JvmField val channelSetup: LiveActivityChannelResolver,
) : CollapseWhitespace() {
    override suspend fun invoke(input: Any): DisplayData = PokeNotification(input as Poke, this)()

    /** The paw image of the poke cells. */
    fun loadPawBitmap(): Bitmap? = ContextCompat.getDrawable(context, R.drawable.ic_poke_paw)?.toBitmap()
}
