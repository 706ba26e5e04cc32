/*
 * Runs one of four suspendable bodies chosen by kind: debouncing values from a source flow into a
 * collector, adding an extra entry to a list when the current user is not already a participant,
 * listing the messages of the user's own room, and combining per-room flows into one emission.
 * Each body is a resumable state machine. The label field marks where to resume, and the untyped
 * slot fields keep inputs and locals across suspensions. invoke builds a fresh instance from the
 * captured values and call arguments, then starts it with invokeSuspend(Unit).
 */
package unnamed

// kind selects which of the four suspend bodies this instance runs.
class DebounceSuspendLambda : SuspendLambdaBase, SuspendFunction {
	/**
	 * Resume point inside the current kind's body. Kinds 0, 1 and 3 use values 0 to 2, and kind 2
	 * uses 0 to 4. Any other value fails with an illegal-state error.
	 */
	@JvmField
	var label: Byte = 0

	/**
	 * The slots action, source, scope, flow, first, second and timeout have no fixed meaning. Each
	 * body writes into them what it must restore after a suspension. In kind 0, for example,
	 * action holds the receive channel and source holds the pending-value reference.
	 */
	@JvmField
	var action: Any? = null

	@JvmField
	var source: Any? = null

	@JvmField
	var scope: Any? = null

	@JvmField
	var flow: Any? = null

	@JvmField
	val kind: Byte

	@JvmField
	var second: Any? = null

	@JvmField
	var first: Any? = null

	@JvmField
	var timeout: Any? = null

	/**
	 * Builds a kind 1 body. The session is kept in second, and its userIdSource supplies the
	 * current user id.
	 */
	constructor(session: SessionHolder?, completion: Continuation?) : super(3, completion) {
		kind = 1
		second = session
	}

	/**
	 * Builds a kind 3 body. The room flow factory is kept in timeout, which supplies one flow per
	 * room id.
	 */
	constructor(completion: Continuation?, roomFlows: RoomFlowFactory?) : super(3, completion) {
		kind = 3
		timeout = roomFlows
	}

	/**
	 * Builds a kind 0 or kind 2 body. Kind 0 expects first as a DebounceTimeout and second as the
	 * source Flow. Kind 2 expects first as the repository asked for the user id and second as the
	 * RoomRepository.
	 */
	constructor(first: Any?, second: Any?, completion: Continuation?, kind: Byte) : super(3, completion) {
		this.kind = kind
		this.first = first
		this.second = second
	}

	/**
	 * p3 is always the continuation. The other arguments go into kind-specific slots: kind 0
	 * stores the scope and collector, kind 1 the item list and extra item, kind 2 only the
	 * request, and kind 3 the collector and room snapshot.
	 */
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
		when (kind.toInt()) {
			0 -> (DebounceSuspendLambda(
				first,
				second,
				p3 as Continuation?,
				0.toByte()
			).also { it.scope = p1 }.also { it.flow = p2 }).invokeSuspend(Unit)

			1 -> (DebounceSuspendLambda(
				second as SessionHolder?,
				p3 as Continuation?
			).also { it.flow = p1 }.also { it.first = p2 }).invokeSuspend(Unit)

			2 -> (DebounceSuspendLambda(
				first,
				second,
				p3 as Continuation?,
				2.toByte()
			).also { it.flow = p1 }).invokeSuspend(Unit)

			else -> (DebounceSuspendLambda(
				p3 as Continuation?,
				timeout as RoomFlowFactory?
			).also { it.action = p1 }.also { it.source = p2 }).invokeSuspend(Unit)
		}

	override fun invokeSuspend(result: Any?): Any? {
		when (kind.toInt()) {
			0 -> {
				// Debounce: a value is emitted once its timeout passes without a newer one arriving.
				val scope1 = scope as CoroutineScope?
				val flow1 = flow as FlowCollector6
				val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
				lateinit var values: ReceiveChannel
				lateinit var lastValue: ObjectRef
				lateinit var nextValues: ReceiveChannel
				lateinit var nextLastValue: ObjectRef
				lateinit var pendingTimeout: LongRef
				var step: Int
				// Label 0 starts the body, label 1 resumes after a zero-timeout emit, and label 2
				// resumes after a select completes.
				when (label.toInt()) {
					0 -> {
						ResultChecks.throwOnFailure(result)
						// Turns the source flow into a channel produced in the caller's scope, so
						// that values can be raced against a timeout in a select.
						nextValues = ChannelProducers.produce(scope1, null, ProduceValuesLambda(second as Flow?, null, 1.toByte()), 3)
						// A null element means no value is waiting to be emitted.
						nextLastValue = ObjectRef(null)
						step = 1
					}

					1 -> {
						pendingTimeout = timeout as LongRef
						nextLastValue = source as ObjectRef
						nextValues = action as ReceiveChannel
						ResultChecks.throwOnFailure(result)
						step = 2
					}

					2 -> {
						lastValue = source as ObjectRef
						values = action as ReceiveChannel
						ResultChecks.throwOnFailure(result)
						step = 0
					}

					else -> {
						Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				// Step 0 adopts the current channel and reference after a select, step 1 inspects
				// the pending value, and step 2 clears the pending value after it has been
				// emitted.
				while (true) {
					val timeoutRef: LongRef
					when (step) {
						0 -> {
							nextValues = values
							nextLastValue = lastValue
							step = 1
							continue
						}

						1 -> {
							val pending = nextLastValue.element
							// The done marker in the pending slot ends the whole collection with
							// Unit.
							if (pending === FlowSymbols.done) {
								return Unit
							}
							timeoutRef = LongRef()
							if (pending != null) {
								// The timeout is read again for every pending value, so it can
								// differ from value to value.
								timeoutRef.element = (first as DebounceTimeout).millis
								val millis = timeoutRef.element
								if (millis < 0L) {
									Errors.illegalArgument("Debounce timeout should not be negative")
									return null
								}
								// With a 0 ms timeout the pending value is emitted immediately,
								// without waiting in a select. Any positive timeout goes through
								// the select below instead.
								if (millis == 0L) {
									var value = nextLastValue.element
									// The nullValue marker stands in for a real null element,
									// because a null in the slot already means nothing is pending.
									if (value === FlowSymbols.nullValue) {
										value = null
									}
									// State is saved before the emit, so that a suspended emit can
									// resume at label 1 with the channel, reference and timeout
									// restored.
									scope = null
									flow = flow1
									action = nextValues
									source = nextLastValue
									timeout = timeoutRef
									label = 1
									if (flow1.emit(value, this) !== suspended) {
										pendingTimeout = timeoutRef
										step = 2
										continue
									}
									return suspended
								}
							}
						}

						else -> {
							// Clearing the slot after an emit keeps the same value from being
							// emitted twice and skips the timeout clause below.
							nextLastValue.element = null
							timeoutRef = pendingTimeout
						}
					}
					lastValue = nextLastValue
					values = nextValues
					val select = SelectImplementation(context)
					// The timeout clause is registered only while a value is pending. With nothing
					// pending, the select waits solely for the next channel element or for the
					// channel to close.
					if (lastValue.element != null) {
						val millis = timeoutRef.element
						val onTimeoutBlock = DebounceEmitLambda(flow1, lastValue, null, 5.toByte())
						val timeoutOwner = OnTimeout(millis)
						val registration = OnTimeoutRegistration.instance
						FunctionArity.check(3, registration)
						val clause0 = SelectParams.clause0
						select.register(
							SelectClauseData(select, timeoutOwner, registration, SelectDefaults.dummyProcessResult, clause0, onTimeoutBlock, null),
							false
						)
					}
					// The receive clause is always registered, and its block is given the
					// pending-value reference and the collector.
					val onReceiveCatching = values.onReceiveCatching
					val onReceiveBlock = ReceiveResultLambda(lastValue, flow1, null, 20.toByte())
					val receiveClause = onReceiveCatching as ReceiveClause
					select.register(
						SelectClauseData(
							select,
							receiveClause.clauseOwner as ClauseOwner?,
							receiveClause.registration as SuspendFunction?,
							receiveClause.processResult as SuspendFunction?,
							null,
							onReceiveBlock,
							receiveClause.cancellationFactory as CancellationFactory?
						),
						false
					)
					// The timeout is not saved because it is recomputed from first on the next
					// pass through step 1.
					scope = null
					flow = flow1
					action = values
					source = lastValue
					timeout = null
					label = 2
					// A clause already selected during registration completes at once; otherwise the select suspends.
					val selected = if (UnsafeAccess.unsafe.getObjectVolatile(select, SelectImplementation.stateOffset) is SelectClauseData) {
						select.completeSelected(this)
					} else {
						select.awaitSelection(this)
					}
					// If the select suspends, the body returns and later re-enters at label 2. If
					// it has already finished, the loop goes straight back to step 0.
					if (selected === suspended) {
						break
					}
					step = 0
				}
				return suspended
			}

			1 -> {
				val items = flow as List<*>
				val extra = first as EntryItem?
				val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
				lateinit var collected: MutableCollection<Any?>
				lateinit var iterator: Iterator<*>
				lateinit var pendingCollected: MutableCollection<Any?>
				lateinit var pendingIterator: Iterator<*>
				var pendingUserId: String? = null
				var userId: String? = null
				var loaded: Any? = null
				var resumed: Boolean
				// Label 2 means a participant load has finished, so the collected list and
				// iterator are restored and the loaded result is appended by the loop.
				if (label.toInt() == 2) {
					collected = scope as ArrayList<Any?>
					pendingIterator = timeout as Iterator<*>
					pendingCollected = source as ArrayList<Any?>
					pendingUserId = action as String?
					ResultChecks.throwOnFailure(result)
					loaded = result
					resumed = true
				} else {
					val fetched: Any?
					if (label.toInt() != 0) {
						if (label.toInt() != 1) {
							Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
							return null
						}
						ResultChecks.throwOnFailure(result)
						// After a resume the user id arrives wrapped in UserId, which is why value
						// is unwrapped here. A direct return is used as it is.
						fetched = (result as UserId).value
					} else {
						ResultChecks.throwOnFailure(result)
						val idSource = (second as SessionHolder).userIdSource as UserIdSource
						flow = items
						first = extra
						label = 1
						fetched = idSource.currentId(this)
						if (fetched === suspended) {
							return suspended
						}
					}
					userId = fetched as String?
					val saved = items.filterNotNull().filter { (it as EntryItem).entry.status == EntryStatus.SAVED }
					val included = saved.filter { !(it as EntryItem).entry.excluded }
					collected = ArrayList<Any?>(CollectionHelpers.sizeOrDefault(included, 10))
					iterator = included.iterator()
					resumed = false
				}
				while (true) {
					// Appends the list of participants just loaded, then continues with the next
					// entry.
					if (resumed) {
						collected.add(loaded as List<*>?)
						collected = pendingCollected
						iterator = pendingIterator
						userId = pendingUserId
						resumed = false
						continue
					}
					if (!iterator.hasNext()) {
						val participants = CollectionHelpers.flattenLists(collected as List<*>)
						val ids = ArrayList<Any?>(CollectionHelpers.sizeOrDefault(participants, 10))
						for (participant in participants) {
							val id = (participant as Participant).id
							ids.add(UserId(id))
						}
						// The result is items unchanged if the user id appears among the flattened
						// participant ids. Otherwise it is items + extra. With no qualifying
						// entries the id set is empty, so extra is always appended.
						if (UserIds.containsId(userId, ids.toSet())) {
							return items
						}
						return items + extra
					}
					val store = (iterator.next() as EntryItem).entry.participants
					flow = items
					first = extra
					action = userId
					source = collected
					timeout = iterator
					scope = collected
					label = 2
					// Participants are loaded one entry at a time. Label 2 is set first so that a
					// suspension resumes with the loop state intact.
					loaded = store.getAll()
					if (loaded === suspended) {
						break
					}
					pendingUserId = userId
					pendingIterator = iterator
					pendingCollected = collected
					resumed = true
				}
				return suspended
			}

			2 -> {
				// Rooms are loaded through the repository's delegate, while the message loader
				// comes from the repository itself.
				val rooms = second as RoomRepository
				val ownRooms = rooms.delegate as RoomRepository
				val request = flow as RoomRequest?
				val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
				var userId: String? = null
				var roomKey: RoomKey? = null
				var loader: ReceiveClause? = null
				var ownRoomKey: Any? = null
				var room: Any? = null
				var response: Any? = null
				var step: Int
				when (label.toInt()) {
					0 -> {
						ResultChecks.throwOnFailure(result)
						val repository = first as RoomRepository
						flow = request
						label = 1
						val fetched = repository.currentUserId(this)
						if (fetched === suspended) {
							return suspended
						}
						userId = fetched as String?
						step = 1
					}

					1 -> {
						ResultChecks.throwOnFailure(result)
						userId = (result as UserId).value
						step = 1
					}

					2 -> {
						roomKey = source as RoomKey?
						userId = action as String?
						ResultChecks.throwOnFailure(result)
						ownRoomKey = (result as RoomId).value
						step = 2
					}

					3 -> {
						userId = scope as String?
						loader = timeout as ReceiveClause?
						ResultChecks.throwOnFailure(result)
						room = result
						step = 3
					}

					4 -> {
						ResultChecks.throwOnFailure(result)
						response = result
						step = 4
					}

					else -> {
						Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				// Steps run in sequence and fall through: 1 gets the own room id, 2 checks it and
				// loads the room, 3 lists the messages. A resume jumps in at the matching step.
				if (step == 1) {
					roomKey = RoomRepository.keyOf(request!!.groupId)
					flow = null
					action = userId
					source = roomKey
					label = 2
					ownRoomKey = ownRooms.ownRoomId(this)
					if (ownRoomKey === suspended) {
						return suspended
					}
					step = 2
				}
				if (step == 2) {
					// The requested group must map to the caller's own room id. Any other group
					// fails with BAD_PARAMS before anything is loaded.
					if (ownRoomKey as RoomKey? != roomKey) {
						throw ApiException(ErrorCode.BAD_PARAMS, "groupId is not the user's own ROOM.", null)
					}
					loader = rooms.messageLoader as ReceiveClause?
					flow = null
					action = null
					source = null
					timeout = loader
					scope = userId
					label = 3
					room = ownRooms.loadRoom(roomKey, this)
					if (room === suspended) {
						return suspended
					}
					step = 3
				}
				if (step == 3) {
					val loadedRoom = room as Room?
					flow = null
					action = null
					source = null
					timeout = null
					scope = null
					label = 4
					response = loader!!.listForRoom(this, loadedRoom, userId)
					if (response === suspended) {
						return suspended
					}
				}
				// The loaded list is wrapped in a ListResponse, even when the load took several
				// resumes.
				return ListResponse(response as List<*>?)
			}

			else -> {
				// The collector is taken from action on the first run and restored from flow after
				// a resume at label 1.
				var collector = action as FlowCollector6?
				val snapshotValue = source
				val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
				var combined: Flow? = null
				var needsLoop = true
				lateinit var collected: MutableCollection<Any?>
				lateinit var iterator: Iterator<*>
				lateinit var pendingCollected: MutableCollection<Any?>
				lateinit var pendingIterator: Iterator<*>
				var loaded: Any? = null
				var resumed = false
				when (label.toInt()) {
					0 -> {
						ResultChecks.throwOnFailure(result)
						val snapshot = snapshotValue as RoomSnapshot?
						if (snapshot == null) {
							combined = ConstantFlow(4.toByte(), null)
							needsLoop = false
						} else {
							val roomIds = snapshot.roomIds
							if (roomIds.isEmpty()) {
								val noRooms = arrayOf<Room>()
								combined = ConstantFlow(3.toByte(), noRooms)
								needsLoop = false
							} else {
								// Duplicate room ids are dropped, keeping first-occurrence order,
								// so each room's flow is requested only once. For example, ids [a,
								// b, a] give [a, b].
								val distinctIds = roomIds.toMutableSet().toList() as Iterable<*>
								collected = ArrayList<Any?>(CollectionHelpers.sizeOrDefault(distinctIds, 10))
								iterator = distinctIds.iterator()
								resumed = false
							}
						}
					}

					1 -> {
						collected = second as ArrayList<Any?>
						pendingIterator = first as Iterator<*>
						pendingCollected = scope as ArrayList<Any?>
						collector = flow as FlowCollector6?
						ResultChecks.throwOnFailure(result)
						loaded = result
						resumed = true
					}

					2 -> {
						ResultChecks.throwOnFailure(result)
						return Unit
					}

					else -> {
						Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				if (needsLoop) {
					while (true) {
						if (resumed) {
							// Appends the flow just obtained, then continues with the next room
							// id.
							collected.add(loaded as Flow?)
							collected = pendingCollected
							iterator = pendingIterator
							resumed = false
							continue
						}
						if (iterator.hasNext()) {
							val roomKey = (iterator.next() as RoomId).value
							val flows = timeout as RoomFlowFactory
							action = null
							source = null
							flow = collector
							scope = collected
							first = iterator
							second = collected
							label = 1
							// Label 1 is set before the call, so a suspended flowFor can resume
							// with the iterator and list restored from first and second.
							loaded = flows.flowFor(roomKey, this)
							if (loaded !== suspended) {
								pendingIterator = iterator
								pendingCollected = collected
								resumed = true
								continue
							}
							return suspended
						}
						// The per-room flows are merged into one flow in the order of the distinct
						// room ids.
						combined = FlowCombiner.combineAll(collected as List<*>)
						break
					}
				}
				// Slots are cleared before the final emit, so the suspended body keeps no
				// references it no longer needs. Resuming at label 2 simply returns Unit.
				action = null
				source = null
				flow = null
				scope = null
				first = null
				second = null
				label = 2
				if (FlowEmitters.emitAll(collector, combined, this) === suspended) {
					return suspended
				}
				return Unit
			}
		}
	}

}
