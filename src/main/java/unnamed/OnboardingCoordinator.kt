package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.JoinRequest.CreateRequest
import unnamed.JoinRequest.LinkRequest
import unnamed.OnboardingEvent.ActionEvent
import unnamed.OnboardingEvent.CompletedEvent
import unnamed.OnboardingEvent.JoinEvent
import unnamed.OnboardingStep.Birthday
import unnamed.OnboardingStep.BirthdayReminder
import unnamed.OnboardingStep.Contacts
import unnamed.OnboardingStep.Done
import unnamed.OnboardingStep.Idle
import unnamed.OnboardingStep.InviteFriends
import unnamed.OnboardingStep.LeaveGroup
import unnamed.OnboardingStep.Location
import unnamed.OnboardingStep.Notifications
import unnamed.OnboardingStep.Permissions
import unnamed.OnboardingStep.Profile
import unnamed.OnboardingStep.Welcome

/**
 * The onboarding coordinator the object graph hands out as its deep-link handler: it folds the
 * session, the onboarding UI state, the stored preferences and the current join target into a
 * queue of onboarding steps, handles onboarding events and joins a shared entity or code.
 * Moved from MediaConsumer2 layout (variant) 3; MediaConsumer2 keeps its other layouts.
 */
class OnboardingCoordinator {
    @JvmField var context: Any? = null
    @JvmField var client: Any? = null
    @JvmField var extra: Any? = null
    @JvmField var flow: Any? = null
    @JvmField var handler: Any? = null
    @JvmField var label: Any? = null
    @JvmField var metadata: Any? = null
    @JvmField var queue: Any? = null
    @JvmField var scope: Any? = null
    @JvmField var state: Any? = null
    @JvmField var view: Any? = null
    @JvmField var wrapper: Any? = null

    @JvmField val variant: Byte

    constructor(
        sessionRepository: RoomConnector,
        preferences: OnboardingPreferences,
        joinedTargets: JoinedTargetStore,
        tracker: AccountRefresher?,
        userData: UserDataSource?,
        entityFetch: EntityFetchUseCase,
        codeLookup: CodeLookupUseCase,
        createEntity: CreateEntityUseCase?,
        ownerEntity: OwnerEntityUseCase?,
        link: LinkUseCase?,
        featureFlags: FeatureFlagsProvider
    ) {
        // sessionRepository is not stored. It only feeds the combined stream that becomes `queue`,
        // which process() reads.
        variant = 3
        this.label = preferences
        this.context = joinedTargets
        this.handler = tracker
        this.scope = userData
        this.client = entityFetch
        this.wrapper = codeLookup
        this.extra = createEntity
        this.view = ownerEntity
        this.metadata = link
        this.flow = featureFlags
        val stateFlow = StateFlowFactory.create(OnboardingUiState(false, false, false, false))
        this.state = stateFlow

        // combina sessão, estado da UI, preferências e alvo atual numa fila de passos
        val session = sessionRepository.scope
        val stored = preferences.store.data
        val mapped = stored.map(OnboardingMilestone::pending)
        val current = joinedTargets.current
        val combiner = StateCombiner(this, null)
        val streams = arrayOf<Flow<*>>(session, stateFlow, mapped, current)
        val combined = kotlinx.coroutines.flow.combine(session, stateFlow, mapped, current, combiner)
        val selector = ActionSelector(this, null, 23.toByte())
        val transformed = TransformedFlow(combined, selector, 2.toByte())
        this.queue = transformed.distinctUntilChanged()
    }

    /**
     * Handles only the first step currently in `queue`. A null or Idle step changes nothing.
     */
    suspend fun process() {
        val preferences = label as OnboardingPreferences
        val stateFlow = state as MutableStateFlow<OnboardingUiState>
        val action = ((queue as Flow<*>).first() as? NextStepResult)?.step
        when (action) {
            null, is Idle -> {}
            is Welcome -> {
                withContext(AppDispatchers.background) { ResetStateCoroutine(0, this@OnboardingCoordinator).run() }
            }
            is Permissions -> {
                // The compare-and-set loop re-reads and retries until no concurrent writer has
                // replaced the state in between, so no other flag update is lost.
                do {
                    val value = stateFlow.value
                } while (!stateFlow.compareAndSet(value, (value as OnboardingUiState).copy(showWelcome = true)))
            }
            is Notifications -> {
                do {
                    val value = stateFlow.value
                } while (!stateFlow.compareAndSet(value, (value as OnboardingUiState).copy(showPermissions = true)))
            }
            is Location, is Contacts -> {
                do {
                    val value = stateFlow.value
                } while (!stateFlow.compareAndSet(value, (value as OnboardingUiState).copy(showPermissions = true)))
            }
            is Profile -> {
                do {
                    val value = stateFlow.value
                } while (!stateFlow.compareAndSet(value, (value as OnboardingUiState).copy(showContacts = true)))
            }
            is Birthday, is BirthdayReminder -> {
                // When the birthday feature is enabled the milestone is recorded directly.
                // Otherwise the contacts screen is shown instead.
                if ((flow as FeatureFlagsProvider).valueOf(BirthdayEnabled) as Boolean) {
                    preferences.record(OnboardingMilestone.SET_BIRTHDAY)
                } else {
                    do {
                        val value = stateFlow.value
                    } while (!stateFlow.compareAndSet(value, (value as OnboardingUiState).copy(showContacts = true)))
                }
            }
            is InviteFriends -> {
                preferences.record(OnboardingMilestone.INVITE_FRIENDS)
            }
            is LeaveGroup -> {
                (context as JoinedTargetStore).setCurrent(null)
            }
            is Done -> {}
        }
    }

    suspend fun handleEvent(event: OnboardingEvent) {
        val preferences = label as OnboardingPreferences
        when (event) {
            is ActionEvent -> {
                val action = event.action
                val stateFlow = state as MutableStateFlow<OnboardingUiState>
                when (action) {
                    Idle -> {}
                    Welcome -> {
                        do {
                            val value = stateFlow.value
                        } while (!stateFlow.compareAndSet(value, (value as OnboardingUiState).copy(showWelcome = true)))
                    }
                    Permissions -> {
                        do {
                            val value = stateFlow.value
                        } while (!stateFlow.compareAndSet(value, (value as OnboardingUiState).copy(showPermissions = true)))
                    }
                    Notifications -> {
                        do {
                            val value = stateFlow.value
                        } while (!stateFlow.compareAndSet(value, (value as OnboardingUiState).copy(showNotifications = true)))
                    }
                    Contacts -> {
                        do {
                            val value = stateFlow.value
                        } while (!stateFlow.compareAndSet(value, (value as OnboardingUiState).copy(showContacts = true)))
                    }
                    // These actions are accepted but leave the UI state unchanged.
                    Profile, Birthday, Location, is LeaveGroup, is BirthdayReminder, is InviteFriends, is Done -> {}
                }
            }
            is JoinEvent -> {
                val result = join(event.userId, event.request)
                if (result is Success) {
                    (context as JoinedTargetStore).setCurrent(result.value as ResolvedJoin)
                }
                // AUTO_JOIN is recorded even when the join failed. Only a success updates the
                // current target.
                preferences.record(OnboardingMilestone.AUTO_JOIN)
            }
            is CompletedEvent -> {
                // The task is launched on ApplicationScope and not awaited, so SIGN_UP_COMPLETE is
                // recorded right after the launch, not after the task finishes.
                ApplicationScope.launch { ResetStateCoroutine(1, this@OnboardingCoordinator).run() }
                preferences.record(OnboardingMilestone.SIGN_UP_COMPLETE)
            }
        }
    }

    /**
     * Every exception is returned as Failure, including a failed require(), and is never
     * rethrown.
     */
    suspend fun join(userId: String, request: JoinRequest): Outcome {
        val codeLookup = wrapper as CodeLookupUseCase
        return try {
            val joined = when (request) {
                is ResolvedJoin -> {
                    val entity = when (val fetched = (client as EntityFetchUseCase).execute(StringParam(request.id))) {
                        is Success -> fetched.value as GroupDto
                        is Failure -> throw fetched.error
                    }
                    // o código é opcional e uma falha na busca apenas o ignora
                    val code = request.code
                    val owner = if (code == null) {
                        null
                    } else {
                        when (val lookup = codeLookup.getOrFetch(code)) {
                            is Success -> lookup.value as UserInfo?
                            is Failure -> null
                        }
                    }
                    // A blocked entity fails the join before anything is created.
                    require(!StatusChecks.isBlocked(entity.type))
                    val createRequest = CreateRequest(entity.groupId.toString(), owner?.id, request.name, request.description)
                    // The new entity is created only after the fetch and the optional code lookup,
                    // and carries the code owner when one was found.
                    val created = when (val result = (extra as CreateEntityUseCase).execute(createRequest)) {
                        is Success -> result.value as Group
                        is Failure -> throw result.error
                    }
                    ResolvedJoin(created.id.toString(), owner?.id, request.name, request.description)
                }
                is CodeJoin -> {
                    val owner = when (val lookup = codeLookup.getOrFetch(request.code)) {
                        is Success -> lookup.value as UserInfo
                        is Failure -> throw lookup.error
                    }
                    // A code owned by the joining user is rejected.
                    require(owner.id != userId)
                    val linkRequest = LinkRequest(owner.id, request.name, request.description)
                    // The link must succeed before the owner's entity is fetched, and the result
                    // uses that entity's id.
                    when (val linked = (metadata as LinkUseCase).execute(linkRequest)) {
                        is Success -> {}
                        is Failure -> throw linked.error
                    }
                    val entity = when (val found = (view as OwnerEntityUseCase).load(UserId(owner.id))) {
                        is Success -> found.value as Group
                        is Failure -> throw found.error
                    }
                    ResolvedJoin(entity.id.toString(), owner.id, request.name, request.description)
                }
            }
            Success(joined)
        } catch (e: Throwable) {
            Failure(e)
        }
    }
}
