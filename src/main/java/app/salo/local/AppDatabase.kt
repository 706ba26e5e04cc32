/*
 * Declares the Room database contract as an abstract RoomDatabase subclass with seventeen abstract
 * accessors, one per DAO type. A concrete subclass supplies each accessor's instance, and callers
 * reach the DAOs through these methods.
 */
package app.salo.local

import androidx.room.RoomDatabase
import unnamed.AccountDao
import unnamed.CacheDao
import unnamed.ContactDao
import unnamed.FriendDao
import unnamed.GroupDao
import unnamed.GroupInfoDao
import unnamed.GroupRecapDao
import unnamed.MediaDao
import unnamed.MessageDao
import unnamed.ParticipantDao
import unnamed.PublishQueueDao
import unnamed.ReplyDao
import unnamed.SchoolDao
import unnamed.StatusDao
import unnamed.StickerDao
import unnamed.SyncDao
import unnamed.UserDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun getAccountDao(): AccountDao
    abstract fun getGroupDao(): GroupDao
    abstract fun getMessageDao(): MessageDao
    abstract fun getStickerDao(): StickerDao
    abstract fun getSchoolDao(): SchoolDao
    abstract fun getReplyDao(): ReplyDao
    abstract fun getUserDao(): UserDao
    abstract fun getContactDao(): ContactDao
    abstract fun getMediaDao(): MediaDao
    abstract fun getFriendDao(): FriendDao
    abstract fun getParticipantDao(): ParticipantDao
    abstract fun getSyncDao(): SyncDao
    /**
     * The accessors from here to the end drop the get prefix used above, so callers must use each
     * name exactly as declared.
     */
    abstract fun groupInfoDao(): GroupInfoDao
    abstract fun statusDao(): StatusDao
    abstract fun groupRecapDao(): GroupRecapDao
    abstract fun cacheDao(): CacheDao
    abstract fun publishQueueDao(): PublishQueueDao
}
