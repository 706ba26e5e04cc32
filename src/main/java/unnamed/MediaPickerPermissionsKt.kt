/*
 * Shows the wrapped content only after the camera, image-reading and media-location permissions
 * are all resolved; until then it asks for them and shows a list of them.
 * MediaPickerCameraPermissions creates one permission controller and passes it to PermissionList,
 * which builds a PermissionItem row from each entry of its permission states. The same list ends
 * with a PermissionRationale button. Tapping a row requests that single permission, while the
 * button calls requestOrOpenSettings on the controller. Once the controller reports every
 * permission resolved, the gate switches to the content on recomposition.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import kotlin.Unit
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun PermissionRationale(
    isLoading: Boolean,
    onRequestAll: () -> Unit
) {
    val dimens = DimensLocal.current
    val colors = ColorSchemeLocal.current
    val strings = LocalSettings.current

    // Clipping comes before clickable and background, so the ripple and the gray fill both stay
    // inside the button shape.
    Box(
        modifier = Modifier
            .clip(strings.buttonShape)
            .clickable(onClick = onRequestAll)
            .background(Color.Gray)
            .padding(horizontal = dimens.buttonHorizontalPadding),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(ButtonTitle),
            color = Color.Black,
            fontSize = colors.bodyTextSize,
            fontWeight = FontWeight.Normal,
            modifier = Modifier
                .padding(vertical = dimens.buttonVerticalPadding)
        )
        // matchParentSize sizes the indicator to the Box without changing the Box's size, so the
        // gray fill hides the title while loading. PermissionList always passes false here.
        if (isLoading) {
            // Covers the button while a request is running
            ProgressIndicator(
                color = Color.Black,
                modifier = Modifier
                    .matchParentSize()
                    .background(Color.Gray)
            )
        }
    }

}

@Composable
fun MediaPickerCameraPermissions(
    content: @Composable () -> Unit
) {
    val permissionController = PermissionControllerProvider.rememberController(
        Permission.Camera,
        Permission.ReadImages,
        Permission.MediaLocation
    )

    // Each recomposition checks this flag again, so the screen changes to the content as soon as
    // the controller reports all permissions resolved.
    if (permissionController.everyPermissionResolved) {
        content()
    } else {
        // The Unit key starts this request only once while the else branch stays in composition.
        // If the branch leaves and comes back, the request starts again.
        LaunchedEffect(Unit) {
            permissionController.requestUnresolvedPermissions()
        }
        // Rows request one permission through the controller's request method. The button goes
        // through requestOrOpenSettings instead.
        PermissionList(
            controller = permissionController,
            onRequest = permissionController::request,
            onRequestAll = { permissionController.requestOrOpenSettings() }
        )
    }
}

@Composable
fun PermissionItem(
    modifier: Modifier = Modifier,
    icon: DrawableResource,
    title: StringResource,
    state: PermissionStatus
) {
    val dimens = DimensLocal.current
    val colors = ColorSchemeLocal.current

    // The caller's modifier comes first, so its padding and click handling wrap the clipped gray
    // row from outside.
    Row(
        modifier = modifier
            .clip(LocalSettings.current.itemShape)
            .background(Color.Gray)
            .padding(vertical = dimens.sectionSpacing)
            .padding(horizontal = dimens.itemHorizontalPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(dimens.iconSize)
        )
        Spacer(modifier = Modifier.width(dimens.itemSpacing))
        // Resolved permissions are shown dimmed and struck through
        Text(
            text = stringResource(title),
            color = if (state.isResolved) {
                // Resolved titles are drawn at 30% opacity. Unresolved titles use full black.
                Color.Black.copy(alpha = 0.3f)
            } else {
                Color.Black
            },
            fontSize = colors.bodyTextSize,
            fontWeight = FontWeight.Medium,
            textDecoration = if (state.isResolved) TextDecoration.LineThrough else null,
            textAlign = TextAlign.Center,
        )
        // Only a Forbidden status adds the hint. The weight(1f) spacer takes the leftover row
        // width, which pushes the hint to the row's end.
        if (state is PermissionStatus.Forbidden) {
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(Hint),
                color = Color.Black.copy(alpha = 0.5f),
                fontSize = colors.bodyTextSize,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
fun PermissionList(
    controller: PermissionController,
    onRequest: (PermissionParams) -> Unit,
    onRequestAll: () -> Unit,
) {
    val dimens = DimensLocal.current
    val colors = ColorSchemeLocal.current

    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This weighted spacer and the one after the button split the free height equally, which
        // centres the block vertically.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = stringResource(Title),
            fontSize = colors.titleTextSize,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(horizontal = dimens.screenHorizontalPadding)
        )
        Spacer(modifier = Modifier.height(dimens.sectionSpacing))
        // Each entry pairs a permission with its status. Rows appear in the collection's iteration
        // order.
        controller.permissionStates.value.forEach { state ->
            val permission = state.key
            val icon = permission.icon
            val title = permission.title
            // return@forEach skips only this entry, like continue. A permission with no icon or no
            // title gets no row.
            if (icon == null || title == null) {
                return@forEach
            }
            PermissionItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimens.screenHorizontalPadding)
                    .padding(vertical = dimens.itemSpacing)
                    .clickable { onRequest(permission) },
                icon = icon,
                title = title,
                state = state.value
            )
        }
        Spacer(modifier = Modifier.height(dimens.sectionSpacing))
        // isLoading is fixed at false, so the rationale button shows its title and never the
        // progress overlay.
        PermissionRationale(
            isLoading = false,
            onRequestAll = onRequestAll
        )
        Spacer(modifier = Modifier.weight(1f))
    }
}
