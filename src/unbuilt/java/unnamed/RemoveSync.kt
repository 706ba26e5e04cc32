/*
 * A serializable update naming three account-id lists. It has a direct constructor and a second
 * one that takes a bitmask of which fields were read. Equality and hashing cover all three lists,
 * while toString shows none of them.
 */
package unnamed

@Serializable
class RemoveSync : ResourceUpdate {

  val ids: List<AccountId>

  val subjects: List<AccountId>

  val labels: List<AccountId>

  constructor(
    ids: List<AccountId>,
    subjects: List<AccountId>,
    labels: List<AccountId>
  ) {
    this.ids = ids
    this.subjects = subjects
    this.labels = labels
  }

  constructor(
    seen: Int,
    ids: List<AccountId>,
    subjects: List<AccountId>,
    labels: List<AccountId>
  ) {
    // All three fields are required
    if (7 != (seen and 7)) {
      // The mask 7 needs the low three bits set; for example, seen = 5 leaves bit 2 clear, so the
      // exception is thrown with the seen and expected masks.
      SerializationErrors.throwMissingFieldException(RemoveSyncSerializer.descriptor, seen, 7)
    }
    this.ids = ids
    this.subjects = subjects
    this.labels = labels
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RemoveSync) return false
    if (ids != other.ids) return false
    if (subjects != other.subjects) return false
    if (labels != other.labels) return false
    return true
  }

  override fun hashCode(): Int = ids.hashCode().let {
    var result = it
    result *= 31
    result += subjects.hashCode()
    result *= 31
    result += labels.hashCode()
    result
  }

  override fun toString(): String = "RemoveSync()"

  companion object Fields {
    @JvmField val Companion = RemoveSyncCompanion()
    /**
     * One lazy entry per list field, each built from a SerializerProvider with its own number.
     */
    @JvmField val childSerializers = arrayOf(
      LazyHolder.create(LazyThreadSafetyMode.PUBLICATION, SerializerProvider(1)),
      LazyHolder.create(LazyThreadSafetyMode.PUBLICATION, SerializerProvider(2)),
      LazyHolder.create(LazyThreadSafetyMode.PUBLICATION, SerializerProvider(3)))
  }
}
