/*
 * Fetches contacts from the service once, stores the merged profiles in the local user table, and
 * returns a flow that follows those users in the local store. The flow chain runs from
 * dao.observeUsers through ContactsRepository_ContactMapFlow, which turns each LocalUser list into
 * LightProfile values, then through distinctUntilChanged, then into DiffContactsFlow.
 * DiffContactsFlow splits each list back into the two groups of the first service response. That
 * response is kept as a fixed snapshot for the life of the returned flow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

class ContactsRepository(
  val service: ContactsService,
  val dao: UserDao
) {

  /**
   * The service call and the insert run once each time this function is called. Each collection of
   * the returned flow only re-reads local rows through observeUsers.
   */
  suspend fun getYopeContacts(): Flow<Contacts> {
    val contacts: Contacts = service.getContacts()
    // Both lists merged, keeping the first profile for each account key
    val profiles: List<LightProfile> = (contacts.contactsOnYope + contacts.suggested)
      .distinctBy { lightProfile -> UserId.fromId(lightProfile.id) }
    dao.insertUsers(profiles.map { lightProfile -> AccountMapper.toEntity(lightProfile) })
    val localUserSnapshotsFlow: Flow<List<LocalUser>> =
      dao.observeUsers(profiles.map { lightProfile -> lightProfile.id.value })
    return DiffContactsFlow(
      (
        ContactsRepository_ContactMapFlow(
          localUserSnapshotsFlow
        )
      ).distinctUntilChanged(),
      contacts
    )
  }

  private class ContactsRepository_ContactMapFlow(
    private val upstreamFlow: Flow<List<LocalUser>>
  ) : Flow<List<LightProfile>> {

    override suspend fun collect(collector: FlowCollector<List<LightProfile>>) {
      upstreamFlow.collect(
        ContactsRepository_ContactMapCollector(
          collector
        )
      )
    }
  }

  private class ContactsRepository_ContactMapCollector(
    private val collector: FlowCollector<List<LightProfile>>
  ) : FlowCollector<List<LocalUser>> {

    override suspend fun emit(obj: List<LocalUser>) {
      val profiles: ArrayList<LightProfile> = ArrayList()
      for (localUser in obj) {
        // Users that the mapper returns null for are dropped, so the emitted list can be shorter
        // than the observed one.
        val lightProfile: LightProfile? = AccountMapper.toLightProfile(localUser)
        if (lightProfile != null) {
          profiles.add(lightProfile)
        }
      }
      collector.emit(profiles)
    }
  }

  private class DiffContactsFlow(
    private val upstreamFlow: Flow<List<LightProfile>>,
    private val snapshot: Contacts
  ) : Flow<Contacts> {

    private class ContactsRepository_DiffContactsCollector(
      private val collector: FlowCollector<Contacts>,
      private val snapshot: Contacts
    ) : FlowCollector<List<LightProfile>> {

      // Splits the emitted profiles back into the snapshot's two groups
      override suspend fun emit(obj: List<LightProfile>) {
        // Key sets are rebuilt from the fixed snapshot on every emission. A profile in both
        // snapshot groups lands in both outputs: with snapshot onYope {a} and suggested {a,b},
        // emitting [a,b] gives onYope [a] and suggested [a,b].
        val onYopeKeys = snapshot.contactsOnYope
          .map { lightProfile -> UserId.fromId(lightProfile.id) }
          .toSet()
        val suggestedKeys = snapshot.suggested
          .map { lightProfile -> UserId.fromId(lightProfile.id) }
          .toSet()
        val onYope = obj.filter { lightProfile ->
          onYopeKeys.contains(UserId.fromId(lightProfile.id))
        }
        val suggested = obj.filter { lightProfile ->
          suggestedKeys.contains(UserId.fromId(lightProfile.id))
        }
        // Each group keeps the order of the emitted list, and snapshot profiles missing from the
        // store are absent from the result.
        val diff: Contacts = Contacts(onYope, suggested)
        collector.emit(diff)
      }
    }

    override suspend fun collect(collector: FlowCollector<Contacts>) {
      upstreamFlow.collect(
        ContactsRepository_DiffContactsCollector(
          collector,
          snapshot
        )
      )
    }
  }
}
