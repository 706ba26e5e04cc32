/*
 * Gates onboarding content behind a notification permission screen. OnboardingPermissions shows
 * PermissionsScaffold until the controller reports allResolved or onOpenSettings fires, and only
 * then composes the supplied content. PermissionsScaffold reads the dimension and colour-scheme
 * locals and hands them, with the controller and callbacks, to PermissionsContent inside
 * OnboardingScaffold. PermissionRow lays out one entry: an icon, a title over a dimmer subtitle,
 * then a green check when granted or an outlined empty circle otherwise.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

@Composable
fun OnboardingPermissions(content: @Composable () -> Unit) {
    // Only PermissionParams.Notifications is tracked, so allResolved here speaks for that set
    // alone.
    val controller = PermissionsStateFactory.rememberState(PermissionParams.Notifications)

    // Kept across recompositions by remember; once true it lets the user past the screen even
    // while permissions stay unresolved.
    var showKidsActivity by remember { mutableStateOf(false) }
    // E.g. allResolved false and the flag false shows the screen; either one turning true falls
    // through to content().
    if (!controller.allResolved && !showKidsActivity) {
        renderScreen(tag = ScreenTag.PERMISSIONS)
        LaunchedEffect(Unit) {
            // Ask once for whatever is still unresolved when the screen first shows.
            controller.requestUnresolved()
        }
        // onOpenSettings only sets the local flag, which triggers a recomposition that renders
        // content; onRequest forwards one PermissionParams to controller.request.
        PermissionsScaffold(
            controller = controller,
            onOpenSettings = { showKidsActivity = true },
            onRequest = controller::request,
        )
        // Returning keeps content() from composing alongside the permission screen.
        return
    }
    content()
}

@Composable
fun PermissionsScaffold(
    controller: PermissionsState,
    onOpenSettings: () -> Unit,
    onRequest: (PermissionParams) -> Unit,
) {
    // Both locals are read here in composable scope and passed down as plain values.
    val offsetDp = DimensLocal.current
    val dimens = ColorSchemeLocal.current
    OnboardingScaffold {
        PermissionsContent(
            offsetDp,
            dimens,
            onOpenSettings,
            controller,
            onRequest,
        )
    }
}

@Composable
fun PermissionRow(
    modifier: Modifier = Modifier,
    icon: NamedItemSet,
    title: StringResourceItem,
    subtitle: StringResourceItem,
    status: PermissionStatus,
) {
    val dimens = ColorSchemeLocal.current
    val mode = DimensLocal.current
    val modifierSettings = LocalSettings.current
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(mode.iconSize),
        )
        // weight(1f) gives the text column all the width left between the leading image and the
        // trailing status mark.
        Column(
            modifier = Modifier.padding(horizontal = mode.paddingMedium).weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(title),
                color = Color.White,
                fontSize = dimens.titleFontSize,
                fontWeight = FontWeight.SemiBold,
            )
            Spacer(Modifier.height(mode.paddingSmall))
            Text(
                text = stringResource(subtitle),
                color = Color.White.copy(alpha = 0.55f),
                fontSize = dimens.bodyFontSize,
            )
        }
        // Any status other than Granted takes the ring branch, not only pending ones.
        if (status == PermissionStatus.Granted) {
            Icon(
                painter = painterResource(Res.drawable.ic_permission_granted),
                contentDescription = null,
                modifier = Modifier.size(mode.iconSize),
                tint = Color.Green,
            )
        } else {
            // Empty ring while the permission is still pending.
            Box(
                modifier = Modifier.size(mode.iconSize)
                    .clip(modifierSettings.circleShape)
                    .border(mode.borderWidth, Color.White.copy(alpha = 0.4f), modifierSettings.circleShape),
            )
        }
    }
}
