/*
 * A composable lambda that takes a scope, a Composer and an Integer of flags, and renders one of
 * ten branches chosen by kind. Each branch receives the stored content function. Nine branches
 * pass content straight to a single composable. Kind 2 also builds a coroutine scope, a
 * ToggleState view model and Contacts permission state, and under the content it adds an
 * ActionRow. In every branch, a0 runs instead of rendering when X returns false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One instance serves one call site. All its state is the kind byte and the content callback.
 */
public final class ContentLambda7 implements ComposeFunction3 {
    // Selects which composable this lambda renders.
    public final byte kind;
    /**
     * Passed unchanged to whichever composable kind selects.
     */
    public final Function0 content;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        Function0 function02 = this.content;
        // Values 0 to 8 have explicit branches. Any other byte, negatives included, falls to
        // default and renders ProfileHeader.
        switch (b) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Worked flags: intValue 16 gives X(0, false), because 16 & 17 equals 16. An
                // intValue of 0 or 17 makes the second argument true. Header is drawn only when X
                // returns true. Every branch repeats the same test.
                if (composerImpl.X(intValue & 1, (intValue & 17) != 16)) {
                    SheetUi.Header(null, function02, composerImpl, 0);
                } else {
                    composerImpl.a0();
                }
                return Unit.INSTANCE;
            case 1:
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                layoutScope.getClass();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.X(intValue2 & 1, (intValue2 & 17) != 16)) {
                    RecapScreens.RecapShareCard(function02, composerImpl2, 0);
                } else {
                    composerImpl2.a0();
                }
                return Unit.INSTANCE;
            case 2:
                ContentScope contentScope = (ContentScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                contentScope.getClass();
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.X(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Spacing comes from the LocalDimens.defaultSpacing local. Its topPadding and
                    // horizontalPadding later pad the action row.
                    Dimens dimens = (Dimens) composerImpl3.j(LocalDimens.defaultSpacing);
                    Object scopeValue = composerImpl3.S();
                    EmptyMarker emptyMarker = ComposerCompanion.empty;
                    // A scope is created and stored through r0 only when S yields the empty
                    // marker. Otherwise the object S returned is used as the scope.
                    if (scopeValue == emptyMarker) {
                        scopeValue = EffectRunner.createScope(kotlin.coroutines.g.a, composerImpl3);
                        composerImpl3.r0(scopeValue);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
                    Object factory = composerImpl3.S();
                    if (factory == emptyMarker) {
                        // The view-model factory follows the same empty-marker pattern before it
                        // is handed to viewModel.
                        factory = new ValueFunction((byte) 10);
                        composerImpl3.r0(factory);
                    }
                    ToggleState toggleState = (ToggleState) AppUtilsKt.viewModel(null, (Function2) factory, composerImpl3, 1);
                    // visible is built from toggleState.flow with Boolean.FALSE. Only its current
                    // getValue is read below.
                    MutableState2 visible = androidx.compose.runtime.e.a(toggleState.flow, Boolean.FALSE, null, composerImpl3, 48, 6);
                    // Only the Contacts permission key is requested.
                    PermissionState permissionState = PermissionComposables.rememberPermissionsState(new PermissionKey[]{Contacts.INSTANCE}, null, composerImpl3, 2);
                    // Content is drawn ahead of the permission check, so it appears whether or not
                    // the row does.
                    ContentHost.Content(function02, composerImpl3, 0);
                    // The row is shown only when some permission is not granted and visible holds
                    // true. Once all are granted, the row never shows, whatever the toggle holds.
                    if (!PermissionUtils.allPermissionsGranted(permissionState) && ((Boolean) visible.getValue()).booleanValue()) {
                        Modifier2 paddedModifier = Size3.padding(ModifierCompanion.INSTANCE, 0.0f, dimens.topPadding, 0.0f, 0.0f, 13);
                        float f = dimens.horizontalPadding;
                        Modifier2 modifier = Size3.symmetricPadding(paddedModifier, f, 0.0f, 2);
                        boolean permissionChanged = composerImpl3.h(permissionState);
                        Object permissionAction = composerImpl3.S();
                        // The action is rebuilt when h is true for permissionState or S gives the
                        // empty marker. Otherwise the stored action is reused.
                        if (permissionChanged || permissionAction == emptyMarker) {
                            permissionAction = new PermissionAction(permissionState, (byte) 2);
                            composerImpl3.r0(permissionAction);
                        }
                        Function0 function03 = (Function0) permissionAction;
                        // The single | makes both h calls run even when the first is true. The
                        // handler is rebuilt if either check is true.
                        boolean changed = composerImpl3.h(coroutineScope) | composerImpl3.h(toggleState);
                        Object clickHandler = composerImpl3.S();
                        if (changed || clickHandler == emptyMarker) {
                            clickHandler = new ClickHandler(coroutineScope, toggleState, (byte) 24);
                            composerImpl3.r0(clickHandler);
                        }
                        // The first callback is the permission action. The second is the click
                        // handler bound to the scope and toggleState.
                        ActionRow.Render(modifier, function03, (Function0) clickHandler, composerImpl3, 0);
                    }
                } else {
                    composerImpl3.a0();
                }
                return Unit.INSTANCE;
            case 3:
                UiScope uiScope = (UiScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                uiScope.getClass();
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.X(intValue4 & 1, (intValue4 & 17) != 16)) {
                    ComposableLambdaFactory.IconButton((Icons) TypographyTokens.tabStyle.getValue(), function02, composerImpl4, 0);
                } else {
                    composerImpl4.a0();
                }
                return Unit.INSTANCE;
            case 4:
                LayoutScope layoutScope2 = (LayoutScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                layoutScope2.getClass();
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (composerImpl5.X(intValue5 & 1, (intValue5 & 17) != 16)) {
                    RecapsComposablesKt.RecapsHeader(function02, composerImpl5, 0);
                } else {
                    composerImpl5.a0();
                }
                return Unit.INSTANCE;
            case 5:
                LayoutScope layoutScope3 = (LayoutScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                layoutScope3.getClass();
                ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                if (composerImpl6.X(intValue6 & 1, (intValue6 & 17) != 16)) {
                    FeatureScreens.ActionItem(function02, composerImpl6, 0);
                } else {
                    composerImpl6.a0();
                }
                return Unit.INSTANCE;
            case 6:
                ContentScope contentScope2 = (ContentScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                contentScope2.getClass();
                ComposerImpl composerImpl7 = (ComposerImpl) composer7;
                if (composerImpl7.X(intValue7 & 1, (intValue7 & 17) != 16)) {
                    FeatureScreens.ActionSection(function02, composerImpl7, 0);
                } else {
                    composerImpl7.a0();
                }
                return Unit.INSTANCE;
            case 7:
                ContentScope contentScope3 = (ContentScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                contentScope3.getClass();
                ComposerImpl composerImpl8 = (ComposerImpl) composer8;
                if (composerImpl8.X(intValue8 & 1, (intValue8 & 17) != 16)) {
                    FeatureScreens.ActionFooter(function02, composerImpl8, 0);
                } else {
                    composerImpl8.a0();
                }
                return Unit.INSTANCE;
            case 8:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                ComposerImpl composerImpl9 = (ComposerImpl) composer9;
                if (composerImpl9.X(intValue9 & 1, (intValue9 & 17) != 16)) {
                    ScreenComponents.HeaderSection(null, function02, composerImpl9, 0);
                } else {
                    composerImpl9.a0();
                }
                return Unit.INSTANCE;
            default:
                ContentScope contentScope4 = (ContentScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                contentScope4.getClass();
                ComposerImpl composerImpl10 = (ComposerImpl) composer10;
                if (composerImpl10.X(intValue10 & 1, (intValue10 & 17) != 16)) {
                    ComposeHelpersKt.ProfileHeader(function02, composerImpl10, 0);
                } else {
                    composerImpl10.a0();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * kind is final, so an instance renders the same branch on every call.
     */
    public ContentLambda7(Function0 function0, byte b) {
        this.kind = b;
        this.content = function0;
    }
}
