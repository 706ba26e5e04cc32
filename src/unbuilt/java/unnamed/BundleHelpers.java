/*
 * Holds unrelated static helpers. Some read typed arguments, some store and fetch Bundle values
 * with a type check, and one is a Compose function. That function draws a clickable rounded label
 * showing the sender's avatar and a text built from a template. The sender's first name fills the
 * template, or a localized placeholder when the name is missing.
 */
package unnamed;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

public abstract class BundleHelpers {

    /**
     * Builds the range from the start and end values that the source gives for the same argument
     * index n.
     */
    public static final TimeRange getTimeRangeArg(ArgumentSource argumentSource, int n) {
        return TimeRanges.of(argumentSource.getStart(n), argumentSource.getEnd(n));
    }

    public static final NameFilter getStringArg(ArgumentSource argumentSource, int n) {
        return NameFilter.parse(argumentSource.getString(n));
    }

    /**
     * Double and Long keep their primitive type under the key "value", and anything else is stored
     * as its toString. A null object matches neither instanceof test and throws
     * NullPointerException at toString.
     */
    public static void putValue(Bundle bundle, Object object) {
        if (object instanceof Double) {
            bundle.putDouble("value", (double)(Double)object);
        } else if (object instanceof Long) {
            bundle.putLong("value", (long)(Long)object);
        } else {
            bundle.putString("value", object.toString());
        }
    }

    /**
     * A missing key or null value yields _default, and a value of the expected class or a subclass
     * is returned as is. On a mismatch it reports the error and returns null rather than _default:
     * for example, a String stored where Long was expected is reported as expected
     * [java.lang.Long] but was [java.lang.String].
     */
    public static Object getValue(Bundle bundle, String string, Class<?> parameterTypes, Object _default) {
        Object value = bundle.get(string);
        if (value == null) {
            return _default;
        }
        if (parameterTypes.isAssignableFrom(value.getClass())) {
            return value;
        }
        String expectedName = parameterTypes.getCanonicalName();
        String actualName = value.getClass().getCanonicalName();
        ErrorReporter.report(MessageText.complete(MessageParts.begin("Invalid conditional user property field type. '", string,
                "' expected [", expectedName, "] but was ["), actualName, "]"));
        return null;
    }

    public static final void ClickableLabel(
            Modifier modifier,
            GroupReply groupReply,
            Function0 onClick,
            Composer composer,
            int changed
    ) {
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1369464493);
        // Each parameter gets its own bit slot: modifier adds 4 when changed or 2 when not,
        // groupReply adds 32 or 16, and onClick adds 256 or 128.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changedInstance(groupReply) ? 32 : 16)
                | (composerImpl.changedInstance(onClick) ? 256 : 128);
        // 0x93 masks bit 1 plus the three unchanged bits 2, 16 and 128, whose sum is 146. So the
        // body is skipped only when all three parameters are unchanged and bit 1 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AppSpacing spacing = (AppSpacing) composerImpl.consume(SpacingLocals.LOCAL_SPACING);
            AppShapes shapes = (AppShapes) composerImpl.consume(ShapeLocals.LOCAL_SHAPES);
            AppTextStyles textStyles = (AppTextStyles) composerImpl.consume(TextStyleLocals.LOCAL_TEXT_STYLES);
            State sender = GroupReplyStates.rememberSender(groupReply, composerImpl);
            Modifier decorated = BackgroundModifiers.background(
                    ClipModifiers.clip(PaddingModifiers.paddingSides(modifier, 0.0F, spacing.s8, 0.0F, 0.0F, 13), shapes.labelShape),
                    Palette.labelBackground, ShapeDefaults.BACKGROUND);
            // An onClick slot equal to 256 means the callback changed, so the remembered click
            // adapter must be rebuilt.
            int onClickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object remembered = composerImpl.rememberedValue();
            // The adapter is also created on first composition, when nothing has been remembered
            // yet.
            if (onClickChanged != 0 || remembered == ComposerCompanion.EMPTY) {
                remembered = new LambdaAdapter(onClick, (byte) 12);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 clickHandler = (Function0) remembered;
            String firstName = null;
            Modifier content = PaddingModifiers.paddingSymmetric(
                    PaddingModifiers.paddingAll(androidx.compose.foundation.b.b(decorated, false, null, clickHandler, 15),
                            spacing.innerPadding), spacing.s8, 0.0F, 2);
            VerticalBias verticalAlignment = Alignments.centerVertically;
            RowMeasurePolicy measurePolicy = RowMeasure.rowMeasurePolicy(Arrangements.start, verticalAlignment, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            PersistentCompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composerImpl, content);
            ComposeNodeFactory.INSTANCE.getClass();
            Function0 factory = LayoutNodeFactories.constructor;
            // A new layout node is created while inserting; otherwise the existing node is reused,
            // and the updates below apply the measure policy, locals, key hash and modifier to it.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }

            Updater.updateState(composerImpl, measurePolicy, LayoutNodeFactories.setMeasurePolicy);
            Updater.updateState(composerImpl, localMap, LayoutNodeFactories.setCompositionLocalMap);
            Updater.updateState(composerImpl, keyHash, LayoutNodeFactories.setCompositeKeyHash);
            Updater.sideEffect(composerImpl, LayoutNodeFactories.initNode);
            Updater.updateState(composerImpl, materialized, LayoutNodeFactories.setModifier);
            float avatarSize = spacing.s16;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            UserAvatarComponents.UserAvatar(SizeModifiers.size(companion, avatarSize), (UserInfo) sender.getValue(), null, null,
                    composerImpl, 0);
            MatchHelper.updateContent(composerImpl, SizeModifiers.width(companion, spacing.avatarGap));
            StringResource template = (StringResource) StringLocals.labelTemplate.getValue();
            UserInfo user = (UserInfo) sender.getValue();
            if (user != null) {
                firstName = user.firstName;
            }

            // Each branch opens a replace group with its own key, so the composer can tell the two
            // branches apart; end(false) then closes whichever group was opened.
            if (firstName == null) {
                composerImpl.startReplaceGroup(-209532673);
                firstName = ComposeUtils3.rememberLocalizedString(
                        (StringResource) LocalStrings.profileEditorFirstName.getValue(), composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(-209533324);
            }

            composerImpl.end(false);
            String label = ComposeUtils3.rememberJoinedString(template, new Object[]{firstName}, composerImpl);
            long fontSize = textStyles.labelFontSize;
            FontWeight fontWeight = FontWeight.EMPHASIZED;
            TextComposable.Text(label, null, ColorKt.colorOf(4294967295L), fontSize, null, fontWeight, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 196992, 0, 131026);
            // Closes the row node opened by startNode.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        // A non-null scope gets a restarter holding the same arguments, so this label can be
        // recomposed on its own.
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableRestarter(modifier, groupReply, onClick, changed, (byte) 7);
        }

    }
}
