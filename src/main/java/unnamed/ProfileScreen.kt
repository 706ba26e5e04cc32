/*
 * Turns a profile key into a page URL, builds a web page controller around a message bridge, and
 * shows that page with a loading cover, an optional first-visit hint, a fallback top bar and a
 * confirmation dialog before opening links. Bridge handlers push page state into a state flow and
 * link requests into a shared flow, and ProfileContent collects both to drive what it shows. A key
 * that resolves to no URL closes the screen at once through onBack. The controller is released and
 * the own-profile flag is reset when the profile leaves composition. The remaining composables
 * draw the top bar, a centred badge, round icon buttons and a painter modifier.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import java.util.Objects
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import unnamed.ProfileData as ProfileKey

@Composable
fun ProfileContent(
    profileKey: ProfileKey,
    onBack: () -> Unit
) {
    val account = LocalAccount.current
    val deps: ProfileDependencies = rememberInjected { scope, _ -> scope.get<ProfileDependencies>() }
    val navigator: ProfileNavigator = rememberInjected { scope, _ -> scope.get<ProfileNavigator>() }
    val currentOnBack by rememberUpdatedState(onBack)
    val username = account.username

    // The whole controller is rebuilt only when the username or key changes; the DisposableEffect
    // keyed on the result releases the previous one.
    val profileUser = remember(username, profileKey) {
        val environment = deps.environment
        // The viewer's own profile is always opened through the /me page
        val url: String? = when (profileKey) {
            OwnProfile -> "https://profiles.example/me"
            is ProfileByUsername -> {
                val name = profileKey.username
                // Naming yourself opens the same page as OwnProfile; a name that fails
                // usernameRegex gives null, which closes the screen.
                if (name == username) {
                    "https://profiles.example/me"
                } else if (ProfileLinks.usernameRegex.matches(name)) {
                    "https://profiles.example/u/$name"
                } else {
                    null
                }
            }
            is ProfileByUrl -> profileKey.url.takeIf { ProfileLinks.urlRegex.matches(it) }
        }
        if (url == null) {
            null
        } else {
            val pageState = MutableStateFlow(ProfilePageState.Initial)
            val bridgeFactory = deps.bridgeFactory
            val bridge = BridgeBuilder(bridgeFactory.json)
            bridgeFactory.configure(
                bridge,
                SessionAuth(username, bridgeFactory.tokenProvider, bridgeFactory.httpClient),
                BridgeOptions(),
                null
            )
            // The added interceptor returns pageState's value at the moment it runs, so it always
            // reflects the state the page last reported.
            bridge.interceptors.add { pageState.value }
            // Each page-state message replaces the flow's value, which the composable reads
            // through profileUser.state.
            bridge.handle(deps.pageStateKey) { state: ProfilePageState -> pageState.value = state }
            // With no collector and no replay, an emitted link is dropped; the single extra slot
            // lets emit return without suspending while a collector lags.
            val links = MutableSharedFlow<String>(extraBufferCapacity = 1)
            bridge.handle(deps.linkKey) { link: String -> links.emit(link) }
            // OwnProfile and ProfileByUrl keys fall back to the viewer's own username.
            val viewedUsername = (profileKey as? ProfileByUsername)?.username ?: username
            val session = ProfileSession(username, viewedUsername)
            val credentials = account.toCredentials()
            val config = WebPageConfig(url, credentials, setOf("https://profiles.example"), null)
            val applicationContext: Context = deps.host.context.applicationContext
            val cookies = SessionCookies(Objects.requireNonNull(applicationContext), "https://profiles.example")
            val controller = WebPageController(
                session,
                config,
                bridge,
                cookies,
                deps.json,
                environment.platform.logger
            )
            ProfilePage(controller, pageState.asStateFlow(), links.asSharedFlow())
        }
    }

    // The effect calls the latest onBack once, and the early return skips every effect and view
    // below.
    if (profileUser == null) {
        LaunchedEffect(Unit) {
            currentOnBack()
        }
        return
    }

    val pageModel = profileUser.controller

    // Releases the controller when this profile leaves composition or is replaced by a rebuilt
    // one.
    DisposableEffect(profileUser) {
        onDispose { profileUser.controller.release() }
    }

    LaunchedEffect(navigator) {
        // Every exit request for this key closes the screen through the latest onBack.
        navigator.exitRequests(profileKey).collect { currentOnBack() }
    }

    LaunchedEffect(profileUser) {
        profileUser.controller.closeRequests.collect { currentOnBack() }
    }

    val pageNavigator = rememberPageNavigator(pageModel, true) { _, _ -> }
    val loadState by pageModel.loadState.collectAsState()
    val contentVisible by pageModel.contentVisible.collectAsState()
    val pageState by profileUser.state.collectAsState()
    val hintPreferences: ProfileHintPreferences = rememberInjected { scope, _ -> scope.get<ProfileHintPreferences>() }

    // A ProfileByUrl key is never treated as the viewer's own, even when its URL is the /me page.
    val isLocalViewer =
        profileKey == OwnProfile || (profileKey as? ProfileByUsername)?.username == username

    val ownProfileTracker: OwnProfileTracker = rememberInjected { scope, _ -> scope.get<OwnProfileTracker>() }
    // Marks the own-profile state for each new profile and clears it to false on disposal.
    DisposableEffect(profileUser) {
        ownProfileTracker.setOwnProfileOpen(isLocalViewer)
        onDispose { ownProfileTracker.setOwnProfileOpen(false) }
    }

    // Null means the hint decision is still pending, true shows the prompt, and false hides it.
    val showHint = remember(profileUser) { mutableStateOf<Boolean?>(null) }
    val hintResolved = remember(profileUser) { mutableStateOf(false) }
    // For example, with the page loaded and content visible but the hint still undecided, this is
    // false, so the cover stays up.
    val isPageShown = loadState != PageLoadState.FAILED && contentVisible && hintResolved.value

    val scope = rememberCoroutineScope()
    // Unkeyed, so a pending link survives a rebuilt profile.
    val pendingLink = remember { mutableStateOf<String?>(null) }

    LaunchedEffect(profileUser) {
        profileUser.links.collect { pendingLink.value = it }
    }

    LaunchedEffect(profileUser) {
        showHint.value = isLocalViewer && hintPreferences.shouldShow(account)
    }

    // Reruns on each hint change; once the hint value is non-null, hintResolved becomes true and
    // stays true for this profile.
    LaunchedEffect(profileUser, showHint.value) {
        if (showHint.value != null) {
            hintResolved.value = true
        }
    }

    PageBackHandler(pageModel, onBack = onBack)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Palette.screenBackground, RectangleShape)
    ) {
        // The web view is always composed beneath the overlays, so it loads while covered.
        ProfileWebView(Modifier.fillMaxSize(), pageModel, {})

        // Covers the page until it is ready to be shown
        AnimatedVisibility(
            visible = !isPageShown,
            enter = EnterTransition.None,
            exit = fadeOut(tween(400))
        ) {
            ProfileLoadingPlaceholder(profileUser, loadState)
        }

        if (showHint.value == true) {
            // Dismissing hides the prompt at once while recording it as shown in a coroutine.
            ProfileHintPrompt(null) {
                scope.launch { hintPreferences.markShown(account) }
                showHint.value = false
            }
        }

        // The page draws its own toolbar once shown, unless loading failed
        if (isPageShown && !pageState.showsOwnToolbar || loadState == PageLoadState.FAILED) {
            // The open-link button goes through pendingLink, so it gets the same confirmation
            // dialog as links sent by the page.
            ProfileTopBar(profileUser, { url -> pendingLink.value = url }, onBack)
        }
    }

    PageNavigatorEffect(pageNavigator)

    val link = pendingLink.value
    if (link != null) {
        // Confirming clears the pending link and opens it asynchronously with the chosen opener;
        // the second callback only dismisses the dialog.
        ExternalLinkDialog(
            link,
            { opener ->
                pendingLink.value = null
                scope.launch { opener.open(link) }
            },
            { pendingLink.value = null }
        )
    }
}

@Composable
fun ProfileTopBar(user: ProfilePage, onEvent: (String) -> Unit, onBack: () -> Unit) {
    val dimens = LocalDimens.current
    // A null page URL disables the open-link button below.
    val pageUrl = user.state.collectAsState().value.pageUrl

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .height(dimens.iconButtonSize)
            .padding(horizontal = dimens.screenPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ClickableCard(painterResource(Res.drawable.ic_back), true, onBack)
        ClickableCard(painterResource(Res.drawable.ic_open_link), pageUrl != null) {
            // This check repeats the enabled flag so that onEvent never receives null.
            if (pageUrl != null) onEvent(pageUrl)
        }
    }
}

@Composable
fun UserBadge(user: BadgeModel) {
    val dimens = LocalDimens.current
    val shared = LocalSharedStyles.current
    val typography = LocalTypography.current

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(bottom = dimens.spacingLarge),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .background(Palette.badgeBackground, shared.pill)
                .padding(horizontal = dimens.chipPaddingHorizontal, vertical = dimens.chipPaddingVertical),
            horizontalArrangement = Arrangement.spacedBy(dimens.spacingSmall, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The avatar has no placeholder and is cropped to fill its square.
            RemoteImage(
                modifier = Modifier
                    .size(dimens.avatarSize)
                    .wrapContentSize(),
                model = user.imageUrl,
                placeholder = null,
                contentScale = ContentScale.Crop
            )
            Text(
                stringResource(Res.string.profile_badge),
                color = Color.Black,
                fontSize = typography.captionSize,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

@Composable
fun ClickableCard(painter: Painter, enabled: Boolean, onBack: () -> Unit) {
    val dimens = LocalDimens.current
    val shared = LocalSharedStyles.current

    // A disabled card is drawn at half opacity and ignores clicks; clipping before clickable keeps
    // the touch feedback inside the pill shape.
    Box(
        modifier = Modifier
            .size(dimens.iconButtonSize)
            .alpha(if (enabled) 1f else 0.5f)
            .clip(shared.pill)
            .buttonSurface(shared.pill)
            .clickable(enabled = enabled, onClick = onBack),
        contentAlignment = Alignment.Center
    ) {
        Icon(painter, null, Modifier.size(dimens.iconSize), Palette.iconTint)
    }
}

/**
 * Paints the given [Painter] into the modified element.
 */
fun Modifier.paint(
    painter: Painter,
    alignment: Alignment = Alignment.Center,
    style: ContentScale,
    alpha: Float = 1f,
    colorFilter: ColorFilter?
): Modifier = this.then(
    PainterModifier(
        painter,
        alignment,
        style,
        alpha,
        colorFilter
    )
)
