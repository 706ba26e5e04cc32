/*
 * Builds the sign-in screen with Jetpack Compose. SignInScreen calls ScreenComposable with the
 * GET_STARTED name, asks for the notifications permission through ShowErrorEffect, and hands the
 * rest to SignInContent. SignInContent lays out an optional group header, the logo, a title and
 * subtitle, one ProviderButton for each enabled provider flag, and a terms link. The one
 * SignInProgressState from the screen state reaches every button and the terms link. Each of them
 * accepts taps only while that state is Idle, and a button shows a loading overlay while its own
 * provider's sign-in is in progress.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.salo.R

/**
 * Stateless holder for the sign-in composables and the private helper that maps each provider to
 * its logo, title and colours.
 */
object SignInComposables {

  /**
   * Draws one full-width provider button. Its look comes from signInMethodData, its enabled state
   * from signRootState being Idle, and its spinner from signRootState matching this provider.
   */
  @Composable fun ProviderButton(
    signInMethod: SignInMethod,
    signRootState: SignRootState.SignInProgressState,
    handleOnClick: () -> Unit,
    modifier: Modifier = Modifier
  ) {
    val appFeatureFlags =
      appProvider.current.appFeatureFlags
    val dimensions = LocalDimensions.current
    val settings = LocalSettings.current
    val colorScheme = LocalColorScheme.current
    // Keyed on both inputs because the phone button's colours depend on the feature flags, so the
    // data is rebuilt only when the method or the flags change.
    val signInMethodData = remember(signInMethod, appFeatureFlags) {
      signInMethodData(type = signInMethod, features = appFeatureFlags)
    }

    // True only when the running sign-in belongs to this button's provider, so only that button
    // shows the spinner. PHONE has no in-progress state here and never shows one.
    val buttonState =
      when (signInMethod) {
        SignInMethod.PHONE -> false
        SignInMethod.GOOGLE ->
          signRootState is SignRootState.SignInProgressState.GoogleInProgress
        SignInMethod.FACEBOOK ->
          signRootState is SignRootState.SignInProgressState.FacebookInProgress

        SignInMethod.SNAPCHAT ->
          signRootState is SignRootState.SignInProgressState.SnapchatInProgress
      }
    Box(
      contentAlignment = Alignment.Center,
      modifier = modifier
        .padding(vertical = dimensions.buttonVerticalPadding)
        .height(dimensions.buttonHeight)
        .fillMaxWidth()
        .padding(horizontal = dimensions.screenHorizontalPadding)
        .clip(settings.buttonShape)
        // Buttons only react while no sign-in is running
        .clickable(
          enabled = signRootState is SignRootState.SignInProgressState.Idle,
          onClick = handleOnClick
        )
        .background(signInMethodData.backgroundColor)
    ) {
      Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
          .wrapContentHeight()
          .fillMaxWidth()
      ) {
        // Only PHONE has no logo, so only its row has no icon and no spacer before the title.
        signInMethodData.logo?.let {
          Icon(
            painter = painterResource(id = it),
            contentDescription = null,
            modifier = Modifier
              .height(dimensions.iconSize),
            tint = Color.Unspecified
          )
          Spacer(
            modifier = Modifier.width(dimensions.smallSpacing)
          )
        }


        // Buttons with a logo pad their title to the longest title of all methods, including
        // PHONE's. For example, if the longest resolved title has 22 characters and this one has
        // 20, two spaces are appended. The PHONE title is left unpadded.
        val title = signInMethodData.title.let {
          if (signInMethodData.logo != null) {
            // Pad all titles to the longest one so the logos line up
            val maxLength =
              remember {
                // The remember has no keys, so this list of title resource ids is built once while
                // the button stays in composition. The strings are resolved on every
                // recomposition, so their lengths follow the current locale.
                SignInMethod.entries.map { method ->
                  signInMethodData(type = method, features = appFeatureFlags).title
                }
              }.maxOf { titleId -> stringResource(id = titleId).length }

            // "%-Ns" left-justifies the string in a field N characters wide, adding trailing
            // spaces and never truncating.
            java.lang.String.format("%-${maxLength}s", stringResource(id = it))
          } else {
            stringResource(id = it)
          }
        }
        Text(
          text = title,
          color = signInMethodData.titleColor,
          fontSize = colorScheme.buttonSize,
          fontWeight = FontWeight.Medium
        )
      }
      // matchParentSize plus the button's own background makes the overlay hide the logo and title
      // while this provider's sign-in runs.
      if (buttonState) {
        LoadingIndicator(
          modifier = Modifier
            .matchParentSize()
            .background(signInMethodData.backgroundColor),
          color = signInMethodData.titleColor
        )
      }
    }
  }

  /**
   * Maps a method to its logo drawable (null for PHONE), title string and colours. Each when
   * covers every SignInMethod, so adding an entry forces a choice here.
   */
  private fun signInMethodData(type: SignInMethod, features: AppFeatureFlags): SignInMethodData {
    val logo = when (type) {
      SignInMethod.PHONE -> null
      SignInMethod.GOOGLE -> R.drawable.ic_google
      SignInMethod.FACEBOOK -> R.drawable.ic_facebook
      SignInMethod.SNAPCHAT -> R.drawable.ic_snapchat
    }
    val title = when (type) {
      SignInMethod.PHONE -> R.string.sign_in_with_phone
      SignInMethod.GOOGLE -> R.string.sign_in_with_google
      SignInMethod.FACEBOOK -> R.string.sign_in_with_facebook
      SignInMethod.SNAPCHAT -> R.string.sign_in_with_snapchat
    }
    // The phone button is styled as secondary when another provider is offered
    val backgroundColor =
      if (type == SignInMethod.PHONE && (features.isGoogleSignInEnabled || features.isFacebookSignInEnabled)) {
        Color.White.copy(alpha = 0.33f)
      } else {
        Color.White
      }
    val titleColor =
      if (type == SignInMethod.PHONE && (features.isGoogleSignInEnabled || features.isFacebookSignInEnabled)) {
        Color.White
      } else {
        Color.Black
      }
    return SignInMethodData(logo, title, backgroundColor, titleColor)
  }

  /**
   * Full sign-in layout without screen-level effects. Each handler is wired to one button or to
   * the terms link, and every one of them is gated on signInProgressState being Idle.
   */
  @Composable
  fun SignInContent(
    signInProgressState: SignRootState.SignInProgressState,
    groupId: GroupId?,
    handleGoogleSignIn: () -> Unit,
    handleFacebookSignIn: () -> Unit,
    handleSnapChatSignIn: () -> Unit,
    handlePhoneSignIn: () -> Unit,
    handleTOCClicked: () -> Unit
  ) {
    val dimensions = LocalDimensions.current
    val settings = LocalSettings.current
    val colorScheme = LocalColorScheme.current
    val appFeatureFlags = appProvider.current.appFeatureFlags
    GeneralBackground {
      Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        // The group header appears only when the user arrives with a group id.
        groupId?.let {
          SignInHeader(
            modifier = Modifier
              .padding(top = dimensions.screenVerticalPadding)
              .padding(horizontal = dimensions.screenHorizontalPadding)
              .fillMaxWidth(),
            groupId = groupId
          )
        }
        // This spacer and the one after the subtitle share the free height equally, so the logo
        // and text sit midway between the header and the buttons.
        Spacer(modifier = Modifier.weight(1f))
        Image(
          painter = painterResource(id = R.drawable.logo),
          contentDescription = "",
          modifier = Modifier.height(dimensions.screenHorizontalPadding),
          contentScale = ContentScale.FillHeight,
          colorFilter = ColorFilter.tint(Color.White)
        )
        Text(
          text = stringResource(R.string.sign_up),
          modifier = Modifier
            .padding(horizontal = dimensions.screenHorizontalPadding)
            .padding(top = dimensions.titleTopPadding),
          color = Color.White,
          fontSize = colorScheme.titleSize,
          fontWeight = FontWeight.Bold,
          textAlign = TextAlign.Center
        )

        // A group id selects the group subtitle; otherwise the phone subtitle is used.
        Text(
          text = stringResource(
            id = groupId?.let { R.string.provider_list_sub_title_group }
              ?: R.string.provider_list_sub_title_phone
          ),
          modifier = Modifier
            .padding(horizontal = dimensions.screenHorizontalPadding)
            .padding(top = dimensions.subtitleTopPadding),
          color = Color.White,
          fontSize = colorScheme.subtitleSize,
          fontStyle = FontStyle.Normal,
          fontWeight = FontWeight.Medium,
          textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.weight(1f))
        // Buttons appear top to bottom as Snapchat, Google, Facebook, Phone, each only if its flag
        // is on.
        if (appFeatureFlags.isSnapChatSignInEnabled) {
          ProviderButton(
            signInMethod = SignInMethod.SNAPCHAT,
            signRootState = signInProgressState,
            handleOnClick = handleSnapChatSignIn,
          )
        }
        if (appFeatureFlags.isGoogleSignInEnabled) {
          ProviderButton(
            signInMethod = SignInMethod.GOOGLE,
            signRootState = signInProgressState,
            handleOnClick = handleGoogleSignIn,
          )
        }
        if (appFeatureFlags.isFacebookSignInEnabled) {
          ProviderButton(
            signInMethod = SignInMethod.FACEBOOK,
            signRootState = signInProgressState,
            handleOnClick = handleFacebookSignIn,
          )
        }
        // The phone entry is also shown when only the forgot-password flag is on.
        if (appFeatureFlags.isForgotPasswordEnabled || appFeatureFlags.isPhoneSignInEnabled) {
          ProviderButton(
            signInMethod = SignInMethod.PHONE,
            signRootState = signInProgressState,
            handleOnClick = handlePhoneSignIn,
          )
        }
        // The terms link follows the same Idle-only rule as the buttons, so it cannot be opened
        // while a sign-in is running.
        Text(
          text = annotatedStringResource(R.string.terms_and_condition),
          modifier = Modifier
            .padding(horizontal = dimensions.screenHorizontalPadding)
            .padding(vertical = dimensions.termsVerticalPadding)
            .padding(bottom = dimensions.screenVerticalPadding)
            .clip(settings.buttonShape)
            .clickable(
              enabled = signInProgressState is SignRootState.SignInProgressState.Idle,
              onClick = handleTOCClicked
            ),
          color = Color.White.copy(alpha = 0.3f),
          fontSize = colorScheme.captionSize,
          textAlign = TextAlign.Center
        )
      }
    }

  }

  /**
   * Entry composable: it runs the screen-level effects first and then renders the content from the
   * state's signInProgressState.
   */
  @Composable
  fun SignInScreen(
    state: SignRootState,
    groupId: GroupId?,
    signInByGoogle: () -> Unit,
    signInByFacebook: () -> Unit,
    signInBySnapchat: () -> Unit,
    signInByPhone: () -> Unit,
    openTermsAndPrivacy: () -> Unit
  ) {
    ScreenComposable(screenName = ScreenName.GET_STARTED)
    ShowErrorEffect()
    SignInContent(
      signInProgressState = state.signInProgressState,
      groupId = groupId,
      handleGoogleSignIn = signInByGoogle,
      handleFacebookSignIn = signInByFacebook,
      handleSnapChatSignIn = signInBySnapchat,
      handlePhoneSignIn = signInByPhone,
      handleTOCClicked = openTermsAndPrivacy
    )
  }

  /**
   * Requests the notifications permission while it is still unresolved. It shows no error UI
   * itself.
   */
  @Composable
  fun ShowErrorEffect() {
    val postNotificationPermissionController =
      rememberPermissionController(
        permissions = arrayOf(Permission.Notifications)
      )

    // Once every permission is resolved, this returns before the LaunchedEffect, so the effect
    // leaves composition and no further request is made.
    if (postNotificationPermissionController.allResolved()) return

    // Keyed on Unit, so the request starts once each time this effect enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
      postNotificationPermissionController.requestUnresolved()
    }
  }

  /**
   * Card showing the group's avatar, name and a welcome line. Nothing is drawn until the
   * presenter's group data is a Success, so loading and failure states leave no space.
   */
  @Composable
  fun SignInHeader(modifier: Modifier = Modifier, groupId: GroupId) {
    val dimensions = LocalDimensions.current
    val settings = LocalSettings.current
    val colorScheme = LocalColorScheme.current
    // Keyed on groupId, so a different group gets its own presenter and loads its own group.
    val presenter = rememberPresenter(groupId, PermissionStateFactory(groupId))

    // Only shown once the group has been loaded
    (presenter.state.collectAsState().value.group as? AsyncData.Success)?.value?.let { group ->
      Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
          .clip(settings.cardShape)
          .background(Color.Black.copy(alpha = 0.8f))
          .border(dimensions.borderWidth, Color.White.copy(alpha = 0.05f), settings.borderShape)
          .padding(dimensions.cardPadding)
          .padding(horizontal = dimensions.smallSpacing)
      ) {
        GroupAvatar(
          modifier = Modifier
            .size(dimensions.avatarSize)
            .clip(settings.avatarShape),
          group = group
        )
        Column(modifier = Modifier.padding(start = dimensions.avatarSpacing)) {
          // Long group names stay on one line and end with an ellipsis.
          Text(
            text = group.name,
            color = Color.White,
            fontSize = colorScheme.bodySize,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
          )
          Text(
            text = stringResource(R.string.welcome_to_the_group),
            modifier = Modifier.padding(top = dimensions.textSpacing),
            color = Color.White,
            fontSize = colorScheme.captionSize
          )
        }
      }
    }

  }

}
