/*
 * Picks the next onboarding step for a session. It walks nested checks in a fixed order: name,
 * username and phone, each needing a non-empty value and its profile flag off; then gallery, last
 * name, birthday, joining, contacts, invites and fandoms. Feature flags from `flow` decide whether
 * optional steps and the fandoms step are offered. Most outcomes come back wrapped in
 * NextStepResult. JoinParams and SignUpFinished are returned bare, ending the walk early.
 */
package unnamed

/** Whether the user took one of the app's predefined avatars (guess: the session's avatar type; it holds no flag of its own). */
private val EventSession.useDefaultAvatar: Boolean? get() = avatarType?.equals(ContentKind.PREDEFINED)

internal suspend fun OnboardingCoordinator.NextStepFlow(request: EventSession?, flags: ProfileFlags, permissions: Map<FlagKind, Boolean?>, session: ResolvedJoin?): Any {
    // Without a session there is nothing to check, so the result carries NoSession.
    if (request == null) {
        return NextStepResult(NoSession)
    }
    // Throws ClassCastException if flow is not a FeatureFlagsProvider.
    val fetcher = flow as FeatureFlagsProvider
    // When true, the gallery and fandoms steps are passed over.
    val optionalStepsSkipped = fetcher.valueOf(OptionalStepsSkipped) as Boolean
    val name = request.firstName
    val school = request.school
    val username = request.username
    val firstNameValue = request.firstName
    val phone = request.phoneNumber
    val lastName = request.lastName
    // The first failed check decides the step, so a later step is reached only when every earlier
    // field is filled and its flag is off.
    val step: NextStep = if (!name.isNullOrEmpty() && !flags.showWelcome) {
        if (!username.isNullOrEmpty() && !flags.showPermissions) {
            if (!phone.isNullOrEmpty() && !flags.showNotifications) {
                // Only an explicit false in `permissions` fails a `!= false` test. A missing or
                // null entry counts as allowed, so an empty map asks for gallery permission unless
                // optional steps are skipped.
                if (!optionalStepsSkipped && permissions[FlagKind.GALLERY_PERMISSION] != false) {
                    NeedsGalleryPermission
                } else if (!lastName.isNullOrEmpty() && !flags.showContacts) {
                    val id = request.id.value
                    val firstName = firstNameValue ?: ""
                    val meta = request.avatarMeta
                    val bg = request.backgroundUrl
                    val accent = request.accentColor
                    val status = request.status
                    val interests = request.interests
                    val birthday = request.birthdayTimestampMs
                    val isMatching = request.isMatchingEnabled
                    val offset = request.utcOffsetMs
                    // A school takes precedence over the default avatar. A null avatar type gives
                    // NoAvatar.
                    val avatarMode = if (school != null) {
                        SchoolAvatar(school)
                    } else if (request.useDefaultAvatar == true) {
                        LocalAvatar
                    } else {
                        NoAvatar
                    }
                    // A session with no creation time is stamped with the current time.
                    val time = request.creationTimestampMs ?: System.currentTimeMillis()
                    val account = OnboardingAccount(id = id, phone = phone, name = name, username = username, firstName = firstName, lastName = lastName, avatarMeta = meta, backgroundUrl = bg, accentColor = accent, status = status, birthday = birthday, isMatching = isMatching, avatarMode = avatarMode, interests = interests, utcOffset = offset, creation = time)
                    val lazyHolder = session
                    // Any nonzero invite-link count turns off the fandoms step below.
                    val inviteLink = fetcher.valueOf(InviteLinkCount) as Long != 0L
                    if (fetcher.valueOf(BirthdayEnabled) as Boolean && permissions[FlagKind.SET_BIRTHDAY] != false) {
                        SetBirthday
                    } else if (lazyHolder != null) {
                        // Auto-join is the default: the join parameters are returned without the
                        // NextStepResult wrapper. AutoJoinStep is built only when AUTO_JOIN is
                        // explicitly false.
                        if (permissions[FlagKind.AUTO_JOIN] != false) {
                            return JoinParams(id, lazyHolder)
                        }
                        AutoJoinStep(account, lazyHolder)
                    } else if (permissions[FlagKind.SET_CONTACTS_PERMISSION] != false) {
                        SetContactsPermission
                    } else if (permissions[FlagKind.INVITE_FRIENDS] != false) {
                        // This branch runs only when `lazyHolder` is null, so the invite step
                        // always gets a null session.
                        InviteFriendsStep(account, lazyHolder)
                    } else if (!inviteLink && !optionalStepsSkipped && permissions[FlagKind.FANDOMS] != false) {
                        FandomsStep(account)
                    } else {
                        // As with auto-join, sign-up finishes directly unless SIGN_UP_COMPLETE is
                        // explicitly false.
                        if (permissions[FlagKind.SIGN_UP_COMPLETE] != false) {
                            return SignUpFinished
                        }
                        SignUpCompleteStep(account)
                    }
                } else {
                    NeedsAvatar
                }
            } else {
                NeedsFirstName
            }
        } else {
            NeedsUsername
        }
    } else {
        NeedsName
    }
    return NextStepResult(step)
}
