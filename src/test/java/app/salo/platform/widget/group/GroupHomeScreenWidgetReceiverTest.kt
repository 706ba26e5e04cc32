package app.salo.platform.widget.group

import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.util.Xml
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import app.salo.StartApplication
import java.time.Duration
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The launcher's part: a widget bound to the app's provider gets the update broadcast and shows what the app draws. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class GroupHomeScreenWidgetReceiverTest {
    @Test
    fun updateOfANewWidgetShowsTheEmptyStatesView() {
        val app = RuntimeEnvironment.getApplication()
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        val provider = ComponentName(app, GroupHomeScreenWidgetReceiver::class.java)
        val appWidgetId = 7
        manager.addBoundWidget(appWidgetId, providerInfo(app, provider))

        app.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(appWidgetId))
        )

        // Glance composes the widget's content in a WorkManager session, then hands it to updateAppWidget.
        var view: View? = null
        val deadline = System.currentTimeMillis() + 60_000
        while (view == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            view = manager.getViewFor(appWidgetId)
            if (view == null) Thread.sleep(50)
        }
        assertNotNull("no views were set for the widget", view)
        // A widget that nothing configured yet is Empty: the loading layout's spinner.
        assertTrue(view!!.findAll().any { it is ProgressBar })
    }

    /** What a launcher reads off the manifest for a provider: the receiver and its android.appwidget.provider xml. */
    private fun providerInfo(app: Application, provider: ComponentName): AppWidgetProviderInfo {
        val receiver = app.packageManager.getReceiverInfo(provider, PackageManager.GET_META_DATA)
        val xml = app.resources.getXml(receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER))
        while (xml.name != "appwidget-provider") xml.next()
        val attrs = intArrayOf(android.R.attr.minWidth, android.R.attr.minHeight, android.R.attr.initialLayout).sortedArray()
        val values = app.obtainStyledAttributes(Xml.asAttributeSet(xml), attrs)
        return AppWidgetProviderInfo().apply {
            this.provider = provider
            providerInfo = receiver
            minWidth = values.getDimensionPixelSize(attrs.indexOf(android.R.attr.minWidth), 0)
            minHeight = values.getDimensionPixelSize(attrs.indexOf(android.R.attr.minHeight), 0)
            initialLayout = values.getResourceId(attrs.indexOf(android.R.attr.initialLayout), 0)
        }.also { values.recycle() }
    }

    private fun View.findAll(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).findAll() } } ?: emptyList())
}
