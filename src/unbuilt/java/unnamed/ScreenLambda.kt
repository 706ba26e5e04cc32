/*
 * Holds one tag byte and seven untyped captured values, and on invoke draws one of six pieces of
 * UI chosen by the tag: a SplitInboxState sheet, a sheet with a close button and a list, a
 * switcher over phone sign-in steps, a list with a selection bar, an illustration, or a two-item
 * menu anchored to a rectangle. Each constructor fixes the tag and fills the same seven fields
 * with different types, and the matching branch casts them back, so a constructor and its branch
 * must agree on which field holds what. Every branch follows the same steps: it reads flags from
 * p3, asks impl.X whether to run, and then emits content or calls impl.a0(). Lambdas handed to
 * children are cached through impl.S() and impl.r0, keyed on the values they capture.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * invoke takes three untyped arguments: a scope (cast to ug1, g43 or StepEntry depending on kind),
 * the composer (cast to qa3 and then fj6), and an Int of flags that controls whether the body
 * runs.
 */
class ScreenLambda : ComposeFunction3 {
    /**
     * Branch selector, set once by the constructor to a value from 0 to 5. invoke dispatches on
     * it, and any value other than 0 to 4 takes the menu branch.
     */
    @JvmField
    val kind: Byte

    /**
     * The seven fields below are slots whose meaning depends on kind. For example, callback is a
     * Function0 in kinds 0, 2, 3 and 5, a SplitInboxViewModel in kind 1 and a String in kind 4, so
     * read each field only through the casts of its own branch.
     */
    @JvmField
    val dimens: Any?

    @JvmField
    val state: Any?

    @JvmField
    val colorScheme: Any?

    @JvmField
    val theme: Any?

    @JvmField
    val handler: Any?

    @JvmField
    val model: Any?

    @JvmField
    val callback: Any?

    constructor(
        dimens: Dimens,
        colorScheme: AppShapes,
        theme: LanguageQualifier,
        state: SplitInboxState,
        handler: Function1<*, *>,
        model: Function1<*, *>,
        callback: Function0<*>,
    ) {
        // Kind 0: in invoke, handler becomes onEvent for the list content, model becomes onToggle
        // for the empty-state action and callback becomes onSave for the apply action.
        kind = 0
        this.dimens = dimens
        this.colorScheme = colorScheme
        this.theme = theme
        this.state = state
        this.handler = handler
        this.model = model
        this.callback = callback
    }

    constructor(
        dimens: Dimens,
        state: List<*>,
        handler: Function1<*, *>,
        colorScheme: AppShapes,
        model: SheetScope,
        callback: SplitInboxViewModel,
        theme: LanguageQualifier,
    ) {
        // Kind 1: state holds the item list, model the SheetScope and callback the
        // SplitInboxViewModel. Those last two are the only inputs to the close-click lambda built
        // in invoke.
        kind = 1
        this.dimens = dimens
        this.state = state
        this.handler = handler
        this.colorScheme = colorScheme
        this.model = model
        this.callback = callback
        this.theme = theme
    }

    constructor(
        dimens: PhoneAuthViewModel,
        callback: Function0<*>,
        state: CodeInputState,
        theme: Function0<*>,
        colorScheme: Function0<*>,
        handler: Function1<*, *>,
        model: bhb,
    ) {
        // Kind 2: the parameters named state and colorScheme are stored crosswise, so the
        // CodeInputState lands in colorScheme and the Function0 named colorScheme lands in state.
        // Branch 2 reads them back from those same fields, so a change on one side has to be
        // mirrored on the other.
        kind = 2
        this.dimens = dimens
        this.callback = callback
        this.colorScheme = state
        this.theme = theme
        this.state = colorScheme
        this.handler = handler
        this.model = model
    }

    constructor(
        dimens: Dimens,
        colorScheme: AppShapes,
        theme: LanguageQualifier,
        state: List<*>,
        model: Set<*>,
        handler: Function1<*, *>,
        callback: Function0<*>,
    ) {
        // Kind 3: model holds the Set of selected entries next to the List in state. invoke shows
        // the selection bar only while that set is non-empty.
        kind = 3
        this.dimens = dimens
        this.colorScheme = colorScheme
        this.theme = theme
        this.state = state
        this.model = model
        this.handler = handler
        this.callback = callback
    }

    constructor(
        dimens: sc4,
        colorScheme: IllustrationSpec,
        state: HeaderArt,
        theme: LanguageQualifier,
        handler: String,
        model: IllustrationFrame,
        callback: String,
    ) {
        // Kind 4: two String values are stored in handler and callback. drawIllustration uses
        // handler as the headline and the faded label text, and callback as the bubble label.
        kind = 4
        this.dimens = dimens
        this.colorScheme = colorScheme
        this.state = state
        this.theme = theme
        this.handler = handler
        this.model = model
        this.callback = callback
    }

    constructor(
        density: sc4,
        rect: h9e,
        dimens: Dimens,
        colorScheme: AppShapes,
        callback: Function0<*>,
        handler: Function0<*>,
        model: Function0<*>,
    ) {
        // Kind 5: density is stored in theme and rect in state, so the menu branch casts theme to
        // sc4 and state to h9e. The three Function0 values are the dismiss action and the two item
        // actions.
        kind = 5
        this.theme = density
        this.state = rect
        this.dimens = dimens
        this.colorScheme = colorScheme
        this.callback = callback
        this.handler = handler
        this.model = model
    }

    /**
     * Each branch casts the captured fields back to the types its constructor stored, reads p3 as
     * Int flags and returns Unit. If a field holds a type other than the one its branch expects,
     * the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val kind = this.kind
        // These three values are read on every call. arrangement and rectangleShape are passed to
        // several layouts, and empty is compared by identity with what impl.S() returns; a match
        // means the cached lambda has to be built and stored.
        val arrangement = kp0.c
        val rectangleShape = gqk.a
        val empty = oa3.a
        when (kind.toInt()) {
            0 -> {
                val dims = dimens as Dimens
                val shapes = colorScheme as AppShapes
                val typography = theme as LanguageQualifier
                val inboxState = state as SplitInboxState
                val onEvent = handler as Function1<*, *>
                val onToggle = model as Function1<*, *>
                val onSave = callback as Function0<*>
                val scope = p1 as ug1
                val composer = p2 as qa3
                var changed = p3 as Int
                // If bits 1 and 2 of changed are both clear, one of them is set from
                // impl.f(scope): 4 when it returns true and 2 when it returns false, because the
                // negation lists 2 first. The skip test on the next line depends on that bit.
                if ((changed and 6) == 0) {
                    changed = changed or if (!(composer as fj6).f(scope)) 2 else 4
                }
                // notSkipping is false only when bits 0, 1 and 4 of changed equal exactly 18,
                // meaning bits 1 and 4 are set and bit 0 is clear. changed = 18 gives 18 and 0x13
                // = 18, so false; changed = 20 gives 16, so true. impl.X decides from this and bit
                // 0 whether the body runs.
                val notSkipping = (changed and 0x13) != 18
                val impl = composer as fj6
                if (impl.X(changed and 1, notSkipping)) {
                    val companion = z8b.a
                    // The sheet modifier passes 80% of scope.c() to ong.h, so a scope.c() of 800
                    // gives 640. The handle, title, list and action below are all laid out inside
                    // the column built from it.
                    val sheetModifier = ong.h(ong.e(companion, 1.0f), 0.0f, scope.c() * 0.8f + 0.0f, 1)
                    val corner = dims.cornerRadius
                    val spacingSmall = dims.spacingSmall
                    val spacingMedium = dims.spacingMedium
                    val columnModifier = e0l.a(cu8.b(sw7.j(corner, corner, sheetModifier), u33.h, rectangleShape))
                    val measurePolicy = b43.a(arrangement, fw8.R, impl, 48)
                    val compositeKey = impl.U.hashCode()
                    val locals = impl.l()
                    val materialized = dsl.c(impl, columnModifier)
                    val factory = ca3.b
                    // Opens a layout node. It calls impl.l0(), then impl.k(factory) when impl.T is
                    // set or impl.u0() otherwise, followed by q9l writes of measure policy, locals
                    // and composite key, a key check and the modifier through the ca3 setters. The
                    // node stays open until the impl.q(true) at the end of this branch.
                    impl.l0()
                    if (impl.T) {
                        impl.k(factory)
                    } else {
                        impl.u0()
                    }
                    q9l.d(impl, measurePolicy, ca3.f)
                    q9l.d(impl, locals, ca3.e)
                    q9l.d(impl, compositeKey, ca3.g)
                    q9l.c(impl, ca3.h)
                    q9l.d(impl, materialized, ca3.d)
                    // Draws the handle: a box of dims.handleWidth by dims.handleHeight, pushed
                    // down by spacingMedium, shaped through vpl.a with shapes.roundShape and
                    // passed to nz4.f with 0.25f.
                    gg1.a(
                        nz4.f(
                            4294967295L, 0.25f,
                            vpl.a(
                                ong.g(
                                    ong.o(p8k.m(companion, 0.0f, dims.spacingMedium, 0.0f, 0.0f, 13), dims.handleWidth),
                                    dims.handleHeight,
                                ),
                                shapes.roundShape,
                            ),
                            rectangleShape,
                        ),
                        impl,
                        0,
                    )
                    val titleModifier = p8k.m(companion, 0.0f, dims.spacingMedium, 0.0f, dims.spacingLarge, 5)
                    // The title string is resolved from h4h.E through mqk.g and drawn with
                    // typography.titleSize and weight l56.w. Branch 3 uses the same title source.
                    val title = mqk.g(h4h.E.value as g6h, impl, 0)
                    val titleSize = typography.titleSize
                    val weight = l56.w
                    kjh.b(
                        title, titleModifier, erl.c(4294967295L), titleSize, null, weight, null, 0L, null, 0L, 0, false,
                        0, 0, null, null, impl, 196992, 0, 131024,
                    )
                    val listModifier = os0.g(1.0f, ong.e(companion, 1.0f), false)
                    // The padding passes spacingMedium, spacingSmall, spacingMedium and
                    // spacingSmall. Branch 3 uses the same four-value form with a larger last
                    // value, and items are spaced by spacingSmall through hp0.
                    val contentPadding = i7c(spacingMedium, spacingSmall, spacingMedium, spacingSmall)
                    val itemArrangement = hp0(spacingSmall, true, ek0(6.toByte()))
                    // The list content lambda captures inboxState and onEvent. It is rebuilt and
                    // stored with impl.r0 only when impl.h or impl.f reports a changed input or
                    // the slot still holds empty; otherwise the stored one is reused. Boolean or
                    // is not short-circuiting, so both checks always run.
                    val invalid = impl.h(inboxState) or impl.f(onEvent)
                    var content = impl.S()
                    if (invalid || content === empty) {
                        content = uy6(inboxState, onEvent, 10.toByte())
                        impl.r0(content)
                    }
                    u8l.a(
                        listModifier, null, contentPadding, false, itemArrangement, null, null, false, null, null,
                        content as Function1<*, *>, impl, 0, 1002,
                    )
                    // An empty items list shows EmptyAction wired to onToggle. Otherwise
                    // ApplyAction is shown with !isSaving as its enabled argument and isSaving
                    // itself as the next argument. Each outcome runs inside its own impl.h0 group,
                    // closed by impl.q(false).
                    if (inboxState.items.isEmpty()) {
                        impl.h0(2058269229)
                        SplitInboxActions.EmptyAction(null, onToggle, impl, 0, 1)
                        impl.q(false)
                    } else {
                        impl.h0(2058329741)
                        val actionModifier = p8k.j(spacingMedium, dims.spacingLarge, companion)
                        val saving = inboxState.isSaving
                        SplitInboxActions.ApplyAction(actionModifier, !saving, saving, onSave, impl, 0)
                        impl.q(false)
                    }
                    // Closes the column node opened above. In every branch the number of
                    // impl.q(true) calls matches the number of nodes opened.
                    impl.q(true)
                } else {
                    // When impl.X returns false, this single call replaces the body and the branch
                    // still returns Unit.
                    impl.a0()
                }
                return Unit
            }

            1 -> {
                val dims = dimens as Dimens
                val items = state as List<*>
                val onItem = handler as Function1<*, *>
                val shapes = colorScheme as AppShapes
                val sheetScope = model as SheetScope
                val viewModel = callback as SplitInboxViewModel
                val typography = theme as LanguageQualifier
                p1 as g43
                val composer = p2 as qa3
                val changed = p3 as Int
                // Branch 1 adds no scope bits, so it masks 0x11 against 16: notSkipping is false
                // only when bit 4 is set and bit 0 is clear. For example, changed = 16 gives false
                // and 17 gives true.
                val notSkipping = (changed and 0x11) != 16
                val impl = composer as fj6
                if (impl.X(changed and 1, notSkipping)) {
                    val companion = z8b.a
                    // Three nodes nest here: the full column, a header box of height buttonSize,
                    // and inside it a clickable close box. Each is closed by its own impl.q(true),
                    // innermost first.
                    val sheetModifier = ong.c(e0l.b(companion), 1.0f)
                    val corner = dims.cornerRadius
                    val buttonSize = dims.buttonSize
                    val spacingMedium = dims.spacingMedium
                    val columnModifier = e0l.a(cu8.b(sw7.j(corner, corner, sheetModifier), erl.c(4278190080L), rectangleShape))
                    val measurePolicy = b43.a(arrangement, fw8.Q, impl, 0)
                    val compositeKey = impl.U.hashCode()
                    val locals = impl.l()
                    val materialized = dsl.c(impl, columnModifier)
                    val factory = ca3.b
                    impl.l0()
                    if (impl.T) {
                        impl.k(factory)
                    } else {
                        impl.u0()
                    }
                    val setMeasurePolicy = ca3.f
                    q9l.d(impl, measurePolicy, setMeasurePolicy)
                    val setLocals = ca3.e
                    q9l.d(impl, locals, setLocals)
                    val setCompositeKey = ca3.g
                    q9l.d(impl, compositeKey, setCompositeKey)
                    val setKeyChecked = ca3.h
                    q9l.c(impl, setKeyChecked)
                    val setModifier = ca3.d
                    q9l.d(impl, materialized, setModifier)
                    // d7k.a receives an ong.g of spacingMedium before the header, the same call
                    // branch 3 makes before its handle.
                    d7k.a(impl, ong.g(companion, spacingMedium))
                    val headerModifier = ong.g(p8k.k(ong.e(companion, 1.0f), spacingMedium, 0.0f, 2), buttonSize)
                    val headerPolicy = gg1.c(fw8.e, false)
                    val headerKey = impl.U.hashCode()
                    val headerLocals = impl.l()
                    val headerMaterialized = dsl.c(impl, headerModifier)
                    impl.l0()
                    if (impl.T) {
                        impl.k(factory)
                    } else {
                        impl.u0()
                    }
                    q9l.d(impl, headerPolicy, setMeasurePolicy)
                    q9l.d(impl, headerLocals, setLocals)
                    // For nested nodes, the composite key is written through u73.t with the
                    // setCompositeKey and setKeyChecked setters, instead of the q9l.d and q9l.c
                    // pair used by the outermost node.
                    u73.t(headerKey, impl, setCompositeKey, impl, setKeyChecked)
                    q9l.d(impl, headerMaterialized, setModifier)
                    val closeAlignment = fw8.i
                    val boxScope = sg1.a
                    // The close box is aligned by boxScope.a at fw8.i, sized buttonSize, shaped
                    // with shapes.roundShape and given a background built by g33.b from 0.6f and
                    // u33.k.
                    val closeModifier = cu8.b(
                        vpl.a(ong.k(boxScope.a(companion, closeAlignment), buttonSize), shapes.roundShape),
                        g33.b(0.6f, u33.k),
                        rectangleShape,
                    )
                    // onClose captures sheetScope and viewModel and is cached the same way as the
                    // list lambdas. It becomes the click action through
                    // androidx.compose.foundation.b.b.
                    val closeInvalid = impl.h(sheetScope) or impl.h(viewModel)
                    var onClose = impl.S()
                    if (closeInvalid || onClose === empty) {
                        onClose = wm(sheetScope, viewModel, 22.toByte())
                        impl.r0(onClose)
                    }
                    val clickableModifier = androidx.compose.foundation.b.b(closeModifier, false, null, onClose as Function0<*>, 15)
                    val center = fw8.v
                    val closePolicy = gg1.c(center, false)
                    val closeKey = impl.U.hashCode()
                    val closeLocals = impl.l()
                    val closeMaterialized = dsl.c(impl, clickableModifier)
                    impl.l0()
                    if (impl.T) {
                        impl.k(factory)
                    } else {
                        impl.u0()
                    }
                    q9l.d(impl, closePolicy, setMeasurePolicy)
                    q9l.d(impl, closeLocals, setLocals)
                    u73.t(closeKey, impl, setCompositeKey, impl, setKeyChecked)
                    q9l.d(impl, closeMaterialized, setModifier)
                    val iconModifier = ong.k(companion, dims.iconSize)
                    // The close icon is ss4.F0 at dims.iconSize. The impl.q(true) after it closes
                    // the close box, so the title that follows sits in the header box at fw8.v.
                    zb8.a(bf8.b(ss4.F0.value as kt4, impl, 0), null, iconModifier, erl.c(4294967295L), impl, 3128, 0)
                    impl.q(true)
                    val titleModifier = boxScope.a(companion, center)
                    kjh.b(
                        mqk.g(m4h.s0.value as g6h, impl, 0), titleModifier, erl.c(4294967295L), typography.bodySize, null,
                        l56.w, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 196992, 0, 131024,
                    )
                    impl.q(true)
                    // The list fills the width and passes dims.spacingLarge to p8k.b for its
                    // padding. Its content lambda is cached on items and onItem, as in branch 0.
                    val listModifier = ong.e(companion, 1.0f)
                    val contentPadding = p8k.b(0.0f, dims.spacingLarge, 1)
                    val listInvalid = impl.h(items) or impl.f(onItem)
                    var content = impl.S()
                    if (listInvalid || content === empty) {
                        content = l22(items, onItem, 4.toByte())
                        impl.r0(content)
                    }
                    u8l.a(
                        listModifier, null, contentPadding, false, null, null, null, false, null, null,
                        content as Function1<*, *>, impl, 6, 1018,
                    )
                    impl.q(true)
                } else {
                    impl.a0()
                }
                return Unit
            }

            2 -> {
                val viewModel = dimens as PhoneAuthViewModel
                val onTerms = callback as Function0<*>
                val codeInput = colorScheme as CodeInputState
                val onResend = theme as Function0<*>
                val onHelp = state as Function0<*>
                val onCodeComplete = handler as Function1<*, *>
                val uiState = model as bhb
                val entry = p1 as StepEntry
                val composer = p2 as qa3
                var changed = p3 as Int
                // If bits 1 and 2 are clear, bit 3 chooses the check: impl.f(entry) when bit 3 is
                // clear and impl.h(entry) when it is set. A true result sets 4 and a false one
                // sets 2.
                if ((changed and 6) == 0) {
                    changed = changed or
                        if (if ((changed and 8) == 0) (composer as fj6).f(entry) else (composer as fj6).h(entry)) 4 else 2
                }
                val notSkipping = (changed and 0x13) != 18
                val impl = composer as fj6
                if (impl.X(changed and 1, notSkipping)) {
                    // entry.step selects one of five screens. Each choice opens an impl.h0 group
                    // with its own key and closes it with impl.q(false), so a single call produces
                    // exactly one of these groups.
                    val step = entry.step as PhoneAuthStep
                    if (step == PhoneNumberStep) {
                        impl.h0(-1728433658)
                        val phoneNumber = (uiState.value as PhoneAuthUiState).phoneNumber
                        val country = (uiState.value as PhoneAuthUiState).country
                        val numberInvalid = impl.h(viewModel)
                        var onNumberChange = impl.S()
                        // Each view-model callback is a reference object naming a
                        // PhoneAuthViewModel method and its JVM signature. It is cached in its own
                        // slot and rebuilt only when impl.h(viewModel) reports a change or the
                        // slot is empty. The last byte differs for every reference, so back gets a
                        // separate object in each branch.
                        if (numberInvalid || onNumberChange === empty) {
                            val reference = gua(
                                1, viewModel, PhoneAuthViewModel::class.java, "localNumberChange",
                                "localNumberChange(Ljava/lang/String;)V", 0, 9.toByte(),
                            )
                            impl.r0(reference)
                            onNumberChange = reference
                        }
                        // The cached value is cast to ea9 and then to the function type. A stored
                        // object that is not both fails with ClassCastException.
                        val numberChange = (onNumberChange as ea9) as Function1<*, *>
                        val sendInvalid = impl.h(viewModel)
                        var onSend = impl.S()
                        if (sendInvalid || onSend === empty) {
                            val reference = wic(0, viewModel, PhoneAuthViewModel::class.java, "sendSmsCode", "sendSmsCode()V", 0, 1.toByte())
                            impl.r0(reference)
                            onSend = reference
                        }
                        val send = (onSend as ea9) as Function0<*>
                        val pickerInvalid = impl.h(viewModel)
                        var onPicker = impl.S()
                        if (pickerInvalid || onPicker === empty) {
                            val reference = wic(
                                0, viewModel, PhoneAuthViewModel::class.java, "openCountryPicker", "openCountryPicker()V", 0,
                                2.toByte(),
                            )
                            impl.r0(reference)
                            onPicker = reference
                        }
                        val openPicker = (onPicker as ea9) as Function0<*>
                        val backInvalid = impl.h(viewModel)
                        var onBack = impl.S()
                        if (backInvalid || onBack === empty) {
                            val reference = wic(0, viewModel, PhoneAuthViewModel::class.java, "back", "back()V", 0, 3.toByte())
                            impl.r0(reference)
                            onBack = reference
                        }
                        // onTerms is the captured callback, not a view-model reference, while back
                        // is the cached reference.
                        PhoneNumberScreen.Content(
                            phoneNumber, country, numberChange, send, openPicker, onTerms, (onBack as ea9) as Function0<*>,
                            impl, 0,
                        )
                        impl.q(false)
                    } else if (step is SmsCodeStep) {
                        impl.h0(-1728420502)
                        val current = uiState.value as PhoneAuthUiState
                        val timestamp = step.timestamp
                        val codeInvalid = impl.h(viewModel)
                        var onCodeChange = impl.S()
                        if (codeInvalid || onCodeChange === empty) {
                            val reference = gua(
                                1, viewModel, PhoneAuthViewModel::class.java, "smsCodeChange",
                                "smsCodeChange(Ljava/lang/String;)V", 0, 10.toByte(),
                            )
                            impl.r0(reference)
                            onCodeChange = reference
                        }
                        val codeChange = (onCodeChange as ea9) as Function1<*, *>
                        val sendInvalid = impl.h(viewModel)
                        var onSend = impl.S()
                        if (sendInvalid || onSend === empty) {
                            val reference = wic(0, viewModel, PhoneAuthViewModel::class.java, "sendSmsCode", "sendSmsCode()V", 0, 4.toByte())
                            impl.r0(reference)
                            onSend = reference
                        }
                        val send = (onSend as ea9) as Function0<*>
                        val backInvalid = impl.h(viewModel)
                        var onBack = impl.S()
                        if (backInvalid || onBack === empty) {
                            val reference = wic(0, viewModel, PhoneAuthViewModel::class.java, "back", "back()V", 0, 5.toByte())
                            impl.r0(reference)
                            onBack = reference
                        }
                        // Besides its own references, the SMS screen receives codeInput, the
                        // current PhoneAuthUiState and the captured onResend, onHelp,
                        // onCodeComplete and onTerms.
                        SmsCodeScreen.Content(
                            codeInput, current, timestamp, codeChange, send, onResend, onHelp, onCodeComplete, onTerms,
                            (onBack as ea9) as Function0<*>, impl, 72,
                        )
                        impl.q(false)
                    } else if (step == CountryPickerStep) {
                        impl.h0(-1728404443)
                        // This branch always opens the picker in SIGN_IN mode, and a selection is
                        // passed to selectedCountry on the view model.
                        val mode = CountryPickerMode.SIGN_IN
                        val selectInvalid = impl.h(viewModel)
                        var onSelect = impl.S()
                        if (selectInvalid || onSelect === empty) {
                            val reference = gua(
                                1, viewModel, PhoneAuthViewModel::class.java, "selectedCountry",
                                "selectedCountry(Lapp/salo/domain/phone/Country;)V", 0, 11.toByte(),
                            )
                            impl.r0(reference)
                            onSelect = reference
                        }
                        val select = (onSelect as ea9) as Function1<*, *>
                        val backInvalid = impl.h(viewModel)
                        var onBack = impl.S()
                        if (backInvalid || onBack === empty) {
                            val reference = wic(0, viewModel, PhoneAuthViewModel::class.java, "back", "back()V", 0, 6.toByte())
                            impl.r0(reference)
                            onBack = reference
                        }
                        CountryPickerScreen.Content(mode, select, (onBack as ea9) as Function0<*>, impl, 6)
                        impl.q(false)
                    } else if (step == TermsStep) {
                        impl.h0(-1728397964)
                        val termsInvalid = impl.h(viewModel)
                        var onOpenTerms = impl.S()
                        if (termsInvalid || onOpenTerms === empty) {
                            onOpenTerms = hq6(
                                0, viewModel, PhoneAuthViewModel::class.java, "openTermsAndPrivacy", "openTermsAndPrivacy()V", 0,
                                29.toByte(),
                            )
                            impl.r0(onOpenTerms)
                        }
                        // TermsScreen.Content receives only the cached openTermsAndPrivacy
                        // reference, with 0, 1 and null passed as fixed arguments.
                        TermsScreen.Content(0, 1, impl, null, (onOpenTerms as ea9) as Function0<*>)
                        impl.q(false)
                    } else {
                        // A step that is none of the four above and not ExitStep makes this branch
                        // throw the value built by l5f.k before any group is opened. ExitStep
                        // shows ExitScreen with its own back reference.
                        if (step != ExitStep) {
                            throw l5f.k(impl, -1728434709, false)
                        }
                        impl.h0(-1728393733)
                        val backInvalid = impl.h(viewModel)
                        var onBack = impl.S()
                        if (backInvalid || onBack === empty) {
                            onBack = wic(0, viewModel, PhoneAuthViewModel::class.java, "back", "back()V", 0, 0.toByte())
                            impl.r0(onBack)
                        }
                        ExitScreen.Content((onBack as ea9) as Function0<*>, impl, 0)
                        impl.q(false)
                    }
                } else {
                    impl.a0()
                }
                return Unit
            }

            3 -> {
                val dims = dimens as Dimens
                val shapes = colorScheme as AppShapes
                val typography = theme as LanguageQualifier
                val items = state as List<*>
                val selected = model as Set<*>
                val onItem = handler as Function1<*, *>
                val onClear = callback as Function0<*>
                p1 as g43
                val composer = p2 as qa3
                val changed = p3 as Int
                // As in branch 1, the g43 scope adds no flags, so notSkipping is false only when
                // bit 4 is set and bit 0 is clear.
                val notSkipping = (changed and 0x11) != 16
                val impl = composer as fj6
                if (impl.X(changed and 1, notSkipping)) {
                    val companion = z8b.a
                    val sheetModifier = e0l.b(ong.e(companion, 1.0f))
                    val spacingLarge = dims.spacingLarge
                    val spacingSmall = dims.spacingSmall
                    val spacingMedium = dims.spacingMedium
                    // The column fills the width and gets spacingLarge through p8k.m. It then
                    // passes cornerRadius twice to sw7.j before the u33.h background from cu8.b.
                    val paddedModifier = p8k.m(sheetModifier, 0.0f, spacingLarge, 0.0f, 0.0f, 13)
                    val corner = dims.cornerRadius
                    val columnModifier = e0l.a(cu8.b(sw7.j(corner, corner, paddedModifier), u33.h, rectangleShape))
                    val horizontalAlignment = fw8.R
                    val measurePolicy = b43.a(arrangement, horizontalAlignment, impl, 48)
                    val compositeKey = impl.U.hashCode()
                    val locals = impl.l()
                    val materialized = dsl.c(impl, columnModifier)
                    val factory = ca3.b
                    impl.l0()
                    if (impl.T) {
                        impl.k(factory)
                    } else {
                        impl.u0()
                    }
                    val setMeasurePolicy = ca3.f
                    q9l.d(impl, measurePolicy, setMeasurePolicy)
                    val setLocals = ca3.e
                    q9l.d(impl, locals, setLocals)
                    val setCompositeKey = ca3.g
                    q9l.d(impl, compositeKey, setCompositeKey)
                    val setKeyChecked = ca3.h
                    q9l.c(impl, setKeyChecked)
                    val setModifier = ca3.d
                    q9l.d(impl, materialized, setModifier)
                    d7k.a(impl, ong.g(companion, spacingMedium))
                    gg1.a(
                        nz4.f(
                            4294967295L, 0.25f,
                            vpl.a(ong.g(ong.o(l78(horizontalAlignment), dims.handleWidth), dims.handleHeight), shapes.roundShape),
                            rectangleShape,
                        ),
                        impl,
                        0,
                    )
                    // The title gets spacingMedium and spacingLarge through two p8k.m calls and
                    // passes mfh(3) where branch 0 passes null; its last argument is 130512
                    // instead of 131024.
                    val titleModifier = p8k.m(p8k.m(companion, 0.0f, dims.spacingMedium, 0.0f, 0.0f, 13), 0.0f, 0.0f, 0.0f, dims.spacingLarge, 7)
                    val title = mqk.g(h4h.E.value as g6h, impl, 0)
                    val titleSize = typography.titleSize
                    val weight = l56.w
                    kjh.b(
                        title, titleModifier, erl.c(4294967295L), titleSize, null, weight, null, 0L, mfh(3), 0L, 0, false,
                        0, 0, null, null, impl, 196992, 0, 130512,
                    )
                    // A full-width box is the second node. It holds both the list and the
                    // selection bar, which is aligned inside it with sg1.a.a at fw8.L.
                    val boxModifier = ong.e(companion, 1.0f)
                    val boxPolicy = gg1.c(fw8.e, false)
                    val boxKey = impl.U.hashCode()
                    val boxLocals = impl.l()
                    val boxMaterialized = dsl.c(impl, boxModifier)
                    impl.l0()
                    if (impl.T) {
                        impl.k(factory)
                    } else {
                        impl.u0()
                    }
                    q9l.d(impl, boxPolicy, setMeasurePolicy)
                    q9l.d(impl, boxLocals, setLocals)
                    u73.t(boxKey, impl, setCompositeKey, impl, setKeyChecked)
                    q9l.d(impl, boxMaterialized, setModifier)
                    val listModifier = ong.e(companion, 1.0f)
                    val bottomPadding = dims.spacingExtraLarge
                    // The list's last padding value is spacingExtraLarge, where branch 0 uses
                    // spacingSmall.
                    val contentPadding = i7c(spacingMedium, spacingSmall, spacingMedium, bottomPadding)
                    val itemArrangement = hp0(spacingSmall, true, ek0(6.toByte()))
                    // The content lambda depends on items, selected and onItem, so a change to the
                    // selection set alone rebuilds it.
                    val listInvalid = impl.h(items) or impl.h(selected) or impl.f(onItem)
                    var content = impl.S()
                    if (listInvalid || content === empty) {
                        content = cld(items, selected, onItem, 11.toByte())
                        impl.r0(content)
                    }
                    u8l.a(
                        listModifier, null, contentPadding, false, itemArrangement, null, null, false, null, null,
                        content as Function1<*, *>, impl, 6, 1002,
                    )
                    // The bar is shown only while selected has entries, and it is wired to
                    // onClear. The empty case opens and immediately closes a group under a
                    // different key.
                    if (!selected.isEmpty()) {
                        impl.h0(-1225864498)
                        val bottomCenter = fw8.L
                        SelectionBar.Bar(
                            p8k.m(p8k.k(sg1.a.a(companion, bottomCenter), spacingMedium, 0.0f, 2), 0.0f, 0.0f, 0.0f, dims.spacingLarge, 7),
                            onClear,
                            impl,
                            0,
                        )
                        impl.q(false)
                    } else {
                        impl.h0(-1225587730)
                        impl.q(false)
                    }
                    // Closes the box and then the column, matching the two node openings of this
                    // branch.
                    impl.q(true)
                    impl.q(true)
                } else {
                    impl.a0()
                }
                return Unit
            }

            // Kind 4 is passed to drawIllustration with the raw arguments, which does its own
            // casts and flag handling.
            4 -> return drawIllustration(p1, p2, p3)

            else -> {
                // This branch handles kind 5, and any other value would take the same casts.
                val density = theme as sc4
                val rect = state as h9e
                val dims = dimens as Dimens
                val shapes = colorScheme as AppShapes
                val onDismiss = callback as Function0<*>
                val onFirstAction = handler as Function0<*>
                val onSecondAction = model as Function0<*>
                val scope = p1 as ug1
                val composer = p2 as qa3
                var changed = p3 as Int
                // Same scope-flag rule as branch 0, written without the negation: impl.f(scope)
                // true sets 4 and false sets 2.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as fj6).f(scope)) 4 else 2
                }
                val notSkipping = (changed and 0x13) != 18
                val forceFlag = changed and 1
                val impl = composer as fj6
                if (impl.X(forceFlag, notSkipping)) {
                    // scope.d() and scope.c() are converted with density.d0 into the pixel bounds
                    // used below. dims.spacingTiny is converted the same way into the margin kept
                    // on each side.
                    val maxWidthPx = density.d0(scope.d())
                    val maxHeightPx = density.d0(scope.c())
                    val edgeMargin = dims.spacingTiny
                    val spacingLarge = dims.spacingLarge
                    val marginPx = density.d0(edgeMargin)
                    // sizeState is created once, holding ov8(0L), and never rebuilt. The shifts
                    // below read its packed value as width in the upper 32 bits and height in the
                    // lower 32 bits, so until it changes both read as zero.
                    var remembered = impl.S()
                    if (remembered === empty) {
                        remembered = androidx.compose.runtime.e.i(ov8(0L))
                        impl.r0(remembered)
                    }
                    val sizeState = remembered as bhb
                    // Center the menu horizontally on the anchor and keep it inside the screen margins
                    val centeredX = Float.fromBits((rect.b() shr 32).toInt()).toInt() -
                        ((sizeState.value as ov8).a shr 32).toInt() / 2
                    // Worked example: anchor x 500, menu width 200, maxWidthPx 1000 and margin 16
                    // give centeredX = 500 - 100 = 400 and maxX = 1000 - 200 - 16 = 784. When the
                    // menu is wider than the room, maxX falls below marginPx and marginPx is
                    // passed instead, so the third argument to pyd.d is never below the second.
                    val maxX = maxWidthPx - ((sizeState.value as ov8).a shr 32).toInt() - marginPx
                    val menuX = pyd.d(centeredX, marginPx, if (maxX < marginPx) marginPx else maxX)
                    // menuY starts at rect.d plus the margin. With menu height 300, maxHeightPx
                    // 2000 and rect.d 1800 it is 1816, and 300 + 1816 > 1984 sends it to the check
                    // below.
                    var menuY = rect.d.toInt() + marginPx
                    // Show the menu above the anchor when it doesn't fit below
                    if (((sizeState.value as ov8).a and 0xffffffffL).toInt() + menuY > maxHeightPx - marginPx) {
                        // Continuing the example with rect.b = 1700: aboveY = 1700 - 16 - 300 =
                        // 1384, which is at least marginPx and is used. A result below marginPx
                        // falls back to marginPx.
                        val aboveY = rect.b.toInt() - marginPx - ((sizeState.value as ov8).a and 0xffffffffL).toInt()
                        menuY = if (aboveY >= marginPx) aboveY else marginPx
                    }
                    // The offset lambda is rebuilt whenever menuX or menuY changes, so each new
                    // position gives a new hvi value for d8k.h.
                    val offsetInvalid = impl.d(menuX) or impl.d(menuY)
                    var offset = impl.S()
                    if (offsetInvalid || offset === empty) {
                        offset = hvi(menuX, menuY, 0.toByte())
                        impl.r0(offset)
                    }
                    val menuOffset = offset as Function1<*, *>
                    val companion = z8b.a
                    val menuModifier = cgl.e(
                        vpl.a(ong.p(d8k.h(companion, menuOffset), dims.menuWidth, 0.0f, 2), shapes.menuShape),
                        shapes.menuShape,
                    )
                    val paddedModifier = p8k.j(dims.spacingMedium, spacingLarge, menuModifier)
                    // onSizeChanged captures only sizeState, which is never replaced, so it is
                    // built once with no input check.
                    var onSizeChanged = impl.S()
                    if (onSizeChanged === empty) {
                        onSizeChanged = wue(sizeState, 18.toByte())
                        impl.r0(onSizeChanged)
                    }
                    val measuredModifier = i8k.b(paddedModifier, onSizeChanged as Function1<*, *>)
                    // onOutside captures nothing and is also built once. f3l.a attaches it to the
                    // measured modifier.
                    var onOutside = impl.S()
                    if (onOutside === empty) {
                        onOutside = hci(29.toByte())
                        impl.r0(onOutside)
                    }
                    val boxModifier = f3l.a(measuredModifier, onOutside as Function0<*>, impl, 48)
                    val boxPolicy = gg1.c(fw8.e, false)
                    val boxKey = impl.U.hashCode()
                    val boxLocals = impl.l()
                    val boxMaterialized = dsl.c(impl, boxModifier)
                    val factory = ca3.b
                    impl.l0()
                    if (impl.T) {
                        impl.k(factory)
                    } else {
                        impl.u0()
                    }
                    val setMeasurePolicy = ca3.f
                    q9l.d(impl, boxPolicy, setMeasurePolicy)
                    val setLocals = ca3.e
                    q9l.d(impl, boxLocals, setLocals)
                    val setCompositeKey = ca3.g
                    q9l.d(impl, boxKey, setCompositeKey)
                    val setKeyChecked = ca3.h
                    q9l.c(impl, setKeyChecked)
                    val setModifier = ca3.d
                    q9l.d(impl, boxMaterialized, setModifier)
                    // Inside the box, a column spaces its children by spacingLarge through hp0,
                    // and its own modifier is just companion.
                    val columnPolicy = b43.a(hp0(spacingLarge, true, ek0(6.toByte())), fw8.Q, impl, 0)
                    val columnKey = impl.U.hashCode()
                    val columnLocals = impl.l()
                    val columnMaterialized = dsl.c(impl, companion)
                    impl.l0()
                    if (impl.T) {
                        impl.k(factory)
                    } else {
                        impl.u0()
                    }
                    q9l.d(impl, columnPolicy, setMeasurePolicy)
                    q9l.d(impl, columnLocals, setLocals)
                    u73.t(columnKey, impl, setCompositeKey, impl, setKeyChecked)
                    q9l.d(impl, columnMaterialized, setModifier)
                    val firstIcon = ss4.Y.value as kt4
                    val firstLabel = mqk.g(a4h.L.value as g6h, impl, 0)
                    val firstColor = erl.c(4294967295L)
                    // Each item's click lambda captures onDismiss together with that item's action
                    // and is rebuilt when either changes. fvi gets byte 3 for the first item and 4
                    // for the second.
                    val firstInvalid = impl.f(onDismiss) or impl.f(onFirstAction)
                    var firstClick = impl.S()
                    if (firstInvalid || firstClick === empty) {
                        firstClick = fvi(onDismiss, onFirstAction, 3.toByte())
                        impl.r0(firstClick)
                    }
                    MenuItem.Item(firstIcon, firstLabel, firstColor, firstClick as Function0<*>, impl, 384)
                    val secondIcon = xs4.T.value as kt4
                    val secondLabel = mqk.g(a4h.l.value as g6h, impl, 0)
                    val secondColor = u33.s
                    val secondInvalid = impl.f(onDismiss) or impl.f(onSecondAction)
                    var secondClick = impl.S()
                    if (secondInvalid || secondClick === empty) {
                        secondClick = fvi(onDismiss, onSecondAction, 4.toByte())
                        impl.r0(secondClick)
                    }
                    MenuItem.Item(secondIcon, secondLabel, secondColor, secondClick as Function0<*>, impl, 0)
                    // Closes the column and then the box.
                    impl.q(true)
                    impl.q(true)
                } else {
                    impl.a0()
                }
                return Unit
            }
        }
    }

    /**
     * Draws the kind-4 illustration inside a ug1 scope. Every size is taken from scope.d() as
     * width and scope.c() as height, so the layers keep their proportions when the box changes. It
     * uses the same scope-flag and skip rule as branch 5.
     */
    private fun drawIllustration(boxScope: Any?, composer: Any?, flags: Any?): Any {
        val density = dimens as sc4
        val spec = colorScheme as IllustrationSpec
        val header = state as HeaderArt
        val typography = theme as LanguageQualifier
        val text = handler as String
        val frame = model as IllustrationFrame
        val label = callback as String
        val scope = boxScope as ug1
        val composerRef = composer as qa3
        var changed = flags as Int
        if ((changed and 6) == 0) {
            changed = changed or if ((composerRef as fj6).f(scope)) 4 else 2
        }
        val notSkipping = (changed and 0x13) != 18
        val forceFlag = changed and 1
        val impl = composerRef as fj6
        if (impl.X(forceFlag, notSkipping)) {
            // width and height stay in the scope's units for the proportional sizes. widthPx and
            // heightPx come from density.X and feed the gradient and IllustrationParts.placement.
            val width = scope.d()
            val height = scope.c()
            val widthPx = density.X(width)
            val heightPx = density.X(height)
            // Worked example with width 360, height 800 and spec.overlap 0.5: imageHeight =
            // 1.0173697 × 360 ≈ 366.3 and headerHeight = 368. imageTop = 368 - 183.1 ≈ 184.9, and
            // the header is drawn 0.2 × 366.3 + 368 ≈ 441.3 tall, so it reaches past imageTop.
            val imageHeight = 1.0173697f * width + 0.0f
            val headerHeight = height * 0.46f + 0.0f
            val imageTop = headerHeight - (spec.overlap * imageHeight + 0.0f) + 0.0f
            val companion = z8b.a
            IllustrationParts.Header(
                ong.g(ong.e(companion, 1.0f), 0.2f * imageHeight + 0.0f + headerHeight + 0.0f),
                header,
                impl,
                0,
            )
            // The headline passes 0.5 and 0.223 to bvg for its placement through k6k.c, and is
            // drawn in white with typography.headlineSize and weight l56.K.
            val titleModifier = k6k.c(companion, bvg(0.5f, 0.223f))
            val white = erl.c(4294967295L)
            val headlineSize = typography.headlineSize
            val weight = l56.K
            kjh.b(
                text, titleModifier, white, headlineSize, null, weight, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                impl, 196992, 0, 131024,
            )
            val gradientRadius: Float
            // With showGradient set, a background built by jyd from two erl.c colors starts 0.06 ×
            // imageHeight below imageTop (about 206.9 in the example) and fills the remaining
            // height. Its center packs half of widthPx into the upper 32 bits with zero below.
            // gradientRadius is widthPx on both paths, so the later placements do not depend on
            // showGradient.
            if (spec.showGradient) {
                impl.h0(112812459)
                val gradientTop = imageHeight * 0.06f + 0.0f + imageTop + 0.0f
                val gradientModifier = ong.g(ong.e(d8k.j(companion, 0.0f, gradientTop, 1), 1.0f), height - gradientTop + 0.0f)
                val innerColor = erl.c(4282006074L)
                val outerColor = erl.c(4279045389L)
                val colors = arrayOf(g33(innerColor), g33(outerColor))
                val colorList = y23.j(*colors)
                val center = (widthPx / 2.0f).toRawBits().toLong() shl 32
                gradientRadius = widthPx
                gg1.a(cu8.a(gradientModifier, jyd(colorList, null, center, gradientRadius, 0), null, 6), impl, 0)
                impl.q(false)
            } else {
                gradientRadius = widthPx
                impl.h0(113245870)
                impl.q(false)
            }
            // The main image spans from imageTop down to height and is drawn with fw8.f and fk3.a.
            val imageModifier = ong.g(ong.e(d8k.j(companion, 0.0f, imageTop, 1), 1.0f), height - imageTop + 0.0f)
            hsk.a(bf8.b(spec.image, impl, 0), null, imageModifier, fw8.f, fk3.a, 0.0f, null, impl, 27704, 96)
            impl.h0(113595333)
            // The corner image xs4.I is aligned at fw8.g of the scope, with 0.034 × height and
            // 0.052 × width passed to p8k.m and a size of 0.16 × width. At 360 × 800 these are
            // 27.2, 18.72 and 57.6.
            val cornerModifier = ong.o(
                p8k.m(scope.a(companion, fw8.g), 0.0f, 0.034f * height + 0.0f, 0.052f * width + 0.0f, 0.0f, 9),
                0.16f * width + 0.0f,
            )
            hsk.a(bf8.b(xs4.I.value as kt4, impl, 0), null, cornerModifier, null, null, 0.0f, null, impl, 56, 120)
            impl.q(false)
            val target = frame.target
            val arrowOffset = frame.arrowOffset
            // A null frame.target draws nothing but still opens and closes a group. Otherwise
            // target.position is unpacked as two floats: upper bits times width give x, lower bits
            // times height give y. The image is 0.26 × width wide and 1.6666666 times as tall,
            // which is 93.6 by 156 at width 360.
            if (target == null) {
                impl.h0(113889770)
                impl.q(false)
            } else {
                impl.h0(113889771)
                val position = target.position
                val targetModifier = d8k.i(
                    Float.fromBits((position shr 32).toInt()) * width + 0.0f,
                    Float.fromBits((position and 0xffffffffL).toInt()) * height + 0.0f,
                    companion,
                )
                val targetWidth = 0.26f * width + 0.0f
                val targetSized = ong.l(targetWidth, 1.6666666f * targetWidth + 0.0f, targetModifier)
                hsk.a(bf8.b(ft4.b.value as kt4, impl, 0), null, targetSized, null, null, 0.0f, null, impl, 56, 120)
                impl.q(false)
            }
            val labelBias = frame.labelBias
            val labelModifier = k6k.c(companion, bvg(0.5f, labelBias))
            val labelColor: Long
            val labelAlpha: Float
            // darkLabel picks the first erl.c color with alpha 0.35, otherwise the second with
            // 0.3. The label repeats text at labelBias with the headline size and weight.
            if (frame.darkLabel) {
                labelColor = erl.c(4278190080L)
                labelAlpha = 0.35f
            } else {
                labelColor = erl.c(4294967295L)
                labelAlpha = 0.3f
            }
            kjh.b(
                text, labelModifier, g33.b(labelAlpha, labelColor), typography.headlineSize, null, weight, null, 0L, null,
                0L, 0, false, 0, 0, null, null, impl, 196608, 0, 131024,
            )
            impl.h0(-550495612)
            // Each badge's position is unpacked into x and y biases the same way as the target.
            // Its layer lambda is cached per badge and rebuilt when impl.f(badge) reports a
            // change. The loop runs inside a single group, and the cast to List<FloatingBadge>
            // fails if badges holds something else.
            for (badge in frame.badges as List<FloatingBadge>) {
                val badgeX = Float.fromBits((badge.position shr 32).toInt())
                val badgeY = Float.fromBits((badge.position and 0xffffffffL).toInt())
                val badgeModifier = k6k.c(companion, bvg(badgeX, badgeY))
                val badgeChanged = impl.f(badge)
                var layerBlock = impl.S()
                if (badgeChanged || layerBlock === oa3.a) {
                    layerBlock = lkf(23.toByte(), badge)
                    impl.r0(layerBlock)
                }
                IllustrationParts.Badge(q5k.d(badgeModifier, layerBlock as Function1<*, *>), badge.image, width, badge.scale, impl, 0)
            }
            impl.q(false)
            // The bubble label is offset by -0.32 × width horizontally and bubbleBias × height
            // vertically, and sized 0.62 × width. At 360 × 800 with bubbleBias 0.1, that is
            // -115.2, 80 and 223.2.
            IllustrationLabel.Label(
                ong.k(d8k.i((-width + 0.0f) * 0.32f + 0.0f, height * frame.bubbleBias + 0.0f, companion), width * 0.62f + 0.0f),
                label,
                null,
                null,
                impl,
                0,
                12,
            )
            // The first arrow is 0.13 × width wide and 1.7741935 times as tall, rotated -135. Each
            // WebpAsset.Image here is placed by IllustrationParts.placement from gradientRadius,
            // heightPx and an offset taken from frame.
            val firstArrowWidth = width * 0.13f + 0.0f
            WebpAsset.Image(
                "drawable/ic_split_inbox_arrow_1.webp", firstArrowWidth, 1.7741935f * firstArrowWidth + 0.0f, -135.0f,
                IllustrationParts.placement(gradientRadius, heightPx, frame.firstArrowOffset), false, impl, 6, 32,
            )
            val fingerSize = width * 0.32f + 0.0f
            WebpAsset.Image(
                "drawable/ic_split_inbox_finger.webp", fingerSize, fingerSize, frame.fingerRotation,
                IllustrationParts.placement(gradientRadius, heightPx, frame.fingerOffset), false, impl, 196614, 0,
            )
            // arrowStyle ordinal 0 draws arrow_2 at 0.34 × width and ordinal 1 draws arrow_4 at
            // 0.46 × width; any other ordinal throws the value built by l5f.k. Both drawn cases
            // use frame.arrowRotation and arrowOffset.
            val ordinal = spec.arrowStyle.ordinal
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw l5f.k(impl, -550467769, false)
                }
                impl.h0(-550457576)
                val arrowSize = width * 0.46f + 0.0f
                WebpAsset.Image(
                    "drawable/ic_split_inbox_arrow_4.webp", arrowSize, arrowSize, frame.arrowRotation,
                    IllustrationParts.placement(gradientRadius, heightPx, arrowOffset), false, impl, 196614, 0,
                )
                impl.q(false)
            } else {
                impl.h0(-550466056)
                val arrowSize = 0.34f * width + 0.0f
                WebpAsset.Image(
                    "drawable/ic_split_inbox_arrow_2.webp", arrowSize, arrowSize, frame.arrowRotation,
                    IllustrationParts.placement(gradientRadius, heightPx, arrowOffset), false, impl, 196614, 0,
                )
                impl.q(false)
            }
            val captionBias = frame.captionBias
            // The caption is placed at 0.5 horizontally and captionBias vertically, and drawn with
            // spec.caption at a size derived from width.
            IllustrationParts.Caption(k6k.c(companion, bvg(0.5f, captionBias)), spec.caption, width, impl, 0)
        } else {
            impl.a0()
        }
        return Unit
    }
}
