/*
 * Picks the next onboarding step from a session request, profile flags and a permission map. A
 * null request yields NextStepResult(NoSession). Otherwise nested checks run in a fixed order, and
 * the first one that fails picks a step. The required fields come first, then a gallery permission
 * prompt, then a chain of optional steps built around an Account2 made from the request. Most
 * outcomes are wrapped in NextStepResult, but JoinParams and SignUpFinished are returned bare,
 * which is why the return type is Any.
 */
package unnamed

internal suspend fun OnboardingCoordinator.NextStepFlow(request: EventSession?, flags: ProfileFlags, permissions: Map<FlagKind, Boolean?>, session: LazyHolder?): Any {
    if (request == null) {
        return NextStepResult(NoSession)
    }
    val fetcher = flow as CacheFetcher
    val optionalStepsSkipped = fetcher.currentEntry().optionalStepsSkipped
    val name = request.name
    val school = request.school
    val username = request.username
    val firstNameValue = request.firstName
    val phone = request.phone
    val lastName = request.lastName
    // Each level needs its field to be non-empty and its done flag to be false. For example, a
    // non-empty name with nameDone=true skips all inner levels and yields NeedsName.
    val step: NextStep = if (!name.isNullOrEmpty() && !flags.nameDone) {
        if (!username.isNullOrEmpty() && !flags.usernameDone) {
            if (!phone.isNullOrEmpty() && !flags.phoneDone) {
                // A missing or null permission entry counts as allowed. Only an explicit false
                // skips that step, and the same holds for every permission lookup below.
                if (!optionalStepsSkipped && permissions[FlagKind.GALLERY_PERMISSION] != false) {
                    NeedsGalleryPermission
                } else if (!lastName.isNullOrEmpty() && !flags.avatarDone) {
                    val id = request.id
                    val firstName = firstNameValue ?: ""
                    val meta = request.avatarMeta
                    val bg = request.backgroundUrl
                    val accent = request.accentColor
                    val status = request.status
                    val interests = request.interests
                    val birthday = request.birthday
                    val isMatching = request.isMatching
                    val offset = request.utcOffset
                    val avatarMode = if (school != null) {
                        SchoolAvatar(school)
                    } else if (request.useDefaultAvatar == true) {
                        LocalAvatar
                    } else {
                        NoAvatar
                    }
                    // Without a creation time in the request, the current epoch time in
                    // milliseconds is used.
                    val time = request.creation ?: TimeProvider.FACTORY.now().epochMillis()
                    val account = Account2(id = id, phone = phone, name = name, username = username, firstName = firstName, lastName = lastName, avatarMeta = meta, backgroundUrl = bg, accentColor = accent, status = status, birthday = birthday, isMatching = isMatching, avatarMode = avatarMode, interests = interests, utcOffset = offset, creation = time)
                    val lazyHolder = LazyHolder.unwrap(session)
                    // Any nonzero count, negative included, counts as having an invite link.
                    val inviteLink = fetcher.currentEntry().inviteLinkCount != 0
                    if (fetcher.currentEntry().birthdayEnabled && permissions[FlagKind.SET_BIRTHDAY] != false) {
                        SetBirthday
                    } else if (lazyHolder != null && session !is Defaults) {
                        if (permissions[FlagKind.AUTO_JOIN] != false) {
                            // This returns directly, bypassing the NextStepResult wrapper at the
                            // end, so callers must check which type they got.
                            return JoinParams(id, lazyHolder)
                        }
                        AutoJoinStep(account, lazyHolder)
                    } else if (permissions[FlagKind.SET_CONTACTS_PERMISSION] != false) {
                        SetContactsPermission
                    } else if (permissions[FlagKind.INVITE_FRIENDS] != false) {
                        InviteFriendsStep(account, lazyHolder)
                    } else if (!inviteLink && !optionalStepsSkipped && permissions[FlagKind.FANDOMS] != false) {
                        FandomsStep(account)
                    } else {
                        // Like the join case, this returns without the NextStepResult wrapper.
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
