package app.salo.local

import kotlin.reflect.KClass

import unnamed.AccountDao
import unnamed.AccountDao_Impl
import unnamed.AppDatabase_AutoMigration_20022_20023_Impl
import unnamed.AppDatabase_AutoMigration_20023_20024_Impl
import unnamed.AppDatabase_AutoMigration_20024_20025_Impl
import unnamed.AppDatabase_AutoMigration_20025_20026_Impl
import unnamed.AppDatabase_AutoMigration_20026_20027_Impl
import unnamed.AppDatabase_Impl_1
import unnamed.ContactDao
import unnamed.ContactDao_Impl
import unnamed.FriendDao
import unnamed.FriendDao_Impl
import unnamed.GroupDao
import unnamed.GroupDao_Impl
import unnamed.MediaDao
import unnamed.MediaDao_Impl
import unnamed.MessageDao
import unnamed.MessageDao_Impl
import unnamed.ParticipantDao
import unnamed.ParticipantDao_Impl
import unnamed.ReplyDao
import unnamed.ReplyDao_Impl
import unnamed.SchoolDao
import unnamed.SchoolDao_Impl
import unnamed.StickerDao
import unnamed.StickerDao_Impl
import unnamed.SyncDao
import unnamed.SyncDao_Impl
import unnamed.UserDao
import unnamed.UserDao_Impl
import unnamed.mz8

@Suppress("ktlint:standard:class-naming", "ktlint:standard:max-line-length", "ktlint:standard:property-naming")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is built on first use and then reused. Kotlin's default lazy mode is synchronized, so
   * concurrent first calls still share one instance.
   */
  private val lazyAccountDao: Lazy<AccountDao> = lazy {
    AccountDao_Impl(this)
  }

  private val lazySyncDao: Lazy<SyncDao> = lazy {
    SyncDao_Impl(this)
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
    UserDao_Impl(this)
  }

  private val lazyReplyDao: Lazy<ReplyDao> = lazy {
    ReplyDao_Impl(this)
  }

  private val lazyMediaDao: Lazy<MediaDao> = lazy {
    MediaDao_Impl(this)
  }

  private val lazyContactDao: Lazy<ContactDao> = lazy {
    ContactDao_Impl(this)
  }

  private val lazyFriendDao: Lazy<FriendDao> = lazy {
    FriendDao_Impl(this)
  }

  /**
   * Builds a new AppDatabase_Impl_1 bound to this database on every call.
   */
  public override fun c(): AppDatabase_Impl_1 = AppDatabase_Impl_1(this)

  /**
   * Hands mz8 this database, two empty maps and fourteen table names. A table left out of this
   * list is not among the names mz8 receives.
   */
  public override fun b(): mz8 = mz8(this, mutableMapOf(), mutableMapOf(), "users", "friends", "suggested_contact", "groups", "group_participant", "group_media", "group_reply", "group_recap", "group_recap_item", "group_reply_reactions", "group_media_reactions", "schools", "user_sticker", "to_publish")

  /**
   * Returns one step per consecutive version pair, from 20022→20023 up to 20026→20027, in
   * ascending order. Each step starts where the previous one ends, so a new step goes at the end.
   * The argument is never read.
   */
  public override fun a(autoMigrationSpecs: LinkedHashMap<*, *>): List<*> {
    val _autoMigrations: MutableList<Any> = mutableListOf()
    _autoMigrations.add(AppDatabase_AutoMigration_20022_20023_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_20023_20024_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_20024_20025_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_20025_20026_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_20026_20027_Impl())
    return _autoMigrations
  }

  /**
   * Maps every DAO class to an empty list, so no DAO gets extra classes here. f and g build
   * identical maps, so a new DAO needs an entry in both.
   */
  public override fun f(): Map<KClass<out Any>, List<KClass<out Any>>> {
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
    return _typeConvertersMap
  }

  /**
   * Must stay identical to f: same DAO keys, each with an empty list.
   */
  public override fun g(): Map<KClass<out Any>, List<KClass<out Any>>> {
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
    return _typeConvertersMap
  }

  /**
   * Always returns a new, empty set. No spec classes are declared for the steps that a returns.
   */
  public override fun e(): Set<KClass<*>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<*>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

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

  public override fun getSyncDao(): SyncDao = lazySyncDao.value
}
