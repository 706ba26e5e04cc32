/*
 * Renders the screen for inviting friends to a group and routes its share, failure and close
 * events. InviteFriendsToGroupPage gets the group's AddFriendsToGroupState from the store, or
 * creates and stores it, and wraps it in an Emitter. It collects the emitter's state, turns its
 * events into link shares, a snackbar or closing the page, and hands the loaded group, link and
 * contacts to InviteFriendsToGroupContent. That composable lays out progress slots, a link card,
 * share buttons and an invite button checked against the configured minimum. Below the minimum, a
 * locally held alert picks between an info dialog and a skip confirmation.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import app.salo.platform.navigation.shareLink
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import unnamed.InviteSource as EntryPoint
import unnamed.invite.AddFriendsToGroupState
import unnamed.invite.Emitter
import unnamed.invite.InviteEvent
import unnamed.invite.LocalInvitingUser as LocalUser

// Reports the friends-invite screen with the latest invited contacts.
@Composable
private fun InviteFriendsContent(
	invitedContacts: List<String>,
) {
	// The properties lambda reads this State when it is called, so it gives the newest contact
	// list even if TrackScreen holds on to the first lambda it got.
	val currentContacts = rememberUpdatedState(invitedContacts)

	TrackScreen(
		screen = AnalyticsScreen.FRIENDS_INVITE,
		properties = { currentContacts.value },
	)
}

@Composable
private fun ShareLinkSection(
	modifier: Modifier = Modifier,
	link: ShareLinkParams?,
	group: Group,
	onClick: (ShareTarget) -> Unit,
) {
	val dimens = DimensLocal.current
	val settings = LocalSettings.current
	val scheme = ColorSchemeLocal.current
	// Stays null until a link is loaded; the QR code and the link row below both depend on it.
	val url = link?.link

	BoxWithConstraints(
		modifier = modifier
			.padding(horizontal = dimens.huge)
			.wrapContentHeight(),
	) {
		// The card starts halfway down the avatar, whose width is 30% of the available width.
		val avatarOffset = maxWidth * 0.3f
		// matchParentSize makes this card take the size of the Column without adding to the
		// measured size of the box, so the Column alone sets the height.
		Box(
			modifier = Modifier
				.padding(top = avatarOffset / 2)
				.matchParentSize()
				.clip(settings.cardShape)
				.background(Palette.accent)
		)
		Column(
			horizontalAlignment = Alignment.CenterHorizontally,
			modifier = Modifier
				.fillMaxWidth()
		) {
			// The second clip after the padding cuts the image itself round, leaving a ring of
			// accent colour dimens.small wide around it.
			GroupAvatar(
				Modifier
					.fillMaxWidth(0.3f)
					.aspectRatio(1f)
					.clip(settings.roundShape)
					.background(Palette.accent)
					.padding(dimens.small)
					.clip(settings.roundShape),
				group,
			)
			// Weight without fill lets the QR code shrink when height runs short, capped at 60% of
			// the width.
			LinkQrCode(
				Modifier
					.padding(top = dimens.small)
					.weight(1f, fill = false)
					.fillMaxWidth(0.6f),
				url,
			)
			Text(
				text = group.name,
				modifier = Modifier
					.padding(top = dimens.medium)
					.padding(horizontal = dimens.medium),
				color = Color.Black,
				fontSize = scheme.titleSize,
				fontWeight = FontWeight.Bold,
				textAlign = TextAlign.Center,
			)
			Row(
				verticalAlignment = Alignment.CenterVertically,
				modifier = Modifier
					.alpha(if (url != null && url.isNotEmpty()) 1f else 0f)
					.padding(top = dimens.large)
					.padding(horizontal = dimens.medium)
					.clip(settings.linkShape)
					.background(Color.Black.copy(alpha = 0.45f))
					.clickable {
						onClick(ShareTarget.GENERAL)
					}
					.padding(vertical = dimens.small)
					.padding(horizontal = dimens.extraLarge),
			) {
				Text(
					text = buildAnnotatedString {
						if (url != null && url.isNotEmpty()) {
							val trimmed = url.removePrefix("https://")
							append(trimmed.substringBefore('/'))
							append('/')
							withStyle(SpanStyle(color = Color.Gray)) {
								append(trimmed.substringAfter('/', ""))
							}
						}
					},
					modifier = Modifier.weight(1f, fill = false),
					color = Color.Gray.copy(alpha = 0.8f),
					fontSize = scheme.bodySize,
					fontWeight = FontWeight.SemiBold,
					textAlign = TextAlign.Center,
					overflow = TextOverflow.Ellipsis,
					maxLines = 1,
				)
				Image(
					painter = painterResource(Res.drawable.ic_share),
					contentDescription = null,
					modifier = Modifier
						.padding(start = dimens.small)
						.height(dimens.large),
					contentScale = ContentScale.FillHeight,
					colorFilter = ColorFilter.tint(Color.Gray.copy(alpha = 0.4f)),
				)
			}
			// Keeps a gap between the link row and the bottom of the card background.
			Spacer(Modifier.height(dimens.huge))
		}
	}
}


@Composable
fun InviteFriendsToGroupPage(
	store: StateStore,
	group: Group,
	close: () -> Unit,
) {
	val user = LocalUser.current
	val settings = LocalSettingsKey.current.config

	// The key joins the group id and the state class, so each group keeps its own state entry.
	val id = StoreKey.rememberValue(group.id, AddFriendsToGroupState::class)

	// The initial state is kept in the store so it survives leaving the page.
	val initialState = (store.get(StoreKey(id)) ?: AddFriendsToGroupState.create(
		group.id,
		user,
		settings.invitesConfig,
		DefaultDependencies,
	).also {
		store.put(StoreKey(id), it)
	}) as AddFriendsToGroupState

	// The factory builds the emitter from the stored initial state and ignores both parameters.
	val emitter = rememberEmitter(StoreKey(id)) { _, _ ->
		Emitter(initialState)
	}
	val state by collectStoredState(emitter.state, StoreKey(id), store)

	emitter.events.CollectEffect { event ->
		when (event) {
			is InviteEvent.Share -> {
				// ownership is true when the current user is among the group owners; source tells
				// the general link share apart from shares to a named app.
				shareLink(
					event.link,
					event.target,
					mapOf(
						"contact_invitation_id" to event.contactInvitationId,
						"ownership" to event.group.ownerIds.contains(user.id),
						"source" to if (event.target == ShareTarget.GENERAL) "share_your_link" else "invite_from_other_apps",
					),
				)
			}
			// A failure only shows a snackbar and leaves the page open.
			InviteEvent.Failed -> showSnackbar(Res.string.invite_error, color = Palette.error)
			is InviteEvent.Close -> close()
			// Close and Done both leave the page the same way.
			InviteEvent.Done -> close()
		}
	}

	BackPressHandler(onBack = close)

	// Until the state has loaded, the group passed in is shown, the link is null and the contact
	// list is empty.
	InviteFriendsToGroupContent(
		entryPoint = EntryPoint.GROUP,
		group = (state.groupState as? AddFriendsToGroupState.GroupState.Content)?.group ?: group,
		link = (state.linkState as? AddFriendsToGroupState.LinkState.Content)?.link,
		invitedContacts = state.invitedContacts ?: emptyList(),
		share = { target -> emitter.share(target) },
		complete = close,
	)
}

@Composable
private fun InviteButton(
	modifier: Modifier = Modifier,
	enabled: Boolean,
	onClick: () -> Unit,
) {
	val dimens = DimensLocal.current
	val settings = LocalSettings.current
	val scheme = ColorSchemeLocal.current

	Box(
		contentAlignment = Alignment.Center,
		modifier = modifier
			.fillMaxWidth()
			.clip(settings.buttonShape)
			.background(if (enabled) Palette.accent else Palette.inactive)
			.clickable(onClick = onClick),
	) {
		Text(
			text = stringResource(Res.string.invite).lowercase(),
			modifier = Modifier.padding(vertical = dimens.buttonPadding),
			color = if (enabled) Color.Black else Color.Gray,
			fontSize = scheme.bodySize,
			fontWeight = FontWeight.SemiBold,
			textAlign = TextAlign.Center,
		)
	}
}

@Composable
private fun InvitedContactsRow(
	modifier: Modifier = Modifier,
	config: GroupInvitesConfig,
	contacts: List<String>,
) {
	val user = LocalUser.current
	val dimens = DimensLocal.current
	val settings = LocalSettings.current

	// A desired count of zero draws no row at all, not even the user's slot.
	if (config.desired == 0) return

	Row(
		horizontalArrangement = Arrangement.Center,
		verticalAlignment = Alignment.CenterVertically,
		modifier = modifier
	) {
		val desired = config.desired
		// Slot 0 shows the current user, the following slots are marked once a contact is invited.
		for (index in 0..desired) {
			Box(
				contentAlignment = Alignment.Center,
				modifier = Modifier
					.size(dimens.contactSize)
					.clip(settings.roundShape)
					.background(Palette.slotBackground),
			) {
				if (index == 0) {
					NetworkImage(
						user.avatarUrl,
						null,
						Modifier.matchParentSize(),
						contentScale = ContentScale.Crop,
					)
				} else if (index <= contacts.size) {
					Image(
						painter = painterResource(Res.drawable.ic_check),
						contentDescription = null,
						modifier = Modifier.width(dimens.small),
						contentScale = ContentScale.FillWidth,
						colorFilter = ColorFilter.tint(Palette.accent),
					)
				}
			}

			// The last slot gets no connector after it.
			if (index != desired) {
				Box(
					modifier = Modifier
						.padding(horizontal = dimens.extraSmall)
						.height(dimens.lineThickness)
						.width(dimens.extraLarge)
						.clip(settings.roundShape)
						.background(if (index <= contacts.size) Palette.accent else Palette.muted)
				)
			}
		}
	}
}

@Composable
private fun ShareButtonsRow(
	modifier: Modifier = Modifier,
	onClick: (ShareTarget) -> Unit,
) {
	Row(
		horizontalArrangement = Arrangement.SpaceAround,
		modifier = modifier
	) {
		// GENERAL is listed here as well as on the link row, and both lead to the same share
		// callback.
		DestinationButton(target = ShareTarget.INSTAGRAM, onClick = onClick)
		DestinationButton(target = ShareTarget.SNAPCHAT, onClick = onClick)
		DestinationButton(target = ShareTarget.WHATSAPP, onClick = onClick)
		DestinationButton(target = ShareTarget.GENERAL, onClick = onClick)
	}
}

@Composable
fun InviteFriendsToGroupContent(
	entryPoint: EntryPoint,
	group: Group,
	link: ShareLinkParams?,
	invitedContacts: List<String>,
	share: (ShareTarget) -> Unit,
	complete: () -> Unit,
) {
	val user = LocalUser.current
	val dimens = DimensLocal.current
	val config = LocalSettingsKey.current.config.invitesConfig

	InviteFriendsContent(invitedContacts)

	// The alert is held only through recomposition and is not kept in the store, so an open dialog
	// is lost when the page is left.
	var localFriendsGroupState by remember {
		mutableStateOf<AddFriendsToGroupState.Alert?>(null)
	}

	// Onboarding starts hidden so the content slides in after the first composition.
	var isSkippable by remember {
		mutableStateOf(entryPoint != EntryPoint.ONBOARDING)
	}
	// This runs after the first composition, so for onboarding the flag turns from false to true
	// and the enter animation plays; other entry points start at true and show no animation.
	LaunchedEffect(entryPoint) {
		isSkippable = true
	}

	// Members other than the user count toward the minimum; a group of the user and two others
	// with one invited contact gives 3.
	val inviteCount = invitedContacts.size + (group.memberIds - user.id).size

	GeneralBackground {
		BlurredBackground(Modifier.fillMaxSize(), group.avatarUrl, null)

		AnimatedVisibility(
			visible = isSkippable,
			enter = slideInVertically(
				animationSpec = tween(durationMillis = 500, easing = FastOutLinearInEasing),
				initialOffsetY = { it },
			),
			exit = ExitTransition.None,
		) {
			Column(
				horizontalAlignment = Alignment.CenterHorizontally,
				modifier = Modifier.fillMaxSize(),
			) {
				InvitedContactsRow(
					modifier = Modifier.padding(top = dimens.huge),
					config = config,
					contacts = invitedContacts,
				)
				ShareLinkSection(
					modifier = Modifier.weight(1f),
					link = link,
					group = group,
					onClick = share,
				)
				ShareButtonsRow(
					modifier = Modifier
						.fillMaxWidth()
						.padding(horizontal = dimens.huge),
					onClick = share,
				)
				InviteButton(
					modifier = Modifier.padding(dimens.huge),
					enabled = inviteCount >= config.minimum,
					onClick = {
						when {
							// The order matters: reaching the minimum always completes, onboarding
							// below it gets an info dialog with no way to skip, and any other
							// entry point is offered a skip.
							inviteCount >= config.minimum -> complete()
							entryPoint == EntryPoint.ONBOARDING ->
								localFriendsGroupState = AddFriendsToGroupState.Alert.LimitNotReached
							else -> localFriendsGroupState = AddFriendsToGroupState.Alert.ConfirmSkip
						}
					},
				)
			}
		}
	}

	when (localFriendsGroupState) {
		AddFriendsToGroupState.Alert.LimitNotReached -> {
			val title = stringResource(Res.string.invite_alert_title)
			// The message is filled in with the configured minimum.
			val message = stringResource(Res.string.invite_alert_message, config.minimum)
			val button = stringResource(Res.string.ok)
			InfoDialog(
				title,
				message,
				button,
				{ localFriendsGroupState = null },
			)
		}

		AddFriendsToGroupState.Alert.ConfirmSkip -> {
			val title = stringResource(Res.string.invite_alert_title)
			val message = stringResource(Res.string.invite_alert_message, config.minimum)
			val confirm = stringResource(Res.string.invite_alert_confirm)
			val dismiss = stringResource(Res.string.ok)
			// The first callback clears the alert and then completes; the second only clears the
			// alert, which keeps the user on the page.
			ConfirmDialog(
				title,
				message,
				dismiss,
				confirm,
				{
					localFriendsGroupState = null
					complete()
				},
				{ localFriendsGroupState = null },
			)
		}

		null -> Unit
	}
}
