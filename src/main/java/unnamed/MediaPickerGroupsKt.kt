/*
 * Renders a horizontal group picker for adding media to a group: a title with the selected group's
 * name, a pager of group tiles centered under a fixed selection frame, and a center button that
 * either creates a group or sends. MediaPickerGroups derives its group list from the state's
 * GroupsState. Two LaunchedEffects keep the pager position and the selected group in step with
 * each other. During loading or error it covers the picker with black and shows a progress
 * indicator or an error view. MediaPickerGroupItem draws one tile with a badge counted by
 * countRecentRemoteMembers, and AddGroupButton draws a plain add tile of the same size and shape.
 */
package unnamed

import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import org.jetbrains.compose.resources.stringResource
import unnamed.AddMediaToGroupState.GroupsState
import unnamed.MediaPickerColors as AppColors

/**
 * Padding comes before size, so the horizontal spacing lies outside the tile and matches the outer
 * spacing of MediaPickerGroupItem; clip comes before background and clickable so both follow
 * groupShape.
 */
@Composable
fun AddGroupButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    val dimens = DimensLocal.current
    val settings = LocalSettingsKey.current

    Box(
        modifier =
            modifier
                .padding(horizontal = dimens.groupSpacing)
                .size(dimens.groupSize)
                .clip(settings.groupShape)
                .background(AppColors.groupBackground)
                .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = rememberVectorPainter(AppIcons.Add),
            contentDescription = null,
            modifier = Modifier.requiredSize(dimens.iconSize),
            tint = Color.White,
        )
    }
}

@Composable
fun MediaPickerGroupItem(modifier: Modifier = Modifier, group: Group, onClick: (Group) -> Unit) {
    val dimens = DimensLocal.current
    val settings = LocalSettingsKey.current
    val colorScheme = ColorSchemeLocal.current
    // Recomputed on every recomposition; a result of zero hides the badge entirely.
    val count = countRecentRemoteMembers(group)

    Box(
        modifier = modifier.padding(horizontal = dimens.groupSpacing),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier =
                Modifier
                    .size(dimens.groupSize)
                    .clip(settings.groupShape)
                    .background(AppColors.groupBackground)
                    .clickable(onClick = { onClick(group) }),
        ) {
            // The thumbnail and the tint fill the clipped tile, so both take groupShape.
            GroupThumbnail(Modifier.matchParentSize(), group)

            // Slight dark tint over the thumbnail
            Box(modifier = Modifier.matchParentSize().background(Color.Black.copy(alpha = 0.1f)))
        }

        if (count > 0) {
            // The badge is aligned to the top center, then lifted by badgePadding (converted to
            // pixels) in graphicsLayer, so it overlaps the tile's top edge without changing
            // layout. Its padding is applied twice: badgePadding on every side, then
            // badgeHorizontalPadding added left and right.
            Row(
                modifier =
                    Modifier
                        .align(Alignment.TopCenter)
                        .graphicsLayer { translationY = -dimens.badgePadding.toPx() }
                        .clip(settings.groupShape)
                        .background(AppColors.accent)
                        .padding(dimens.badgePadding)
                        .padding(horizontal = dimens.badgeHorizontalPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = rememberVectorPainter(AppIcons.Recent),
                    contentDescription = null,
                    modifier = Modifier.requiredSize(dimens.badgeIconSize),
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(Color.White),
                )
                // The count is shown through CountFormatter.formatCount and kept to one line so
                // the badge stays a single row.
                Text(
                    text = CountFormatter.formatCount(count),
                    modifier = Modifier.padding(start = dimens.badgeTextSpacing),
                    color = Color.White.copy(alpha = 0.8f),
                    fontSize = colorScheme.badgeFontSize,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                )
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MediaPickerGroups(
    modifier: Modifier = Modifier,
    state: AddMediaToGroupState,
    selectGroup: (Group?) -> Unit,
    reloadGroups: () -> Unit,
    createGroup: () -> Unit,
    send: () -> Unit,
) {
    val dimens = DimensLocal.current
    val colorScheme = ColorSchemeLocal.current
    val settings = LocalSettingsKey.current

    // Only the bottom-bar entry point lets the pager show more than one page.
    val isBottomBar = state.entryPoint is NavDestination.BottomBar
    val groupsState = state.groupsState
    // Loading and Error map to an empty list, so the pager has no pages and the centered selection
    // resolves to null.
    val groups =
        when (groupsState) {
            is GroupsState.All -> groupsState.groups
            is GroupsState.Single -> listOf(groupsState.group)
            GroupsState.Loading -> emptyList()
            GroupsState.Error -> emptyList()
        }

    val listState =
        rememberPagerState {
            // Page count: every group for the bottom bar, otherwise at most one. For example, with
            // 5 groups and another entry point, only page 0 exists.
            if (isBottomBar) groups.size else groups.size.coerceAtMost(1)
        }

    val selectedGroupId = state.selectedGroupId

    // Scrolls to the selected group, or to the end when it is not in the list
    LaunchedEffect(listState, groups, selectedGroupId) {
        // The target is the index of the selected group, or Int.MAX_VALUE when it is absent. The
        // pager coerces that to the last page, so an unknown selection lands at the end of the
        // list.
        listState.animateScrollToPage(
            page =
                groups
                    .indexOfFirst { group -> group.id == state.selectedGroupId }
                    .takeIf { it != -1 } ?: Int.MAX_VALUE,
            animationSpec = spring(),
        )
    }

    // Reports whichever group is centered after each page change, or null when the list is empty.
    // With the effect above this forms a loop: selecting group index 2 scrolls to page 2, and then
    // this reports groups[2] again.
    LaunchedEffect(groups, listState.currentPage) {
        selectGroup(groups.getOrNull(listState.currentPage))
    }

    // Null when selectedGroupId matches no loaded group. That null switches the title to the
    // fallback text, the center icon to Add and the click to createGroup.
    val selectedGroup =
        remember(selectedGroupId, groups) {
            groups.firstOrNull { it.id == selectedGroupId }
        }
    val selectedGroupSize = selectedGroup?.collectionSize ?: 0
    // Recounted only when the selected group or its collectionSize changes. A value above zero
    // turns the selection frame's border to the accent color.
    val recentlySendSize =
        remember(selectedGroup, selectedGroupSize) {
            selectedGroup?.let { countRecentRemoteMembers(it) } ?: 0
        }

    Box(
        modifier =
            modifier.background(
                Brush.verticalGradient(
                    listOf(
                        Color.Transparent,
                        Color.Black.copy(alpha = 0.2f),
                        Color.Black.copy(alpha = 0.7f),
                        Color.Black,
                    ),
                ),
            ),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = selectedGroup?.name ?: stringResource(Res.string.media_picker_no_group),
                color = Color.White,
                fontSize = colorScheme.titleFontSize,
                fontWeight = FontWeight.Bold,
            )

            // maxWidth from this scope is needed for the pager's content padding below.
            BoxWithConstraints(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = dimens.pickerTopPadding),
                contentAlignment = Alignment.Center,
            ) {
                // Frame marking the centered (selected) position
                Box(
                    modifier =
                        Modifier
                            .size(dimens.groupSize + dimens.selectionOutset)
                            .border(
                                dimens.selectionBorderWidth,
                                if (recentlySendSize > 0) AppColors.accent else AppColors.inactiveBorder,
                                settings.groupShape,
                            ),
                )
                // Side padding of maxWidth/2 - groupHalfSize - groupSpacing centers the current
                // page. For example, with maxWidth 400dp, groupSize 60dp, groupHalfSize 30dp and
                // spacing 8dp, each side gets 162dp, leaving a 76dp page (a 60dp tile plus 16dp
                // spacing) whose center sits at 200dp. When the group is locked, user swipes are
                // disabled but the effects above can still scroll.
                HorizontalPager(
                    state = listState,
                    contentPadding =
                        PaddingValues(
                            horizontal = maxWidth / 2 - dimens.groupHalfSize - dimens.groupSpacing,
                        ),
                    userScrollEnabled = !state.isGroupLocked,
                ) { page ->
                    MediaPickerGroupItem(group = groups[page], onClick = selectGroup)
                }

                // Drawn after the pager, so it sits on top of the centered tile and takes its
                // clicks. Tapping the middle therefore runs createGroup or send rather than the
                // tile's selectGroup.
                Box(
                    modifier =
                        Modifier
                            .size(dimens.groupSize + dimens.selectionOutset)
                            .clip(settings.groupShape)
                            .clickable(onClick = if (selectedGroup == null) createGroup else send),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        painter =
                            rememberVectorPainter(
                                if (selectedGroup == null) {
                                    AppIcons.Add
                                } else {
                                    AppIcons.Send
                                },
                            ),
                        contentDescription = null,
                        modifier = Modifier.requiredSize(dimens.iconSize),
                        tint = Color.White,
                    )
                }
            }
        }

        // An opaque black layer hides the pager and frame while there are no groups to show.
        if (groupsState is GroupsState.Loading || groupsState is GroupsState.Error) {
            Box(
                modifier =
                    Modifier
                        .matchParentSize()
                        .background(Color.Black)
                        .consumeTouches(true),
            )
        }

        // The when covers every state; All and Single add nothing on top.
        when (groupsState) {
            is GroupsState.All,
            is GroupsState.Single, -> {}

            GroupsState.Loading -> {
                ProgressIndicator(
                    Modifier
                        .padding(vertical = dimens.iconSize)
                        .fillMaxWidth(),
                )
            }

            GroupsState.Error -> {
                // The error view receives reloadGroups as its action for loading the groups again.
                GroupsLoadError(
                    Modifier
                        .padding(vertical = dimens.iconSize)
                        .fillMaxWidth(),
                    reloadGroups,
                )
            }
        }
    }
}
