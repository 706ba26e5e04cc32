package unnamed

/** One onboarding page (OnboardingKt): a random id and the URI of the video it plays. */
@OptIn(ExperimentalStdlibApi::class)
data class IndexedItem @JvmExposeBoxed constructor(val id: GroupId, val uri: String)
