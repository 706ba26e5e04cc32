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
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import app.salo.R
import app.salo.StartApplication
import app.salo.platform.notification.remote.SignedInApplication
import com.google.firebase.FirebaseApp
import java.io.ByteArrayOutputStream
import java.util.Base64
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import app.salo.YopeApplication
import unnamed.FriendState
import unnamed.GroupId
import unnamed.LocalUser
import java.time.Duration
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The launcher's part: a widget bound to the app's provider gets the update broadcast and shows what the app draws. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class GroupHomeScreenWidgetReceiverTest {
    @Test
    fun updateOfANewWidgetShowsTheEmptyStatesView() {
        val view = update(7) { it != null }
        assertNotNull("no views were set for the widget", view)
        // A widget that nothing configured yet is Empty: the loading layout's spinner.
        assertTrue(view!!.findAll().any { it is ProgressBar })
    }

    /** A widget configured for a group draws, through its data provider, that group's latest photo on its wall and its streak. */
    @Test
    @Config(application = SignedInApplication::class)
    // Decoding the photo (coil's ImageDecoder) needs Robolectric's native graphics.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aGroupsWidgetDrawsTheGroupsMediaAndStreak() {
        val app = RuntimeEnvironment.getApplication()
        val server = StartApplication.server
        val photo = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        server.store.table("storage")["wall.png"] = buildJsonObject { put("bytes", Base64.getEncoder().encodeToString(photo.toByteArray())) }
        val groupId = GroupId.generate()
        val profile = { id: String -> """{"id":"$id","username":"$id","phone_number":"","first_name":"$id","last_name":"","avatar_url":"","friend_state":"none","last_active_timestamp_ms":0}""" }
        server.store.table("groups")[groupId.toString()] = Json.parseToJsonElement(
            """{"id":"$groupId","type":"friend","name":"Climbers","avatar_url":null,
            "participants":[{"profile":${profile("u1")},"role":"owner"},{"profile":${profile("u2")},"role":"participant"}],
            "media_collection":[{"id":{"mediaId":"${GroupId.generate()}","groupId":"$groupId"},"author":${profile("u2")},
              "content_data":{"type":"image","url":"${server.baseUrl}storage/wall.png","width":4,"height":4},"reactions":[],
              "location":null,"caption":null,"creation_timestamp_ms":${System.currentTimeMillis()},"order_index":null}],
            "replies":[],"creation_timestamp_ms":500,"background":null,"utc_offset_ms":null,"flags":{}}""",
        ).jsonObject
        // The account and the photo's author, as the app stores its account and the users of the groups it saves.
        runBlocking {
            for (id in listOf("u1", "u2")) (app as YopeApplication).component.provideAppDatabase().getUserDao().insertUser(
                LocalUser(id, id, "", id, "", "", null, null, FriendState.NONE, null, null, null, null, null, null, 0L, null)
            )
        }

        val view = update(8, groupId) { view ->
            view != null && view.findAll().any { it.id == R.id.image && (it as ImageView).drawable is BitmapDrawable }
        }
        FirebaseApp.getInstance().delete()
        assertNotNull("the group's photo never reached the wall: " + lastViews, view)
        // The streak chip shows the group's count: none of its days has a post in the app's store yet.
        assertTrue(view!!.findAll().any { it is TextView && it.text.toString() == "0" })
    }

    private var lastViews: Any? = null

    /**
     * Binds [appWidgetId] as a launcher would (configured for [groupId], where given), sends the update
     * broadcast and waits until the views that the app hands updateAppWidget pass [done].
     */
    private fun update(appWidgetId: Int, groupId: GroupId? = null, done: (View?) -> Boolean): View? {
        val app = RuntimeEnvironment.getApplication()
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        val provider = ComponentName(app, GroupHomeScreenWidgetReceiver::class.java)
        manager.addBoundWidget(appWidgetId, providerInfo(app, provider))
        if (groupId != null) runBlocking {
            updateAppWidgetState(app, GroupHomeScreenWidgetStateDefinition, GlanceAppWidgetManager(app).getGlanceIdBy(appWidgetId)) {
                GroupHomeScreenWidgetState.Group(groupId)
            }
        }
        app.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(appWidgetId))
        )
        // Glance composes the widget's content in a WorkManager session, then hands it to updateAppWidget.
        var view: View? = null
        val deadline = System.currentTimeMillis() + 60_000
        while (!done(view) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            view = manager.getViewFor(appWidgetId)
            lastViews = view?.findAll()?.map { "${it.javaClass.simpleName}#${it.id}" + ((it as? TextView)?.text ?: "") + ((it as? ImageView)?.drawable ?: "") }
            if (!done(view)) Thread.sleep(50)
        }
        return view?.takeIf(done)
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
