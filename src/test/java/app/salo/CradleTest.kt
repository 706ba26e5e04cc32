package app.salo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.salo.platform.notification.remote.SignedInApplication
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import server.profile
import unnamed.AppStrings
import unnamed.CradleScreen
import unnamed.FriendState
import unnamed.GroupId
import unnamed.LinkParams
import unnamed.LocalUser
import unnamed.Res
import unnamed.SignUpAccount
import unnamed.TextStyleRegistry
import unnamed.accounts
import unnamed.choose_from_gallery
import unnamed.create
import unnamed.invite
import unnamed.next
import unnamed.onboardingTitle
import unnamed.setUsernameButton
import unnamed.setUsernameTitle
import unnamed.set_avatar_description
import unnamed.usernameTaken

/**
 * A start with a stored session opens the signed-in root (Cradle) at the account's first missing
 * preparation step; each step's page, typed into and tapped, publishes to the server stand-in and
 * hands on to the next, until the account is ready for the home screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInApplication::class)
class CradleTest {
    private val component get() = (RuntimeEnvironment.getApplication() as YopeApplication).component
    private val server get() = StartApplication.server
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        // The main thread's Choreographer outlives the test: its last frame runs now, or the next test's app waits for it.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    @Test
    fun phoneNumberStepPublishesTheTypedNumber() {
        start()
        waitFor(text(AppStrings.enterPhoneNumberTitle))

        type(0, "2015550123")
        tap(text(Res.string.next))

        waitFor(text(TextStyleRegistry.setPersonalNameTitle))
        assertEquals("+1 201-555-0123", serverAccount()["phone_number"]?.jsonPrimitive?.content)
    }

    @Test
    fun personalNameStepRefusesAnEmptyNameAndPublishesATypedOne() {
        start("phone_number" to "+1 201-555-0123")
        waitFor(text(TextStyleRegistry.setPersonalNameTitle))

        type(0, "Ana")
        imeAction(1)
        waitUntil { ShadowToast.getTextOfLatestToast() == text(TextStyleRegistry.nameError) }

        type(1, "Bell")
        tap(text(Res.string.next))

        waitFor(text(Res.string.setUsernameTitle))
        assertEquals("Bell", serverAccount()["last_name"]?.jsonPrimitive?.content)
    }

    @Test
    fun usernameStepShowsATakenNameAndPublishesAFreeOne() {
        server.store.table("accounts")["u2"] = buildJsonObject { put("id", "u2"); put("username", "taken") }
        start("phone_number" to "+1 201-555-0123", "first_name" to "Ana", "last_name" to "Bell")
        waitFor(text(Res.string.setUsernameTitle))

        type(0, "taken")
        tap(text(Res.string.setUsernameButton))
        waitFor(text(Res.string.usernameTaken))

        type(0, "anabell")
        tap(text(Res.string.setUsernameButton))

        waitFor(text(Res.string.set_avatar_description))
        assertEquals("anabell", serverAccount()["username"]?.jsonPrimitive?.content)
    }

    @Test
    fun avatarStepPublishesThePickedPictureAndTheAccountIsReady() {
        start("phone_number" to "+1 201-555-0123", "first_name" to "Ana", "last_name" to "Bell", "username" to "anabell")
        waitFor(text(Res.string.set_avatar_description))

        tap(text(Res.string.choose_from_gallery))
        // The picture picked: the app's own placeholder, copied where a picker's file would be.
        val app = RuntimeEnvironment.getApplication()
        val picture = File(app.cacheDir, "picked.png").apply {
            writeBytes(app.assets.open("composeResources/yope.shared.generated.resources/drawable/avatar_placeholder.png").readBytes())
        }
        val activity = shadowOf(controller!!.get())
        val pick = activity.nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        activity.receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        waitUntil { serverAccount()["avatar_url"] != null }
        val stored = server.store.table("storage")
        assertTrue(stored.toString(), stored.size == 1)
        // The account is stored as the server answered the update, and is then ready: the home screen shows.
        waitUntil { nextScreen() is CradleScreen.HomeScreen }
        waitFor("Inbox")
    }

    @Test
    fun addGroupStepMakesANamedGroupWithPhotosAndReachesTheHome() {
        server.store.table("group_quiz")["1"] = buildJsonObject {
            put("id", 1)
            put("title", "Who is it for?")
            put("answers", JsonArray(listOf(JsonPrimitive("Family"), JsonPrimitive("Friends"))))
            put("variant", "0")
        }
        // The stored preparation action that asks for the step.
        runBlocking { component.provideAccountPreparationStore().store.dataStore.edit { it[booleanPreferencesKey("ADD_GROUP")] = true } }
        start(
            "phone_number" to "+1 201-555-0123", "first_name" to "Ana", "last_name" to "Bell", "username" to "anabell",
            "avatar_url" to "https://a.example/1.png",
        )

        tap("Friends")
        waitFor(text(Res.string.onboardingTitle))
        type(0, "Hikers")
        tap(text(Res.string.create))
        // Four photos taken, one an empty slot.
        val activity = shadowOf(controller!!.get())
        repeat(4) {
            tap("+")
            val take = activity.nextStartedActivityForResult
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, take.intent.action)
            activity.receiveResult(take.intent, Activity.RESULT_OK, Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
            waitUntil { true }
        }
        tap(text(Res.string.next))
        tap(text(Res.string.invite).lowercase())

        waitFor("Inbox")
        val group = server.store.table("groups").values.single { "\"u1\"" in it["participants"].toString() }
        assertEquals("Hikers", group["name"]?.jsonPrimitive?.content)
        assertEquals(4, (group["media_collection"] as JsonArray).size)
    }

    @Test
    fun groupJoinStepJoinsTheLinkedGroup() {
        val group = GroupId.generate().toString()
        server.store.table("accounts")["u2"] = buildJsonObject { put("id", "u2"); put("first_name", "Mia") }
        server.store.table("groups")[group] = buildJsonObject {
            put("id", group)
            put("name", "Hikers")
            put("avatar_url", JsonNull)
            put("participants", JsonArray(listOf(buildJsonObject { put("profile", server.store.profile("u2")); put("role", "owner") })))
            put("media_collection", JsonArray(emptyList()))
            put("replies", JsonArray(emptyList()))
            put("creation_timestamp_ms", 1L)
            put("background", JsonNull)
            put("utc_offset_ms", JsonNull)
            put("flags", JsonObject(emptyMap()))
        }
        runBlocking {
            component.signUpAccount().setSignUpStep(SignUpAccount.SignUpStep.SignUp(LinkParams(GroupId.parse(group), "u2", null, null)))
        }
        start(
            "phone_number" to "+1 201-555-0123", "first_name" to "Ana", "last_name" to "Bell", "username" to "anabell",
            "avatar_url" to "https://a.example/1.png",
        )

        waitUntil { "\"u1\"" in server.store.table("groups").getValue(group)["participants"].toString() }
        waitUntil { runBlocking { component.signUpAccount().steps.first() } == SignUpAccount.SignUpStep.Completed }
        assertTrue(nextScreen() is CradleScreen.HomeScreen)
    }

    /**
     * Stores the session's account (u1) with [fields] on the server and in the app, as a sign-in
     * leaves it, and starts MainActivity; the splash ends once Cradle leaves its loading screen.
     */
    private fun start(vararg fields: Pair<String, String>) {
        val account = mapOf(*fields)
        server.store.table("accounts")["u1"] = JsonObject(mapOf("id" to JsonPrimitive("u1")) + account.mapValues { JsonPrimitive(it.value) })
        val user = LocalUser("u1", account["username"], account["phone_number"], account["first_name"], account["last_name"],
            account["avatar_url"], null, null, FriendState.NONE, null, null, null, null, null, null, 0L, null)
        // The app's observers of the users table start with it. Room 2.7.0 can drop this write for one that
        // read the table before the table's change trigger was in place (observers of one table registering
        // side by side): the account then never comes and nothing shows. The row is written again until
        // the app's account holds it.
        runBlocking {
            for (attempt in 1..15) {
                component.provideAppDatabase().getUserDao().insertUser(user)
                if (withTimeoutOrNull(1_000) { component.provideObserveAccount().accounts.first { it != null } } != null) break
            }
        }
        // The pages' spinners animate while they show: frames come as the clock moves, rather than each frame moving it.
        ShadowChoreographer.setPaused(true)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    private fun serverAccount(): JsonObject = server.store.table("accounts").getValue("u1")

    /** The screen a presenter built now for the stored account opens at. */
    private fun nextScreen(): CradleScreen {
        val scope = CoroutineScope(Dispatchers.Default)
        try {
            return runBlocking {
                val presenter = component.cradleRootPresenter(scope, MutableStateFlow(null))
                withTimeout(10_000) { presenter.state.first { it.navigator.navItems.last().screen != CradleScreen.Loading } }
            }.navigator.navItems.last().screen as CradleScreen
        } finally {
            scope.cancel()
        }
    }

    private fun text(resource: StringResource): String = runBlocking { getString(resource) }

    /** Idles the main looper (the stores and the server answer on other threads) until [done]. */
    private fun waitUntil(done: () -> Boolean) {
        for (attempt in 1..300) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            controller?.get()?.findViewById<View>(android.R.id.content)?.viewTreeObserver?.dispatchOnPreDraw()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("Not reached; on screen: " + nodes().flatMap(::texts))
    }

    private fun waitFor(text: String) = waitUntil { nodes().any { text in texts(it) } }

    private fun nodes(): List<SemanticsNode> =
        controller?.get()?.window?.decorView?.let(::composeRoot)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true).orEmpty()

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.trim() }

    private fun fields(): List<SemanticsNode> = nodes().filter { SemanticsActions.SetText in it.config }

    private fun type(field: Int, text: String) {
        fields()[field].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        waitUntil { true }
    }

    private fun imeAction(field: Int) {
        fields()[field].config[SemanticsActions.OnImeAction].action!!.invoke()
        waitUntil { true }
    }

    private fun tap(label: String) {
        waitUntil { nodes().any { label in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null } }
        nodes().first { label in texts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil { true }
    }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) }
        }
}
