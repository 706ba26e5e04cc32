package app.salo

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.appwidget.state.updateAppWidgetState
import app.salo.platform.notification.remote.SignedInApplication
import app.salo.platform.widget.group.GroupHomeScreenWidgetReceiver
import app.salo.platform.widget.group.GroupHomeScreenWidgetState
import app.salo.platform.widget.group.GroupHomeScreenWidgetStateDefinition
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import coil3.SingletonImageLoader
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import server.relate
import unnamed.EmptyDraftState
import unnamed.EmptyRangeHolder
import unnamed.EmptyTypingState
import unnamed.FriendState
import unnamed.Group
import unnamed.GroupId
import unnamed.GroupMedia
import unnamed.GroupMediaId
import unnamed.GroupType
import unnamed.ItemCollection
import unnamed.LocalGroupParticipantsSource
import unnamed.MemberRole
import unnamed.NoneValue
import unnamed.Participant3
import unnamed.PlaybackRoute
import unnamed.SplitInboxMode
import unnamed.add_widget_onboarding_action
import unnamed.add_widget_onboarding_title
import unnamed.LocalUser
import unnamed.SilentVerificationOption
import unnamed.Res
import unnamed.choose_from_gallery
import unnamed.settings_help
import unnamed.tab_account
import unnamed.take_photo
import unnamed.username_taken

/**
 * The account tab of a signed-in account: its profile as the server stand-in holds it, the settings'
 * name and username pages, the friends found among the device's contacts, and signing out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInApplication::class)
class AccountScreensTest {
    private var controller: ActivityController<out Activity>? = null

    @Before
    fun seedAccounts() {
        val accounts = StartApplication.server.store.table("accounts")
        accounts["u1"] = account("u1", "ana", "Ana", "Bell", "+15550100")
        accounts["u2"] = account("u2", "bobby", "Bo", "Chan", "+15550111")
        // The account as its sign-in stored it, before the server's later changes.
        runBlocking {
            component().provideAppDatabase().getUserDao().insertUser(
                LocalUser("u1", "ana", "+15550100", "Ana", "Bell", "https://a.example/1.png", null, null, FriendState.NONE,
                    null, null, null, null, null, null, 0L, null)
            )
        }
    }

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    @Test
    fun theProfileShowsTheAccountTheStandInHolds() {
        // Its avatar, at an address the stand-in serves a picture at, is fetched into the image loader's cache.
        val avatar = "http://127.0.0.1:${StartApplication.server.port}/api.klipy.com/static/heart.png"
        StartApplication.server.store.table("accounts")["u1"] = JsonObject(account("u1", "ana", "Ana", "Bell", "+15550100") + ("avatar_url" to JsonPrimitive(avatar)))
        val activity = openAccountTab()
        waitFor("the account's name") { activity.texts().takeIf { "Ana Bell" in it && "@ana" in it } }
        waitFor("the avatar") { SingletonImageLoader.get(activity).diskCache!!.openSnapshot(avatar)?.use { true } }
    }

    @Test
    fun aNewNameAndUsernameSaveOnTheStandInAndShow() {
        val activity = openAccountTab()
        activity.click("Settings")
        activity.click("Settings first name")
        activity.typeInto(0, "Anna")
        activity.typeInto(1, "Berg")
        activity.click("Save")
        waitFor("the settings again") { activity.texts().takeIf { "Settings username" in it && "Change personal name" !in it } }
        activity.click("Settings username")
        activity.typeInto(0, "annab")
        activity.click("Save")
        waitFor("the settings again") { activity.texts().takeIf { "Settings username" in it && "Change username" !in it } }
        activity.click("Close")
        waitFor("the new name on the profile") { activity.texts().takeIf { "Anna Berg" in it && "@annab" in it } }
        val saved = StartApplication.server.store.table("accounts").getValue("u1")
        assertEquals(listOf("Anna", "Berg", "annab"), listOf("first_name", "last_name", "username").map { saved.getValue(it).jsonPrimitive.content })
    }

    @Test
    fun aUsernameTheStandInRefusesShowsThePagesError() {
        val activity = openAccountTab()
        activity.click("Settings")
        activity.click("Settings username")
        activity.typeInto(0, "bobby")
        activity.click("Save")
        val taken = runBlocking { getString(Res.string.username_taken) }
        waitFor("the taken username's error") { activity.texts().takeIf { taken in it } }
        assertEquals("ana", StartApplication.server.store.table("accounts").getValue("u1").getValue("username").jsonPrimitive.content)
    }

    @Test
    fun followingASuggestedPersonShowsThemAmongTheFriends() {
        // Bo is in the device's contacts and has asked Ana to be friends.
        StartApplication.server.store.relate("u2", "u1", "request_sent", "request_received")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        Robolectric.setupContentProvider(DeviceContacts::class.java, "com.android.contacts")
        val activity = openAccountTab()
        waitFor("the profile") { activity.texts().takeIf { "Ana Bell" in it } }
        // Ana has no friends yet: the friends page leads on to the suggestions from her contacts.
        activity.click("Friends")
        waitFor("the suggestion") { activity.texts().takeIf { "Bo Chan" in it } }
        // The device's contacts were uploaded (ContactsServiceImpl) before the suggestions came.
        assertTrue(StartApplication.server.store.table("contacts")["u1"].toString().contains("15550111"))
        activity.click("add friend")
        waitFor("the friendship on the stand-in") { StartApplication.server.store.table("friends")["u1:u2"]?.takeIf { it.toString().contains("\"friend\"") } }
        activity.click("Close")
        waitFor("Bo among the friends") { activity.texts().takeIf { "Bo Chan" in it && "add friend" !in it } }
    }

    @Test
    fun aContactSavedWithoutTheCallingCodeIsShown() {
        StartApplication.server.store.table("accounts")["u2"] = account("u2", "bobby", "Bo", "Chan", "+12025550194")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        Robolectric.setupContentProvider(NationalDeviceContacts::class.java, "com.android.contacts")
        val activity = openAccountTab()
        waitFor("the profile") { activity.texts().takeIf { "Ana Bell" in it } }
        activity.click("Friends")
        waitFor("Bo among the contacts") { activity.texts().takeIf { "Bo Chan" in it } }
    }

    @Test
    fun theDevicesContactsAreReadOffTheMainThread() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        Robolectric.setupContentProvider(ThreadNotingDeviceContacts::class.java, "com.android.contacts")
        val activity = openAccountTab()
        waitFor("the profile") { activity.texts().takeIf { "Ana Bell" in it } }
        activity.click("Friends")
        waitFor("Bo among the contacts") { activity.texts().takeIf { "Bo Chan" in it } }
        // The friends page asks from the main thread; the query itself runs on a background one.
        assertTrue(ThreadNotingDeviceContacts.threads.isNotEmpty() && Looper.getMainLooper().thread !in ThreadNotingDeviceContacts.threads)
    }

    @Test
    fun acceptingAFriendRequestShowsThemAmongTheFriends() {
        StartApplication.server.store.relate("u2", "u1", "request_sent", "request_received")
        val activity = openAccountTab()
        waitFor("the profile") { activity.texts().takeIf { "Ana Bell" in it } }
        activity.click("Friends")
        activity.click("Requests")
        waitFor("Bo's request") { activity.texts().takeIf { "Bo Chan" in it } }
        activity.click("accept request")
        waitFor("the friendship on the stand-in") { StartApplication.server.store.table("friends")["u1:u2"]?.takeIf { it.toString().contains("\"friend\"") } }
        activity.click("Friends")
        waitFor("Bo among the friends") { activity.texts().takeIf { "Bo Chan" in it && "accept request" !in it } }
    }

    @Test
    fun reportingAndBlockingAFriendReachTheStandIn() {
        StartApplication.server.store.relate("u1", "u2", "friend", "friend")
        val activity = openAccountTab()
        activity.click("Friends")
        activity.click("Bo Chan")
        activity.click("More")
        activity.click("Report")
        waitFor("the report's note") { activity.texts().takeIf { "Reported info" in it } }
        val reports = StartApplication.server.store.table("reports").values
        assertEquals(listOf("u1" to "u2"), reports.map { it.getValue("from").jsonPrimitive.content to it.getValue("user").jsonPrimitive.content })
        activity.click("OK")
        activity.click("More")
        activity.click("Block")
        waitFor("the block on the stand-in") { StartApplication.server.store.table("blocks")["u1:u2"] }
        assertTrue(StartApplication.server.store.table("friends").isEmpty())
    }

    @Test
    fun aFriendsCreateGroupButtonOpensTheGroupCreationPage() {
        StartApplication.server.store.relate("u1", "u2", "friend", "friend")
        val activity = openAccountTab()
        activity.click("Friends")
        activity.click("Bo Chan")
        activity.click("Create group")
        waitFor("the create-group page") { activity.texts().takeIf { "Create group confirm" in it && "@bobby" !in it } }
    }

    @Test
    fun theAvatarPagesCloseButtonReturnsToTheSettings() {
        val activity = openAccountTab()
        activity.click("Settings")
        activity.click("Settings phone")
        val gallery = runBlocking { getString(Res.string.choose_from_gallery) }
        waitFor("the avatar page") { activity.texts().takeIf { gallery in it } }
        activity.click("Close")
        waitFor("the settings again") { activity.texts().takeIf { "Settings phone" in it && gallery !in it } }
    }

    @Test
    fun eachCameraTapAfterTheCameraPermissionIsRefusedOpensTheAppSettings() {
        val activity = openAccountTab()
        activity.click("Settings")
        activity.click("Settings phone")
        // The avatar page asks for the camera on entry; the user refuses, and the system asks no more.
        val request = waitFor("the camera's permission request") { shadowOf(activity).lastRequestedPermission }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val camera = runBlocking { getString(Res.string.take_photo) }
        repeat(2) {
            activity.click(camera)
            waitFor<Intent>("the app's settings") {
                generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }
            }
        }
    }

    @Test
    fun signingOutReturnsToTheSignInScreen() {
        val activity = openAccountTab()
        activity.click("Settings")
        activity.click("Settings privacy")
        waitFor("the sign-in screen") { activity.texts().takeIf { "Sign in to get started" in it } }
        assertTrue(StartApplication.server.store.table("tokens").isEmpty())
    }

    @Test
    fun deletingTheAccountRemovesItFromTheStandInAndSignsOut() {
        val activity = openAccountTab()
        activity.click("Settings")
        activity.click("Settings password")
        activity.click("Delete")
        waitFor("the sign-in screen") { activity.texts().takeIf { "Sign in to get started" in it } }
        assertEquals(setOf("u2"), StartApplication.server.store.table("accounts").keys)
    }

    @Test
    @Config(application = DebuggableApplication::class)
    fun aFlagSetOnTheDebugPageIsTheValueTheAppReads() {
        val flags = component().provideFeatureFlags()
        assertEquals(false, runBlocking { flags.valueOf(SilentVerificationOption.INSTANCE) })
        val activity = openAccountTab()
        activity.click("Settings")
        // The debug page's row shows in a debuggable build only.
        activity.click(runBlocking { getString(Res.string.settings_help) })
        activity.click("Feature flags")
        activity.click("Silent verification")
        waitFor("the flag's page") { activity.texts().takeIf { "Search" !in it } }
        activity.click("On")
        waitFor("the override") { runBlocking { flags.valueOf(SilentVerificationOption.INSTANCE) }.takeIf { it == true } }
        waitFor("the overridden flag's row") { activity.texts().takeIf { "On · override" in it } }
    }

    @Test
    @Config(application = DebuggableApplication::class)
    fun backOnTheDebugPageStepsFromAFlagToItsListToTheMenuToTheSettings() {
        val help = runBlocking { getString(Res.string.settings_help) }
        val activity = openAccountTab()
        activity.click("Settings")
        activity.click(help)
        activity.click("Feature flags")
        activity.click("Silent verification")
        waitFor("the flag's page") { activity.texts().takeIf { "Search" !in it && "On" in it } }
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        waitFor("the flag list") { activity.texts().takeIf { "Search" in it && "Silent verification" in it } }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the menu") { activity.texts().takeIf { "Feature flags" in it && "Silent verification" !in it } }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the settings") { activity.texts().takeIf { help in it && "Feature flags" !in it } }
    }

    @Test
    @Config(application = DebuggableApplication::class)
    fun aNumberFlagIsSetByTheValueTypedUnderItsName() {
        val flags = component().provideFeatureFlags()
        val activity = openDebugPage()
        activity.click("Feature flags")
        waitFor("the flag list") { activity.texts().takeIf { "Google sign-in" in it } }
        activity.typeInto(0, "Split inbox")
        activity.click("Split inbox mode")
        // A number flag offers no values of its own: its row opens the typed value's dialog, titled by its name.
        waitFor("the flag's page") { activity.texts().takeIf { "Feature flags" !in it && "0" in it && "2" !in it } }
        activity.click("Split inbox mode")
        waitFor("the value's dialog") { activity.texts().takeIf { "split_inbox_mode" in it } }
        activity.typeInto(0, "1")
        activity.click("OK")
        waitFor("the override") { runBlocking { flags.valueOf(SplitInboxMode) }.takeIf { it == 1L } }
    }

    @Test
    @Config(application = DebuggableApplication::class)
    fun theDebugPagesRecapAndLiveActivityRowsShowTheNewestPhotosGroup() {
        val now = System.currentTimeMillis()
        val id = GroupId.generate()
        val photos = (1..4).map {
            GroupMedia(GroupMediaId(GroupId.generate(), id), null, GroupMedia.Content.Image("${StartApplication.server.baseUrl}storage/$it.png", 4, 4),
                emptySet(), null, null, now - it, null)
        }
        val group = Group(id, GroupType.FRIEND, NoneValue.INSTANCE, "Climbers", null,
            LocalGroupParticipantsSource(listOf(Participant3("u1", MemberRole.OWNER, 0L)), null), EmptyTypingState, EmptyDraftState,
            EmptyRangeHolder.INSTANCE, null, 0L, 0L, null, false, emptyMap(), PlaybackRoute.REMOTE).copy(collection = ItemCollection(photos))
        runBlocking { component().provideGroupRepoFlow().upsert(group) }
        component().provideLocalGroupsStore().registerItems(listOf(group))
        val activity = openDebugPage()
        activity.typeInto(0, "Recap ready")
        activity.click("Recap ready")
        waitFor("the day's recap") { notificationTitles().takeIf { "Recap of Climbers" in it } }
        activity.typeInto(0, "Latest custom")
        activity.click("Latest custom live activity")
        waitFor("the live activity") { notificationTitles().takeIf { it.any { title -> title.endsWith(" in Climbers") } } }
    }

    @Test
    @Config(application = DebuggableApplication::class)
    fun theDebugPagesDailyWidgetRowsTurnThePlacedWidgetDailyAndBack() {
        val app = RuntimeEnvironment.getApplication()
        val provider = ComponentName(app, GroupHomeScreenWidgetReceiver::class.java)
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(9, AppWidgetProviderInfo().apply { this.provider = provider })
        // Placed, the widget gets its first update, which makes it known to Glance.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(9)))
        val widget = GlanceAppWidgetManager(app).getGlanceIdBy(9)
        runBlocking { updateAppWidgetState(app, GroupHomeScreenWidgetStateDefinition, widget) { GroupHomeScreenWidgetState.General() } }
        val state = { runBlocking { getAppWidgetState(app, GroupHomeScreenWidgetStateDefinition, widget) } }
        val activity = openDebugPage()
        activity.typeInto(0, "daily widget")
        activity.click("Show daily widget")
        waitFor("the daily widget") { (state() as? GroupHomeScreenWidgetState.Daily)?.takeIf { it.original is GroupHomeScreenWidgetState.General } }
        activity.click("Hide daily widget")
        waitFor("the widget's own state") { state().takeIf { it is GroupHomeScreenWidgetState.General } }
    }

    @Test
    @Config(application = DebuggableApplication::class)
    fun theWidgetOnboardingShowsItsTitleAndClosesOnItsAction() {
        val title = runBlocking { getString(Res.string.add_widget_onboarding_title) }.trim()
        val action = runBlocking { getString(Res.string.add_widget_onboarding_action) }.trim()
        val activity = openDebugPage()
        activity.typeInto(0, "widget onboarding")
        activity.click("Open widget onboarding")
        waitFor("the onboarding") { activity.texts().takeIf { title in it } }
        activity.click(action)
        waitFor("the menu") { activity.texts().takeIf { title !in it && "Open widget onboarding" in it } }
    }

    /** The debug page's menu, from the account tab's settings. */
    private fun openDebugPage(): Activity = openAccountTab().apply {
        click("Settings")
        click(runBlocking { getString(Res.string.settings_help) })
    }

    private fun notificationTitles(): List<String> =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications
            .map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() }

    /** The app as it starts for the signed-in account, on the home screen's account tab. */
    private fun openAccountTab(): Activity {
        ShadowChoreographer.setPaused(true)
        val started = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller = started
        started.get().click(runBlocking { getString(Res.string.tab_account) }.trim())
        return started.get()
    }

    private fun account(id: String, username: String, first: String, last: String, phone: String): JsonObject = buildJsonObject {
        put("id", id)
        put("username", username)
        put("first_name", first)
        put("last_name", last)
        put("phone_number", phone)
        put("avatar_url", "https://a.example/$id.png")
        put("update_timestamp_ms", System.currentTimeMillis())
    }

    private fun component() = (RuntimeEnvironment.getApplication() as YopeApplication).component

    /** The nodes of the activity's window and of the dialogs shown over it. */
    private fun Activity.nodes(): List<SemanticsNode> =
        (listOf(window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }).flatMap { view ->
            val root = composeRoot(view) ?: return@flatMap emptyList()
            // Robolectric draws no frames: the content is laid out as a frame would (a lazy list composes its rows then).
            root.measureAndLayoutForTest()
            root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        }

    private fun Activity.texts(): List<String> = nodes().flatMap(::texts)

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.trim() } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun Activity.click(text: String) {
        // A label before a description: the tab bar's icons are described by the names of pages too.
        val node = waitFor(text) {
            nodes().filter { SemanticsActions.OnClick in it.config }.let { clickable ->
                clickable.firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.trim() == text } }
                    ?: clickable.firstOrNull { text in texts(it) }
            }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun Activity.typeInto(index: Int, text: String) {
        val field = waitFor("text field $index") { nodes().filter { SemanticsActions.SetText in it.config }.getOrNull(index) }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) }
        }

    private fun <T : Any> waitFor(what: String, value: () -> T?): T {
        repeat(300) {
            value()?.let { return it }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        fail("No $what")
        throw IllegalStateException()
    }
}

/** The signed-in app as a debuggable build starts it. */
class DebuggableApplication : SignedInApplication() {
    override fun onCreate() {
        applicationInfo.flags = applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        super.onCreate()
    }
}

/** The device's contacts as the contacts provider answers a phone query: Bo's number. */
open class DeviceContacts(private val number: String = "+1 555 0111", private val normalized: String = "+15550111") : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(projection ?: arrayOf(Phone.CONTACT_ID, Phone.RAW_CONTACT_ID, Phone.NUMBER, Phone.NORMALIZED_NUMBER, Phone.DISPLAY_NAME_PRIMARY)).apply {
            addRow(projection.orEmpty().map { column ->
                when (column) {
                    Phone.CONTACT_ID, Phone.RAW_CONTACT_ID -> 7L
                    Phone.NUMBER -> number
                    Phone.NORMALIZED_NUMBER -> normalized
                    else -> "Bo"
                }
            }.toTypedArray())
        }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}

/** Bo's number saved without the calling code. */
class NationalDeviceContacts : DeviceContacts("(202) 555-0194", "+12025550194")

/** Bo's number, noting the thread each query runs on. */
class ThreadNotingDeviceContacts : DeviceContacts() {
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        super.query(uri, projection, selection, args, sort).also { threads += Thread.currentThread() }

    companion object {
        val threads = java.util.concurrent.CopyOnWriteArrayList<Thread>()
    }
}
