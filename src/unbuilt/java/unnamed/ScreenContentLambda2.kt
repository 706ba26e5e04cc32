/*
 * Holds one of seven screen bodies in a single invokable object, chosen by a kind byte that each
 * constructor sets. The six untyped fields keep whatever that constructor received, and invoke
 * casts them back to the types the chosen body needs. Six of the seven bodies first fold the
 * scope's change state into the changed flags. Every body then asks the composer whether to
 * render, and either builds its layout or skips to the group end. Click callbacks and fitted text
 * sizes are remembered in the composer and rebuilt only when their key inputs change or nothing is
 * stored yet. Kind 3 hands off to renderProfileRoute, which picks a screen from the navigation
 * entry's route.
 */
package unnamed

import java.util.Objects

/**
 * Each constructor fixes one kind, and invoke has one body per kind. A new body needs a
 * constructor that sets an unused kind value and a matching case in invoke.
 */
class ScreenContentLambda2 : Invokable3 {
    /**
     * Selects the body invoke runs: 0 overlay over an optional background, 1 link preview card, 2
     * player panel, 3 profile routes, 4 fitted text slide, 5 chat management routes, 6 snapping
     * list. It is set once by the constructor and never reassigned.
     */
    val kind: Byte
    /**
     * The six fields are shared slots whose names fit only some kinds. Each constructor stores a
     * different type in each slot, so a slot can be read only with the cast that matches kind. A
     * wrong cast throws ClassCastException at render time.
     */
    val onAction: Any?
    val state: Any?
    val theme: Any?
    val content: Any?
    val onBack: Any?
    val onDismiss: Any?

    constructor(
        onAction: Spacing,
        theme: FontSizes,
        content: MutableValueState,
        state: AppShapes,
        onBack: Function0<*>,
        onDismiss: Function0<*>
    ) {
        // Kind 0 takes spacing, font sizes, a background state, shapes and two no-arg callbacks.
        // onBack becomes the click of the text button in the bottom row, and onDismiss the click
        // of the icon button.
        kind = 0.toByte()
        this.onAction = onAction
        this.state = state
        this.theme = theme
        this.content = content
        this.onBack = onBack
        this.onDismiss = onDismiss
    }

    /**
     * Kind 2's parameter order differs from the other constructors, but each value still lands in
     * the field of the same name.
     */
    constructor(
        state: WindowInfo,
        onAction: Spacing,
        theme: PanelState,
        onBack: Function0<*>,
        onDismiss: Function0<*>,
        content: ComposableContent
    ) {
        // Kind 2 keeps the window info that picks the wide or compact panel. onBack and onDismiss
        // are passed to either panel as its two callbacks. The content slot is used only by the
        // wide layout.
        kind = 2.toByte()
        this.state = state
        this.onAction = onAction
        this.theme = theme
        this.onBack = onBack
        this.onDismiss = onDismiss
        this.content = content
    }

    constructor(
        onAction: ProfileViewModel,
        onBack: Function0<*>,
        onDismiss: Function0<*>,
        state: Function0<*>,
        theme: Function0<*>,
        content: MutableValueState
    ) {
        // Kind 3 stores the profile view model in onAction and the ui state in content. The four
        // Function0 values in onBack, onDismiss, state and theme reach only the own-profile
        // screen.
        kind = 3.toByte()
        this.onAction = onAction
        this.onBack = onBack
        this.onDismiss = onDismiss
        this.state = state
        this.theme = theme
        this.content = content
    }

    constructor(
        state: TextSlide,
        theme: DensityScope,
        onAction: Spacing,
        content: TextLayoutMeasurer,
        onBack: TypefaceFamily,
        onDismiss: TypefaceFamily
    ) {
        // Kind 4 stores the slide, density, spacing, a text measurer and two typefaces. The
        // typeface in onBack is used for the title and the one in onDismiss for the body lines.
        kind = 4.toByte()
        this.state = state
        this.theme = theme
        this.onAction = onAction
        this.content = content
        this.onBack = onBack
        this.onDismiss = onDismiss
    }

    constructor(
        state: AppShapes,
        onAction: Spacing,
        content: LinkPreviewData,
        onBack: String?,
        theme: FontSizes,
        onDismiss: Function1<*, *>
    ) {
        // Kind 1 keeps the link in onBack as a nullable String, not a callback. onDismiss holds a
        // one-argument link click callback.
        kind = 1.toByte()
        this.state = state
        this.onAction = onAction
        this.content = content
        this.onBack = onBack
        this.theme = theme
        this.onDismiss = onDismiss
    }

    constructor(
        onBack: Function0<*>,
        onDismiss: Function0<*>,
        onAction: Function0<*>,
        state: Function0<*>,
        theme: NavigationStack,
        content: Function0<*>
    ) {
        // Kind 5 holds four scaffold callbacks in onBack, onDismiss, onAction and state, and the
        // navigation stack in theme. content holds a close callback that only the overview route
        // passes on.
        kind = 5.toByte()
        this.onBack = onBack
        this.onDismiss = onDismiss
        this.onAction = onAction
        this.state = state
        this.theme = theme
        this.content = content
    }

    constructor(
        onAction: Spacing,
        state: DensityScope,
        content: ListScrollState,
        onBack: List<*>,
        onDismiss: Function1<*, *>,
        theme: FontSizes
    ) {
        // Kind 6 stores the item list in onBack and a one-argument item click callback in
        // onDismiss. A list scroll state goes in content.
        kind = 6.toByte()
        this.onAction = onAction
        this.state = state
        this.content = content
        this.onBack = onBack
        this.onDismiss = onDismiss
        this.theme = theme
    }

    /**
     * Draws the screen for the route held in the navigation entry, which arrives as the scope
     * argument. The view model supplies every callback. Each callback is remembered against the
     * view model instance, so a different view model rebuilds them all. A route that matches no
     * branch and is not a new-chat route throws.
     */
    private fun renderProfileRoute(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val viewModel = this.onAction as ProfileViewModel
        val onBack = this.onBack as Function0<*>
        val onDismiss = this.onDismiss as Function0<*>
        val state = this.state as Function0<*>
        val theme = this.theme as Function0<*>
        // The ui state is read through ValueState on each render, so the display name and source
        // below follow its current value without being remembered here.
        val uiState: ValueState = this.content as MutableValueState
        val navEntry = scopeArg as NavEntry
        val composer = composerArg as UiComposer
        // The changed flags carry the caller's knowledge of what changed. This method may add one
        // bit for the navigation entry before deciding whether to render.
        var changedFlags = changedArg as Int
        // When neither bit masked by 6 is set, the entry's change state is unknown, so it is
        // compared here. Bit 8 picks an instance comparison instead of an equality comparison. The
        // result adds 4 when the entry changed and 2 when it did not.
        if ((changedFlags and 6) == 0) {
            changedFlags = changedFlags or (if (if ((changedFlags and 8) == 0) (composer as UiComposerImpl).changed(navEntry) else (composer as UiComposerImpl).changedInstance(navEntry)) 4 else 2)
        }
        // Rendering may be skipped only when the masked bits equal exactly 18. Flags 18 keep 18,
        // so shouldRun is false. Flags 6 keep 2 and flags 19 keep 19, so both force a render.
        val shouldRun = (changedFlags and 0x13) != 18
        val skipBit = changedFlags and 1
        val impl = composer as UiComposerImpl
        // shouldRender receives the lowest flag bit and shouldRun. When it returns false, the else
        // branch only calls skipToGroupEnd and emits nothing.
        if (impl.shouldRender(skipBit, shouldRun)) {
            // The entry key must be a ProfileRoute; any other key makes this cast throw.
            val route = navEntry.key as ProfileRoute
            val backStackEntry = navEntry.backStackEntry
            // Home and own-profile both draw ProfileScreens.profile. The fourth argument is false
            // here and true on the own-profile branch.
            val isHome = route == ProfileHomeRoute.instance
            // emptyValue is the sentinel rememberedValue returns when nothing is stored yet. Every
            // cache below is rebuilt when it sees this sentinel or when changedInstance reports a
            // different view model.
            val emptyValue = ComposerDefaults.empty
            if (isHome) {
                // Each route branch opens a group with a key no other branch uses and closes it
                // before the method returns. Switching routes therefore changes the group key
                // around the remembered callbacks.
                impl.startGroup(362734861)
                // The ui state value is cast twice, once per property. Both reads happen on every
                // render of this branch.
                val title = (uiState.value as ProfileUiState).displayName
                val source = (uiState.value as ProfileUiState).source
                // Each callback repeats four steps: compare the view model instance, read the next
                // stored value, build a new callback with its own byte tag if needed, and store
                // it. rememberedValue takes no key, so only call order ties each read to its
                // callback.
                val onBackClickChanged = impl.changedInstance(viewModel)
                var onBackClickCached = impl.rememberedValue()
                if (onBackClickChanged || onBackClickCached === emptyValue) {
                    // Home and own-profile pass different bytes for the same slot, such as 3 here
                    // and 5 for the own-profile back click. The two routes therefore never share a
                    // callback object.
                    onBackClickCached = ProfileCallback(viewModel, 3.toByte())
                    impl.updateRememberedValue(onBackClickCached)
                }
                val onBackClick = onBackClickCached as Function0<*>
                val onSettingsClickChanged = impl.changedInstance(viewModel)
                var onSettingsClickCached = impl.rememberedValue()
                if (onSettingsClickChanged || onSettingsClickCached === emptyValue) {
                    onSettingsClickCached = ProfileCallback(viewModel, 8.toByte())
                    impl.updateRememberedValue(onSettingsClickCached)
                }
                val onSettingsClick = onSettingsClickCached as Function0<*>
                val onNameChangeChanged = impl.changedInstance(viewModel)
                var onNameChangeCached = impl.rememberedValue()
                if (onNameChangeChanged || onNameChangeCached === emptyValue) {
                    // One-argument slots use ProfileValueCallback, which is cast to Function1.
                    // No-arg slots use ProfileCallback, and two-argument slots use
                    // ProfilePairCallback or ProfileFieldCallback.
                    onNameChangeCached = ProfileValueCallback(viewModel, 13.toByte())
                    impl.updateRememberedValue(onNameChangeCached)
                }
                val onNameChange = onNameChangeCached as Function1<*, *>
                val onAvatarClickChanged = impl.changedInstance(viewModel)
                var onAvatarClickCached = impl.rememberedValue()
                if (onAvatarClickChanged || onAvatarClickCached === emptyValue) {
                    onAvatarClickCached = ProfileCallback(viewModel, 21.toByte())
                    impl.updateRememberedValue(onAvatarClickCached)
                }
                val onAvatarClick = onAvatarClickCached as Function0<*>
                val onBioChangeChanged = impl.changedInstance(viewModel)
                var onBioChangeCached = impl.rememberedValue()
                if (onBioChangeChanged || onBioChangeCached === emptyValue) {
                    onBioChangeCached = ProfileValueCallback(viewModel, 15.toByte())
                    impl.updateRememberedValue(onBioChangeCached)
                }
                val onBioChange = onBioChangeCached as Function1<*, *>
                val onLinkUpdateChanged = impl.changedInstance(viewModel)
                var onLinkUpdateCached = impl.rememberedValue()
                if (onLinkUpdateChanged || onLinkUpdateCached === emptyValue) {
                    // Home uses pair bytes 2 and 3 for link and field updates; own-profile uses 0
                    // and 1 for the same slots.
                    onLinkUpdateCached = ProfilePairCallback(viewModel, 2.toByte())
                    impl.updateRememberedValue(onLinkUpdateCached)
                }
                val onLinkUpdate = onLinkUpdateCached as Function2<*, *, *>
                val onLocationChangeChanged = impl.changedInstance(viewModel)
                var onLocationChangeCached = impl.rememberedValue()
                if (onLocationChangeChanged || onLocationChangeCached === emptyValue) {
                    onLocationChangeCached = ProfileValueCallback(viewModel, 16.toByte())
                    impl.updateRememberedValue(onLocationChangeCached)
                }
                val onLocationChange = onLocationChangeCached as Function1<*, *>
                val onStatusChangeChanged = impl.changedInstance(viewModel)
                var onStatusChangeCached = impl.rememberedValue()
                if (onStatusChangeChanged || onStatusChangeCached === emptyValue) {
                    onStatusChangeCached = ProfileValueCallback(viewModel, 17.toByte())
                    impl.updateRememberedValue(onStatusChangeCached)
                }
                val onStatusChange = onStatusChangeCached as Function1<*, *>
                val onFieldUpdateChanged = impl.changedInstance(viewModel)
                var onFieldUpdateCached = impl.rememberedValue()
                if (onFieldUpdateChanged || onFieldUpdateCached === emptyValue) {
                    onFieldUpdateCached = ProfilePairCallback(viewModel, 3.toByte())
                    impl.updateRememberedValue(onFieldUpdateCached)
                }
                val onFieldUpdate = onFieldUpdateCached as Function2<*, *, *>
                val onWebsiteChangeChanged = impl.changedInstance(viewModel)
                var onWebsiteChangeCached = impl.rememberedValue()
                if (onWebsiteChangeChanged || onWebsiteChangeCached === emptyValue) {
                    onWebsiteChangeCached = ProfileValueCallback(viewModel, 18.toByte())
                    impl.updateRememberedValue(onWebsiteChangeCached)
                }
                val onWebsiteChange = onWebsiteChangeCached as Function1<*, *>
                val onPhoneChangeChanged = impl.changedInstance(viewModel)
                var onPhoneChangeCached = impl.rememberedValue()
                if (onPhoneChangeChanged || onPhoneChangeCached === emptyValue) {
                    onPhoneChangeCached = ProfileValueCallback(viewModel, 19.toByte())
                    impl.updateRememberedValue(onPhoneChangeCached)
                }
                val onPhoneChange = onPhoneChangeCached as Function1<*, *>
                val onEmailChangeChanged = impl.changedInstance(viewModel)
                var onEmailChangeCached = impl.rememberedValue()
                if (onEmailChangeChanged || onEmailChangeCached === emptyValue) {
                    onEmailChangeCached = ProfileValueCallback(viewModel, 20.toByte())
                    impl.updateRememberedValue(onEmailChangeCached)
                }
                val onEmailChange = onEmailChangeCached as Function1<*, *>
                val onSocialUpdateChanged = impl.changedInstance(viewModel)
                var onSocialUpdateCached = impl.rememberedValue()
                if (onSocialUpdateChanged || onSocialUpdateCached === emptyValue) {
                    onSocialUpdateCached = ProfileFieldCallback(viewModel, 0.toByte())
                    impl.updateRememberedValue(onSocialUpdateCached)
                }
                val onSocialUpdate = onSocialUpdateCached as Function2<*, *, *>
                val onInterestToggleChanged = impl.changedInstance(viewModel)
                var onInterestToggleCached = impl.rememberedValue()
                if (onInterestToggleChanged || onInterestToggleCached === emptyValue) {
                    onInterestToggleCached = ProfileValueCallback(viewModel, 2.toByte())
                    impl.updateRememberedValue(onInterestToggleCached)
                }
                val onInterestToggle = onInterestToggleCached as Function1<*, *>
                val onTagToggleChanged = impl.changedInstance(viewModel)
                var onTagToggleCached = impl.rememberedValue()
                if (onTagToggleChanged || onTagToggleCached === emptyValue) {
                    onTagToggleCached = ProfileValueCallback(viewModel, 3.toByte())
                    impl.updateRememberedValue(onTagToggleCached)
                }
                val onTagToggle = onTagToggleCached as Function1<*, *>
                val onSaveChanged = impl.changedInstance(viewModel)
                var onSaveCached = impl.rememberedValue()
                if (onSaveChanged || onSaveCached === emptyValue) {
                    onSaveCached = ProfileCallback(viewModel, 4.toByte())
                    impl.updateRememberedValue(onSaveCached)
                }
                // The home screen gets null for the last four callbacks. The own-profile call
                // passes onBack, onDismiss, state and theme in those positions, and it also passes
                // different trailing flag values.
                ProfileScreens.profile(
                    backStackEntry, title, source, false, onBackClick, onSettingsClick, onNameChange, onAvatarClick,
                    onBioChange, onLinkUpdate, onLocationChange, onStatusChange, onFieldUpdate, onWebsiteChange,
                    onPhoneChange, onEmailChange, onSocialUpdate, onInterestToggle, onTagToggle,
                    onSaveCached as Function0<*>, null, null, null, null, impl, 0, 15728648
                )
                // The false argument closes a plain group, not a node, here and in every route
                // branch.
                impl.endGroup(false)
            } else if (route == OwnProfileRoute.instance) {
                // Own profile builds the same fifteen callbacks as home, with its own bytes, so
                // editing one branch's list leaves the other unchanged.
                impl.startGroup(-1638219593)
                val title = (uiState.value as ProfileUiState).displayName
                val source = (uiState.value as ProfileUiState).source
                val onBackClickChanged = impl.changedInstance(viewModel)
                var onBackClickCached = impl.rememberedValue()
                if (onBackClickChanged || onBackClickCached === emptyValue) {
                    onBackClickCached = ProfileCallback(viewModel, 5.toByte())
                    impl.updateRememberedValue(onBackClickCached)
                }
                val onBackClick = onBackClickCached as Function0<*>
                val onSettingsClickChanged = impl.changedInstance(viewModel)
                var onSettingsClickCached = impl.rememberedValue()
                if (onSettingsClickChanged || onSettingsClickCached === emptyValue) {
                    onSettingsClickCached = ProfileCallback(viewModel, 6.toByte())
                    impl.updateRememberedValue(onSettingsClickCached)
                }
                val onSettingsClick = onSettingsClickCached as Function0<*>
                val onNameChangeChanged = impl.changedInstance(viewModel)
                var onNameChangeCached = impl.rememberedValue()
                if (onNameChangeChanged || onNameChangeCached === emptyValue) {
                    onNameChangeCached = ProfileValueCallback(viewModel, 4.toByte())
                    impl.updateRememberedValue(onNameChangeCached)
                }
                val onNameChange = onNameChangeCached as Function1<*, *>
                val onAvatarClickChanged = impl.changedInstance(viewModel)
                var onAvatarClickCached = impl.rememberedValue()
                if (onAvatarClickChanged || onAvatarClickCached === emptyValue) {
                    onAvatarClickCached = ProfileCallback(viewModel, 7.toByte())
                    impl.updateRememberedValue(onAvatarClickCached)
                }
                val onAvatarClick = onAvatarClickCached as Function0<*>
                val onBioChangeChanged = impl.changedInstance(viewModel)
                var onBioChangeCached = impl.rememberedValue()
                if (onBioChangeChanged || onBioChangeCached === emptyValue) {
                    onBioChangeCached = ProfileValueCallback(viewModel, 5.toByte())
                    impl.updateRememberedValue(onBioChangeCached)
                }
                val onBioChange = onBioChangeCached as Function1<*, *>
                val onLinkUpdateChanged = impl.changedInstance(viewModel)
                var onLinkUpdateCached = impl.rememberedValue()
                if (onLinkUpdateChanged || onLinkUpdateCached === emptyValue) {
                    onLinkUpdateCached = ProfilePairCallback(viewModel, 0.toByte())
                    impl.updateRememberedValue(onLinkUpdateCached)
                }
                val onLinkUpdate = onLinkUpdateCached as Function2<*, *, *>
                val onLocationChangeChanged = impl.changedInstance(viewModel)
                var onLocationChangeCached = impl.rememberedValue()
                if (onLocationChangeChanged || onLocationChangeCached === emptyValue) {
                    onLocationChangeCached = ProfileValueCallback(viewModel, 6.toByte())
                    impl.updateRememberedValue(onLocationChangeCached)
                }
                val onLocationChange = onLocationChangeCached as Function1<*, *>
                val onStatusChangeChanged = impl.changedInstance(viewModel)
                var onStatusChangeCached = impl.rememberedValue()
                if (onStatusChangeChanged || onStatusChangeCached === emptyValue) {
                    onStatusChangeCached = ProfileValueCallback(viewModel, 7.toByte())
                    impl.updateRememberedValue(onStatusChangeCached)
                }
                val onStatusChange = onStatusChangeCached as Function1<*, *>
                val onFieldUpdateChanged = impl.changedInstance(viewModel)
                var onFieldUpdateCached = impl.rememberedValue()
                if (onFieldUpdateChanged || onFieldUpdateCached === emptyValue) {
                    onFieldUpdateCached = ProfilePairCallback(viewModel, 1.toByte())
                    impl.updateRememberedValue(onFieldUpdateCached)
                }
                val onFieldUpdate = onFieldUpdateCached as Function2<*, *, *>
                val onWebsiteChangeChanged = impl.changedInstance(viewModel)
                var onWebsiteChangeCached = impl.rememberedValue()
                if (onWebsiteChangeChanged || onWebsiteChangeCached === emptyValue) {
                    onWebsiteChangeCached = ProfileValueCallback(viewModel, 8.toByte())
                    impl.updateRememberedValue(onWebsiteChangeCached)
                }
                val onWebsiteChange = onWebsiteChangeCached as Function1<*, *>
                val onPhoneChangeChanged = impl.changedInstance(viewModel)
                var onPhoneChangeCached = impl.rememberedValue()
                if (onPhoneChangeChanged || onPhoneChangeCached === emptyValue) {
                    onPhoneChangeCached = ProfileValueCallback(viewModel, 9.toByte())
                    impl.updateRememberedValue(onPhoneChangeCached)
                }
                val onPhoneChange = onPhoneChangeCached as Function1<*, *>
                val onEmailChangeChanged = impl.changedInstance(viewModel)
                var onEmailChangeCached = impl.rememberedValue()
                if (onEmailChangeChanged || onEmailChangeCached === emptyValue) {
                    onEmailChangeCached = ProfileValueCallback(viewModel, 10.toByte())
                    impl.updateRememberedValue(onEmailChangeCached)
                }
                val onEmailChange = onEmailChangeCached as Function1<*, *>
                val onSocialUpdateChanged = impl.changedInstance(viewModel)
                var onSocialUpdateCached = impl.rememberedValue()
                if (onSocialUpdateChanged || onSocialUpdateCached === emptyValue) {
                    onSocialUpdateCached = ProfileFieldCallback(viewModel, 1.toByte())
                    impl.updateRememberedValue(onSocialUpdateCached)
                }
                val onSocialUpdate = onSocialUpdateCached as Function2<*, *, *>
                val onInterestToggleChanged = impl.changedInstance(viewModel)
                var onInterestToggleCached = impl.rememberedValue()
                if (onInterestToggleChanged || onInterestToggleCached === emptyValue) {
                    onInterestToggleCached = ProfileValueCallback(viewModel, 11.toByte())
                    impl.updateRememberedValue(onInterestToggleCached)
                }
                val onInterestToggle = onInterestToggleCached as Function1<*, *>
                val onTagToggleChanged = impl.changedInstance(viewModel)
                var onTagToggleCached = impl.rememberedValue()
                if (onTagToggleChanged || onTagToggleCached === emptyValue) {
                    onTagToggleCached = ProfileValueCallback(viewModel, 12.toByte())
                    impl.updateRememberedValue(onTagToggleCached)
                }
                val onTagToggle = onTagToggleCached as Function1<*, *>
                val onSaveChanged = impl.changedInstance(viewModel)
                var onSaveCached = impl.rememberedValue()
                if (onSaveChanged || onSaveCached === emptyValue) {
                    onSaveCached = ProfileCallback(viewModel, 9.toByte())
                    impl.updateRememberedValue(onSaveCached)
                }
                // The own-profile screen receives the constructor's four callbacks after the
                // fifteen remembered ones.
                ProfileScreens.profile(
                    backStackEntry, title, source, true, onBackClick, onSettingsClick, onNameChange, onAvatarClick,
                    onBioChange, onLinkUpdate, onLocationChange, onStatusChange, onFieldUpdate, onWebsiteChange,
                    onPhoneChange, onEmailChange, onSocialUpdate, onInterestToggle, onTagToggle,
                    onSaveCached as Function0<*>, onBack, onDismiss, state, theme, impl, 3072, 0
                )
                // Only this branch runs ScreenEffects.apply, and it runs inside the group after
                // the screen is drawn.
                ScreenEffects.apply(impl, 0)
                impl.endGroup(false)
            } else if (route is ProfileDetailRoute) {
                impl.startGroup(362861126)
                // The detail screen gets the route's item, a fixed PROFILE origin and one close
                // callback remembered with byte 10.
                val item = route.item
                val origin = OriginScreen.PROFILE
                val changed = impl.changedInstance(viewModel)
                var cached = impl.rememberedValue()
                if (changed || cached === emptyValue) {
                    cached = ProfileCallback(viewModel, 10.toByte())
                    impl.updateRememberedValue(cached)
                }
                DetailScreens.detail(item, origin, cached as Function0<*>, impl, 56)
                impl.endGroup(false)
            } else if (route == ProfileSettingsRoute.instance) {
                impl.startGroup(362867549)
                val changed = impl.changedInstance(viewModel)
                var cached = impl.rememberedValue()
                if (changed || cached === emptyValue) {
                    cached = ProfileCallback(viewModel, 11.toByte())
                    impl.updateRememberedValue(cached)
                }
                SettingsScreens.show(cached as Function0<*>, impl, 0)
                impl.endGroup(false)
            } else if (route == ProfileSubscriptionRoute.instance) {
                impl.startGroup(362871849)
                // Subscription arguments are built with null on every render, and the origin is
                // fixed to PROFILE.
                val args = SubscriptionArgs(null)
                val origin = SubscriptionOrigin.PROFILE
                val changed = impl.changedInstance(viewModel)
                var cached = impl.rememberedValue()
                if (changed || cached === emptyValue) {
                    cached = ProfileCallback(viewModel, 12.toByte())
                    impl.updateRememberedValue(cached)
                }
                SubscriptionScreens.show(args, origin, cached as Function0<*>, impl, 56)
                impl.endGroup(false)
            } else if (route is ProfileMediaRoute) {
                impl.startGroup(362879388)
                val media = route.media
                val openChanged = impl.changedInstance(viewModel)
                var openCached = impl.rememberedValue()
                if (openChanged || openCached === emptyValue) {
                    openCached = ProfileCallback(viewModel, 13.toByte())
                    impl.updateRememberedValue(openCached)
                }
                val onOpen = openCached as Function0<*>
                val closeChanged = impl.changedInstance(viewModel)
                var closeCached = impl.rememberedValue()
                if (closeChanged || closeCached === emptyValue) {
                    closeCached = ProfileCallback(viewModel, 14.toByte())
                    impl.updateRememberedValue(closeCached)
                }
                MediaScreens.show(backStackEntry, media, onOpen, closeCached as Function0<*>, impl, 0)
                impl.endGroup(false)
            } else if (route == ProfileInterestsRoute.instance) {
                impl.startGroup(-1635383899)
                // The interests route always shows the interests step followed by the preview
                // step. Continue and skip each get their own remembered callback.
                val steps = StepPair(OnboardingStep.INTERESTS, OnboardingStep.PREVIEW)
                val continueChanged = impl.changedInstance(viewModel)
                var continueCached = impl.rememberedValue()
                if (continueChanged || continueCached === emptyValue) {
                    continueCached = ProfileCallback(viewModel, 15.toByte())
                    impl.updateRememberedValue(continueCached)
                }
                val onContinue = continueCached as Function0<*>
                val skipChanged = impl.changedInstance(viewModel)
                var skipCached = impl.rememberedValue()
                if (skipChanged || skipCached === emptyValue) {
                    skipCached = ProfileCallback(viewModel, 16.toByte())
                    impl.updateRememberedValue(skipCached)
                }
                OnboardingScreens.show(steps, onContinue, skipCached as Function0<*>, impl, 0)
                impl.endGroup(false)
            } else if (route is ProfileDocumentRoute) {
                impl.startGroup(362898619)
                // A fresh DocumentArgs wraps the route's document id on every render.
                val args = DocumentArgs(route.documentId)
                val changed = impl.changedInstance(viewModel)
                var cached = impl.rememberedValue()
                if (changed || cached === emptyValue) {
                    cached = ProfileCallback(viewModel, 17.toByte())
                    impl.updateRememberedValue(cached)
                }
                DocumentScreens.show(backStackEntry, args, cached as Function0<*>, impl, 0)
                impl.endGroup(false)
            } else if (route is ProfilePermissionRoute) {
                impl.startGroup(362905769)
                val request = route.request
                val resultChanged = impl.changedInstance(viewModel)
                var resultCached = impl.rememberedValue()
                if (resultChanged || resultCached === emptyValue) {
                    resultCached = ProfileValueCallback(viewModel, 14.toByte())
                    impl.updateRememberedValue(resultCached)
                }
                val onResult = resultCached as Function1<*, *>
                val closeChanged = impl.changedInstance(viewModel)
                var closeCached = impl.rememberedValue()
                if (closeChanged || closeCached === emptyValue) {
                    closeCached = ProfileCallback(viewModel, 18.toByte())
                    impl.updateRememberedValue(closeCached)
                }
                PermissionScreens.show(request, onResult, closeCached as Function0<*>, impl, 8)
                impl.endGroup(false)
            } else if (route is ProfileFeedbackRoute) {
                impl.startGroup(362913280)
                val feedback = route.feedback
                val changed = impl.changedInstance(viewModel)
                var cached = impl.rememberedValue()
                if (changed || cached === emptyValue) {
                    cached = ProfileCallback(viewModel, 19.toByte())
                    impl.updateRememberedValue(cached)
                }
                FeedbackScreens.show(backStackEntry, feedback, cached as Function0<*>, impl, 64)
                impl.endGroup(false)
            } else if (route is ProfileListRoute) {
                impl.startGroup(362919429)
                val listRoute = route
                val title = listRoute.title
                val items = listRoute.items
                val changed = impl.changedInstance(viewModel)
                var cached = impl.rememberedValue()
                if (changed || cached === emptyValue) {
                    cached = ProfileCallback(viewModel, 20.toByte())
                    impl.updateRememberedValue(cached)
                }
                ListScreens.show(title, items, cached as Function0<*>, impl, 0)
                impl.endGroup(false)
            } else if (route is ProfileWebRoute) {
                impl.startGroup(362925860)
                val link = route.link
                val source = ScreenSource.PROFILE
                val changed = impl.changedInstance(viewModel)
                var cached = impl.rememberedValue()
                if (changed || cached === emptyValue) {
                    cached = ProfileCallback(viewModel, 22.toByte())
                    impl.updateRememberedValue(cached)
                }
                WebScreens.show(link, source, null, cached as Function0<*>, impl, 0, 4)
                impl.endGroup(false)
            } else if (route is ProfileChatRoute) {
                impl.startGroup(362932190)
                val target = ChatTarget(route.targetId, route.targetName, ChatOrigin.PROFILE)
                val changed = impl.changedInstance(viewModel)
                var cached = impl.rememberedValue()
                if (changed || cached === emptyValue) {
                    cached = ProfileCallback(viewModel, 23.toByte())
                    impl.updateRememberedValue(cached)
                }
                ChatScreens.show(backStackEntry, target, cached as Function0<*>, impl, 64)
                impl.endGroup(false)
            } else {
                // Reaching this else means no earlier route matched. Only ProfileNewChatRoute is
                // drawn here; anything else throws the exception built by invalidBranch before any
                // group opens.
                if (route !is ProfileNewChatRoute) {
                    throw ComposeErrors.invalidBranch(impl, 362738122, false)
                }
                impl.startGroup(362942282)
                // The draft is built from the route's recipient only.
                val draft = ChatDraft(route.recipient)
                val changed = impl.changedInstance(viewModel)
                var cached = impl.rememberedValue()
                if (changed || cached === emptyValue) {
                    cached = ProfileCallback(viewModel, 24.toByte())
                    impl.updateRememberedValue(cached)
                }
                ChatScreens.show(backStackEntry, draft, cached as Function0<*>, impl, 64)
                impl.endGroup(false)
            }
        } else {
            // A skipped render emits nothing and reads no remembered values.
            impl.skipToGroupEnd()
        }
        // Both the rendered path and the skipped path return Unit.
        return Unit
    }

    /**
     * Runs the body chosen by kind with the scope, composer and changed flags supplied by the
     * caller. Every field is copied into a local first and cast inside the case that uses it.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val kind = this.kind
        // Each case shares this sentinel, which marks a remembered slot with nothing stored yet.
        val emptyValue = ComposerDefaults.empty
        // Every body chains its modifiers from this empty modifier.
        val rootModifier = EmptyModifier.instance
        val theme = this.theme
        val onDismiss = this.onDismiss
        val onBack = this.onBack
        val content = this.content
        val state = this.state
        val onAction = this.onAction
        // The constructors set kind only to 0 through 6, so the else case runs only for kind 6.
        when (kind.toInt()) {
            0 -> {
                val spacing = onAction as Spacing
                val shapes = state as AppShapes
                val fontSizes = theme as FontSizes
                val backgroundState: ValueState = content as MutableValueState
                val onCloseClick = onBack as Function0<*>
                val onDismissClick = onDismiss as Function0<*>
                // The box scope is used twice below, to align the title to the top and the button
                // row to the bottom.
                val boxScope = scopeArg as BoxContentScope
                val composer = composerArg as UiComposer
                var changedFlags = changedArg as Int
                // Here the scope is always compared by equality, with no instance branch. It adds
                // 4 when the scope changed and 2 when it did not.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if ((composer as UiComposerImpl).changed(boxScope)) 4 else 2)
                }
                val shouldRun = (changedFlags and 0x13) != 18
                val impl = composer as UiComposerImpl
                // The skip rule matches renderProfileRoute's: masked bits equal to 18 allow a
                // skip, and any other value renders.
                if (impl.shouldRender(changedFlags and 1, shouldRun)) {
                    // A null background still opens and closes an empty group, with a key
                    // different from the image group's. Switching between image and no image
                    // therefore changes the group at that spot.
                    val background = backgroundState.value as ScreenBackground?
                    if (background == null) {
                        impl.startGroup(699258002)
                        impl.endGroup(false)
                    } else {
                        impl.startGroup(699258003)
                        // The background image fills the whole box and is drawn before everything
                        // else in this body.
                        BackgroundImages.show(SizeModifiers.fillMaxSize(rootModifier, 1.0f), background, impl, (ScreenBackground.stability shl 3) or 6)
                        impl.endGroup(false)
                    }
                    // This overlay is emitted after the image, so it is drawn over it.
                    val fullSize = SizeModifiers.fillMaxSize(rootModifier, 1.0f)
                    // A fixed color value at 0.35 alpha dims whatever is under the overlay.
                    val dimColor = Colors.withAlpha(0.35f, ColorFactory.fromLong(4278190080L))
                    val rectangle = BasicShapes.rectangle
                    BoxLayout.box(BackgroundModifiers.background(fullSize, dimColor, rectangle), impl, 6)
                    // The title chain runs in this order: top alignment, padding by smallMedium,
                    // clip to the medium rounded shape, and a background at 0.6 alpha. The outer
                    // padding comes first, so the colored area is inset from the edges.
                    val titleAlign = boxScope.align(rootModifier, Alignments.topAlignment)
                    val padding = spacing.smallMedium
                    val itemSpacing = spacing.small
                    val titleBackground = LayoutShortcuts.backgroundWithAlpha(4278190080L, 0.6f, ClipModifiers.clip(PaddingModifiers.padding(titleAlign, padding), shapes.roundedMedium), rectangle)
                    // The symmetric padding is applied after the background, so it spaces the text
                    // inside the colored area.
                    val titleModifier = PaddingModifiers.paddingSymmetric(padding, spacing.xxSmall, titleBackground)
                    // The title text comes from a string resource, looked up on each render.
                    val titleText = Resources.stringResource(StringKeys.titleResource.value as StringResource, impl, 0)
                    val white = ColorFactory.fromLong(4294967295L)
                    val titleSize = fontSizes.headline
                    val bold = FontWeights.bold
                    TextComposables.text(titleText, titleModifier, white, titleSize, null, bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 196992, 0,
                            131024)
                    // The row is aligned to the bottom, fills the width and is padded by the small
                    // spacing. Its children are separated by the same small spacing.
                    val rowModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(boxScope.align(rootModifier, Alignments.bottomAlignment), 1.0f), itemSpacing)
                    val verticalAlignment = Alignments.centerVertically
                    val rowPolicy = RowLayout.measurePolicy(SpacedArrangement(itemSpacing, true, ArrangementLambdas(6.toByte())), verticalAlignment, impl, 48)
                    // The key hash, local map and materialized modifier are taken before
                    // startNode, and the row node is built by hand. A new node is created while
                    // inserting; otherwise the existing node is reused. The measure policy, local
                    // map and key hash are then set and applied.
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val localMap = impl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(impl, rowModifier)
                    val nodeFactory = NodeSetters.createLayoutNode
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    // The three set calls run in this order and are then reconciled against the
                    // node. The modifier is set inside setModifierAndWeight below.
                    NodeUpdater.set(impl, rowPolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(impl, localMap, NodeSetters.setLocalMap)
                    NodeUpdater.set(impl, keyHash, NodeSetters.setKeyHash)
                    NodeUpdater.reconcile(impl, NodeSetters.applyOnNode)
                    // The text button's modifier starts from setModifierAndWeight, which sets the
                    // row's materialized modifier and gives weight 1. It then adds a medium
                    // rounded clip, the light surface background, the wrapper that receives
                    // onCloseClick, and vertical padding.
                    val buttonModifier = PaddingModifiers.paddingSymmetricDefault(androidx.compose.foundation.b.b(BackgroundModifiers.background(ClipModifiers.clip(LayoutShortcuts.setModifierAndWeight(impl, materialized, NodeSetters.setModifier, 1.0f, true),
                            shapes.roundedMedium), ColorPalette.lightSurface, rectangle), false, null, onCloseClick, 15), 0.0f, padding, 1)
                    // The button label comes from its own string resource and is drawn with the
                    // title font size in bold.
                    TextComposables.text(Resources.stringResource(StringKeys.actionResource.value as StringResource, impl, 0), buttonModifier, ColorFactory.fromLong(4278190080L), fontSizes.title, null, bold, null, 0L,
                            TextAlignment(3), 0L, 0, false, 0, 0, null, null, impl, 196992, 0, 130512)
                    // The icon button takes onDismissClick, and its content lambda is built from
                    // the spacing.
                    Buttons.iconButton(null, onDismissClick, ComposableLambdas.create(-2094284673, SpacingContent(spacing, 8.toByte()), impl), impl, 384, 1)
                    // The true argument closes the row node opened by startNode.
                    impl.endGroup(true)
                } else {
                    // A skipped render leaves the background, overlay, title and row unemitted.
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 1 draws a card below a square image, with a title and a tappable link row.
            1 -> {
                val shapes = state as AppShapes
                val spacing = onAction as Spacing
                val mediumSpacing = spacing.medium
                val preview = content as LinkPreviewData
                // The link may be null or empty. The link row then still exists but is invisible
                // and shows no text.
                val link = onBack as String?
                val fontSizes = theme as FontSizes
                val onLinkClick = onDismiss as Function1<*, *>
                val scope = scopeArg as ConstrainedBoxScope
                val composer = composerArg as UiComposer
                var changedFlags = changedArg as Int
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if ((composer as UiComposerImpl).changed(scope)) 4 else 2)
                }
                val shouldRun = (changedFlags and 0x13) != 18
                val impl = composer as UiComposerImpl
                if (impl.shouldRender(changedFlags and 1, shouldRun)) {
                    // The card's top padding is half the side of an image 0.3 times the width. For
                    // a maxWidth of 400 this gives 400 × 0.3 = 120, and 120 / 2 = 60. The card
                    // therefore starts about halfway down the image.
                    val topOffset = (scope.maxWidth() * 0.3f + 0.0f) / 2.0f + 0.0f
                    val root = EmptyModifier.instance
                    // The card matches the parent size and is padded only at the top by that
                    // offset.
                    val cardArea = scope.matchParentSize(PaddingModifiers.paddingDefault(root, 0.0f, topOffset, 0.0f, 0.0f, 13))
                    val topShape = shapes.roundedTop
                    val cardShape = shapes.roundedMedium
                    val clipped = ClipModifiers.clip(cardArea, topShape)
                    val surface = ColorPalette.lightSurface
                    val rectangle = BasicShapes.rectangle
                    // The top-rounded card surface is emitted as an empty box before the column,
                    // so the column's content is drawn over it.
                    BoxLayout.box(BackgroundModifiers.background(clipped, surface, rectangle), impl, 0)
                    val columnModifier = SizeModifiers.fillMaxWidth(root, 1.0f)
                    val horizontalAlignment = Alignments.centerHorizontally
                    // The column fills the width, stacks its children from the top and centers
                    // them horizontally.
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, horizontalAlignment, impl, 48)
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val localMap = impl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(impl, columnModifier)
                    val nodeFactory = NodeSetters.createLayoutNode
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    // The setters and the node factory are kept in locals because the link row
                    // node below reuses them.
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdater.set(impl, columnPolicy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    NodeUpdater.set(impl, localMap, setLocalMap)
                    val keyHashValue: Int? = keyHash
                    val setKeyHash = NodeSetters.setKeyHash
                    NodeUpdater.set(impl, keyHashValue, setKeyHash)
                    val applyOnNode = NodeSetters.applyOnNode
                    // Reconciling here applies the measure policy, local map and key hash; the
                    // modifier is set right after.
                    NodeUpdater.reconcile(impl, applyOnNode)
                    val setModifier = NodeSetters.setModifier
                    NodeUpdater.set(impl, materialized, setModifier)
                    // The image area is a square 0.3 of the width, clipped to the medium rounded
                    // shape over the surface color.
                    val imageArea = BackgroundModifiers.background(ClipModifiers.clip(AspectRatio.aspectRatio(1.0f, SizeModifiers.fillMaxWidth(root, 0.3f), false), cardShape), surface, rectangle)
                    val largeSpacing = spacing.large
                    // The preview's image URL is drawn with crop scaling, inset by medium spacing
                    // and clipped again to the medium rounded shape.
                    RemoteImage.show(ClipModifiers.clip(PaddingModifiers.padding(imageArea, mediumSpacing), cardShape), preview.imageUrl, null, null, null, ContentScales.crop, null, null, impl, 221184, 204)
                    // The preview gets the raw link, 0.6 of the width, a medium top padding and a
                    // weight of 1.
                    LinkPreview.show(SizeModifiers.fillMaxWidth(PaddingModifiers.paddingDefault(root, 0.0f, spacing.medium, 0.0f, 0.0f, 13).then(WeightModifier(1.0f, false)), 0.6f), link, impl, 0)
                    // The title gets a large top padding and large horizontal padding, and it is
                    // drawn bold with the body font size.
                    val titleModifier = PaddingModifiers.paddingSymmetricDefault(PaddingModifiers.paddingDefault(root, 0.0f, spacing.large, 0.0f, 0.0f, 13), largeSpacing, 0.0f, 2)
                    val title = preview.title
                    val bodySize = fontSizes.body
                    val bold = FontWeights.bold
                    TextComposables.text(title, titleModifier, ColorFactory.fromLong(4278190080L), bodySize, null, bold, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null,
                            null, impl, 196992, 0, 130512)
                    // The link row's alpha is 0 when the link is null or empty, so it keeps its
                    // space but shows nothing. Its click wrapper is still attached.
                    val linkBackground = LayoutShortcuts.backgroundWithAlpha(4278190080L, 0.45f,
                            ClipModifiers.clip(PaddingModifiers.paddingSymmetricDefault(PaddingModifiers.paddingDefault(AlphaModifiers.alpha(root, if (link != null && link.length != 0) 1.0f else 0.0f), 0.0f, spacing.xLarge,
                            0.0f, 0.0f, 13), largeSpacing, 0.0f, 2), shapes.roundedSmall), rectangle)
                    // This callback is keyed by equality with changed, not changedInstance. The
                    // adapter turns the one-argument callback into the no-arg callback the click
                    // wrapper takes.
                    val linkClickChanged = impl.changed(onLinkClick)
                    var linkClickCached = impl.rememberedValue()
                    if (linkClickChanged || linkClickCached === emptyValue) {
                        linkClickCached = CallbackAdapter(onLinkClick, 20.toByte())
                        impl.updateRememberedValue(linkClickCached)
                    }
                    // The clickable background is padded vertically by medium spacing and then
                    // horizontally by xxLarge, so the padding lies outside the tappable area.
                    val linkModifier = PaddingModifiers.paddingSymmetricDefault(PaddingModifiers.paddingSymmetricDefault(androidx.compose.foundation.b.b(linkBackground, false, null, linkClickCached as Function0<*>, 15),
                            0.0f, mediumSpacing, 1), spacing.xxLarge, 0.0f, 2)
                    val verticalAlignment = Alignments.centerVertically
                    // The link row starts its children at the start edge and centers them
                    // vertically.
                    val rowPolicy = RowLayout.measurePolicy(Arrangements.start, verticalAlignment, impl, 48)
                    val rowKeyHash = impl.compoundKeyHash.hashCode()
                    val rowLocalMap = impl.currentLocalMap()
                    val rowMaterialized = ModifierMaterializer.materialize(impl, linkModifier)
                    // The row node reuses the column's node factory and setters. It is opened
                    // inside the column, so it becomes a child of the column node.
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, rowPolicy, setMeasurePolicy)
                    NodeUpdater.set(impl, rowLocalMap, setLocalMap)
                    // The key hash of the row, read before its startNode, is set and applied here
                    // together.
                    LayoutHelpers.setKeyHashAndApply(rowKeyHash, impl, setKeyHash, impl, applyOnNode)
                    // textWeight, with weight 1, is the modifier the link text receives, so the
                    // text takes the space the trailing icon leaves.
                    val textWeight = LayoutShortcuts.setModifierAndWeight(impl, rowMaterialized, setModifier, 1.0f, false)
                    // The builder stays empty when the link is null or empty, and an empty
                    // annotated text is drawn.
                    val linkText = StyledTextBuilder()
                    if (link != null && link.length != 0) {
                        // Host in the default style, the path after it in white.
                        val withoutScheme = link.removePrefix("https://")
                        linkText.append(withoutScheme.substringBefore('/'))
                        linkText.buffer.append('/')
                        val styleIndex = linkText.pushStyle(TextSpanStyle(ColorFactory.fromLong(4294967295L), 0L, null, null, null, null, null, 0L, null, null,
                                null, 0L, null, null, 65534))
                        // The finally block pops the style even if the append throws, which keeps
                        // the builder's style stack balanced before build.
                        try {
                            linkText.append(withoutScheme.substringAfter('/', ""))
                        } finally {
                            linkText.pop(styleIndex)
                        }
                    }
                    // The annotated text is built on every render; it is not remembered.
                    val annotated = linkText.build()
                    val linkSize = fontSizes.bodyLarge
                    val normal = FontWeights.normal
                    // The link text is drawn in the bodyLarge size with normal weight at 0.8 alpha
                    // of its base color.
                    TextComposables.annotatedText(annotated, textWeight, Colors.withAlpha(0.8f, ColorFactory.fromLong(4294967295L)), linkSize, normal, 0L, TextAlignment(3), 0L, 2, false, 1, 0, null,
                            null, null, impl, 196992, 3120, 251344)
                    // The trailing icon is xLarge in size with a medium start padding. It is
                    // tinted with a 0.4 alpha color and fitted inside its bounds.
                    val iconModifier = SizeModifiers.size(PaddingModifiers.paddingDefault(root, spacing.medium, 0.0f, 0.0f, 0.0f, 14), spacing.xLarge)
                    val painter = VectorPainters.remember(IconKeys.trailingIcon.value as VectorIcon, impl, 0)
                    val tint = Colors.withAlpha(0.4f, ColorFactory.fromLong(4294967295L))
                    val tintFilter = TintFilter(tint, 5)
                    ImageComposables.image(painter, null, iconModifier, null, ContentScales.fit, 0.0f, tintFilter, impl, 1597496, 40)
                    // The first true close ends the link row node. The helper on the next line
                    // adds a bottom spacer of xxxLarge and closes the column node.
                    impl.endGroup(true)
                    LayoutHelpers.addSpacerAndEndGroup(root, spacing.xxxLarge, impl, true)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 2 draws an expanded panel inside a padded box on wide windows and a compact
            // panel otherwise.
            2 -> {
                val windowInfo = state as WindowInfo
                val spacing = onAction as Spacing
                val panelState = theme as PanelState
                val onExpand = onBack as Function0<*>
                val onCollapse = onDismiss as Function0<*>
                val panelContent = content as ComposableContent
                val composer = composerArg as UiComposer
                // The flags are not updated here because the scope argument is never read. The
                // 0x11 mask checks only the lowest bit and bit 16: flags 16 allow a skip, while
                // flags 17 or 0 render.
                val changedFlags = changedArg as Int
                val shouldRun = (changedFlags and 0x11) != 16
                val impl = composer as UiComposerImpl
                if (impl.shouldRender(changedFlags and 1, shouldRun)) {
                    // The window size is checked on every render. Each outcome uses its own group
                    // key, so a width change swaps the panel group.
                    if (WindowSizes.isWide(windowInfo)) {
                        // The wide panel sits in a box that fills the width, padded by medium
                        // spacing and aligned with the panel alignment.
                        impl.startGroup(2017722845)
                        val boxModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(rootModifier, 1.0f), spacing.medium)
                        val boxPolicy = BoxLayout.measurePolicy(Alignments.panelAlignment, false)
                        val keyHash = impl.compoundKeyHash.hashCode()
                        val localMap = impl.currentLocalMap()
                        val materialized = ModifierMaterializer.materialize(impl, boxModifier)
                        val nodeFactory = NodeSetters.createLayoutNode
                        impl.startNode()
                        if (impl.inserting) {
                            impl.createNode(nodeFactory)
                        } else {
                            impl.useNode()
                        }
                        NodeUpdater.set(impl, boxPolicy, NodeSetters.setMeasurePolicy)
                        NodeUpdater.set(impl, localMap, NodeSetters.setLocalMap)
                        NodeUpdater.set(impl, keyHash, NodeSetters.setKeyHash)
                        NodeUpdater.reconcile(impl, NodeSetters.applyOnNode)
                        NodeUpdater.set(impl, materialized, NodeSetters.setModifier)
                        // Only the expanded panel receives the content slot; the compact panel
                        // gets state and the two callbacks.
                        PlayerPanels.expandedPanel(panelState, onExpand, onCollapse, panelContent, impl, 8)
                        // The first end closes the box node and the second closes the wide group,
                        // so both are needed.
                        impl.endGroup(true)
                        impl.endGroup(false)
                    } else {
                        impl.startGroup(2018109353)
                        PlayerPanels.compactPanel(panelState, onExpand, onCollapse, impl, 8)
                        impl.endGroup(false)
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 3 passes the untouched scope, composer and flags to renderProfileRoute, which
            // casts them itself.
            3 -> return renderProfileRoute(scopeArg, composerArg, changedArg)
            // Kind 4 draws a slide title and bulleted lines in a centered column. Font sizes are
            // found by bisection so the text fits the box.
            4 -> {
                val slide = state as TextSlide
                // The alignment is read once and mapped twice below, to a text-align value and to
                // a column alignment.
                val alignment = slide.alignment
                val density = theme as DensityScope
                val spacing = onAction as Spacing
                val measurer = content as TextLayoutMeasurer
                val titleFamily = onBack as TypefaceFamily
                val bodyFamily = onDismiss as TypefaceFamily
                val scope = scopeArg as ConstrainedBoxScope
                val composer = composerArg as UiComposer
                var changedFlags = changedArg as Int
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if ((composer as UiComposerImpl).changed(scope)) 4 else 2)
                }
                val shouldRun = (changedFlags and 0x13) != 18
                val skipBit = changedFlags and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldRender(skipBit, shouldRun)) {
                    val textColor = slide.textColor
                    val title = slide.title
                    // Ordinal 0 gives text-align 5, ordinal 1 gives 3 and ordinal 2 gives 6. The
                    // matching column alignments below are start, center and end.
                    val ordinal = alignment.ordinal
                    val textAlign: Int
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // Any other ordinal calls noMatch and returns null rather than
                                // Unit, before any group or node is opened.
                                Branches.noMatch()
                                return null
                            }
                            textAlign = 6
                        } else {
                            textAlign = 3
                        }
                    } else {
                        textAlign = 5
                    }
                    val alignmentOrdinal = alignment.ordinal
                    val horizontalAlignment: HorizontalAlign
                    if (alignmentOrdinal != 0) {
                        if (alignmentOrdinal != 1) {
                            if (alignmentOrdinal != 2) {
                                Branches.noMatch()
                                return null
                            }
                            horizontalAlignment = Alignments.end
                        } else {
                            horizontalAlignment = Alignments.centerHorizontally
                        }
                    } else {
                        horizontalAlignment = Alignments.start
                    }
                    // For example, a maxWidth of 300 with a mediumLarge of 16 gives 300 − 32 =
                    // 268, which is then converted to pixels. Results below 1 become 1, so
                    // measuring never gets a zero or negative width.
                    val maxWidth = scope.maxWidth()
                    val horizontalPadding = spacing.mediumLarge
                    val lineGap = spacing.xSmall
                    var availableWidth = density.toPx(maxWidth - (horizontalPadding * 2.0f + 0.0f) + 0.0f).toInt()
                    if (availableWidth < 1) {
                        availableWidth = 1
                    }
                    // Space for the bullet and the gap after it is removed from each line's width
                    // during body fitting.
                    val bulletWidth = density.toPx(spacing.smallMedium + lineGap + 0.0f).toInt()
                    // Blank lines are dropped before fitting and drawing, so they take no height
                    // and get no bullet.
                    val lines = slide.lines as Iterable<*>
                    val nonBlankLines = ArrayList<String>()
                    for (line in lines) {
                        val text = line as String
                        if (!text.isBlank()) {
                            nonBlankLines.add(text)
                        }
                    }
                    // The title size is recomputed only when the title or the available width
                    // changes. maxWidth affects the bounds below, but it can trigger a recompute
                    // only by changing availableWidth.
                    val titleKeyChanged = impl.changed(title) or impl.changedInt(availableWidth)
                    var titleSizeCached = impl.rememberedValue()
                    if (titleKeyChanged || titleSizeCached === emptyValue) {
                        // Bisects the title size until the title fits the available width.
                        var upper = scope.maxWidth() * 0.11f
                        // For example, a maxWidth of 300 gives an upper bound of 33 and a lower
                        // bound of 18. If 33 fits it is used; otherwise eight halvings shrink the
                        // gap to 15 / 256, about 0.06. The result is lower: the largest tested
                        // size that fit, or 18 if none did.
                        var lower = scope.maxWidth() * 0.06f
                        val packed: Long
                        // An empty title skips measuring and takes the upper size; it is not drawn
                        // below.
                        if (title.length == 0) {
                            packed = TextUnits.pack(upper, 4294967296L)
                        } else if (TextFitting.measureWidth(measurer, title, titleFamily, upper) <= availableWidth) {
                            packed = TextUnits.pack(upper, 4294967296L)
                        } else {
                            for (step in 0 until 8) {
                                val middle = (lower + upper) / 2.0f
                                if (TextFitting.measureWidth(measurer, title, titleFamily, middle) <= availableWidth) {
                                    lower = middle
                                } else {
                                    upper = middle
                                }
                            }
                            packed = TextUnits.pack(lower, 4294967296L)
                        }
                        // The packed size is stored boxed so the cache holds a single object.
                        titleSizeCached = TextUnitBox(packed)
                        impl.updateRememberedValue(titleSizeCached)
                    }
                    val titleSize = (titleSizeCached as TextUnitBox).packed
                    val fontScale = slide.fontScale
                    // For example, a fontScale of 0.5 gives 12 and 1.2 gives 24. A fontScale of
                    // 0.1 gives 4.8, which becomes 6 on the next line. Values above 1.5 are used
                    // directly, so 2.0 becomes 6 and 30 becomes 24.
                    val scaledSize = if (fontScale <= 1.5f) Ranges.coerceIn(fontScale, 0.2f, 1.0f) * 24.0f else fontScale
                    var minSize = 6.0f
                    // maxSize is the starting upper bound of the body bisection, limited to the
                    // range 6 to 24.
                    var maxSize = Ranges.coerceIn(scaledSize, 6.0f, 24.0f)
                    // The title height is 1.4 times the title size value plus the line gap,
                    // converted to pixels. For example, 20 with a gap of 4 gives 32.
                    val titleHeight = density.toPx(TextUnitBox.value(titleSize) * 1.4f + lineGap + 0.0f).toInt()
                    // For example, a maxHeight of 400 with a medium spacing of 16 gives 368 before
                    // conversion. Results below 1 become 1 on the next line.
                    val maxHeight = density.toPx(scope.maxHeight() - (spacing.medium * 2.0f + 0.0f) + 0.0f).toInt()
                    // The title height is subtracted only when a title exists, so this value can
                    // drop below 1 until it is clamped inside the body cache block.
                    var availableHeight = (if (maxHeight < 1) 1 else maxHeight) - (if (title.length <= 0) 0 else titleHeight)
                    // lineCount is at least 1, so fitting always gets a positive count even when
                    // there are no lines.
                    var lineCount = nonBlankLines.size
                    if (lineCount < 1) {
                        lineCount = 1
                    }
                    val styleKey = slide.styleKey
                    // The body size depends on the lines, the slide's style key, the available
                    // width and height, and maxSize. fontScale reaches this cache only through
                    // maxSize.
                    val bodyKeyChanged = impl.changed(nonBlankLines) or impl.changed(styleKey) or impl.changedInt(availableWidth) or impl.changedInt(availableHeight) or impl.changedFloat(maxSize)
                    var bodySizeCached = impl.rememberedValue()
                    if (bodyKeyChanged || bodySizeCached === emptyValue) {
                        // Each line's text width is the available width minus the bullet width,
                        // with a minimum of 1.
                        var textWidth = availableWidth - bulletWidth
                        if (textWidth < 1) {
                            textWidth = 1
                        }
                        // The height is clamped after it has already been used as a key, so the
                        // key still sees the unclamped value.
                        if (availableHeight < 1) {
                            availableHeight = 1
                        }
                        val filledLines = ArrayList<String>()
                        for (line in nonBlankLines) {
                            if (line.length > 0) {
                                filledLines.add(line)
                            }
                        }
                        // Bisects the body size until all lines fit the available box.
                        val packed: Long
                        // maxSize is tried first. Otherwise ten halvings run between 6 and
                        // maxSize; with maxSize 24 the gap ends near 18 / 1024, about 0.018. The
                        // result is the largest tested size that fit, or 6 if none did.
                        if (TextFitting.fits(filledLines, lineCount, availableHeight, textWidth, measurer, bodyFamily, maxSize)) {
                            packed = TextUnits.pack(maxSize, 4294967296L)
                        } else {
                            for (step in 0 until 10) {
                                val middle = (minSize + maxSize) / 2.0f
                                if (TextFitting.fits(filledLines, lineCount, availableHeight, textWidth, measurer, bodyFamily, middle)) {
                                    minSize = middle
                                } else {
                                    maxSize = middle
                                }
                            }
                            packed = TextUnits.pack(minSize, 4294967296L)
                        }
                        val sizeBox = TextUnitBox(packed)
                        // The boxed body size is stored and used at once in the same render.
                        impl.updateRememberedValue(sizeBox)
                        bodySizeCached = sizeBox
                    }
                    val bodySize = (bodySizeCached as TextUnitBox).packed
                    // The column fills the parent, centers its children vertically and aligns them
                    // with the alignment mapped from the ordinal.
                    val columnModifier = scope.matchParentSize(rootModifier)
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangements.center, horizontalAlignment, impl, 6)
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val localMap = impl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(impl, columnModifier)
                    val nodeFactory = NodeSetters.createLayoutNode
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, columnPolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(impl, localMap, NodeSetters.setLocalMap)
                    NodeUpdater.set(impl, keyHash, NodeSetters.setKeyHash)
                    NodeUpdater.reconcile(impl, NodeSetters.applyOnNode)
                    NodeUpdater.set(impl, materialized, NodeSetters.setModifier)
                    val lineAlign: Int
                    // A title adds its text plus a spacer of lineGap. An empty title leaves only
                    // an empty group with a different key.
                    if (title.length > 0) {
                        impl.startGroup(225791883)
                        val titleModifier = SizeModifiers.fillMaxWidth(rootModifier, 1.0f)
                        lineAlign = textAlign
                        // The title is drawn in medium weight with the fitted size and the title
                        // typeface, using the mapped text-align.
                        TextComposables.text(slide.title, titleModifier, ColorFactory.fromInt(textColor), titleSize, null, FontWeights.medium, titleFamily, 0L, TextAlignment(lineAlign), 0L, 1, false, 1, 0,
                                null, null, impl, 196656, 3120, 120208)
                        // The helper adds the spacer and closes the title group.
                        LayoutHelpers.addSpacerAndEndGroup(rootModifier, lineGap, impl, false)
                    } else {
                        lineAlign = textAlign
                        impl.startGroup(226221450)
                        impl.endGroup(false)
                    }
                    // This group wraps the whole loop of line rows and is closed after the loop.
                    impl.startGroup(2085508972)
                    // Each non-blank line becomes one row node holding a bullet, a spacer of
                    // lineGap and the line text.
                    for (line in nonBlankLines) {
                        val rowModifier = SizeModifiers.fillMaxWidth(rootModifier, 1.0f)
                        val verticalAlignment = Alignments.centerVertically
                        val rowPolicy = RowLayout.measurePolicy(Arrangements.start, verticalAlignment, impl, 48)
                        val rowKeyHash = impl.compoundKeyHash.hashCode()
                        val rowLocalMap = impl.currentLocalMap()
                        val rowMaterialized = ModifierMaterializer.materialize(impl, rowModifier)
                        val rowNodeFactory = NodeSetters.createLayoutNode
                        impl.startNode()
                        if (impl.inserting) {
                            impl.createNode(rowNodeFactory)
                        } else {
                            impl.useNode()
                        }
                        NodeUpdater.set(impl, rowPolicy, NodeSetters.setMeasurePolicy)
                        NodeUpdater.set(impl, rowLocalMap, NodeSetters.setLocalMap)
                        NodeUpdater.set(impl, rowKeyHash, NodeSetters.setKeyHash)
                        NodeUpdater.reconcile(impl, NodeSetters.applyOnNode)
                        NodeUpdater.set(impl, rowMaterialized, NodeSetters.setModifier)
                        val bulletColor = ColorFactory.fromInt(textColor)
                        val bold = FontWeights.bold
                        // The bullet uses the same fitted body size, color and typeface as its
                        // line, in bold.
                        TextComposables.text("\u2022", null, bulletColor, bodySize, null, bold, bodyFamily, 0L, null, 0L, 0, false, 0, 0, null, null, impl,
                                196614, 0, 130962)
                        Spacers.spacer(impl, SizeModifiers.width(rootModifier, lineGap))
                        // The line text takes weight 1 of the row and carries a marquee modifier.
                        // It is drawn with the mapped text-align and the body typeface.
                        TextComposables.text(line, WeightModifier(1.0f, true).then(MarqueeModifier(1200, MarqueeSpacing.standard, 30.0f)), ColorFactory.fromInt(textColor), bodySize, null, bold, bodyFamily, 0L,
                                TextAlignment(lineAlign), 0L, 0, false, 1, 0, null, null, impl, 196608, 3072, 122256)
                        // The true argument closes this line's row node.
                        impl.endGroup(true)
                    }
                    // The first call closes the loop group and the second closes the column node.
                    impl.endGroup(false)
                    impl.endGroup(true)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 5 draws one chat management screen chosen by the route in the navigation entry.
            5 -> {
                val onMembersClick = onBack as Function0<*>
                val onInviteClick = onDismiss as Function0<*>
                val onPermissionsClick = onAction as Function0<*>
                val onArchiveClick = state as Function0<*>
                val navigation = theme as NavigationStack
                val onClose = content as Function0<*>
                val navEntry = scopeArg as NavEntry
                val composer = composerArg as UiComposer
                var changedFlags = changedArg as Int
                if ((changedFlags and 6) == 0) {
                    // The same bit 8 rule as in renderProfileRoute picks an instance or equality
                    // comparison of the entry.
                    changedFlags = changedFlags or (if (if ((changedFlags and 8) == 0) (composer as UiComposerImpl).changed(navEntry) else (composer as UiComposerImpl).changedInstance(navEntry)) 4 else 2)
                }
                val shouldRun = (changedFlags and 0x13) != 18
                val skipBit = changedFlags and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldRender(skipBit, shouldRun)) {
                    // The key is cast as nullable, so a null key reaches the explicit throw below
                    // instead of a failed cast.
                    val route = navEntry.key as ChatManagementRoute?
                    val backStackEntry = navEntry.backStackEntry
                    Objects.checkIndex(0, 7)
                    if (route == null) {
                        throw ComposeErrors.invalidBranch(impl, 730295773, false)
                    }
                    if (route is ChatOverviewRoute) {
                        impl.startGroup(1164341909)
                        // This callback is remembered without any key, so it is built once when
                        // nothing is stored and then reused.
                        var noOpCached = impl.rememberedValue()
                        if (noOpCached === emptyValue) {
                            noOpCached = EmptyAction(6.toByte())
                            impl.updateRememberedValue(noOpCached)
                        }
                        val onNoOp = noOpCached as Function0<*>
                        // The overview content lambda captures the back stack entry, the route,
                        // the navigation stack and the close callback.
                        val overviewContent = ComposableLambdas.create(-1274243949, ChatContentLambda(backStackEntry, route, navigation, onClose, 23.toByte()), impl)
                        // The scaffold gets the default tab, the four constructor callbacks in
                        // order, the no-op callback and the content.
                        ChatManagementScreens.scaffold(ChatTabs.defaultTab, onMembersClick, onInviteClick, onPermissionsClick, onArchiveClick, onNoOp, overviewContent, impl, 1769478)
                        // As on the own-profile screen, ScreenEffects.apply runs inside the group
                        // after the scaffold.
                        ScreenEffects.apply(impl, 0)
                        impl.endGroup(false)
                    } else if (route is ChatSettingsRoute) {
                        impl.startGroup(730332441)
                        val navigateChanged = impl.changedInstance(navigation)
                        var navigateCached = impl.rememberedValue()
                        if (navigateChanged || navigateCached === emptyValue) {
                            navigateCached = NavigationLambda(navigation, 16.toByte())
                            impl.updateRememberedValue(navigateCached)
                        }
                        val onNavigate = navigateCached as Function1<*, *>
                        val popChanged = impl.changedInstance(navigation)
                        var popCached = impl.rememberedValue()
                        if (popChanged || popCached === emptyValue) {
                            // The callback is bound to this navigation stack's pop method. Each
                            // route branch passes its own byte, from 14 to 18, so the branches
                            // never share a cached object.
                            popCached = BoundMethodRef(0, navigation, NavigationStack::class.java, "pop", "pop()V", 0, 14.toByte())
                            impl.updateRememberedValue(popCached)
                        }
                        ChatSettingsScreens.show(backStackEntry, onNavigate, popCached as Function0<*>, impl, 0)
                        impl.endGroup(false)
                    } else if (route is ChatInviteRoute) {
                        impl.startGroup(730344559)
                        // The invite draft passes null first, then the route's target id and name.
                        val draft = ChatDraft(null, route.targetId, route.targetName)
                        val popChanged = impl.changedInstance(navigation)
                        var popCached = impl.rememberedValue()
                        if (popChanged || popCached === emptyValue) {
                            popCached = BoundMethodRef(0, navigation, NavigationStack::class.java, "pop", "pop()V", 0, 15.toByte())
                            impl.updateRememberedValue(popCached)
                        }
                        ChatScreens.show(backStackEntry, draft, popCached as Function0<*>, impl, 64)
                        impl.endGroup(false)
                    } else if (route is ChatMemberRoute) {
                        impl.startGroup(730353037)
                        // The member target uses the CHAT_MANAGEMENT origin, unlike the PROFILE
                        // origin in renderProfileRoute.
                        val target = ChatTarget(route.targetId, route.targetName, ChatOrigin.CHAT_MANAGEMENT)
                        val popChanged = impl.changedInstance(navigation)
                        var popCached = impl.rememberedValue()
                        if (popChanged || popCached === emptyValue) {
                            popCached = BoundMethodRef(0, navigation, NavigationStack::class.java, "pop", "pop()V", 0, 16.toByte())
                            impl.updateRememberedValue(popCached)
                        }
                        ChatScreens.show(backStackEntry, target, popCached as Function0<*>, impl, 64)
                        impl.endGroup(false)
                    } else if (route is ChatNewRoute) {
                        impl.startGroup(730362513)
                        // The new-chat draft holds only null and is built on each render.
                        val draft = ChatDraft(null)
                        val popChanged = impl.changedInstance(navigation)
                        var popCached = impl.rememberedValue()
                        if (popChanged || popCached === emptyValue) {
                            popCached = BoundMethodRef(0, navigation, NavigationStack::class.java, "pop", "pop()V", 0, 17.toByte())
                            impl.updateRememberedValue(popCached)
                        }
                        ChatScreens.show(backStackEntry, draft, popCached as Function0<*>, impl, 64)
                        impl.endGroup(false)
                    } else {
                        // A route that matches none of the earlier types and is not a
                        // ChatPermissionRoute throws before any group opens.
                        if (route !is ChatPermissionRoute) {
                            throw ComposeErrors.invalidBranch(impl, 730295773, false)
                        }
                        impl.startGroup(730368152)
                        val navigateChanged = impl.changedInstance(navigation)
                        var navigateCached = impl.rememberedValue()
                        if (navigateChanged || navigateCached === emptyValue) {
                            navigateCached = NavigationLambda(navigation, 17.toByte())
                            impl.updateRememberedValue(navigateCached)
                        }
                        val onNavigate = navigateCached as Function1<*, *>
                        val popChanged = impl.changedInstance(navigation)
                        var popCached = impl.rememberedValue()
                        if (popChanged || popCached === emptyValue) {
                            popCached = BoundMethodRef(0, navigation, NavigationStack::class.java, "pop", "pop()V", 0, 18.toByte())
                            impl.updateRememberedValue(popCached)
                        }
                        val onPop = popCached as Function0<*>
                        // The permission screen always receives the default request, along with
                        // the navigate and pop callbacks.
                        PermissionScreens.show(DefaultPermissionRequest.instance, onNavigate, onPop, impl, 8)
                        impl.endGroup(false)
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // The else case (kind 6) draws a snapping list centered in the box.
                val spacing = onAction as Spacing
                val density = state as DensityScope
                val scrollState = content as ListScrollState
                val items = onBack as List<*>
                val onItemClick = onDismiss as Function1<*, *>
                val fontSizes = theme as FontSizes
                val scope = scopeArg as ConstrainedBoxScope
                val composer = composerArg as UiComposer
                var changedFlags = changedArg as Int
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if ((composer as UiComposerImpl).changed(scope)) 4 else 2)
                }
                val shouldRun = (changedFlags and 0x13) != 18
                val skipBit = changedFlags and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldRender(skipBit, shouldRun)) {
                    // The list fills the width and is aligned with the list alignment. For the
                    // padding on the next lines: a maxHeight of 300, large spacing of 24 and a
                    // body size of 16 dp give (300 − 24 − 16) / 2 = 130 above and below.
                    val listModifier = scope.align(SizeModifiers.fillMaxWidth(rootModifier, 1.0f), Alignments.listAlignment)
                    // Vertical padding that centres the selected item in the visible height.
                    val contentPadding = PaddingModifiers.paddingValues(0.0f, (scope.maxHeight() - spacing.large + 0.0f - density.toDp(fontSizes.body) + 0.0f) / 2.0f + 0.0f, 1)
                    // The fling behavior snaps the same scroll state that the list and its content
                    // lambda use.
                    val flingBehavior = FlingBehaviors.snapping(scrollState, impl)
                    val horizontalAlignment = Alignments.centerHorizontally
                    // The list content is rebuilt when the items list is a different instance,
                    // when the click callback is not equal, or when the scroll state changes.
                    val keyChanged = impl.changedInstance(items) or impl.changed(onItemClick) or impl.changed(scrollState)
                    var listContentCached = impl.rememberedValue()
                    // The content lambda captures the items, the click callback and the scroll
                    // state.
                    if (keyChanged || listContentCached === emptyValue) {
                        listContentCached = ListContentLambda(items, onItemClick, scrollState, 13.toByte())
                        impl.updateRememberedValue(listContentCached)
                    }
                    // The lazy column receives the aligned modifier, the scroll state, the
                    // centering padding, the horizontal alignment, the snapping fling and the
                    // remembered content.
                    LazyLists.column(listModifier, scrollState, contentPadding, false, null, horizontalAlignment, flingBehavior, false, null, null, listContentCached as Function1<*, *>, impl, 196608, 920)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
