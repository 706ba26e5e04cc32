/*
 * Renders one of several Compose pieces from a single three-argument function object, chosen by
 * the variant byte: values 0 through 10 each have their own body and every other value falls to
 * the last one. Most bodies treat captured and extra as the values they close over, p2 as the
 * composer and p3 as an integer of change flags, while the layout body (6) and the span body (8)
 * give p1 to p3 other roles. The navigation bodies (0, 4, 7) cast a navigator entry's route, open
 * a replace group for that route, remember the callbacks bound to the captured object and call one
 * screen. The other bodies draw text, an image, an icon or chips, return a measured layout, set a
 * typeface span, or build a pointer or press-animated modifier.
 */
package unnamed

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Compose lambda bodies, selected by [variant].
 */
class ScaffoldContent(
    @JvmField val captured: Any?,
    @JvmField val extra: Any?,
    @JvmField val variant: Byte,
) : ComposeFunction3 {

    /**
     * Each branch casts its arguments to the types it needs, so an argument of the wrong type
     * fails with a ClassCastException and is never quietly defaulted. The composable branches
     * return Unit. Branch 6 returns the result of MeasureScope2.layout, and branches 10 and the
     * last return a modifier. Branch 1 can also return null when the text alignment ordinal is not
     * 0, 1 or 2.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (variant.toInt()) {
            // Friends flow: captured is the list given to the friends list screen, and extra is
            // the navigator that every screen's callbacks are bound to.
            0 -> {
                val list = captured as List<*>
                val navigator = extra as MessageState2
                val entry = p1 as NavigatorItem
                val composer = p2 as ComposerImpl
                var flags = p3 as Int
                // If neither bit of mask 6 is set, this lambda works out the entry's change state
                // itself. Bit 8 picks an instance comparison over equality, and the result ORs in
                // 4 when the entry changed or 2 when it did not. For example, flags 0 with a
                // changed entry become 4, and flags 0 with an unchanged entry become 2.
                if ((flags and 6) == 0) {
                    flags = flags or (if (if ((flags and 8) == 0) composer.changed(entry) else composer.changedInstance(entry)) 4 else 2)
                }
                // The second argument is false only when the bits under 0x13 equal exactly 18,
                // which lets the composer skip this body. Flags 18 give false. Flags 20 give 20
                // and 0x13 = 16, which is not 18, so they give true. Flags 19 give true as well,
                // because bit 1 is set.
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    // A route of any type other than FriendsRoute throws a ClassCastException
                    // here. A null route passes the cast, matches no `is` check and reaches the
                    // else branch.
                    val route = entry.route as FriendsRoute?
                    val scope = entry.scope
                    when (route) {
                        is FriendsId -> {
                            // Each route opens its own replace group with a distinct key and
                            // closes it with end(false). Because of this, the slots remembered
                            // under one route are never read as another route's callbacks when the
                            // entry changes.
                            composer.startReplaceGroup(819670512)
                            val userId = route.userId
                            val selectChanged = composer.changedInstance(navigator)
                            // rememberedValue returns the next stored slot. A new callback is
                            // built and stored when the navigator instance changed or when the
                            // slot is still EMPTY on the first pass. The three slots in this group
                            // are read in a fixed order, so reordering these blocks would hand
                            // each callback another block's stored value.
                            var onSelect = composer.rememberedValue()
                            if (selectChanged || onSelect === ComposerCompanion.EMPTY) {
                                onSelect = NavigatorCallback(navigator, 3.toByte())
                                composer.updateRememberedValue(onSelect)
                            }
                            val actionChanged = composer.changedInstance(navigator)
                            var onAction = composer.rememberedValue()
                            if (actionChanged || onAction === ComposerCompanion.EMPTY) {
                                onAction = NavigatorAction(navigator, 9.toByte())
                                composer.updateRememberedValue(onAction)
                            }
                            val backChanged = composer.changedInstance(navigator)
                            var onBack = composer.rememberedValue()
                            if (backChanged || onBack === ComposerCompanion.EMPTY) {
                                // This is a reference to the navigator's pop. The three pop
                                // references in this branch differ only in their final byte.
                                onBack = NavigatorReference(0, navigator, MessageState2::class.java, "pop", "pop()V", 0, 8.toByte())
                                composer.updateRememberedValue(onBack)
                            }
                            // The list comes from captured, not from the route, so every FriendsId
                            // entry shows the same list. Only userId and scope vary per entry.
                            FriendsListScreens.FriendsList(
                                scope, userId, list, onSelect as Function1<*, *>, onAction as Function0<*>,
                                onBack as Function0<*>, composer, 0
                            )
                            composer.end(false)
                        }

                        is Profile5 -> {
                            // The profile is always opened with source FRIENDS_LIST and a null
                            // third argument. Back is its only callback.
                            composer.startReplaceGroup(819681921)
                            val userId = route.userId
                            val source = ProfileSource.FRIENDS_LIST
                            val backChanged = composer.changedInstance(navigator)
                            var onBack = composer.rememberedValue()
                            if (backChanged || onBack === ComposerCompanion.EMPTY) {
                                onBack = NavigatorReference(0, navigator, MessageState2::class.java, "pop", "pop()V", 0, 9.toByte())
                                composer.updateRememberedValue(onBack)
                            }
                            ProfileScreens.ProfileScreen(userId, source, null, onBack as Function0<*>, composer, 48, 4)
                            composer.end(false)
                        }

                        is FriendsSearchRoute -> {
                            // The search screen takes the entry's scope and default options, and
                            // it needs nothing from the route itself.
                            composer.startReplaceGroup(819687911)
                            val backChanged = composer.changedInstance(navigator)
                            var onBack = composer.rememberedValue()
                            if (backChanged || onBack === ComposerCompanion.EMPTY) {
                                onBack = NavigatorReference(0, navigator, MessageState2::class.java, "pop", "pop()V", 0, 10.toByte())
                                composer.updateRememberedValue(onBack)
                            }
                            FriendsSearchScreens.FriendsSearchScreen(scope, ScreenOptions.DEFAULT, onBack as Function0<*>, composer, 48)
                            composer.end(false)
                        }

                        else -> throw ComposeErrors.unexpectedBranch(composer, 819669007, false)
                    }
                } else {
                    // When shouldExecute declines, skipToGroupEnd keeps this group's earlier
                    // output and runs none of the branches above.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Draws captured's text in bold at full width with the font family from extra. p1 is
            // never read here.
            1 -> {
                val textSpec = captured as Copyable
                val fontFamily = extra as AppFontFamily
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                // With no p1 to compare, only mask 0x11 is tested against 16. Flags 16 give false,
                // so the body may be skipped, while flags 17 or 0 give true.
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // The alignment ordinals 0, 1 and 2 map to the integers 5, 3 and 6, which are
                    // wrapped in TextAlignValue. Any other ordinal calls noWhenBranchMatched and
                    // returns null from invoke, so nothing is drawn.
                    val textAlign = when (textSpec.textAlign.ordinal) {
                        0 -> 5
                        1 -> 3
                        2 -> 6
                        else -> {
                            BranchErrors.noWhenBranchMatched()
                            return null
                        }
                    }
                    val fontSize = textSpec.fontSize
                    // Font size never goes below 12sp.
                    val size = TextUnits.pack(if (fontSize < 12.0f) 12.0f else fontSize, 4294967296L)
                    val modifier = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f)
                    // The color is converted from the spec on every run. The modifier fills the
                    // full width, and the bold weight is fixed whatever the spec holds.
                    TextComposable.Text(
                        textSpec.text, modifier, ColorKt.toColor(textSpec.color), size, null, FontWeight.BOLD,
                        fontFamily, 0L, TextAlignValue(textAlign), 0L, 0, false, 0, 0, null,
                        null, composer, 196656, 0, 130448
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Fits a square image into the box: captured receives the side length and extra holds
            // the image model given to AsyncImage.
            2 -> {
                val sizeState = captured as MutableState<Any?>
                val imageState = extra as MutableState<Any?>
                val boxScope = p1 as BoxScopeWithSize
                val composer = p2 as ComposerImpl
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    // The box scope is compared by equality only, giving 4 when it changed and 2
                    // when it did not. Bit 8 is not consulted here.
                    flags = flags or (if (composer.changed(boxScope)) 4 else 2)
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    // The side is the smaller of the two maxima. For example, a box of 300 by 200
                    // gives 200, which is used for both the stored value and the image size.
                    val min = Math.min(boxScope.maxWidth(), boxScope.maxHeight())
                    // Every run that executes writes the current side into sizeState, so code
                    // reading that state sees the latest box size.
                    sizeState.setValue(Dp(min))
                    AsyncImages.AsyncImage(
                        SizeModifiers.size(ModifierCompanion.INSTANCE, min), imageState.getValue(),
                        null, null, null, null, null, null, composer, 24576, 236
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Shows the launcher's content items with the click callback from extra. p1 is never
            // read here.
            3 -> {
                val launcher = captured as Launcher
                val onClick = extra as Function0<*>
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    LauncherScreens.LauncherContent(launcher.content.items, onClick, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Phone-number flow: captured is the object whose methods become callbacks, and extra
            // holds the PhoneUiState that supplies the country and number.
            4 -> {
                val viewModel = captured as FriendsUiState
                val uiState = extra as MutableState<Any?>
                val entry = p1 as NavigatorItem
                val composer = p2 as ComposerImpl
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (if ((flags and 8) == 0) composer.changed(entry) else composer.changedInstance(entry)) 4 else 2)
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    // The route is compared with == against three singleton instances. A null
                    // route or any other PhoneRoute ends in the throw further down.
                    val route = entry.route as PhoneRoute?
                    if (route == CountryPickerRoute.INSTANCE) {
                        composer.startReplaceGroup(-1822492068)
                        // The picker always opens in SET_NUMBER mode. Its selection is forwarded
                        // to countrySelected on the captured object.
                        val mode = CountryPickerMode.SET_NUMBER
                        val selectChanged = composer.changedInstance(viewModel)
                        var onCountrySelected = composer.rememberedValue()
                        if (selectChanged || onCountrySelected === ComposerCompanion.EMPTY) {
                            // Both references in this route are bound to the current viewModel and
                            // are rebuilt only when that instance changes. A new uiState alone
                            // does not replace them.
                            val reference = StateReference(
                                1, viewModel, FriendsUiState::class.java, "countrySelected",
                                "countrySelected(Lapp/example/domain/phone/Country;)V", 0, 19.toByte()
                            )
                            composer.updateRememberedValue(reference)
                            onCountrySelected = reference
                        }
                        val backChanged = composer.changedInstance(viewModel)
                        var onBack = composer.rememberedValue()
                        if (backChanged || onBack === ComposerCompanion.EMPTY) {
                            val reference = ActionReference(0, viewModel, FriendsUiState::class.java, "back", "back()V", 0, 1.toByte())
                            composer.updateRememberedValue(reference)
                            onBack = reference
                        }
                        CountryPickerScreens.CountryPicker(mode, onCountrySelected as Function1<*, *>, onBack as Function0<*>, composer, 6)
                        composer.end(false)
                    } else if (route == PhoneNumberRoute.INSTANCE) {
                        composer.startReplaceGroup(-662458724)
                        // The country and number are read from uiState on each run, so the screen
                        // gets the values current at that point.
                        val country = (uiState.getValue() as PhoneUiState).country
                        val number = (uiState.getValue() as PhoneUiState).number
                        // Five slots are remembered here in a fixed order: number change, submit,
                        // picker, terms and back. Each slot is rebuilt only when the viewModel
                        // instance changes or is still EMPTY.
                        val numberChanged = composer.changedInstance(viewModel)
                        var onNumberChange = composer.rememberedValue()
                        if (numberChanged || onNumberChange === ComposerCompanion.EMPTY) {
                            val reference = StateReference(
                                1, viewModel, FriendsUiState::class.java, "localNumberChange",
                                "localNumberChange(Ljava/lang/String;)V", 0, 20.toByte()
                            )
                            composer.updateRememberedValue(reference)
                            onNumberChange = reference
                        }
                        val submitChanged = composer.changedInstance(viewModel)
                        var onSubmit = composer.rememberedValue()
                        if (submitChanged || onSubmit === ComposerCompanion.EMPTY) {
                            val reference = ActionReference(
                                0, viewModel, FriendsUiState::class.java, "setPhoneNumber", "setPhoneNumber()V", 0,
                                2.toByte()
                            )
                            composer.updateRememberedValue(reference)
                            onSubmit = reference
                        }
                        val pickerChanged = composer.changedInstance(viewModel)
                        var onOpenPicker = composer.rememberedValue()
                        if (pickerChanged || onOpenPicker === ComposerCompanion.EMPTY) {
                            val reference = ActionReference(
                                0, viewModel, FriendsUiState::class.java, "openCountryPicker", "openCountryPicker()V", 0,
                                3.toByte()
                            )
                            composer.updateRememberedValue(reference)
                            onOpenPicker = reference
                        }
                        val termsChanged = composer.changedInstance(viewModel)
                        var onOpenTerms = composer.rememberedValue()
                        if (termsChanged || onOpenTerms === ComposerCompanion.EMPTY) {
                            val reference = ActionReference(
                                0, viewModel, FriendsUiState::class.java, "openTermsAndPolicy", "openTermsAndPolicy()V", 0,
                                4.toByte()
                            )
                            composer.updateRememberedValue(reference)
                            onOpenTerms = reference
                        }
                        val backChanged = composer.changedInstance(viewModel)
                        var onBack = composer.rememberedValue()
                        if (backChanged || onBack === ComposerCompanion.EMPTY) {
                            val reference = ActionReference(0, viewModel, FriendsUiState::class.java, "back", "back()V", 0, 5.toByte())
                            composer.updateRememberedValue(reference)
                            onBack = reference
                        }
                        // The screen's argument order differs from the order the slots were
                        // remembered in. The picker callback is passed before submit, so the
                        // arguments must be matched by name, not by position.
                        PhoneNumberScreens.PhoneNumberScreen(
                            country, number, onNumberChange as Function1<*, *>, onOpenPicker as Function0<*>,
                            onSubmit as Function0<*>, onOpenTerms as Function0<*>, onBack as Function0<*>, composer, 64
                        )
                        composer.end(false)
                    } else {
                        // This is the last accepted route. Anything else, null included, throws
                        // before a group is opened.
                        if (route != PhoneFallbackRoute.INSTANCE) {
                            throw ComposeErrors.unexpectedBranch(composer, -1822493528, false)
                        }
                        composer.startReplaceGroup(-1822471617)
                        val backChanged = composer.changedInstance(viewModel)
                        var onBack = composer.rememberedValue()
                        if (backChanged || onBack === ComposerCompanion.EMPTY) {
                            val reference = ActionReference(0, viewModel, FriendsUiState::class.java, "back", "back()V", 0, 6.toByte())
                            composer.updateRememberedValue(reference)
                            onBack = reference
                        }
                        // The fallback shows the shared unavailable screen, whose only action is
                        // back.
                        SharedScreens.UnavailableScreen(onBack as Function0<*>, composer, 0)
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Draws one chip per FilterOption entry: captured maps each option to its label and
            // extra holds the selected option.
            5 -> {
                val labels = captured as LinkedHashMap<*, *>
                val selected = extra as MutableState<Any?>
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    for (option in FilterOption.ENTRIES as Iterable<FilterOption>) {
                        val label = kotlin.collections.a.a(labels, option) as String
                        // Selection is an identity comparison with the current state value. A null
                        // state selects no chip.
                        val isSelected = option === (selected.getValue() as FilterOption?)
                        // The callback is keyed on the option's ordinal. Each loop pass reads its
                        // own slot, so the number of remembered slots grows with the number of
                        // entries.
                        val ordinalChanged = composer.changed(option.ordinal)
                        var onSelect = composer.rememberedValue()
                        if (ordinalChanged || onSelect === ComposerCompanion.EMPTY) {
                            onSelect = OptionSelectLambda(option, selected, 21.toByte())
                            composer.updateRememberedValue(onSelect)
                        }
                        OptionChips.OptionChip(label, isSelected, onSelect as Function0<*>, composer, 0)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Measure body: p1 is the measure scope and p2 is the child, while p3 (the
            // constraints) is never read. The child is sized from the section bounds, not from the
            // incoming constraints.
            6 -> {
                val progressState = captured as SectionProgressState
                val offsetProvider = extra as Function0<*>
                val measureScope = p1 as MeasureScope2
                val measurable = p2 as LookaheadScope
                val bounds = (progressState.bounds as ComputedState).getValue() as Rect2
                val width = MathUtils.roundToInt(bounds.right - bounds.left)
                val bottom = bounds.bottom
                val top = bounds.top
                val height = MathUtils.roundToInt(bottom - top)
                // The offset is measured from the section's top and clamped to 0 through height.
                // For example, with top 100 and bottom 400 the height is 300, and provider values
                // of 250, 50 and 500 give 150, 0 and 300.
                val offset = RangeUtils.coerceIn(
                    MathUtils.roundToInt((offsetProvider.invoke() as Number).toFloat() - top), 0, height
                )
                // The non-short-circuit `and` evaluates both checks. Bounds with right less than
                // left, or bottom less than top, reach Precondition.fail before any measuring.
                if (!((width >= 0) and (height >= 0))) {
                    Precondition.fail("width(" + width + ") and height(" + height + ") must be >= 0")
                }
                // Minimum and maximum are equal in both directions, so the child measures exactly
                // at the bounds' width and height.
                val placeable = measurable.measure(ConstraintMath.fixed(width, width, height, height))
                // The layout reports the clamped offset as its height, while the child measured at
                // full height is placed by PlaceLambda. With an offset of 150 and a height of 300,
                // the reported height is half the child's.
                MeasureScope2.layout(measureScope, width, offset, PlaceLambda(placeable, 15.toByte()))
            }

            // Settings flow: each route turns the captured object into callbacks through
            // SettingsAction or SettingsCallback, and distinct byte values give each route its own
            // instances.
            7 -> {
                val settings = captured as EnumOption<*>
                val uiState = extra as MutableState<Any?>
                val entry = p1 as NavigatorItem
                val composer = p2 as ComposerImpl
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    // The change bits for the entry are computed the same way as in the friends
                    // flow: 4 when the entry changed, 2 when it did not.
                    flags = flags or (if (if ((flags and 8) == 0) composer.changed(entry) else composer.changedInstance(entry)) 4 else 2)
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    when (val route = entry.route as SettingsRoute?) {
                        is HiddenRoute -> {
                            // The hidden route draws nothing but still opens and closes a group
                            // with its own key.
                            composer.startReplaceGroup(154355615)
                            composer.end(false)
                        }

                        is IntroRoute -> {
                            composer.startReplaceGroup(154357147)
                            val changed = composer.changedInstance(settings)
                            var onContinue = composer.rememberedValue()
                            if (changed || onContinue === ComposerCompanion.EMPTY) {
                                onContinue = SettingsAction(settings, 6.toByte())
                                composer.updateRememberedValue(onContinue)
                            }
                            IntroScreens.IntroScreen(onContinue as Function0<*>, composer, 0)
                            composer.end(false)
                        }

                        is PermissionRoute -> {
                            composer.startReplaceGroup(154361498)
                            val changed = composer.changedInstance(settings)
                            var onContinue = composer.rememberedValue()
                            if (changed || onContinue === ComposerCompanion.EMPTY) {
                                onContinue = SettingsAction(settings, 10.toByte())
                                composer.updateRememberedValue(onContinue)
                            }
                            PermissionScreens.PermissionScreen(onContinue as Function0<*>, composer, 0)
                            composer.end(false)
                        }

                        is SelectionRoute -> {
                            composer.startReplaceGroup(154366463)
                            val mode = SelectionMode.DEFAULT
                            val selectChanged = composer.changedInstance(settings)
                            var onSelect = composer.rememberedValue()
                            if (selectChanged || onSelect === ComposerCompanion.EMPTY) {
                                onSelect = SettingsCallback(settings, 4.toByte())
                                composer.updateRememberedValue(onSelect)
                            }
                            // For example, entries [Hidden, Intro, Selection] give a count of 2,
                            // so back is shown. Entries [Hidden, Selection] give a count of 1, so
                            // it is hidden. Every entry must be a NavigatorItem or the cast
                            // throws.
                            val entries = (uiState.getValue() as SettingsUiState).navigation.entries
                            // Back is offered only when more than one visible screen is on the stack.
                            val visibleCount = entries.count { (it as NavigatorItem).route !is HiddenRoute }
                            val showBack = visibleCount > 1
                            val backChanged = composer.changedInstance(settings)
                            var onBack = composer.rememberedValue()
                            if (backChanged || onBack === ComposerCompanion.EMPTY) {
                                onBack = SettingsAction(settings, 11.toByte())
                                composer.updateRememberedValue(onBack)
                            }
                            SelectionScreens.SelectionScreen(
                                mode, onSelect as Function1<*, *>, showBack, onBack as Function0<*>, composer, 6, 0
                            )
                            composer.end(false)
                        }

                        is DetailRoute -> {
                            composer.startReplaceGroup(154377006)
                            val item = route.item
                            val changed = composer.changedInstance(settings)
                            var onBack = composer.rememberedValue()
                            if (changed || onBack === ComposerCompanion.EMPTY) {
                                onBack = SettingsAction(settings, 12.toByte())
                                composer.updateRememberedValue(onBack)
                            }
                            DetailScreens.DetailScreen(item, onBack as Function0<*>, composer, 0)
                            composer.end(false)
                        }

                        is EditRoute -> {
                            // Nine slots are remembered in this exact order, six actions and three
                            // callbacks, and all of them are passed positionally to EditScreen.
                            // Inserting or reordering a block shifts the slots that every later
                            // block reads.
                            composer.startReplaceGroup(490927654)
                            // The state is read once and the same object goes to the screen. The
                            // route only contributes the item being edited.
                            val state = uiState.getValue() as SettingsUiState
                            val item = route.item
                            val changed1 = composer.changedInstance(settings)
                            var action1 = composer.rememberedValue()
                            if (changed1 || action1 === ComposerCompanion.EMPTY) {
                                action1 = SettingsAction(settings, 13.toByte())
                                composer.updateRememberedValue(action1)
                            }
                            val changed2 = composer.changedInstance(settings)
                            var action2 = composer.rememberedValue()
                            if (changed2 || action2 === ComposerCompanion.EMPTY) {
                                action2 = SettingsAction(settings, 14.toByte())
                                composer.updateRememberedValue(action2)
                            }
                            val changed3 = composer.changedInstance(settings)
                            var action3 = composer.rememberedValue()
                            if (changed3 || action3 === ComposerCompanion.EMPTY) {
                                action3 = SettingsAction(settings, 15.toByte())
                                composer.updateRememberedValue(action3)
                            }
                            val changed4 = composer.changedInstance(settings)
                            var callback1 = composer.rememberedValue()
                            if (changed4 || callback1 === ComposerCompanion.EMPTY) {
                                callback1 = SettingsCallback(settings, 5.toByte())
                                composer.updateRememberedValue(callback1)
                            }
                            val changed5 = composer.changedInstance(settings)
                            var action4 = composer.rememberedValue()
                            if (changed5 || action4 === ComposerCompanion.EMPTY) {
                                action4 = SettingsAction(settings, 20.toByte())
                                composer.updateRememberedValue(action4)
                            }
                            val changed6 = composer.changedInstance(settings)
                            var callback2 = composer.rememberedValue()
                            if (changed6 || callback2 === ComposerCompanion.EMPTY) {
                                callback2 = SettingsCallback(settings, 6.toByte())
                                composer.updateRememberedValue(callback2)
                            }
                            val changed7 = composer.changedInstance(settings)
                            var callback3 = composer.rememberedValue()
                            if (changed7 || callback3 === ComposerCompanion.EMPTY) {
                                callback3 = SettingsCallback(settings, 0.toByte())
                                composer.updateRememberedValue(callback3)
                            }
                            val changed8 = composer.changedInstance(settings)
                            var action5 = composer.rememberedValue()
                            if (changed8 || action5 === ComposerCompanion.EMPTY) {
                                action5 = SettingsAction(settings, 0.toByte())
                                composer.updateRememberedValue(action5)
                            }
                            val changed9 = composer.changedInstance(settings)
                            var action6 = composer.rememberedValue()
                            if (changed9 || action6 === ComposerCompanion.EMPTY) {
                                action6 = SettingsAction(settings, 1.toByte())
                                composer.updateRememberedValue(action6)
                            }
                            EditScreens.EditScreen(
                                state, item, action1 as Function0<*>, action2 as Function0<*>, action3 as Function0<*>,
                                callback1 as Function1<*, *>, action4 as Function0<*>, callback2 as Function1<*, *>,
                                callback3 as Function1<*, *>, action5 as Function0<*>, action6 as Function0<*>, composer, 8
                            )
                            composer.end(false)
                        }

                        is InfoRoute -> {
                            // The info and help routes each take a single continue action, built
                            // with distinct bytes 2 and 3.
                            composer.startReplaceGroup(154410765)
                            val changed = composer.changedInstance(settings)
                            var onContinue = composer.rememberedValue()
                            if (changed || onContinue === ComposerCompanion.EMPTY) {
                                onContinue = SettingsAction(settings, 2.toByte())
                                composer.updateRememberedValue(onContinue)
                            }
                            InfoScreens.InfoScreen(onContinue as Function0<*>, composer, 0)
                            composer.end(false)
                        }

                        is HelpRoute -> {
                            composer.startReplaceGroup(154414598)
                            val changed = composer.changedInstance(settings)
                            var onContinue = composer.rememberedValue()
                            if (changed || onContinue === ComposerCompanion.EMPTY) {
                                onContinue = SettingsAction(settings, 3.toByte())
                                composer.updateRememberedValue(onContinue)
                            }
                            // HelpScreen takes the composer in third position and the callback
                            // last, unlike the other screens in this flow.
                            HelpScreens.HelpScreen(0, 1, composer, null, onContinue as Function0<*>)
                            composer.end(false)
                        }

                        is UnavailableRoute -> {
                            composer.startReplaceGroup(154419448)
                            val changed = composer.changedInstance(settings)
                            var onBack = composer.rememberedValue()
                            if (changed || onBack === ComposerCompanion.EMPTY) {
                                onBack = SettingsAction(settings, 4.toByte())
                                composer.updateRememberedValue(onBack)
                            }
                            SharedScreens.UnavailableScreen(onBack as Function0<*>, composer, 0)
                            composer.end(false)
                        }

                        is OverviewRoute -> {
                            // Six slots are remembered in a fixed order before OverviewScreen is
                            // called with the same order of arguments: callback, action, action,
                            // callback, action, action.
                            composer.startReplaceGroup(492183681)
                            val state = uiState.getValue() as SettingsUiState
                            val changed1 = composer.changedInstance(settings)
                            var callback1 = composer.rememberedValue()
                            if (changed1 || callback1 === ComposerCompanion.EMPTY) {
                                callback1 = SettingsCallback(settings, 1.toByte())
                                composer.updateRememberedValue(callback1)
                            }
                            val changed2 = composer.changedInstance(settings)
                            var action1 = composer.rememberedValue()
                            if (changed2 || action1 === ComposerCompanion.EMPTY) {
                                action1 = SettingsAction(settings, 5.toByte())
                                composer.updateRememberedValue(action1)
                            }
                            val changed3 = composer.changedInstance(settings)
                            var action2 = composer.rememberedValue()
                            if (changed3 || action2 === ComposerCompanion.EMPTY) {
                                action2 = SettingsAction(settings, 7.toByte())
                                composer.updateRememberedValue(action2)
                            }
                            val changed4 = composer.changedInstance(settings)
                            var callback2 = composer.rememberedValue()
                            if (changed4 || callback2 === ComposerCompanion.EMPTY) {
                                callback2 = SettingsCallback(settings, 3.toByte())
                                composer.updateRememberedValue(callback2)
                            }
                            val changed5 = composer.changedInstance(settings)
                            var action3 = composer.rememberedValue()
                            if (changed5 || action3 === ComposerCompanion.EMPTY) {
                                action3 = SettingsAction(settings, 8.toByte())
                                composer.updateRememberedValue(action3)
                            }
                            val changed6 = composer.changedInstance(settings)
                            var action4 = composer.rememberedValue()
                            if (changed6 || action4 === ComposerCompanion.EMPTY) {
                                action4 = SettingsAction(settings, 9.toByte())
                                composer.updateRememberedValue(action4)
                            }
                            OverviewScreens.OverviewScreen(
                                state, callback1 as Function1<*, *>, action1 as Function0<*>, action2 as Function0<*>,
                                callback2 as Function1<*, *>, action3 as Function0<*>, action4 as Function0<*>, composer, 8
                            )
                            composer.end(false)
                        }

                        else -> throw ComposeErrors.unexpectedBranch(composer, 154356651, false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Span body with no composer: p1 is the span style, and p2 and p3 are the start and
            // end of the range in captured's text that gets the resolved typeface.
            8 -> {
                val spannable = captured as Spannable
                val layoutHolder = extra as TextLayoutHolder
                val style = p1 as TextSpanStyle
                val start = p2 as Int
                val end = p3 as Int
                val fontFamily = style.fontFamily
                val weight = style.fontWeight
                // A missing weight falls back to NORMAL, a missing style to 0 and missing
                // synthesis to 65535, so resolve always receives concrete values.
                val fontWeight = if (weight == null) FontWeight.NORMAL else weight
                val fontStyle = style.fontStyle
                val fontStyleValue = if (fontStyle != null) fontStyle.value else 0
                val synthesis = style.fontSynthesis
                val synthesisValue = if (synthesis != null) synthesis.value else 65535
                val intrinsics = layoutHolder.paragraph as ParagraphIntrinsics
                val result = (intrinsics.fontFamilyResolver as FontFamilyResolver)
                    .resolve(fontFamily, fontWeight, fontStyleValue, synthesisValue)
                val typeface: Typeface
                // A result that is not an ImmutableTypeface is wrapped in a TypefaceTracker linked
                // to the previous resolvedTypefaces and stored back on the intrinsics. Each such
                // resolution therefore adds one link to that chain. An immutable result is used
                // directly and leaves the chain alone.
                if (result !is ImmutableTypeface) {
                    val previous = intrinsics.resolvedTypefaces
                    val tracker = TypefaceTracker(result, previous)
                    intrinsics.resolvedTypefaces = tracker
                    typeface = tracker.typeface as Typeface
                } else {
                    typeface = result.value as Typeface
                }
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted exactly at start or end outside the
                // span. Only text inserted strictly inside the range takes this typeface.
                spannable.setSpan(Typeface2(1.toByte(), typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                Unit
            }

            // Draws the icon from extra at the size given by captured. p1 selects between two tint
            // constants.
            9 -> {
                val dimens = captured as Dimens
                val icon = extra as IconSpec
                val useDarkTint = p1 as Boolean
                val composer = p2 as ComposerImpl
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    // The Boolean is compared by value, giving 4 when it changed and 2 when it did
                    // not.
                    flags = flags or (if (composer.changed(useDarkTint)) 4 else 2)
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    val modifier = SizeModifiers.size(ModifierCompanion.INSTANCE, dimens.iconSize)
                    IconComposables.Icon(
                        PainterKt.painterResource(IconResources.drawableFor(icon), composer, 0), null, modifier,
                        if (useDarkTint) ColorKt.colorOf(4278190080L) else ColorKt.colorOf(4294967295L), composer, 56, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Builds a pointer-input modifier around captured's drag handler and the emitter from
            // extra. p1 and p3 are not read here.
            10 -> {
                val dragHandler = captured as DragHandler
                val emitter = extra as EventEmitter<*>
                val composer = p2 as ComposerImpl
                composer.startReplaceGroup(-102778667)
                var scopeValue = composer.rememberedValue()
                // The coroutine scope and the active-state holder check only for EMPTY. They are
                // created once on the first pass and kept for the life of this group.
                if (scopeValue === ComposerCompanion.EMPTY) {
                    scopeValue = Effects.rememberScope(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as CompositionScope
                var activeValue = composer.rememberedValue()
                if (activeValue === ComposerCompanion.EMPTY) {
                    activeValue = androidx.compose.runtime.e.i(null)
                    composer.updateRememberedValue(activeValue)
                }
                val activeState = activeValue as MutableState<Any?>
                val latestHandler = androidx.compose.runtime.e.j(dragHandler, composer)
                val emitterChanged = composer.changed(emitter)
                var onDispose = composer.rememberedValue()
                // The dispose callback is rebuilt whenever the emitter changes. It is registered
                // as a disposable effect keyed on that same emitter.
                if (emitterChanged || onDispose === ComposerCompanion.EMPTY) {
                    onDispose = DisposeLambda(activeState, emitter, 24.toByte())
                    composer.updateRememberedValue(onDispose)
                }
                Effects.disposableEffect(emitter, onDispose as Function1<*, *>, composer)
                // Each changed call compares its argument with a stored value of its own. The
                // non-short-circuit `or` lets all three run on every pass, so later comparisons
                // keep reading the right slots.
                val handlerChanged = composer.changedInstance(scope) or composer.changed(emitter) or composer.changed(latestHandler)
                var pointerHandler = composer.rememberedValue()
                if (handlerChanged || pointerHandler === ComposerCompanion.EMPTY) {
                    pointerHandler = DragPointerHandler(scope, activeState, emitter, latestHandler)
                    composer.updateRememberedValue(pointerHandler)
                }
                // The pointer input is keyed on the emitter. The handler stored above carries the
                // scope, the active state and the latest handler value.
                val modifier = PointerModifiers.pointerInput(
                    ModifierCompanion.INSTANCE, emitter, pointerHandler as PointerInputEventHandler
                )
                composer.end(false)
                modifier
            }

            else -> {
                // Builds a press-animated, clickable modifier: captured is told about press
                // changes and extra is the dispatcher handed to PressableElement.
                val onPressChange = captured as Function1<*, *>
                val dispatcher = extra as DispatcherType
                val composer = p2 as ComposerImpl
                composer.startReplaceGroup(-493454294)
                // The pressed flag starts false. Scale starts at 1, elevation at 0 and the offset
                // at packed 0. All of these are created only when their slot is EMPTY.
                var pressedValue = composer.rememberedValue()
                if (pressedValue === ComposerCompanion.EMPTY) {
                    pressedValue = androidx.compose.runtime.e.i(false)
                    composer.updateRememberedValue(pressedValue)
                }
                val pressed = pressedValue as MutableState<Any?>
                var scaleValue = composer.rememberedValue()
                if (scaleValue === ComposerCompanion.EMPTY) {
                    scaleValue = AnimatableFactory.animatable(1.0f)
                    composer.updateRememberedValue(scaleValue)
                }
                val scale = scaleValue as Animatable
                var elevationValue = composer.rememberedValue()
                if (elevationValue === ComposerCompanion.EMPTY) {
                    elevationValue = AnimatableFactory.animatable(0.0f)
                    composer.updateRememberedValue(elevationValue)
                }
                val elevation = elevationValue as Animatable
                var offsetValue = composer.rememberedValue()
                if (offsetValue === ComposerCompanion.EMPTY) {
                    val initial = PackedOffset(0L)
                    val spec = SharedScreens.offsetAnimationSpec
                    offsetValue = Animatable(initial, spec, null, 12)
                    composer.updateRememberedValue(offsetValue)
                }
                val offset = offsetValue as Animatable
                var scopeValue = composer.rememberedValue()
                if (scopeValue === ComposerCompanion.EMPTY) {
                    scopeValue = Effects.rememberScope(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as CompositionScope
                // The constant changed(true) and changed(false) calls still run on every pass, so
                // the slots after them line up from one run to the next.
                val animationChanged = composer.changedInstance(scope) or composer.changed(true) or
                    composer.changedInstance(scale) or composer.changed(false) or composer.changedInstance(elevation) or
                    composer.changed(true) or composer.changedInstance(offset)
                var pressAnimation = composer.rememberedValue()
                if (animationChanged || pressAnimation === ComposerCompanion.EMPTY) {
                    pressAnimation = PressAnimationLambda(scope, scale, elevation, offset, 3.toByte())
                    composer.updateRememberedValue(pressAnimation)
                }
                // rememberPressState takes the press animation lambda. Its current value is read
                // once into isPressed for this pass.
                val pressState = InteractionEffects.rememberPressState(pressAnimation as ComposeFunction3, composer)
                val isPressed = pressState.current()
                val effectChanged = composer.changed(onPressChange) or composer.changedInstance(pressState) or
                    composer.changedInstance(scale) or composer.changedInstance(elevation) or composer.changedInstance(offset)
                var pressEffect = composer.rememberedValue()
                if (effectChanged || pressEffect === ComposerCompanion.EMPTY) {
                    pressEffect = PressEffectLambda(pressed, onPressChange, pressState, scale, elevation, offset, null, 2.toByte())
                    composer.updateRememberedValue(pressEffect)
                }
                // The launched effect is keyed on isPressed, so the press effect restarts each
                // time the pressed value flips.
                Effects.launchedEffect(composer, isPressed, pressEffect as Function2<*, *, *>)
                // Scale is read twice, so x and y always get the same factor.
                val scaleX = (scale.currentValue() as Number).toFloat()
                val scaleY = (scale.currentValue() as Number).toFloat()
                val elevationPx = (elevation.currentValue() as Number).toFloat()
                // The offset packs x in the high and y in the low 32 bits.
                val translationX = Float.fromBits(((offset.currentValue() as PackedOffset).packedValue shr 32).toInt())
                val translationY = Float.fromBits(((offset.currentValue() as PackedOffset).packedValue and 0xffffffffL).toInt())
                // The graphics layer takes the animated scale, translation and elevation.
                // PressableElement is applied after it, with the press state and dispatcher.
                val modifier = ClickModifiers.apply(
                    GraphicsLayerModifiers.graphicsLayer(
                        ModifierCompanion.INSTANCE, scaleX, scaleY, 0.0f, translationX, translationY,
                        elevationPx, null, 1048292
                    ), PressableElement(pressState, dispatcher, false)
                )
                composer.end(false)
                modifier
            }
        }
    }
}
