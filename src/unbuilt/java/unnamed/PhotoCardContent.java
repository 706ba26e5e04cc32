/*
 * Compose content lambda for a box with known constraints. It draws a full-size background image,
 * then a toggle row and wave animation when no FriendsWallState is given. Two icon buttons with
 * callbacks over the Animatable follow, then profile content when a state is present, then a
 * progress bar. A bottom clickable row appears only when the scrim flag and selection are both on.
 * Every conditional part opens its own replaceable group, including an empty one for the untaken
 * branch, so the composer's slot positions stay aligned when a branch flips.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PhotoCardContent implements SuspendFunction {
    public final FriendsWallState image;
    public final boolean selected;
    public final int pageIndex;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Animatable callbacks;
    public final Function1 onPageChanged;
    public final Function1 onSelect;
    public final MultiCaseLambda modifier;
    public final long containerColor;
    public final boolean showScrim;

    public PhotoCardContent(FriendsWallState friendsWallState, boolean selected, int pageIndex, Function0 onClick, Function0 onLongClick, Animatable animatable, Function1 onPageChanged, Function1 onSelect, MultiCaseLambda multiCaseLambda, long containerColor, boolean showScrim) {
        this.image = friendsWallState;
        this.selected = selected;
        this.pageIndex = pageIndex;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.callbacks = animatable;
        this.onPageChanged = onPageChanged;
        this.onSelect = onSelect;
        this.modifier = multiCaseLambda;
        this.containerColor = containerColor;
        this.showScrim = showScrim;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((BoxScopeWithSize) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(BoxScopeWithSize boxScope, Composer composer, int flags) {
        // When the caller gave no change info for the scope (bits 1 and 2 clear), the composer is
        // asked, and 4 (changed) or 2 (unchanged) is recorded.
        if ((flags & 6) == 0) {
            flags |= ((ComposerImpl) composer).changed(boxScope) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4. A result of 18 means the scope is unchanged and nothing
        // else differs: for example, flags 2|16 give 18, so hasChanges is false.
        int masked = flags & 19;
        boolean showClickRow = false;
        boolean hasChanges = masked != 18;
        int forceBit = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Skipping jumps over the whole group, so the previously emitted UI is kept as it was.
        if (!composerImpl.shouldExecute(forceBit, hasChanges)) {
            composerImpl.skipToGroupEnd();
            return;
        }
        // Child sizes and offsets below scale from these two constraint values.
        float maxWidth = boxScope.getMaxWidth();
        float maxHeight = boxScope.getMaxHeight();
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Modifier2 fillModifier = FillModifiers.fill(modifierCompanion, 1.0f);
        Painter painter = PainterKt.painterResource((DrawableResource) TypographyTokens.menuItemStyle.getValue(), composerImpl, 0);
        AlignmentValue alignment = FlagHolder.alignment;
        ImageKt.image(painter, null, fillModifier, alignment, SharedInstances.dimensionAdapter, 0.0f, null, composerImpl, 28088, 96);
        Function0 clickAction = this.onClick;
        Function0 toggleAction = this.onLongClick;
        boolean isSelected = this.selected;
        int index = this.pageIndex;
        FriendsWallState friendsWallState = this.image;
        // With no state, a toggle row and wave animation are drawn. The else branch opens and
        // closes an empty group under a different key.
        if (friendsWallState == null) {
            composerImpl.startReplaceGroup(1849607319);
            Modifier2 waveModifier = MediaComposables.createWaveModifier(maxWidth, maxHeight, MediaComposables.infoColor, 0.99248683f);
            // When selected, the toggle row is given the click callback instead of the long-click
            // one.
            toggleAction = isSelected ? clickAction : toggleAction;
            MediaComposables.ToggleRow(index, 0, composerImpl, waveModifier, toggleAction, isSelected);
            // A selected card resets the wave index to 0, after the toggle row has already
            // received the original pageIndex.
            if (isSelected) {
                index = 0;
            }
            MediaComposables.WaveAnimation(maxWidth, maxHeight, index, composerImpl, 0);
            composerImpl.end(false);
        } else {
            composerImpl.startReplaceGroup(1849915800);
            composerImpl.end(false);
        }
        DrawableResource drawableResource = (DrawableResource) DrawableResources.firstActionIcon.getValue();
        Placement placement = MediaComposables.neutralColor;
        Animatable animatable = this.callbacks;
        // The callback is rebuilt only when the Animatable instance changes or nothing is
        // remembered yet; otherwise the stored one is reused across recompositions.
        boolean changed = composerImpl.changedInstance(animatable);
        Object remembered = composerImpl.rememberedValue();
        EmptyMarker emptyMarker = ComposerCompanion.empty;
        if (changed || remembered == emptyMarker) {
            // Both buttons get suppliers over the same Animatable that differ only in their byte
            // argument, 5 here and 6 below.
            remembered = new AngleThresholdSupplier(animatable, (byte) 5);
            composerImpl.updateRememberedValue(remembered);
        }
        MediaComposables.IconButton(drawableResource, maxWidth, maxHeight, placement, 0.9121864f, (Function0) remembered, -1.0f, composerImpl, 0x6C00);
        drawableResource = (DrawableResource) DrawableResources.secondActionIcon.getValue();
        placement = MediaComposables.successColor;
        // This reads the next remembered slot, so the second button's callback is cached
        // independently of the first.
        changed = composerImpl.changedInstance(animatable);
        remembered = composerImpl.rememberedValue();
        if (changed || remembered == emptyMarker) {
            remembered = new AngleThresholdSupplier(animatable, (byte) 6);
            composerImpl.updateRememberedValue(remembered);
        }
        MediaComposables.IconButton(drawableResource, maxWidth, maxHeight, placement, 0.7788945f, (Function0) remembered, 1.0f, composerImpl, 0x186C00);
        // Profile content receives 0.62 of the box width; for a width of 300 it gets 186.
        if (friendsWallState != null) {
            composerImpl.startReplaceGroup(1850171333);
            FriendsWallUiKt.ProfileContent(null, friendsWallState, 0.0f + maxWidth * 0.62f, this.onPageChanged, this.onSelect, this.modifier, composerImpl, 64);
            composerImpl.end(false);
        } else {
            composerImpl.startReplaceGroup(1850374104);
            composerImpl.end(false);
        }
        MediaComposables.ProgressBar(this.containerColor, composerImpl, 0);
        // showClickRow becomes true only when showScrim and selected are both true.
        if (!this.showScrim) {
        } else {
            showClickRow = isSelected;
        }
        if (showClickRow) {
            composerImpl.startReplaceGroup(1850436259);
            // The row uses the same alignment as the background image and is padded by 16% of the
            // max height in its last padding value; for a height of 500 that is 80.
            MediaComposables.ClickableRow(PaddingModifiers.padding(boxScope.align(modifierCompanion, alignment), 0.0f, 0.0f, 0.0f, maxHeight * 0.16f + 0.0f, 7), clickAction, composerImpl, 0);
            composerImpl.end(false);
        } else {
            composerImpl.startReplaceGroup(1850610200);
            composerImpl.end(false);
        }
    }
}
