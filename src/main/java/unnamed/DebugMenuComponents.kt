/*
 * Builds the Compose debug screen. FeatureFlagsScreen collects state from an injected
 * ScreenViewModel and, inside one Box, shows a single flag's option list, the searchable flag
 * list, or the main debug menu, then draws DialogHeader over it. Every list goes through
 * SearchField, and almost every row goes through SettingsRow. The search text in FilteredFlags and
 * DebugMenu is remembered MutableState, and matches are recomputed on each recomposition. The
 * preview sheet, the custom-value dialog and the widget onboarding dialog are drawn after the Box,
 * only while their state flags are set.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import unnamed.palette.AppColors
import unnamed.LocalAuthContext as LocalUser
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.util.Locale

/**
 * An explicit subtitle wins over item.description; if both are null, SettingsRow draws no second
 * line. The item's description goes into the subtitle slot, not the right-hand description slot.
 */
@Composable
fun SettingItem(item: SettingsItem, subtitle: String? = null) {
    SettingsRow(
        title = item.label,
        subtitle = subtitle ?: item.description,
        titleColor = item.labelColor,
        showChevron = item.showChevron,
        leading = { TintedIcon(item.icon, item.tint) },
        onClick = item.click,
    )
}

/**
 * The card shows only the version and the environment, but the copy action puts a longer text on
 * the clipboard that also lists the overridden flags.
 */
@Composable
fun BuildInfoCard(state: DebugPageState) {
    val dimens = LocalDimens.current
    val typography = LocalAppTypography.current
    val shapes = LocalAppShapes.current
    // Each active flag adds one "key = selected" line. The final trim drops the trailing newline.
    // Example: version 1.2, environment "prod" and one active flag "x" set to true give "Lumo
    // 1.2\nprod\nx = true". With no active flags, the text ends after the environment.
    val text = buildString {
        append("Lumo ${state.version}")
        appendLine()
        append(state.environment)
        appendLine()
        state.flags.filter { it.active }.forEach {
            appendLine("${it.data.key} = ${it.selected}")
        }
    }.trim()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimens.sectionSpacing)
            .clip(shapes.card)
            .background(AppColors.surface),
    ) {
        Column(modifier = Modifier.padding(dimens.screenPadding)) {
            Text(
                "Lumo ${state.version}",
                color = AppColors.textPrimary,
                fontSize = typography.title,
                fontWeight = FontWeight.Medium,
            )
            Text(
                state.environment,
                color = AppColors.textSecondary,
                fontSize = typography.subtitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // false selects the screenPadding start inset.
        Divider(false)
        SettingItem(
            SettingsItem(
                label = "Copy build info",
                icon = ActionIcons.copy,
                tint = AppColors.iconNeutral,
                click = { copyToClipboard(text) },
            )
        )
    }
}

/**
 * Draws a 1dp line at any setting. The flag only picks the start inset: rowMinHeight when true,
 * screenPadding when false.
 */
@Composable
fun Divider(singlePixel: Boolean) {
    val dimens = LocalDimens.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = if (singlePixel) dimens.rowMinHeight else dimens.screenPadding)
            .height(1.dp)
            .background(AppColors.divider),
    )
}

/**
 * The tint fills the rounded background box. The glyph itself is always drawn in textPrimary, so
 * the tint never colors the icon.
 */
@Composable
fun TintedIcon(icon: ImageVector, tint: Color) {
    val dimens = LocalDimens.current
    val shapes = LocalAppShapes.current
    Box(
        modifier = Modifier
            .size(dimens.iconBox)
            .clip(shapes.rounded)
            .background(tint),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = rememberVectorPainter(icon),
            contentDescription = null,
            modifier = Modifier.size(dimens.iconSmall),
            tint = AppColors.textPrimary,
        )
    }
}

// Scrollable list that leaves room for the floating header on top.
@Composable
fun SearchField(content: LazyListScope.() -> Unit) {
    val dimens = LocalDimens.current
    // Horizontal padding is a modifier, so items are inset from the screen edges. The vertical
    // space is contentPadding, so rows can still scroll up under the header that is drawn over the
    // list.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = dimens.screenPadding),
        contentPadding = PaddingValues(
            top = dimens.headerButton + dimens.listPadding,
            bottom = dimens.listPadding,
        ),
        content = content,
    )
}

@Composable
fun FeatureFlagsScreen(onClose: () -> Unit) {
    val focusManager = LocalFocusManager.current
    val viewModel = injectViewModel<ScreenViewModel>()
    val state by viewModel.state.collectAsState()
    // The handler ignores whatever event it is handed and calls onClose each time.
    CollectEvents(viewModel.events) { onClose() }
    var showWidgetOnboarding by remember { mutableStateOf(false) }

    // Clears focus before asking the view model to close, so a focused search or custom-value
    // field gives up focus. Back navigation then goes through the same viewModel.close as the
    // header button.
    BackHandler {
        focusManager.clearFocus()
        viewModel.close()
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background)
            .systemBarsPadding(),
    ) {
        // A selected flag takes priority over the destination. Only when no flag is selected does
        // the destination choose between the flag list and the main menu.
        val flag = state.selectedFlag()
        if (flag != null) {
            FlagItemRow(
                flag = flag,
                onDirectValueSelected = { option -> viewModel.selectOption(flag, option) },
                onCustomValueClick = viewModel::openCustomValue,
                onValueSelected = { viewModel.resetFlag(flag) },
            )
        } else if (state.destination is FeatureFlagsDestination) {
            FilteredFlags(
                flags = state,
                onFlagClick = viewModel::openFeatureFlag,
                onResetClick = viewModel::resetOverrides,
            )
        } else {
            DebugMenu(
                state = state,
                viewModel = viewModel,
                onAction = { showWidgetOnboarding = true },
            )
        }
        // The header shows the open flag's name, "Feature flags" on the list, and no title on the
        // main menu. It is drawn after the content in the same Box, so it sits on top.
        val title = flag?.info?.name
            ?: if (state.destination is FeatureFlagsDestination) "Feature flags" else null
        // isRoot switches both the button icon (close or back) and its size.
        DialogHeader(
            title = title,
            isRoot = state.destination is RootDestination,
            onBackClick = viewModel::close,
        )
    }

    if (showWidgetOnboarding) {
        WidgetOnboardingDialog(onDismiss = { showWidgetOnboarding = false })
    }

    if (state.previewVisible) {
        val user = LocalUser.current
        // Null links become an empty list. mapNotNull drops links whose target is not a
        // FriendTarget, and also those whose friend or name is null.
        val names = (user.links ?: emptyList()).mapNotNull { link ->
            (link.target as? FriendTarget)?.friend?.name
        }
        PreviewSheet(
            RoomColor.BLUE,
            user.displayName,
            names,
            null,
            { viewModel.hidePreview() },
            { viewModel.confirmPreview() },
        )
    }

    // selectedFlag is read again outside the Box. The dialog appears only while customValueOpen is
    // set and a flag is selected. The title falls back to the flag key, and the field starts with
    // the current value as text.
    val customFlag = state.selectedFlag()
    if (state.customValueOpen && customFlag != null) {
        val type = customFlag.data
        val customTitle = customFlag.info.customTitle ?: type.key
        CustomValueDialog(
            customTitle,
            customFlag.selected.toString(),
            viewModel::closeCustomValue,
            { value ->
                focusManager.clearFocus()
                // Focus is cleared before the value is saved, so the keyboard does not stay
                // attached to the closing dialog.
                viewModel.setCustomValue(customFlag, value)
            },
            null,
            "cancel",
            if (type is NumberFlagType) KeyboardType.Number else KeyboardType.Text,
        )
    }
}

/**
 * This row is shared by almost every list entry. A click handler is attached only when onClick is
 * non-null, so rows without an action do not react to taps. clickable comes before padding, so the
 * padded area is also tappable. The weighted title column takes the free width and pushes
 * description, check mark and chevron to the end, in that order.
 */
@Composable
fun SettingsRow(
    title: String,
    subtitle: String? = null,
    description: String? = null,
    titleColor: Color = AppColors.textPrimary,
    descriptionColor: Color = AppColors.textSecondary,
    showChevron: Boolean = false,
    selected: Boolean = false,
    leading: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    val dimens = LocalDimens.current
    val typography = LocalAppTypography.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = dimens.rowMinHeight)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(horizontal = dimens.screenPadding, vertical = dimens.spacingMedium),
        horizontalArrangement = Arrangement.spacedBy(dimens.spacingMedium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (leading != null) {
            leading()
        }
        Column(modifier = Modifier.weight(1f)) {
            Text(title, color = titleColor, fontSize = typography.title)
            if (subtitle != null) {
                Text(subtitle, color = AppColors.textSecondary, fontSize = typography.subtitle)
            }
        }
        if (description != null) {
            // The value text is capped at valueMaxWidth and two ellipsized lines, so long flag
            // values cannot squeeze the title.
            Text(
                description,
                modifier = Modifier.widthIn(max = dimens.valueMaxWidth),
                color = descriptionColor,
                fontSize = typography.caption,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
        if (selected) {
            Icon(
                painter = rememberVectorPainter(UiIcons.check),
                contentDescription = null,
                modifier = Modifier.size(dimens.iconMedium),
                tint = AppColors.accent,
            )
        }
        if (showChevron) {
            Icon(
                painter = rememberVectorPainter(UiIcons.chevron),
                contentDescription = null,
                modifier = Modifier.size(dimens.iconSmall),
                tint = AppColors.iconNeutral,
            )
        }
    }
}

/**
 * The caller owns the query state, and every edit is written straight back into it. The caller's
 * modifier comes first, then the top padding, height, clip and background are chained after it.
 */
@Composable
fun SearchRow(
    modifier: Modifier = Modifier,
    query: MutableState<String>,
    placeholder: String,
) {
    val dimens = LocalDimens.current
    val typography = LocalAppTypography.current
    val shapes = LocalAppShapes.current
    Row(
        modifier = modifier
            .padding(top = dimens.sectionSpacing)
            .fillMaxWidth()
            .height(dimens.searchHeight)
            .clip(shapes.rounded)
            .background(AppColors.surface)
            .padding(horizontal = dimens.screenPadding),
        horizontalArrangement = Arrangement.spacedBy(dimens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = rememberVectorPainter(AppIcons.search),
            contentDescription = null,
            modifier = Modifier.size(dimens.iconMedium),
            tint = AppColors.textPrimary,
        )
        Box(modifier = Modifier.weight(1f)) {
            // The placeholder sits in the same Box as the text field and overlaps it. It is shown
            // only while the query is empty, which stands in for a hint that BasicTextField does
            // not provide.
            if (query.value.isEmpty()) {
                Text(placeholder, color = AppColors.textSecondary, fontSize = typography.title)
            }
            BasicTextField(
                value = query.value,
                onValueChange = { query.value = it },
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(color = AppColors.textPrimary, fontSize = typography.title),
                singleLine = true,
                cursorBrush = SolidColor(AppColors.accent),
            )
        }
    }
}

/**
 * Used both for section titles in lists and as plain caption text in debugSection.
 */
@Composable
fun SectionHeader(title: String) {
    val dimens = LocalDimens.current
    val typography = LocalAppTypography.current
    Text(
        title,
        modifier = Modifier.padding(horizontal = dimens.screenPadding, vertical = dimens.spacingMedium),
        color = AppColors.textTertiary,
        fontSize = typography.caption,
    )
}

/**
 * The gradient fades from the background color to transparent, so rows that scroll under the
 * header fade out instead of being cut off sharply.
 */
@Composable
fun DialogHeader(
    title: String?,
    isRoot: Boolean,
    onBackClick: () -> Unit,
) {
    val dimens = LocalDimens.current
    val typography = LocalAppTypography.current
    val shapes = LocalAppShapes.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    listOf(AppColors.background, AppColors.background.copy(alpha = 0f))
                )
            )
            .padding(horizontal = dimens.screenPadding)
            .padding(top = dimens.sectionSpacing, bottom = dimens.spacingLarge),
        contentAlignment = Alignment.Center,
    ) {
        // The back button is pinned to the start, and the rest of the Box centers the title.
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .size(dimens.headerButton)
                .buttonSurface(shapes.rounded)
                .clip(shapes.rounded)
                .clickable(onClick = onBackClick),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = rememberVectorPainter(if (isRoot) UiIcons.close else UiIcons.back),
                contentDescription = null,
                modifier = Modifier.size(if (isRoot) dimens.screenPadding else dimens.spacingLarge),
                tint = AppColors.textPrimary,
            )
        }
        if (title != null) {
            // Horizontal padding of rowMinHeight on both sides keeps the centered title clear of
            // the button on the start side, and keeps it symmetric.
            Text(
                title,
                modifier = Modifier.padding(horizontal = dimens.rowMinHeight),
                color = AppColors.textPrimary,
                fontSize = typography.title,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * The first row is the flag itself, and tapping it opens the custom-value dialog. Then one row
 * follows per option. An option is checked when its value string equals selected.toString(); for a
 * boolean flag set to true, "true" matches and "On" is checked.
 */
@Composable
fun FlagItemRow(
    flag: FeatureFlagData,
    onDirectValueSelected: (FlagOption) -> Unit,
    onCustomValueClick: () -> Unit,
    onValueSelected: () -> Unit,
) {
    val options = flag.optionsFor()
    val current = flag.selected.toString()

    SearchField {
        item { FlagRow(flag, onClick = onCustomValueClick) }
        items(options) { option ->
            SettingsRow(
                title = option.label,
                selected = option.value == current,
                onClick = { onDirectValueSelected(option) },
            )
        }
        // Reset is offered only while the flag is overridden on this device.
        if (flag.active) {
            item {
                SettingsRow(
                    title = "Reset",
                    titleColor = AppColors.destructive,
                    onClick = onValueSelected,
                )
            }
        }
    }
}

/**
 * The query is trimmed; an empty query matches every flag. Otherwise a flag matches when its name
 * or key contains the text, ignoring case.
 */
@Composable
fun FilteredFlags(
    flags: DebugPageState,
    onFlagClick: (FeatureFlagData) -> Unit,
    onResetClick: () -> Unit,
) {
    val query = remember { mutableStateOf("") }
    val normalized = query.value.trim()
    val matching = flags.flags.filter {
        normalized.isEmpty() ||
            it.info.name.contains(normalized, ignoreCase = true) ||
            it.data.key.contains(normalized, ignoreCase = true)
    }
    // Overridden matches are sorted by name for the top section. The full matching list below
    // keeps the order of state.flags, so an overridden flag appears in both places.
    val overridden = matching.filter { it.active }.sortedBy { it.info.name }

    SearchField {
        item { SearchRow(query = query, placeholder = "Search") }
        // The section and its "Reset overrides" row appear only if at least one matching flag is
        // overridden, so a query that hides all overrides also hides the reset row.
        if (overridden.isNotEmpty()) {
            item { SectionHeader("Overridden") }
            items(overridden) { flag -> FlagRow(flag, onClick = { onFlagClick(flag) }) }
            item {
                SettingsRow(
                    title = "Reset overrides",
                    titleColor = AppColors.destructive,
                    onClick = onResetClick,
                )
            }
        }
        items(matching) { flag -> FlagRow(flag, onClick = { onFlagClick(flag) }) }
    }
}

/**
 * The subtitle defaults to the flag description; passing null explicitly removes the second line.
 */
@Composable
fun FlagRow(
    item: FeatureFlagData,
    subtitle: String? = item.info.description,
    onClick: () -> Unit,
) {
    // Example: an overridden boolean flag set to false shows "Off · override".
    SettingsRow(
        title = item.info.name,
        subtitle = subtitle,
        description = item.valueLabel() + if (item.active) " · override" else "",
        showChevron = true,
        onClick = onClick,
    )
}

/**
 * All sections are rebuilt on each recomposition from the current state, so labels such as the
 * override count and the own-room description stay current. Search matches item labels only, not
 * descriptions, ignoring case after a trim.
 */
@Composable
fun DebugMenu(
    state: DebugPageState,
    viewModel: ScreenViewModel,
    onAction: () -> Unit,
) {
    val query = remember { mutableStateOf("") }
    val normalized = query.value.trim()
    val overrideCount = state.flags.count { it.active }
    // Example: three active flags give "3 overridden on this device". Zero gives null, so the
    // Feature flags row has no subtitle.
    val flagsSubtitle = if (overrideCount > 0) "$overrideCount overridden on this device" else null

    val general = DebugSection(
        null,
        listOf(
            SettingsItem(
                label = "Feature flags",
                icon = AppIcons.flag,
                tint = AppColors.tintFlags,
                description = flagsSubtitle,
                showChevron = true,
                click = viewModel::openFeatureFlags,
            ),
            SettingsItem(
                label = "Share logs",
                icon = AppIcons.share,
                tint = AppColors.iconNeutral,
                click = { viewModel.shareLogs() },
            ),
            SettingsItem(
                label = "Copy auth token",
                icon = ActionIcons.token,
                tint = AppColors.iconNeutral,
                click = { copyToClipboard(state.authToken) },
            ),
        ),
    )

    val liveActivities = DebugSection(
        "Live activities",
        listOf(
            debugMenuItem("Daily") { viewModel.showDailyLiveActivity() },
            debugMenuItem("Streak is finishing · multiple") { viewModel.showStreakFinishingMultiple() },
            debugMenuItem("Streak is finishing · personal") { viewModel.showStreakFinishingPersonal() },
            debugMenuItem("Streak is finishing · group") { viewModel.showStreakFinishingGroup() },
            debugMenuItem("Add widget") { viewModel.showAddWidget() },
            debugMenuItem("Friend suggestion") { viewModel.showFriendSuggestion() },
            debugMenuItem("Poke") { viewModel.showPoke() },
            debugMenuItem("Split inbox empty") { viewModel.showSplitInboxEmpty() },
            SettingsItem(
                label = "Latest custom live activity",
                icon = AppIcons.liveActivity,
                tint = AppColors.tintActivity,
                description = "The newest post with a custom design, or a sample on the newest photo.",
                click = { viewModel.showLatestCustomLiveActivity() },
            ),
            SettingsItem(
                label = "Music",
                icon = ActionIcons.music,
                tint = AppColors.tintActivity,
                click = { viewModel.showMusicLiveActivity() },
            ),
        ),
    )

    val recaps = DebugSection(
        "Recaps",
        listOf(
            SettingsItem(
                label = "Recap ready",
                icon = AppIcons.recap,
                tint = AppColors.tintRecap,
                click = { viewModel.showRecapReady() },
            )
        ) + RecapKind.entries.map { kind ->
            val name = kind.name.lowercase(Locale.ROOT).replace('_', ' ')
            // One row per RecapKind, in enum order, after the fixed "Recap ready" row.
            SettingsItem(
                label = "Featured recap · $name",
                icon = AppIcons.recap,
                tint = AppColors.tintRecap,
                click = { viewModel.showFeaturedRecap(kind) },
            )
        },
    )

    val widgets = DebugSection(
        "Widgets",
        listOf(
            SettingsItem(
                label = "Show daily widget",
                icon = UiIcons.widget,
                tint = AppColors.tintWidget,
                click = { viewModel.showDailyWidget() },
            ),
            SettingsItem(
                label = "Hide daily widget",
                icon = UiIcons.widget,
                tint = AppColors.tintWidget,
                click = { viewModel.hideDailyWidget() },
            ),
            SettingsItem(
                label = "Open widget onboarding",
                icon = UiIcons.widget,
                tint = AppColors.tintWidget,
                click = onAction,
            ),
        ),
    )

    // One intro row per RoomColor, in enum order, labelled with the color's label.
    val ownerIntros = RoomColor.entries.map { color ->
        debugMenuItem("Owner intro live activity · " + color.label) { viewModel.showOwnerIntro(color) }
    }
    val roomItems = listOf(
        debugMenuItem("Friend room update live activity") { viewModel.showFriendRoomUpdate() },
        SettingsItem(
            label = "Open waitlist",
            icon = AppIcons.liveActivity,
            tint = AppColors.tintRecap,
            click = { viewModel.openWaitlist() },
        ),
        SettingsItem(
            label = "Own room activated",
            icon = AppIcons.liveActivity,
            tint = AppColors.tintWidget,
            description = if (state.ownRoomActivated) "on: the profile shows the room" else "off: the profile shows the sticker",
            click = { viewModel.toggleOwnRoomActivated() },
        ),
        SettingsItem(
            label = "Delete my room",
            icon = AppIcons.reset,
            tint = AppColors.destructive,
            description = "Deletes your room for good: it starts over from its box.",
            labelColor = AppColors.destructive,
            click = { viewModel.deleteMyRoom() },
        ),
        SettingsItem(
            label = "Reset owner intro",
            icon = AppIcons.reset,
            tint = AppColors.destructive,
            description = "Invites, skip and entry are forgotten.",
            click = { viewModel.resetOwnerIntro() },
        ),
        SettingsItem(
            label = "Wrap Lumo Tree again",
            icon = AppIcons.liveActivity,
            tint = AppColors.tintWidget,
            description = "Your tree opens with the gift to unwrap next time.",
            click = { viewModel.wrapTreeAgain() },
        ),
    )
    // One reward row per TreeReward, labelled with its day.
    val treeRewards = TreeReward.entries.map { reward ->
        debugMenuItem("Lumo Tree reward · Dec ${reward.day}") { viewModel.showTreeReward(reward) }
    }
    // The rows appear in this order: all owner intros, then the fixed room items, then the tree
    // rewards.
    val rooms = DebugSection("Rooms", ownerIntros + roomItems + treeRewards)

    val account = DebugSection(
        "Account",
        listOf(
            SettingsItem(
                label = "Reset onboarding",
                icon = AppIcons.reset,
                tint = AppColors.destructive,
                labelColor = AppColors.destructive,
                click = { viewModel.resetOnboarding() },
            )
        ),
    )

    // This list fixes the on-screen order of the sections.
    val sections = listOf(general, liveActivities, recaps, widgets, rooms, account)

    SearchField {
        item { SearchRow(query = query, placeholder = "Search") }
        // A section with no visible items is skipped entirely, header included. The untitled
        // general section never gets a header.
        sections.forEach { section ->
            val visible = section.items.filter {
                normalized.isEmpty() || it.label.contains(normalized, ignoreCase = true)
            }
            if (visible.isNotEmpty()) {
                val sectionTitle = section.title
                if (sectionTitle != null) {
                    item { SectionHeader(sectionTitle) }
                }
                items(visible) { entry -> SettingItem(entry) }
            }
        }
        // The build card is added after every section and is not filtered by the search.
        item { BuildInfoCard(state) }
    }
}

/**
 * The receiver is nullable, so this can be called on null. Null, and any value not listed, maps to
 * Palettes.first.
 */
fun FlagTint?.toPalette(): Palette = when (this) {
    FlagTint.A -> Palettes.fourth
    FlagTint.B -> Palettes.first
    FlagTint.C -> Palettes.second
    FlagTint.D -> Palettes.third
    FlagTint.E -> Palettes.fifth
    FlagTint.F -> Palettes.sixth
    else -> Palettes.first
}

/**
 * An option's label is preferred when its value equals the current value's string form. Otherwise
 * an empty value reads "empty", and anything else is shown raw, so 42 with no options shows "42".
 */
fun FeatureFlagData.valueLabel(): String {
    val current = selected.toString()
    val matchingOption = optionsFor().firstOrNull { it.value == current }
    return matchingOption?.label ?: when (current) {
        "" -> "empty"
        else -> current
    }
}

/**
 * Declared options always win. Boolean flags without any get On/Off. Every other type gets an
 * empty list, which leaves FlagItemRow with only the custom-value row and, if overridden, Reset.
 */
fun FeatureFlagData.optionsFor(): List<FlagOption> {
    val declaredOptions = info.options
    if (declaredOptions.isNotEmpty()) return declaredOptions

    return when (data) {
        is BooleanFlagType -> listOf(
            FlagOption("true", "On", null),
            FlagOption("false", "Off", null),
        )
        else -> emptyList()
    }
}

/**
 * Every item built here shares the live-activity icon and the activity tint, and has no
 * description or chevron.
 */
fun debugMenuItem(
    label: String,
    click: () -> Unit,
): SettingsItem = SettingsItem(
    label = label,
    icon = AppIcons.liveActivity,
    tint = AppColors.tintActivity,
    click = click,
)

fun LazyListScope.debugSection(title: String, footer: String, content: @Composable () -> Unit) {
    // Header, content and footer go into a single lazy item, so they scroll as one block. The
    // footer uses the same SectionHeader style as the title.
    item {
        SectionHeader(title)
        content()
        SectionHeader(footer)
    }
}
