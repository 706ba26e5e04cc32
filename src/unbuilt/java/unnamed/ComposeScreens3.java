/*
 * Two composables follow the Compose restart-group protocol: one hosts an Android view inside
 * composition, and the other wraps a target in transform gesture handling and renders it. Each
 * builds dirty masks from its arguments and runs its body only when shouldExecute allows it. On
 * exit each sets a restarter on the scope so recomposition can call it again with the same
 * arguments. Callbacks, state holders and scopes that must outlive one composition are read from
 * the slot table. They are created only when the slot is empty or one of their change keys
 * differs. Slots are read by position, so the order of rememberedValue and changed calls must stay
 * the same on every run.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposeScreens3 {
   /**
    * Built once at class load around an ExpandableContentLambda of kind 0, under a fixed group
    * key.
    */
   public static final ComposableLambda defaultSpec;

   static {
      ExpandableContentLambda content = new ExpandableContentLambda((byte)0);
      defaultSpec = new ComposableLambda(1068187995, false, content);
   }

   /**
    * Hosts an Android view through AndroidViews.androidView, or draws only a placeholder box in
    * inspection mode. Only source, style, overlay, onAction and padding are compared for changes.
    * The bits for the other parameters are OR'd in as constants.
    */
   public static final void EmbeddedAndroidView(Modifier2 modifier, boolean enabled, ViewSource source, Function0 onCreate,
         ViewStyle style, ViewOverlay overlay, ViewBehavior behavior, Function0 onAction, ViewPadding padding,
         ThemeMode themeMode, Function2 onEvent, ComposableLambda content, Composer composer, int changed) {
      // Alias of modifier, used as the view modifier when enabled is false.
      Modifier2 originalModifier = modifier;
      GroupComposer composerImpl = (GroupComposer) composer;
      composerImpl.startRestartGroup(-1370162625);
      // Each compared argument adds the higher of its two bits when the composer reports it
      // changed and the lower one otherwise. For example, source adds 2048 or 1024.
      int dirty = changed | 0x1b0 | (composerImpl.changedInstance(source) ? 2048 : 1024) | 0x36000
            | (composerImpl.changed(style) ? 1048576 : 524288) | 0xc00000
            | (composerImpl.changed(overlay) ? 67108864 : 33554432) | 0x30000000;
      int dirty1 = (composerImpl.changedInstance(onAction) ? 256 : 128) | 0x30036c36
            | (composerImpl.changed(padding) ? 1048576 : 524288) | 0x6c00000;
      RestartScope scope;
      EmbeddedViewRestarter restarter;
      ViewBehavior behavior1;
      Function0 onCreate1;
      ThemeMode themeMode1;
      Function2 onEvent1;
      // shouldExecute receives bit 0 of dirty and whether either masked dirty word differs from
      // 306783378. When it returns false, the else branch skips to the group end and keeps the
      // incoming arguments.
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378)) {
         composerImpl.startDefaults();
         EmptySlot empty = ComposerDefaults.EMPTY;
         // With bit 0 of changed set and defaults still valid, the caller's values stand, so the
         // defaults group is skipped.
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            onCreate1 = onCreate;
            behavior1 = behavior;
            themeMode1 = themeMode;
            onEvent1 = onEvent;
         } else {
            // On the defaults path, onCreate, onEvent, themeMode, behavior and enabled are all
            // replaced, whatever the caller passed.
            Object rememberedOnCreate = composerImpl.rememberedValue();
            if (rememberedOnCreate == empty) {
               rememberedOnCreate = new DefaultCallbacks((byte) 16);
               composerImpl.updateRememberedValue(rememberedOnCreate);
            }
            onCreate1 = (Function0) rememberedOnCreate;
            themeMode1 = ThemeMode.FOLLOW_SYSTEM;
            Object rememberedOnEvent = composerImpl.rememberedValue();
            if (rememberedOnEvent == empty) {
               rememberedOnEvent = DefaultEventHandler.INSTANCE;
               composerImpl.updateRememberedValue(rememberedOnEvent);
            }
            onEvent1 = (Function2) (ViewEventHandler) rememberedOnEvent;
            behavior1 = ViewBehavior.DEFAULT;
            enabled = true;
         }
         composerImpl.endDefaults();
         // In inspection mode only a placeholder box is drawn
         if ((Boolean) composerImpl.consume(InspectionLocals.INSPECTION_MODE)) {
            // Placeholder path: it draws an empty box with the given modifier and returns early,
            // so none of the view, state or scope slots below are created.
            composerImpl.startReplaceGroup(855671436);
            BoxLayout.box(modifier, composerImpl, 6);
            composerImpl.end(false);
            scope = composerImpl.endRestartGroup();
            if (scope != null) {
               // Kind 0 marks the inspection restarter and kind 1 the normal one. Both capture the
               // resolved defaults, not the raw arguments.
               restarter = new EmbeddedViewRestarter(modifier, enabled, source, onCreate1, style, overlay, behavior1,
                     onAction, padding, themeMode1, onEvent1, content, changed, (byte) 0);
               scope.block = restarter;
               return;
            }
            return;
         }
         // Opened and closed empty, so this path occupies its own replace group with a key
         // different from the inspection branch.
         composerImpl.startReplaceGroup(855724291);
         composerImpl.end(false);
         // The lifecycle owner and host context come from composition locals. A change in either
         // rebuilds both the factory and the updater below.
         LifecycleOwner owner = (LifecycleOwner) composerImpl.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
         HostContext hostContext = (HostContext) composerImpl.consume(HostLocals.CURRENT);
         Object rememberedCallbacks = composerImpl.rememberedValue();
         if (rememberedCallbacks == empty) {
            rememberedCallbacks = new ViewCallbacks();
            composerImpl.updateRememberedValue(rememberedCallbacks);
         }
         // ViewCallbacks is created only once, but its states are written on every run. behavior
         // and onAction receive the current values, and the other five states are reset to null.
         ViewCallbacks callbacks = (ViewCallbacks) rememberedCallbacks;
         ((SnapshotState) callbacks.behavior).setValue(behavior1);
         ((SnapshotState) callbacks.listenerState).setValue(null);
         ((SnapshotState) callbacks.callbackState).setValue(null);
         ((SnapshotState) callbacks.onAction).setValue(onAction);
         ((SnapshotState) callbacks.extraState).setValue(null);
         ((SnapshotState) callbacks.hookState).setValue(null);
         ((SnapshotState) callbacks.handlerState).setValue(null);
         Object rememberedProperties = composerImpl.rememberedValue();
         // ViewProperties is constructed from the first composition's arguments. After that only
         // its state fields are updated, below.
         if (rememberedProperties == empty) {
            Integer themeCode;
            // themeCode is null only when themeMode1 is null. On the defaults path themeMode1 is
            // FOLLOW_SYSTEM, so a code is present.
            if (themeMode1 != null) {
               themeCode = (int) themeMode1.code;
            } else {
               themeCode = null;
            }
            ViewProperties created = new ViewProperties(source, padding, style, overlay, themeCode);
            composerImpl.updateRememberedValue(created);
            rememberedProperties = created;
         }
         ViewProperties properties = (ViewProperties) rememberedProperties;
         StateHolder readyState = properties.ready;
         // Fallback for the first term of factoryChanged when source's bits do not show a change.
         boolean unchanged = false;
         // Every run resets ready to false and error to null, then pushes each property state from
         // the current arguments.
         Boolean notReady = false;
         ((SnapshotState) readyState).setValue(notReady);
         ((SnapshotState) properties.error).setValue(null);
         ((SnapshotState) properties.source).setValue(source);
         ((SnapshotState) properties.padding).setValue(padding);
         ((SnapshotState) properties.controller).setValue(null);
         ((SnapshotState) properties.style).setValue(style);
         ((SnapshotState) properties.overlay).setValue(overlay);
         // Recomputed from themeMode1 on every run, so a theme change after the first composition
         // still reaches the properties.
         Integer currentThemeCode = themeMode1 != null ? Integer.valueOf(themeMode1.code) : null;
         ((SnapshotState) properties.themeCode).setValue(currentThemeCode);
         // parentContext and contentState are among the keys whose change rebuilds ViewUpdater.
         androidx.compose.runtime.a parentContext = CompositionContexts.rememberParentContext(composerImpl);
         StateHolder contentState = androidx.compose.runtime.e.j(content, composerImpl);
         Object rememberedView = composerImpl.rememberedValue();
         if (rememberedView == empty) {
            rememberedView = androidx.compose.runtime.e.i(null);
            composerImpl.updateRememberedValue(rememberedView);
         }
         // viewState is remembered once and handed only to ViewUpdater, which captures it without
         // comparing it.
         StateHolder viewState = (StateHolder) rememberedView;
         Object rememberedScope = composerImpl.rememberedValue();
         if (rememberedScope == empty) {
            // The coroutine scope is created once per slot and is both a capture and a change key
            // of ViewUpdater.
            rememberedScope = Effects.createScope(kotlin.coroutines.g.a, composerImpl);
            composerImpl.updateRememberedValue(rememberedScope);
         }
         CompositionScope coroutineScope = (CompositionScope) rememberedScope;
         // When enabled, the modifier goes through ViewModifiers.configure with true and null;
         // otherwise originalModifier is used as it is.
         Modifier2 viewModifier = enabled ? ViewModifiers.configure(modifier, true, null) : originalModifier;
         // If source reported a change, its bits are 2048 and (dirty & 0xc00) == 2048 holds. If it
         // reported none, they are 1024: 1024 ^ 0xc00 is 2048, which is not above 2048, so the
         // term falls back to unchanged. The non-short-circuit | runs both changedInstance calls
         // every time, keeping the sequence of composer calls fixed.
         boolean factoryChanged = ((dirty & 0x1c00 ^ 0xc00) > 2048 && composerImpl.changedInstance(source)
               || (dirty & 0xc00) == 2048 ? true : unchanged) | composerImpl.changedInstance(owner)
               | composerImpl.changedInstance(hostContext);
         Object rememberedFactory = composerImpl.rememberedValue();
         // Rebuilt when source, owner or host context changed. onCreate1, themeMode1, onEvent1 and
         // enabled are captured, but a change in one of them alone does not rebuild it.
         if (factoryChanged || rememberedFactory == empty) {
            rememberedFactory = new ViewFactory(onCreate1, themeMode1, source, onEvent1, enabled, owner, hostContext);
            composerImpl.updateRememberedValue(rememberedFactory);
         }
         Function1 factory = (Function1) rememberedFactory;
         Object rememberedReset = composerImpl.rememberedValue();
         if (rememberedReset == empty) {
            // The reset and release handlers are created once, with kinds 19 and 20, and depend on
            // no argument.
            rememberedReset = new ViewLambdas((byte) 19);
            composerImpl.updateRememberedValue(rememberedReset);
         }
         Function1 onReset = (Function1) rememberedReset;
         Object rememberedRelease = composerImpl.rememberedValue();
         if (rememberedRelease == empty) {
            rememberedRelease = new ViewLambdas((byte) 20);
            composerImpl.updateRememberedValue(rememberedRelease);
         }
         Function1 onRelease = (Function1) rememberedRelease;
         // Each changed call runs on every pass because of the non-short-circuit |. Any one
         // reporting a change replaces the updater with fresh captures.
         boolean updateChanged = composerImpl.changedInstance(owner) | composerImpl.changedInstance(hostContext)
               | composerImpl.changedInstance(coroutineScope) | composerImpl.changed(properties)
               | composerImpl.changedInstance(parentContext) | composerImpl.changedInstance(callbacks)
               | composerImpl.changed(contentState);
         Object rememberedUpdate = composerImpl.rememberedValue();
         if (updateChanged || rememberedUpdate == empty) {
            rememberedUpdate = new ViewUpdater(enabled, owner, hostContext, coroutineScope, properties, parentContext,
                  callbacks, viewState, contentState);
            composerImpl.updateRememberedValue(rememberedUpdate);
         }
         // The factory, reset, release and update lambdas all come from slots. androidView
         // therefore gets the same instances across recompositions unless their keys changed.
         AndroidViews.androidView(factory, viewModifier, onReset, onRelease, (Function1) rememberedUpdate, composerImpl, 3456, 0);
      } else {
         // Skipped path: the previous output stands, and the incoming arguments are recorded for
         // the restarter.
         composerImpl.skipToGroupEnd();
         onCreate1 = onCreate;
         behavior1 = behavior;
         themeMode1 = themeMode;
         onEvent1 = onEvent;
      }
      scope = composerImpl.endRestartGroup();
      // A null scope means there is nothing to register.
      if (scope == null) {
         return;
      }
      restarter = new EmbeddedViewRestarter(modifier, enabled, source, onCreate1, style, overlay, behavior1, onAction,
            padding, themeMode1, onEvent1, content, changed, (byte) 1);
      scope.block = restarter;
   }

   /**
    * Wraps target's content in a box that handles transform gestures and keeps offset, scale and
    * rotation in remembered state. It optionally draws a dimming overlay at 0.4 alpha and renders
    * the content with the current transform values. All six parameters are compared for changes.
    */
   public static final void TransformableContent(Modifier2 modifier, TransformTarget target, boolean enabled,
         boolean dimmed, Function1 onTransform, Function0 onDismiss, Composer composer, int changed) {
      GroupComposer composerImpl = (GroupComposer) composer;
      composerImpl.startRestartGroup(800281288);
      // Each argument adds its higher bit when reported changed and its lower bit otherwise. For
      // example, dimmed adds 2048 or 1024.
      int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changedInstance(target) ? 32 : 16)
            | (composerImpl.changedBoolean(enabled) ? 256 : 128) | (composerImpl.changedBoolean(dimmed) ? 2048 : 1024)
            | (composerImpl.changedInstance(onTransform) ? 16384 : 8192)
            | (composerImpl.changedInstance(onDismiss) ? 131072 : 65536);
      // When all six arguments report no change, the lower bits 2, 16, 128, 1024, 8192 and 65536
      // sum to 74898 and the masked value matches. A single change, such as dimmed adding 2048
      // instead of 1024, breaks the match and the body runs.
      if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
         Object rememberedOffset = composerImpl.rememberedValue();
         EmptySlot empty = ComposerDefaults.EMPTY;
         if (rememberedOffset == empty) {
            // The three holders start at offset PackedOffset(0L), scale 1.0 and rotation 0.0. Each
            // is created once and kept across recompositions.
            rememberedOffset = androidx.compose.runtime.e.i(new PackedOffset(0L));
            composerImpl.updateRememberedValue(rememberedOffset);
         }
         StateHolder offsetState = (StateHolder) rememberedOffset;
         Object rememberedScale = composerImpl.rememberedValue();
         if (rememberedScale == empty) {
            rememberedScale = androidx.compose.runtime.e.d(1.0F);
            composerImpl.updateRememberedValue(rememberedScale);
         }
         FloatStateHolder scaleState = (FloatStateHolder) rememberedScale;
         Object rememberedRotation = composerImpl.rememberedValue();
         if (rememberedRotation == empty) {
            rememberedRotation = androidx.compose.runtime.e.d(0.0F);
            composerImpl.updateRememberedValue(rememberedRotation);
         }
         FloatStateHolder rotationState = (FloatStateHolder) rememberedRotation;
         // Shifting right by 3 and masking with 0x70 at the attach call leaves only enabled's
         // bits, with 256 or 128 becoming 32 or 16.
         int shiftedDirty = dirty >> 3;
         // The holders for target and both callbacks, not the raw values, serve as the change keys
         // for the readers and the gesture handler.
         StateHolder targetState = androidx.compose.runtime.e.j(target, composerImpl);
         StateHolder transformCallback = androidx.compose.runtime.e.j(onTransform, composerImpl);
         StateHolder dismissCallback = androidx.compose.runtime.e.j(onDismiss, composerImpl);
         // Touch slop comes from the view configuration local and is compared as a float key of
         // the gesture handler.
         float touchSlop = ((TouchConfig) composerImpl.consume(UiLocals.VIEW_CONFIGURATION)).touchSlop();
         // Each of the three readers is rebuilt only when targetState changes. Each pairs one
         // remembered holder with targetState.
         boolean offsetChanged = composerImpl.changed(targetState);
         Object rememberedOffsetReader = composerImpl.rememberedValue();
         if (offsetChanged || rememberedOffsetReader == empty) {
            rememberedOffsetReader = new StateReader(offsetState, targetState, (byte) 4);
            composerImpl.updateRememberedValue(rememberedOffsetReader);
         }
         Function0 offsetReader = (Function0) rememberedOffsetReader;
         boolean scaleChanged = composerImpl.changed(targetState);
         Object rememberedScaleReader = composerImpl.rememberedValue();
         if (scaleChanged || rememberedScaleReader == empty) {
            rememberedScaleReader = new FloatStateReader(scaleState, targetState, (byte) 0);
            composerImpl.updateRememberedValue(rememberedScaleReader);
         }
         Function0 scaleReader = (Function0) rememberedScaleReader;
         boolean rotationChanged = composerImpl.changed(targetState);
         Object rememberedRotationReader = composerImpl.rememberedValue();
         if (rotationChanged || rememberedRotationReader == empty) {
            rememberedRotationReader = new FloatStateReader(rotationState, targetState, (byte) 1);
            composerImpl.updateRememberedValue(rememberedRotationReader);
         }
         Function0 rotationReader = (Function0) rememberedRotationReader;
         TransformContent targetContent = target.content;
         // onTransform adds 16384 when reported changed and 8192 otherwise, so this field test is
         // 1 only on a change.
         int onTransformChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
         Object rememberedHandler = composerImpl.rememberedValue();
         if (onTransformChanged != 0 || rememberedHandler == empty) {
            rememberedHandler = new CallbackLambdas(onTransform, (byte) 20);
            composerImpl.updateRememberedValue(rememberedHandler);
         }
         // target.content receives enabled and the remembered handler, together with enabled's
         // shifted change bits.
         ContentHandlers.attach(targetContent, enabled, (Function0) rememberedHandler, null, composerImpl, shiftedDirty & 0x70, 8);
         // A constant Unit key; between compositions only the handler instance from the slot below
         // can vary.
         Unit pointerKey = Unit.INSTANCE;
         // The non-short-circuit | runs every changed call on each pass. Any single change
         // rebuilds the handler with fresh references.
         boolean gestureChanged = composerImpl.changedFloat(touchSlop) | composerImpl.changed(targetState)
               | composerImpl.changed(dismissCallback) | composerImpl.changed(transformCallback)
               | composerImpl.changed(offsetReader) | composerImpl.changed(scaleReader)
               | composerImpl.changed(rotationReader);
         Object rememberedGesture = composerImpl.rememberedValue();
         if (gestureChanged || rememberedGesture == empty) {
            rememberedGesture = new TransformGestureHandler(touchSlop, targetState, dismissCallback, offsetState, scaleState,
                  rotationState, offsetReader, scaleReader, rotationReader, transformCallback);
            composerImpl.updateRememberedValue(rememberedGesture);
         }
         Modifier2 gestureModifier = PointerInputs.pointerInput(modifier, pointerKey, (PointerInputEventHandler) rememberedGesture);
         // Top-start box layout. Its node is created or reused below, and its setters run in a
         // fixed order before children are emitted.
         MeasurePolicy2 measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.TOP_START, false);
         int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
         CompositionLocalValues localValues = composerImpl.currentCompositionLocalMap();
         Modifier2 materialized = ModifierMaterializer.materialize(composerImpl, gestureModifier);
         Function0 constructor = UiNodeSetters.CONSTRUCTOR;
         composerImpl.startReusableNode();
         // A new node is created only while the composer is inserting; otherwise the node already
         // at this position is reused.
         if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }
         Updaters.set(composerImpl, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY);
         Updaters.set(composerImpl, localValues, UiNodeSetters.SET_LOCALS);
         Updaters.set(composerImpl, keyHash, UiNodeSetters.SET_KEY_HASH);
         Updaters.apply(composerImpl, UiNodeSetters.ON_ATTACH);
         Updaters.set(composerImpl, materialized, UiNodeSetters.SET_MODIFIER);
         // Each dimmed branch has its own replace group, so toggling dimmed swaps groups rather
         // than shifting the slots after it. The overlay fills the box with a rectangle in the
         // overlay color at 0.4 alpha.
         if (dimmed) {
            composerImpl.startReplaceGroup(-582797605);
            BoxLayout.box(Backgrounds.background(Sizes.fillMaxSize(EmptyModifier.INSTANCE, 1.0F),
                  ColorOps.withAlpha(0.4F, Colors.OVERLAY), Shapes.RECTANGLE), composerImpl, 0);
            composerImpl.end(false);
         } else {
            composerImpl.startReplaceGroup(-582669792);
            composerImpl.end(false);
         }
         // Rebuilt when target or scaleReader changes. This lambda, not the raw scaleReader, is
         // passed to the renderer, while the offset and rotation readers go in directly.
         boolean renderChanged = composerImpl.changedInstance(target) | composerImpl.changed(scaleReader);
         Object rememberedScaleValue = composerImpl.rememberedValue();
         if (renderChanged || rememberedScaleValue == empty) {
            rememberedScaleValue = new TransformLambdas(target, scaleReader, (byte) 23);
            composerImpl.updateRememberedValue(rememberedScaleValue);
         }
         // dirty << 3 & 0x1c00 keeps only enabled's bits, moving 256 or 128 to 2048 or 1024 for
         // the renderer.
         TransformRenderer.render(TransformValues.of(offsetReader, (Function0) rememberedScaleValue, rotationReader),
               TransformTargets.keyOf(target), target.content, enabled, composerImpl, dirty << 3 & 0x1c00, 0);
         // Closes the node group opened by startReusableNode.
         composerImpl.end(true);
      } else {
         composerImpl.skipToGroupEnd();
      }
      RestartScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restarter records the original arguments and changed, so a later recomposition can
         // run this function again.
         scope.block = new TransformableContentRestarter(modifier, target, enabled, dimmed, onTransform, onDismiss, changed);
      }
   }
}
