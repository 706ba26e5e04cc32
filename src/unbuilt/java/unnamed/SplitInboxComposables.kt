/*
 * Draws a share card: a background colour and optional cropped image, a decorated frame, an
 * optional template editor and an optional tilted caption. When a TemplateOverride is passed, its
 * colours, image, links flag, text fields, layers and background replace the explicit arguments
 * and template values, in the way each line below describes. ShareLifecycleEffect drives a media
 * player from the layout, background media, layers and lifecycle state, but only when actions is
 * non-null.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale

@Composable
fun ShareItemContent(
    modifier: Modifier,
    template: ShareTemplate,
    backgroundColor: Color,
    imageUrl: String?,
    accentColor: Color?,
    caption: String?,
    isEditable: Boolean,
    override: TemplateOverride? = null,
    actions: ShareCardActions?,
    scale: Float = 1f,
) {
    val spacing = LocalSpacing.current
    // linksEnabled always comes from the override when one exists; textFields and layers fall back
    // to the template only when the override's own value is null.
    val linksEnabled = if (override != null) override.linksEnabled else template.linksEnabled
    val textFields = override?.textFields ?: template.textFields
    val layers = override?.layers ?: template.layers
    var accent = accentColor
    // With an override, a null override.accentColor clears accent even if accentColor was passed.
    if (override != null) {
        accent = override.accentColor?.let { Color(it) }
    }
    val background = if (override != null) Color(override.backgroundColor) else backgroundColor
    // An override takes its image from the matching template item, falling back to its own URL.
    val backgroundImageUrl = if (override != null) {
        val itemId = override.itemId
        // Lists that are not Loaded become null, so the lookup finds nothing and the override's
        // imageUrl is used.
        val primaryItems = (template.primaryItems as? Loaded<*>)?.value as List<MediaItem>?
        val secondaryItems = (template.secondaryItems as? Loaded<*>)?.value as List<MediaItem>?
        val item = primaryItems?.firstOrNull { it.id == itemId }
            ?: secondaryItems?.firstOrNull { it.id == itemId }
        // An edited image prefers editedUrl and uses originalUrl when that is null; no match or
        // another content type gives override.imageUrl.
        when (val content = item?.content) {
            is ImageContent -> content.url
            is EditedImageContent -> content.editedUrl ?: content.originalUrl
            else -> override.imageUrl
        }
    } else {
        imageUrl
    }
    val backgroundSpec = override?.background ?: template.background

    ShareLifecycleEffect(template.layout, template.playbackTarget, backgroundSpec?.media, layers, actions)
    Box(modifier) {
        Box(Modifier.fillMaxSize().background(background)) {
            if (backgroundImageUrl != null) {
                // Drawn before the frame and editor, so it sits beneath them.
                NetworkImage(backgroundImageUrl, null, Modifier.fillMaxSize(), ContentScale.Crop)
            }
            CardFrame(Modifier.fillMaxSize()) {
                CardDecorations(actions)
            }
            // The editor only appears when the template is interactive and its primary items are
            // Loaded; secondary items may still be unloaded.
            if (template.isInteractive) {
                val primaryItems = (template.primaryItems as? Loaded<*>)?.value as List<MediaItem>?
                if (primaryItems != null) {
                    val secondaryItems = (template.secondaryItems as? Loaded<*>)?.value as List<MediaItem>?
                    // Primary items win; secondary ones only fill ids that are still missing.
                    val itemsById = remember(primaryItems, secondaryItems) {
                        // remember rebuilds the map only when either list changes. For example,
                        // primary ids {1, 2} and secondary ids {2, 3} give 1 and 2 from primary
                        // and 3 from secondary.
                        val byId = primaryItems.associateBy { it.id }.toMutableMap()
                        if (secondaryItems != null) {
                            for (item in secondaryItems) {
                                if (!byId.containsKey(item.id)) {
                                    byId[item.id] = item
                                }
                            }
                        }
                        byId
                    }
                    // Links are passed only when linksEnabled, and edit handles only when
                    // isEditable; every callback forwards to actions and does nothing when actions
                    // is null.
                    TemplateEditor(
                        Modifier.fillMaxSize(),
                        template.slotCount,
                        itemsById,
                        template.slotStyles,
                        backgroundSpec,
                        if (linksEnabled) template.links else emptyMap(),
                        textFields,
                        layers,
                        accent,
                        if (isEditable) template.editHandles else null,
                        isEditable,
                        { actions?.onItemClick(it) },
                        { actions?.onItemLongClick(it) },
                        { actions?.onEditTemplate(template) },
                        { actions?.onTextChange(it) },
                        { id, text -> actions?.onItemTextChange(id, text) },
                        { actions?.onRemoveItem(it) },
                        { actions?.onAddItem() },
                        { actions?.onShuffle() },
                    )
                }
            }
        }
        if (caption != null) {
            // The inset grows with scale, so a scale of 0.5 halves spacing.medium; the -6f
            // rotation tilts the caption by six degrees.
            val inset = spacing.medium * scale
            ShareCaption(
                caption,
                Modifier.align(Alignment.BottomStart).padding(start = inset, bottom = inset).rotate(-6f),
                scale,
            )
        }
    }
}

@Composable
private fun ShareLifecycleEffect(
    layout: CardLayout,
    playbackTarget: PlaybackTarget,
    media: BackgroundMedia?,
    layers: List<CardLayer>,
    actions: ShareCardActions?,
) {
    // Without actions, no player or lifecycle state is created and no effects run.
    if (actions == null) return

    val playerState = rememberPlayerState()
    val lifecycleState = rememberLifecycleState()

    // prepare runs once for each playerState instance.
    LaunchedEffect(playerState) { playerState.prepare() }

    // load runs again only when media changes, using the lifecycle value current at that moment.
    LaunchedEffect(media) {
        playerState.load(layout, lifecycleState.value, media, layers, playbackTarget)
    }

    // sync runs again whenever any input changes, including the lifecycle state, so lifecycle
    // changes reach the player.
    LaunchedEffect(layout, media, playbackTarget, layers, lifecycleState.value) {
        playerState.sync(layout, lifecycleState.value, media, layers, playbackTarget)
    }
}
