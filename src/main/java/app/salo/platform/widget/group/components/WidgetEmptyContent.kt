/*
 * Shows the widget's empty state through a RemoteViews layout. The empty-state string is first
 * shown as plain text, then replaced by an image once the layout provider renders that string into
 * a bitmap. The layout's preview image is set in either case.
 */
package app.salo.platform.widget.group.components

import android.graphics.Bitmap
import android.view.View
import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.appwidget.AndroidRemoteViews
import app.salo.R
import unnamed.Failure
import unnamed.Success
import unnamed.WidgetLayoutProvider

@Composable
fun WidgetEmptyContent(modifier: GlanceModifier) {
    val context = LocalContext.current
    val generateText = remember { WidgetLayoutProvider() }

    // Renders the empty-state text into a bitmap; stays null until the generation succeeds.
    val text by produceState<Bitmap?>(initialValue = null) {
        val result = generateText.render(context.getString(R.string.widget_empty_content))
        // A Failure leaves the bitmap null, so the plain-text fallback stays in place.
        value = when (result) {
            is Success -> result.value as Bitmap?
            is Failure -> null
        }
    }

    // The RemoteViews is rebuilt on every recomposition, so the swap from text to image happens
    // here when the produced bitmap arrives.
    val remoteViews = RemoteViews(LocalContext.current.packageName, R.layout.home_screen_widget_preview)
    // Exactly one of the text view and the image view is visible at a time.
    if (text == null) {
        remoteViews.setViewVisibility(R.id.widget_empty_content, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.widget_empty_content_image, View.GONE)
        remoteViews.setTextViewText(R.id.widget_empty_content , LocalContext.current.getString(R.string.widget_empty_content))
    } else {
        remoteViews.setViewVisibility(R.id.widget_empty_content, View.GONE)
        remoteViews.setViewVisibility(R.id.widget_empty_content_image, View.VISIBLE)
        remoteViews.setImageViewBitmap(R.id.widget_empty_content_image, text)
    }
    remoteViews.setImageViewResource(R.id.widget_empty_image, R.drawable.widget_preview)

    AndroidRemoteViews(remoteViews, modifier)

}
