/*
 * Supplies the concrete Room database. It builds each DAO implementation on demand and registers
 * fourteen tables for change tracking and clearing. It also lists five automatic schema migration
 * steps and reports that no DAO requires converter classes and no step needs a spec. Room calls
 * the override hooks while it builds and opens the database. Each DAO accessor then returns one
 * instance per database object, created on first use and given this database.
 */
package app.salo.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

import unnamed.AccountDao
import unnamed.AccountDao_Impl
import unnamed.CacheDao
import unnamed.CacheDao_Impl
import unnamed.AppDatabase_AutoMigration_20022_20023_Impl
import unnamed.AppDatabase_AutoMigration_20023_20024_Impl
import unnamed.AppDatabase_AutoMigration_20024_20025_Impl
import unnamed.AppDatabase_AutoMigration_20025_20026_Impl
import unnamed.AppDatabase_AutoMigration_20026_20027_Impl
import unnamed.ContactDao
import unnamed.ContactDao_Impl
import unnamed.FriendDao
import unnamed.FriendDao_Impl
import unnamed.GroupDao
import unnamed.GroupDao_Impl
import unnamed.GroupInfoDao
import unnamed.GroupInfoDao_Impl
import unnamed.GroupRecapDao
import unnamed.GroupRecapRepository
import unnamed.MediaDao
import unnamed.GroupMediaDaoImpl
import unnamed.MessageDao
import unnamed.MessageDao_Impl
import unnamed.ParticipantDao
import unnamed.ParticipantDao_Impl
import unnamed.PublishQueueDao
import unnamed.PublishQueueDao_Impl
import unnamed.ReplyDao
import unnamed.GroupReplyDao
import unnamed.SchoolDao
import unnamed.SchoolDao_Impl
import unnamed.StatusDao
import unnamed.StatusDao_Impl
import unnamed.StickerDao
import unnamed.StickerDao_Impl
import unnamed.SyncDao
import unnamed.CommonDao
import unnamed.UserDao
import unnamed.UserDaoImpl
import unnamed.SchemaHelper

/**
 * Every DAO accessor is backed by a private Lazy field whose initializer passes this database to
 * the implementing class.
 */
@Suppress("ktlint:standard:class-naming", "ktlint:standard:max-line-length", "ktlint:standard:property-naming")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's lazy defaults to synchronized mode, so concurrent first calls still construct only
   * one AccountDao_Impl, and later calls reuse it.
   */
  private val lazyAccountDao: Lazy<AccountDao> = lazy {
    AccountDao_Impl(this)
  }

  /**
   * SyncDao is served by CommonDao rather than a class named after the interface. UserDao,
   * ReplyDao, MediaDao and GroupRecapDao below also map to differently named classes, so check the
   * class built here before editing a DAO.
   */
  private val lazySyncDao: Lazy<SyncDao> = lazy {
    CommonDao(this)
  }

  private val lazyGroupDao: Lazy<GroupDao> = lazy {
    GroupDao_Impl(this)
  }

  private val lazyParticipantDao: Lazy<ParticipantDao> = lazy {
    ParticipantDao_Impl(this)
  }

  private val lazyMessageDao: Lazy<MessageDao> = lazy {
    MessageDao_Impl(this)
  }

  private val lazySchoolDao: Lazy<SchoolDao> = lazy {
    SchoolDao_Impl(this)
  }

  private val lazyStickerDao: Lazy<StickerDao> = lazy {
    StickerDao_Impl(this)
  }

  private val lazyUserDao: Lazy<UserDao> = lazy {
    UserDaoImpl(this)
  }

  private val lazyReplyDao: Lazy<ReplyDao> = lazy {
    GroupReplyDao(this)
  }

  private val lazyMediaDao: Lazy<MediaDao> = lazy {
    GroupMediaDaoImpl(this)
  }

  private val lazyContactDao: Lazy<ContactDao> = lazy {
    ContactDao_Impl(this)
  }

  private val lazyFriendDao: Lazy<FriendDao> = lazy {
    FriendDao_Impl(this)
  }

  private val lazyGroupInfoDao: Lazy<GroupInfoDao> = lazy {
    GroupInfoDao_Impl(this)
  }

  private val lazyStatusDao: Lazy<StatusDao> = lazy {
    StatusDao_Impl(this)
  }

  private val lazyGroupRecapDao: Lazy<GroupRecapDao> = lazy {
    GroupRecapRepository(this)
  }

  private val lazyCacheDao: Lazy<CacheDao> = lazy {
    CacheDao_Impl(this)
  }

  private val lazyPublishQueueDao: Lazy<PublishQueueDao> = lazy {
    PublishQueueDao_Impl(this)
  }

  /**
   * Builds a new SchemaHelper (the open delegate) bound to this database on every call.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate = SchemaHelper(this)

  /**
   * Hands the InvalidationTracker this database, two empty maps and fourteen table names. A table
   * left out of this list is not among the names the tracker observes.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "users", "friends", "suggested_contact", "groups", "group_participant", "group_media", "group_reply", "group_recap", "group_recap_item", "group_reply_reactions", "group_media_reactions", "schools", "user_sticker", "to_publish")

  /**
   * Ignores autoMigrationSpecs entirely and returns a new list of new step objects on each call,
   * in the order they are added.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // The class names run from 20022→20023 through 20026→20027, each starting where the previous
    // one ends. A version left out of this chain would have no automatic step from it.
    _autoMigrations.add(AppDatabase_AutoMigration_20022_20023_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_20023_20024_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_20024_20025_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_20025_20026_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_20026_20027_Impl())
    return _autoMigrations
  }

  /**
   * Maps every DAO class to an empty list, so no DAO gets extra classes here. This and g build
   * identical maps, so a new DAO needs an entry in both.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    // Seventeen keys, matching the seventeen accessors declared in AppDatabase. An empty list
    // means no converter class is listed as required for that DAO.
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    _typeConvertersMap.put(AccountDao::class, emptyList())
    _typeConvertersMap.put(SyncDao::class, emptyList())
    _typeConvertersMap.put(GroupDao::class, emptyList())
    _typeConvertersMap.put(ParticipantDao::class, emptyList())
    _typeConvertersMap.put(MessageDao::class, emptyList())
    _typeConvertersMap.put(SchoolDao::class, emptyList())
    _typeConvertersMap.put(StickerDao::class, emptyList())
    _typeConvertersMap.put(UserDao::class, emptyList())
    _typeConvertersMap.put(ReplyDao::class, emptyList())
    _typeConvertersMap.put(MediaDao::class, emptyList())
    _typeConvertersMap.put(ContactDao::class, emptyList())
    _typeConvertersMap.put(FriendDao::class, emptyList())
    _typeConvertersMap.put(GroupInfoDao::class, emptyList())
    _typeConvertersMap.put(StatusDao::class, emptyList())
    _typeConvertersMap.put(GroupRecapDao::class, emptyList())
    _typeConvertersMap.put(CacheDao::class, emptyList())
    _typeConvertersMap.put(PublishQueueDao::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * Must stay identical to getRequiredTypeConverterClasses: same DAO keys, each with an empty list.
   */
  public fun g(): Map<KClass<out Any>, List<KClass<out Any>>> {
    // Builds a fresh map on each call, like the method above. It differs only in being public and
    // typed with KClass<out Any> keys.
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    _typeConvertersMap.put(AccountDao::class, emptyList())
    _typeConvertersMap.put(SyncDao::class, emptyList())
    _typeConvertersMap.put(GroupDao::class, emptyList())
    _typeConvertersMap.put(ParticipantDao::class, emptyList())
    _typeConvertersMap.put(MessageDao::class, emptyList())
    _typeConvertersMap.put(SchoolDao::class, emptyList())
    _typeConvertersMap.put(StickerDao::class, emptyList())
    _typeConvertersMap.put(UserDao::class, emptyList())
    _typeConvertersMap.put(ReplyDao::class, emptyList())
    _typeConvertersMap.put(MediaDao::class, emptyList())
    _typeConvertersMap.put(ContactDao::class, emptyList())
    _typeConvertersMap.put(FriendDao::class, emptyList())
    _typeConvertersMap.put(GroupInfoDao::class, emptyList())
    _typeConvertersMap.put(StatusDao::class, emptyList())
    _typeConvertersMap.put(GroupRecapDao::class, emptyList())
    _typeConvertersMap.put(CacheDao::class, emptyList())
    _typeConvertersMap.put(PublishQueueDao::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * Always returns a new, empty set. No spec classes are declared for the steps that
   * createAutoMigrations returns.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // Because this set is empty, the autoMigrationSpecs map that createAutoMigrations receives has
    // nothing to carry, and that method never reads it.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Empties all fourteen tables in one transaction; foreign keys are checked once it commits.
   */
  public override fun clearAllTables() {
    // The fourteen names and their order match the list given to the InvalidationTracker, so a new
    // table has to be added in both places.
    super.performClear(true, "users", "friends", "suggested_contact", "groups", "group_participant", "group_media", "group_reply", "group_recap", "group_recap_item", "group_reply_reactions", "group_media_reactions", "schools", "user_sticker", "to_publish")
  }

  /**
   * Lets the open delegate start invalidation tracking on a newly opened connection.
   */
  internal fun initInvalidationTracker(connection: SQLiteConnection) {
    // Only forwards the connection. This method adds no checks or state of its own.
    internalInitInvalidationTracker(connection)
  }

  /**
   * Each accessor reads its Lazy field's value, so the first call on any thread constructs the DAO
   * and every later call returns that same object.
   */
  public override fun getAccountDao(): AccountDao = lazyAccountDao.value

  public override fun getGroupDao(): GroupDao = lazyGroupDao.value

  public override fun getMessageDao(): MessageDao = lazyMessageDao.value

  public override fun getStickerDao(): StickerDao = lazyStickerDao.value

  public override fun getSchoolDao(): SchoolDao = lazySchoolDao.value

  public override fun getReplyDao(): ReplyDao = lazyReplyDao.value

  public override fun getUserDao(): UserDao = lazyUserDao.value

  public override fun getContactDao(): ContactDao = lazyContactDao.value

  public override fun getMediaDao(): MediaDao = lazyMediaDao.value

  public override fun getFriendDao(): FriendDao = lazyFriendDao.value

  public override fun getParticipantDao(): ParticipantDao = lazyParticipantDao.value

  /**
   * Returns the CommonDao instance, typed as SyncDao.
   */
  public override fun getSyncDao(): SyncDao = lazySyncDao.value

  public override fun groupInfoDao(): GroupInfoDao = lazyGroupInfoDao.value

  public override fun statusDao(): StatusDao = lazyStatusDao.value

  public override fun groupRecapDao(): GroupRecapDao = lazyGroupRecapDao.value

  public override fun cacheDao(): CacheDao = lazyCacheDao.value

  public override fun publishQueueDao(): PublishQueueDao = lazyPublishQueueDao.value
}
