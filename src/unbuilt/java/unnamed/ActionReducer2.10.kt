/*
 * Maps each onboarding action to the next FilterState and runs the side effects that action needs
 * on the owning ConversationViewModel. handleAction2 reads the action and state from the two
 * fields and casts the owner to ConversationViewModel. It then works through a chain of type and
 * identity checks, and the first branch that applies decides the result. Most branches build their
 * result with FilterState.copy, and some also launch coroutines in the view model's scope, send
 * one-shot events, call preview or invite methods, or record Analytics events. Actions that change
 * nothing return the incoming state object, and a step ordinal or invite value outside the handled
 * cases returns null after IfThenParser.noMatch.
 */
package unnamed

// Reduces one onboarding action against the current state and returns the next state,
// starting the side work that an action needs.
class ActionReducer2(val owner: Any?) : SuspendLambdaBase(), SuspendFunction {
    /**
     * Holds the current state for the next handleAction2 call; it is typed Any? here, but
     * handleAction2 casts it to FilterState, so a null or a value of another type makes that call
     * throw.
     */
    var state: Any? = null
    /**
     * Holds the action to reduce; handleAction2 casts it to PlayerAction, so it must hold one
     * before the call.
     */
    var action: Any? = null

    /**
     * Uses result only to pass it to throwOnFailure; the action alone picks the branch. Returns a
     * copied FilterState, the same state object when nothing changes, or null after
     * IfThenParser.noMatch.
     */
    private fun handleAction2(result: Any?): Any? {
        // These locals shadow the fields, so every branch below works on the cast values and does
        // not read the fields again.
        val state: FilterState = this.state as FilterState
        val action: PlayerAction = this.action as PlayerAction
        val suspended: SuspendMarker = SuspendMarker.COROUTINE_SUSPENDED
        // Runs before any branch, so the result check comes ahead of all side effects and state
        // changes.
        ResultUtils.throwOnFailure(result)
        // The owner must be a ConversationViewModel; the scope, events, preview, invite and
        // dispatch calls below all go to it.
        val viewModel: ConversationViewModel = this.owner as ConversationViewModel
        // Every coroutine and flow this method starts is launched in this scope, and it does not
        // wait for any of them.
        val scope = viewModel.scope
        // events carries one-shot signals to the view model's consumer: done, exit, share, share
        // failure and replace-song.
        val events = viewModel.events
        // Starts background work and a fandom pipeline, and changes no state itself.
        if (action is BlockedAction) {
            // IpSaveJob is launched and not awaited; reduction continues at once.
            CoroutineLauncher.launch(scope, null, null, IpSaveJob(viewModel, null, 26.toByte()), 3)
            // fandomSource.flow goes through FlowBuilder.distinct with the default key and
            // equality before FandomsQueryLambda maps each value.
            val mapped = FlowMapper3.map(
                FlowBuilder.distinct(
                    viewModel.fandomSource.flow,
                    FlowDispatchers.defaultKey,
                    FlowBuilder.defaultEquality
                ),
                FandomsQueryLambda(null, viewModel, 13.toByte())
            )
            // The mapped flow is wrapped and adapted before a collector is attached.
            val wrapped = FlowWrapper(mapped, 19.toByte())
            val adapted = FlowAdapter(12.toByte(), wrapped)
            val collector = FandomsCollector(viewModel, null, 1.toByte())
            // Every value that reaches OnEachFlow is handed to FandomsCollector, which holds the
            // view model.
            val onEach = OnEachFlow(adapted, collector, 2.toByte())
            // This is the handler given to CatchFlow, which surrounds the onEach flow.
            val errorHandler = ErrorLoggingContinuation(3, null, 8.toByte())
            // launchIn starts collection in the scope and returns straight away, so the unchanged
            // state can be returned while the pipeline keeps running.
            FlowLaunch.launchIn(scope, CatchFlow(onEach, errorHandler, 1.toByte()))
            return state
        }
        // UserInfoUtils.applySearch merges the search data into the current picker, and the result
        // is passed in the picker's place.
        if (action is SearchAction) {
            return FilterState.copy(
                state,
                null,
                UserInfoUtils.applySearch(action.data, state.picker),
                null, null, null, null, null, null, null, null, null, 0.0f, null, null, false, false, 65533
            )
        }
        // Stores action.value in the seventh value argument of the copy; all other value arguments
        // are left null.
        if (action is FlowAction) {
            return FilterState.copy(
                state,
                null,
                null,
                null,
                null,
                null,
                null,
                action.value,
                null,
                null,
                null,
                null,
                0.0f,
                null,
                null,
                false,
                false,
                65471
            )
        }
        // Picking a category resets the search: the picker gets the new category, false for its
        // boolean, an empty query and NoResults. Results from the previous category therefore do
        // not stay visible.
        if (action is TextAction) {
            val category: String = action.category
            return FilterState.copy(
                state,
                null,
                FandomsPickerData.copy(
                    state.picker, null, category, null, null, null, false, "",
                    NoResults.INSTANCE, 29
                ),
                null, null, null, null, null, null, null, null, null, 0.0f, null, null, false,
                false, 65533
            )
        }
        // Toggles one fandom in the picker's selection and records analytics for it.
        if (action is ToggleAction) {
            val fandom: String = action.fandom
            // picker and current both read state.picker, so they refer to the same object.
            val picker: FandomsPickerData = state.picker
            val current: FandomsPickerData = state.picker
            // Membership is read once, before the set changes, because it decides both the
            // analytics event and whether the fandom is removed or added.
            val contains: Boolean = picker.selected.contains(fandom)
            if (contains) {
                // Deselecting a fandom records a cart event for it.
                Analytics.track(CartEvent(FandomType.FANDOM, CartType.CART))
            } else {
                // Selecting a fandom records a picked event with the picker's current category,
                // and SEARCH or BROWSE depending on current.searching.
                Analytics.track(
                    PickedEvent(
                        FandomType.FANDOM,
                        OnboardingType.ONBOARDING,
                        current.category,
                        if (current.searching) SearchKind.SEARCH else SearchKind.BROWSE,
                        null, null, null, null,
                        null, null, null, null,
                        4080
                    )
                )
            }

            val selected = current.selected
            // Example: with selected {a, b}, toggling b gives {a} through SetUnion.minus, and
            // toggling c gives {a, b, c} through SetUnion.plus. The picker boolean is passed false
            // in both cases.
            return FilterState.copy(
                state,
                null,
                FandomsPickerData.copy(
                    current,
                    null,
                    null,
                    null,
                    null,
                    if (contains) SetUnion.minus(selected, fandom) else SetUnion.plus(selected, fandom),
                    false,
                    null,
                    null,
                    239
                ),
                null, null, null, null, null, null, null, null, null, 0.0f, null, null, false,
                false, 65533
            )
        }
        // Passes true for the picker boolean where the other picker actions pass false; category,
        // selection, query and results are left null.
        if (action is ClearAction) {
            return FilterState.copy(
                state,
                null,
                FandomsPickerData.copy(
                    state.picker,
                    null,
                    null,
                    null,
                    null,
                    null,
                    true,
                    null,
                    null,
                    223
                ),
                null, null, null, null, null, null, null, null, null, 0.0f, null, null, false,
                false, 65533
            )
        }
        // Works like TextAction but keeps the category: it passes false for the boolean, an empty
        // query and NoResults.
        if (action is ResetAction) {
            return FilterState.copy(
                state,
                null,
                FandomsPickerData.copy(
                    state.picker,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    "",
                    NoResults.INSTANCE, 31
                ),
                null, null, null, null, null, null, null, null, null, 0.0f, null, null, false,
                false, 65533
            )
        }
        // Stores the typed query and forwards it to the view model's searchQuery.
        if (action is QueryAction) {
            val searchQuery = viewModel.searchQuery
            val query: String = action.query
            // The raw query is sent before the state changes, so the search starts from the same
            // text that is stored in the picker below.
            searchQuery.send(query)
            // The query is stored untrimmed; ResultsAction later compares against its trimmed
            // form.
            return FilterState.copy(
                state,
                null,
                FandomsPickerData.copy(state.picker, null, null, null, null, null, false, query, null, 191),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                0.0f,
                null,
                null,
                false,
                false,
                65533
            )
        }
        // Applies search results only if they still match what the user is searching for.
        if (action is ResultsAction) {
            val picker: FandomsPickerData = state.picker
            // Results are applied only while the picker is searching; otherwise this branch falls
            // through and the method returns the state unchanged.
            if (picker.searching) {
                val query: String = action.query
                // Stale responses are dropped by comparing with the trimmed stored query. Example:
                // if picker.query is "rock ", results for "rock" are applied, but late results for
                // "ro" fall through and leave the state as it is.
                if (query == picker.query.trim().toString()) {
                    return FilterState.copy(
                        state,
                        null,
                        UserInfoUtils.applyResults(state.picker, query, action.results),
                        null, null, null, null, null, null, null, null, null,
                        0.0f, null, null, false, false, 65533
                    )
                }
            }
        } else {
            // Every action other than ResultsAction is handled from here on. Singleton actions are
            // matched with == against their INSTANCE, and the others with is checks.
            val isNext: Boolean = action == NextAction.INSTANCE
            // The same doneEvent is sent at step ordinal 4 by Next and Skip, and by
            // ContinueFromPreviewAction.
            val doneEvent = MuxErrorCallbackImpl.INSTANCE
            if (isNext) {
                // Next moves by step ordinal: 0 goes to INTERESTS and 1 goes to MUSIC. Ordinal 2
                // starts preview generation, 3 confirms the preview, and 4 sends doneEvent without
                // changing the state.
                val ordinal: Int = state.step.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal == 4) {
                                    events.send(doneEvent)
                                    return state
                                }
                                // Any ordinal above 4 reaches noMatch, and the method returns null
                                // instead of a state.
                                IfThenParser.noMatch()
                                return null
                            }

                            // confirmPreview receives the state as it was before the copy below.
                            viewModel.confirmPreview(state)
                            // Passes true for the second trailing boolean, the same value
                            // GeneratePreviewAction and ConfirmPreviewAction pass.
                            return FilterState.copy(
                                state, null, null, null, null, null, null, null, null, null,
                                null, null, 0.0f,
                                null, null, false, true, 32767
                            )
                        }

                        // generatePreview receives the state from before the copy here; the Skip
                        // branch passes its copy instead.
                        viewModel.generatePreview(state)
                        return FilterState.copy(
                            state, null, null, null, null, null, null, null, null, null,
                            null, null, 0.0f,
                            null, null, false, true, 32767
                        )
                    }

                    // From ordinal 1, only the step changes, to MUSIC.
                    return FilterState.copy(
                        state,
                        MimeOverride.MUSIC,
                        null, null, null, null, null, null, null, null, null, null, 0.0f, null,
                        null, false, false, 65534
                    )
                }

                // From ordinal 0, only the step changes, to INTERESTS.
                return FilterState.copy(
                    state,
                    MimeOverride.INTERESTS,
                    null, null, null, null, null, null, null, null, null, null, 0.0f, null,
                    null, false, false, 65534
                )
            }

            // Skip uses the same ordinal table as Next, with two differences. At ordinal 1 it
            // replaces the picker selection while moving to MUSIC, and at ordinal 2 it builds the
            // copy first and passes that copy to generatePreview.
            if (action == SkipAction.INSTANCE) {
                val ordinal: Int = state.step.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal == 4) {
                                    events.send(doneEvent)
                                    return state
                                }
                                IfThenParser.noMatch()
                                return null
                            }

                            viewModel.confirmPreview(state)
                            return FilterState.copy(
                                state, null, null, null, null, null, null, null, null, null, null,
                                null, 0.0f, null,
                                null, false, true, 32767
                            )
                        }

                        // Built before generatePreview is called so that the view model sees the
                        // copy, which passes true for the second trailing boolean.
                        val updated: FilterState = FilterState.copy(
                            state,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            0.0f,
                            null,
                            null,
                            false,
                            true,
                            32763
                        )
                        viewModel.generatePreview(updated)
                        return updated
                    }

                    // Skipping from ordinal 1 puts ManagedDefault.INSTANCE in the picker's
                    // selection argument and passes false for its boolean, in the same copy that
                    // moves the step to MUSIC.
                    return FilterState.copy(
                        state,
                        MimeOverride.MUSIC,
                        FandomsPickerData.copy(state.picker, null, null, null, null, ManagedDefault.INSTANCE, false, null, null, 239),
                        null, null, null, null, null, null, null, null, null, 0.0f, null, null, false,
                        false, 65532
                    )
                }

                // Skipping from ordinal 0 behaves like Next and only moves the step to INTERESTS.
                return FilterState.copy(
                    state,
                    MimeOverride.INTERESTS,
                    null, null, null, null, null, null, null, null, null, null, 0.0f, null, null,
                    false, false, 65534
                )
            }

            // Back reverses the step order: ordinals 0 and 1 send exitEvent and keep the state, 2
            // returns to INTERESTS, 3 returns to MUSIC, and 4 returns to PREVIEW.
            if (action == BackAction.INSTANCE) {
                val ordinal: Int = state.step.ordinal
                val exitEvent = ByteArrayMarker.INSTANCE
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal == 4) {
                                    return FilterState.copy(
                                        state,
                                        MimeOverride.PREVIEW,
                                        null, null, null, null, null, null, null, null, null, null,
                                        0.0f, null, null, false, false, 65534
                                    )
                                }
                                // Ordinals above 4 return null after noMatch, as in Next and Skip.
                                IfThenParser.noMatch()
                                return null
                            }

                            return FilterState.copy(
                                state,
                                MimeOverride.MUSIC,
                                null, null, null, null, null, null, null, null, null, null,
                                0.0f, null, null, false, false, 65534
                            )
                        }

                        return FilterState.copy(
                            state,
                            MimeOverride.INTERESTS,
                            null, null, null, null, null, null, null, null, null, null,
                            0.0f, null, null, false, false, 65534
                        )
                    }

                    // Ordinal 1 sends the same exit event as ordinal 0 and does not move back a
                    // step.
                    events.send(exitEvent)
                    return state
                }

                events.send(exitEvent)
                return state
            }

            // Picks or unpicks a song. Songs are compared by id, not by object equality.
            if (action is TrackAction) {
                val song: Song = action.song
                val songId: Long = song.id
                val current: Song? = state.selectedSong
                // With no song selected, this records a picked event with the song id as a string
                // (id 42 becomes "42") and stores the song.
                if (current == null) {
                    Analytics.track(
                        PickedEvent(
                            FandomType.SONG,
                            OnboardingType.ONBOARDING,
                            null,
                            null,
                            null,
                            songId.toString(),
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            4060
                        )
                    )
                    return FilterState.copy(
                        state,
                        null,
                        null,
                        song,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        null,
                        false,
                        false,
                        65531
                    )
                }

                // Tapping the song that is already selected records a cart event and returns a
                // copy with no song argument, the same call RemoveSongAction makes.
                if (current.id == songId) {
                    Analytics.track(CartEvent(FandomType.SONG, CartType.CART))
                    return FilterState.copy(
                        state,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        null,
                        false,
                        false,
                        65531
                    )
                }

                // A different song is not swapped in while one is selected. ReplaceSongEvent is
                // sent and the state stays unchanged.
                events.send(ReplaceSongEvent())
                return state
            }

            // The cart event is recorded only if a song was selected, but the copy is returned in
            // both cases.
            if (action == RemoveSongAction.INSTANCE) {
                if (state.selectedSong != null) {
                    Analytics.track(CartEvent(FandomType.SONG, CartType.CART))
                }

                return FilterState.copy(
                    state,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0.0f,
                    null,
                    null,
                    false,
                    false,
                    65531
                )
            }

            // Stores the chosen color as Color2, then starts a preview from the profile media if
            // the state has none yet.
            if (action is TrackSelection) {
                val color: Long = action.color
                val updated: FilterState =
                    FilterState.copy(
                        state,
                        null,
                        null,
                        null,
                        Color2(color),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        null,
                        false,
                        false,
                        65527
                    )
                // Preview setup runs only if updated.preview is null and the profile has media
                // with a non-null source; otherwise the color change is the only effect.
                if (updated.preview == null) {
                    val profile: AvatarState? = updated.profile
                    if (profile != null) {
                        val media: MuxState? = profile.media
                        if (media != null && media.source != null) {
                            val uri: String = media.uri
                            // Remote media goes straight to the player: InitializePlayerIfReady is
                            // dispatched with an AvatarPreview of the uri, and that branch below
                            // stores it.
                            if (!media.isLocal) {
                                viewModel.dispatch(InitializePlayerIfReady(AvatarPreview(uri, false)))
                                return updated
                            }
                            // Local media is passed to S3UploadCoroutine on the io dispatcher
                            // instead. The branch does not wait for it and returns the color
                            // update.
                            CoroutineLauncher.launch(
                                scope, AppDispatchers.instance.io as DispatcherContext,
                                null, S3UploadCoroutine(18.toByte(), null, viewModel, uri, false), 2
                            )
                        }
                    }
                }

                return updated
            }

            // Stores action.preview in the state, whether it comes from TrackSelection's dispatch
            // or from elsewhere.
            if (action is InitializePlayerIfReady) {
                return FilterState.copy(
                    state,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    action.preview,
                    null,
                    0.0f,
                    null,
                    null,
                    false,
                    false,
                    65023
                )
            }

            // The analytics kind is NONE if the template is null and TEMPLATE otherwise; the
            // template, which may be null, is then stored.
            if (action is BackgroundAction) {
                Analytics.track(
                    PickedEvent(
                        FandomType.BG,
                        OnboardingType.ONBOARDING,
                        null,
                        null,
                        null,
                        null,
                        if (action.template == null) BackgroundKind.NONE else BackgroundKind.TEMPLATE,
                        null,
                        null,
                        null,
                        null,
                        null,
                        4028
                    )
                )
                return FilterState.copy(
                    state,
                    null,
                    null,
                    null,
                    null,
                    action.template,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0.0f,
                    null,
                    null,
                    false,
                    false,
                    65487
                )
            }

            // Records the background analytics event with kind UPLOAD, whatever the path is.
            if (action is UploadBackgroundAction) {
                Analytics.track(
                    PickedEvent(
                        FandomType.BG,
                        OnboardingType.ONBOARDING,
                        null,
                        null,
                        null,
                        null,
                        BackgroundKind.UPLOAD,
                        null,
                        null,
                        null,
                        null,
                        null,
                        4028
                    )
                )
                // The uploaded path is stored twice: in the argument BackgroundAction fills with a
                // template, and in the argument after it.
                val path: String = action.path
                return FilterState.copy(
                    state,
                    null,
                    null,
                    null,
                    null,
                    path,
                    path,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0.0f,
                    null,
                    null,
                    false,
                    false,
                    65487
                )
            }

            // Opens the text editor by working out text, font and scale.
            if (action == StartTextEditAction.INSTANCE) {
                var text: String? = state.editingText
                val profile: AvatarState? = state.profile
                // The text is taken from the first available source: an existing editingText, the
                // profile style's non-blank text, state.defaultText, then the empty string.
                // Example: editingText null, style text "  " and defaultText "Hi" give "Hi".
                if (text == null) {
                    val style: Details? = profile?.textStyle
                    text = style?.text
                    if (text == null || text.isBlank()) {
                        text = null
                    }
                    if (text == null) {
                        text = state.defaultText
                        if (text == null) {
                            text = ""
                        }
                    }
                }

                // The font is the profile style's font if it is non-empty; if there is no profile,
                // no style or an empty font, it is state.font.
                var font: String?
                if (profile != null) {
                    val style: Details? = profile.textStyle
                    if (style != null) {
                        font = style.font
                        if (font != null) {
                            if (font.length <= 0) {
                                font = null
                            }
                            if (font == null) {
                                font = state.font
                            }
                        } else {
                            font = state.font
                        }
                    } else {
                        font = state.font
                    }
                } else {
                    font = state.font
                }

                // Example: a font size of 26 gives (26 - 12) / 28 = 0.5, then 0.5 * 0.8 + 0.2 =
                // 0.6. A size of 50 clamps to 1.0, and a size of 0 or below falls back to
                // state.textScale.
                val scale: Float
                if (profile != null) {
                    val style: Details? = profile.textStyle
                    if (style != null) {
                        val size: Float = style.fontSize
                        val positiveSize: Float? = if (size > 0.0f) size else null
                        // Maps a font size of 12..40 onto a scale of 0.2..1.0.
                        scale = if (positiveSize != null) MathUtils.clamp(
                            (positiveSize - 12.0f) / 28.0f,
                            0.0f,
                            1.0f
                        ) * 0.8f + 0.2f else state.textScale
                    } else {
                        scale = state.textScale
                    }
                } else {
                    scale = state.textScale
                }

                // Font and scale are worked out again from the profile on every start, even when
                // editingText already holds text.
                return FilterState.copy(
                    state, null, null, null, null, null, null, null, null,
                    text, null, font, scale, null, null, false, false, 62207
                )
            }

            // Replaces the editing text with action.text exactly as given; only
            // FinishTextEditAction trims.
            if (action is EditTextAction) {
                return FilterState.copy(
                    state,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    action.text,
                    null,
                    null,
                    0.0f,
                    null,
                    null,
                    false,
                    false,
                    65279
                )
            }

            // Stores action.font as given, without the empty check that StartTextEditAction
            // applies to the profile font.
            if (action is FontAction) {
                return FilterState.copy(
                    state,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    action.font,
                    0.0f,
                    null,
                    null,
                    false,
                    false,
                    64511
                )
            }

            // Clamps to the same 0.2..1.0 range that StartTextEditAction produces: 1.5 becomes 1.0
            // and 0.1 becomes 0.2.
            if (action is TextScaleAction) {
                return FilterState.copy(
                    state,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    MathUtils.clamp(action.scale, 0.2f, 1.0f),
                    null,
                    null,
                    false,
                    false,
                    63487
                )
            }

            // Commits the edit: the editing text is trimmed and a null becomes "", so "  Hello "
            // becomes "Hello". It is written one argument earlier than EditTextAction's argument.
            if (action == FinishTextEditAction.INSTANCE) {
                val text: String? = state.editingText
                return FilterState.copy(
                    state,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    if (text == null) "" else text.trim().toString(),
                    null,
                    null,
                    null,
                    0.0f,
                    null,
                    null,
                    false,
                    false,
                    65151
                )
            }

            // Cancelling passes no text argument and leaves the argument FinishTextEditAction
            // writes untouched.
            if (action == CancelTextEditAction.INSTANCE) {
                return FilterState.copy(
                    state,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0.0f,
                    null,
                    null,
                    false,
                    false,
                    65279
                )
            }

            // Everything inside this block handles actions other than PlaybackAction; a
            // PlaybackAction skips the block and is handled after it.
            if (action !is PlaybackAction) {
                if (action is StartShareAction) {
                    val target: ShareTarget = action.target
                    val context: HostContext = action.context
                    // While state.sharing is set, the action is ignored, so repeated taps do not
                    // start a second ShareLaunchJob.
                    if (state.sharing) {
                        return state
                    }
                    CoroutineLauncher.launch(
                        scope, null, null, ShareLaunchJob(
                            viewModel,
                            target, context, null, 10.toByte()
                        ), 3
                    )
                    // Passes true for the first trailing boolean; ShareResultAction passes false
                    // there when the share ends.
                    return FilterState.copy(
                        state,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        null,
                        true,
                        false,
                        49151
                    )
                }
                if (action is InviteAction) {
                    val target: ShareTarget = action.target
                    // The invite link is a deferred value. A FilledState is shared now, an
                    // ErrorState or EmptyState asks loadInvite to fetch it and leaves the state
                    // alone, and any other kind returns null after noMatch.
                    val inviteLink: DeferredValue = state.inviteLink
                    if (inviteLink is FilledState) {
                        val destination: ShareRequestDestination = inviteLink.value as ShareRequestDestination
                        // The share name combines the current clock value with a fixed text, so it
                        // changes from one share to the next.
                        val name = StringHelper.combine(AppClock.INSTANCE.now().value(), "accountinvites_")
                        events.send(ShareLink(target, destination, name))
                        return state
                    }
                    if (inviteLink is ErrorState) {
                        viewModel.loadInvite(state)
                        return state
                    }
                    if (inviteLink is EmptyState) {
                        viewModel.loadInvite(state)
                        return state
                    }
                    IfThenParser.noMatch()
                    return null
                }
                // Caches the loaded invite as a FilledState, so a later InviteAction shares it
                // without loading it again.
                if (action is InviteLoadedAction) {
                    val invite: ShareRequestDestination = action.invite
                    return FilterState.copy(
                        state,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        FilledState(invite),
                        false,
                        false,
                        57343
                    )
                }
                // Stores ErrorState(null) in the same argument, so the next InviteAction calls
                // loadInvite again.
                if (action == InviteFailedAction.INSTANCE) {
                    return FilterState.copy(
                        state,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        ErrorState(null),
                        false,
                        false,
                        57343
                    )
                }
                if (action is ShareResultAction) {
                    val target: ShareTarget = action.target
                    val link: String? = action.link
                    // A null link means no share link was produced: ShareFailedEvent is sent and
                    // the first trailing boolean is passed false.
                    if (link == null) {
                        events.send(ShareFailedEvent.INSTANCE)
                        return FilterState.copy(
                            state,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            0.0f,
                            null,
                            null,
                            false,
                            false,
                            49151
                        )
                    }
                    // For JviewCamera, the link goes to SelectLocalBackground in a new coroutine
                    // instead of being sent as a share event.
                    if (target == JviewCamera.INSTANCE) {
                        CoroutineLauncher.launch(
                            scope, null, null, SelectLocalBackground(
                                viewModel,
                                link, null, 29.toByte()
                            ), 3
                        )
                    } else {
                        // Other targets get Share2 with the invite destination if the invite is
                        // loaded, or with null otherwise.
                        val inviteLink: DeferredValue = state.inviteLink
                        val filled: FilledState? = if (inviteLink is FilledState) inviteLink else null
                        val destination: ShareRequestDestination? =
                            if (filled != null) filled.value as ShareRequestDestination? else null
                        events.send(Share2(target, destination, link))
                    }
                    // Passes false where StartShareAction passed true, as the null-link branch
                    // does.
                    return FilterState.copy(
                        state,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        null,
                        false,
                        false,
                        49151
                    )
                }
                // Sets the color from defaultColor(state) and keeps an existing background. Only a
                // null background is replaced, with a random entry from BackgroundTemplates.all
                // that uses TimeSourceHolder.INSTANCE as the random source.
                if (action == ApplyDefaultsAction.INSTANCE) {
                    val defaultColor: Long = ConversationViewModel.defaultColor(state)
                    val color = Color2(defaultColor)
                    val background: String? = state.background
                    return FilterState.copy(
                        state,
                        null,
                        null,
                        null,
                        color,
                        if (background == null) BackgroundTemplates.all.random(TimeSourceHolder.INSTANCE) as String else background,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        null,
                        false,
                        false,
                        65511
                    )
                }
                // Applies the same defaults as ApplyDefaultsAction and sets the step to PREVIEW in
                // the same copy.
                if (action == PreviewDefaultsAction.INSTANCE) {
                    val step: MimeOverride = MimeOverride.PREVIEW
                    val defaultColor: Long = ConversationViewModel.defaultColor(state)
                    val color = Color2(defaultColor)
                    val background: String? = state.background
                    return FilterState.copy(
                        state,
                        step,
                        null,
                        null,
                        color,
                        if (background == null) BackgroundTemplates.all.random(TimeSourceHolder.INSTANCE) as String else background,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        null,
                        false,
                        false,
                        65510
                    )
                }
                // Calls generatePreview with the current state, then passes true for the second
                // trailing boolean.
                if (action == GeneratePreviewAction.INSTANCE) {
                    viewModel.generatePreview(state)
                    return FilterState.copy(
                        state,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        null,
                        false,
                        true,
                        32767
                    )
                }
                // Calls confirmPreview with the current state, then passes true for the second
                // trailing boolean, as GeneratePreviewAction does.
                if (action == ConfirmPreviewAction.INSTANCE) {
                    viewModel.confirmPreview(state)
                    return FilterState.copy(
                        state,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        null,
                        false,
                        true,
                        32767
                    )
                }
                if (action == ContinueFromPreviewAction.INSTANCE) {
                    val step: MimeOverride = state.step
                    val preview: MimeOverride = MimeOverride.PREVIEW
                    // Outside the PREVIEW step, this only passes false for the second trailing
                    // boolean.
                    if (step != preview) {
                        return FilterState.copy(
                            state,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            0.0f,
                            null,
                            null,
                            false,
                            false,
                            32767
                        )
                    }
                    // If the flow was launched at PREVIEW, continuing ends it with doneEvent;
                    // otherwise it loads the invite and moves to SHARE.
                    if (viewModel.launchArgs.startStep == preview) {
                        events.send(doneEvent)
                        return FilterState.copy(
                            state,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            0.0f,
                            null,
                            null,
                            false,
                            false,
                            32767
                        )
                    }
                    // loadInvite receives the state from before the copy, and the copy sets SHARE
                    // as the step.
                    viewModel.loadInvite(state)
                    return FilterState.copy(
                        state,
                        MimeOverride.SHARE,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        null,
                        false,
                        false,
                        32766
                    )
                }
                // An action that matches none of the checks in this block reaches noMatch, and the
                // method returns null.
                IfThenParser.noMatch()
                return null
            }
            // A PlaybackAction stores action.value only while state.defaultText is null. Once a
            // default text exists, it falls through and the state is returned unchanged.
            if (state.defaultText == null) {
                return FilterState.copy(
                    state,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0.0f,
                    action.value,
                    null,
                    false,
                    false,
                    61439
                )
            }
        }

        // Reached by a ResultsAction that is stale or arrives while the picker is not searching,
        // and by a PlaybackAction when defaultText is already set.
        return state
    }
}
