package app.salo

import android.app.Activity
import android.content.Intent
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
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import app.salo.platform.notification.remote.SignedInApplication
import server.newGroup
import unnamed.AsyncData
import unnamed.AuthResult
import unnamed.CommonStrings
import unnamed.GroupId
import unnamed.JoinState
import unnamed.PermissionStateFactory
import unnamed.Res
import unnamed.SignInGroupPreviewPresenter
import unnamed.enterCodeTitle
import unnamed.send_sms

/**
 * From a fresh start, past the onboarding, a sign-in with each provider's button (the sign-in
 * services' stand-ins complete it) ends on the signed-in root, with the session of the account that
 * the server stand-in created for the provider's credential.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
@Config(application = StartApplication::class)
class SignInTest(private val provider: String) {
    @After
    fun tearDown() = destroyStarted()

    @Test
    fun signingInEndsOnTheSignedInRoot() {
        val activity = startPastOnboarding()
        when (provider) {
            "phone" -> signInByPhone(activity, code = null)
            else -> {
                activity.click("Continue with ${provider.replaceFirstChar(Char::uppercase)}")
                if (provider == "google") {
                    // The account chooser that Google's PendingIntent starts picks the account and
                    // gives its intent back as the result.
                    val request = waitFor("the account chooser") { shadowOf(activity).lastIntentSenderRequest }
                    val chooser = shadowOf(activity).nextStartedActivity
                    activity.activityResultRegistry.dispatchResult(request.requestCode, Activity.RESULT_OK, chooser)
                }
            }
        }
        // The session is stored and the sign-in screens give way to the signed-in root (which draws
        // no text yet).
        val session = waitFor("the signed-in root") {
            runBlocking { component().provideAuthRepository().tokenFlow.first() as? AuthResult }?.takeIf { activity.texts().isEmpty() }
        }
        val (credential, account) = StartApplication.server.store.table("credentials").entries.single()
        assertEquals(provider.replace("phone", "firebase"), credential.substringBefore(':'))
        assertEquals(account.getValue("account").jsonPrimitive.content, session.sessionId)
    }

    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun providers() = listOf("google", "facebook", "snapchat", "phone")
    }
}

/** A typed code other than the one sent is refused with the code screen's own error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class WrongSmsCodeTest {
    @After
    fun tearDown() = destroyStarted()

    @Test
    fun aWrongCodeShowsTheCodeScreensError() {
        val activity = startPastOnboarding()
        signInByPhone(activity, code = "000000")
        val error = runBlocking { getString(CommonStrings.invalidVerificationCode) }
        waitFor("the error") { ShadowToast.getTextOfLatestToast()?.takeIf { it == error } }
        assertEquals(0, StartApplication.server.store.table("credentials").size)
    }
}

/** A signed-out user who opens a group's link sees the group's preview; joining goes on to the sign-in screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class GroupLinkPreviewTest {
    @After
    fun tearDown() = destroyStarted()

    @Test
    fun aGroupsLinkShowsItsPreviewThenTheSignInScreen() {
        val id = StartApplication.server.store.newGroup("u2", "Climbers").getValue("id").jsonPrimitive.content
        val activity = startPastOnboarding()
        started!!.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://thread?id=$id&invite=true")))
        waitFor("the preview") { activity.texts().takeIf { "Climbers" in it && "Join group" in it } }
        activity.click("Join group")
        waitFor("the sign-in screen") { activity.texts().takeIf { "Continue with Google" in it && "Join group" !in it } }
    }

    @Test
    fun aFreshInstallsFirstLinkShowsThePreviewAfterTheOnboardingAndSigningInJoinsTheGroup() {
        val id = StartApplication.server.store.newGroup("u2", "Climbers").getValue("id").jsonPrimitive.content
        // The account that Facebook's stand-in signs in to, prepared but for the group.
        StartApplication.server.store.table("accounts")["u1"] = Json.parseToJsonElement(
            """{"id":"u1","username":"ana","phone_number":"+12015550123","first_name":"Ana","last_name":"Bell","avatar_url":"https://a.example/1.png"}""",
        ).jsonObject
        StartApplication.server.store.table("credentials")["facebook:facebook-account-of-this-device"] = Json.parseToJsonElement("""{"account":"u1"}""").jsonObject
        ShadowChoreographer.setPaused(true)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://thread?id=$id&invite=true"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().also { started = it }.get()
        activity.click("Skip")
        waitFor("the preview") { activity.texts().takeIf { "Climbers" in it && "Join group" in it } }
        activity.click("Join group")
        activity.click("Continue with Facebook")
        waitFor("the join") { StartApplication.server.store.table("groups").getValue(id)["participants"].toString().takeIf { "\"u1\"" in it } }
    }

    @Test
    fun aJoinFromTheSignInHeadersPreviewThatFailsEndsFailed() {
        val id = StartApplication.server.store.newGroup("u2", "Climbers").getValue("id").jsonPrimitive.content
        val scope = CoroutineScope(Dispatchers.IO)
        val presenter = PermissionStateFactory(GroupId.parse(id)).invoke(component(), scope)
        waitFor("the group") { presenter.state.value.group as? AsyncData.Success }
        // The group is gone by the time its join is asked for.
        StartApplication.server.store.table("groups").remove(id)
        presenter.dispatch(SignInGroupPreviewPresenter.Action.Join)
        waitFor("the failed join") { presenter.state.value.loadState as? JoinState.Failed }
        scope.cancel()
    }
}

/** An access token that has expired is answered 401: the session is refreshed once and the call sent again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInApplication::class)
class TokenRefreshTest {
    @Test
    fun aCallWithAnExpiredTokenRefreshesTheSessionAndGoesThrough() {
        StartApplication.server.store.table("tokens").remove("a1")
        val saved = runBlocking { component().getLoginManagerRef().applyChange(null) { it.copy(firstName = "Ana") } }
        val session = runBlocking { component().provideAuthRepository().tokenFlow.first() } as AuthResult
        assertEquals("Ana", saved.firstName)
        assertEquals("u1", StartApplication.server.store.table("tokens")[session.tokens.access]?.getValue("account")?.jsonPrimitive?.content)
    }
}

/** The activity that a test started; destroyed after the test, so that the next test's app runs alone. */
private var started: ActivityController<MainActivity>? = null

private fun destroyStarted() {
    started?.pause()?.stop()?.destroy()
    started = null
    // The main thread's Choreographer outlives the test: its last frame runs, or it waits for it ever after.
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
}

private fun component() = (RuntimeEnvironment.getApplication() as YopeApplication).component

private fun startPastOnboarding(): MainActivity {
    // The sign-in screens' spinners animate for as long as they show: frames come as the clock moves,
    // rather than each frame moving it on.
    ShadowChoreographer.setPaused(true)
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { started = it }.get()
    activity.click("Skip")
    waitFor("the sign-in buttons") { activity.texts().takeIf { "Continue with Google" in it } }
    return activity
}

/** Types a number, then [code] (the code the SMS brought when null; a code it sends is never 000000). */
private fun signInByPhone(activity: Activity, code: String?) {
    activity.click("Continue with phone")
    val send = runBlocking { getString(Res.string.send_sms) }
    waitFor("the phone number screen") { activity.texts().takeIf { send in it } }
    activity.typeInto("2015550123")
    activity.click(send)
    val sms = waitFor("the SMS") { ShadowLog.getLogsForTag("PhoneAuthProvider").lastOrNull()?.msg }
    val title = runBlocking { getString(Res.string.enterCodeTitle) }
    waitFor("the code screen alone") { activity.texts().takeIf { title in it && send !in it } }
    activity.typeInto(code ?: sms.takeLast(6))
}

private fun <T : Any> waitFor(what: String, value: () -> T?): T {
    repeat(400) {
        value()?.let { return it }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(50)
    }
    fail("No $what")
    throw IllegalStateException()
}

private fun Activity.nodes(): List<SemanticsNode> =
    composeRoot(window.decorView)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true).orEmpty()

private fun Activity.texts(): List<String> = nodes().flatMap(::texts)

private fun texts(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.trim() }

private fun Activity.click(text: String) {
    val node = waitFor(text) { nodes().firstOrNull { text in texts(it) && SemanticsActions.OnClick in it.config } }
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

private fun Activity.typeInto(text: String) {
    val field = waitFor("a text field") { nodes().firstOrNull { SemanticsActions.SetText in it.config } }
    field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
}

private fun composeRoot(view: View): ViewRootForTest? =
    view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group ->
        (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) }
    }
