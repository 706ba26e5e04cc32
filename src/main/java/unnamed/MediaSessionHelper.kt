package unnamed

import android.content.Context
import android.webkit.MimeTypeMap
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.readRawBytes
import java.io.File
import java.util.concurrent.Semaphore

/**
 * Holds three collaborators; [variant] records which role they play. Callers pass the byte last
 * (AppComponent: 18 the local store factory, 26 the rooms groups loader, 27 the groups resource
 * loader). The music pipeline's constructor takes no byte and sets [MUSIC_PIPELINE].
 */
class MediaSessionHelper(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val variant: Byte,
) {
    constructor(observeAccount: RoomConnector, musicApi: MusicApiImpl, client: HttpClient) :
        this(observeAccount, musicApi, client, MUSIC_PIPELINE)

    /** FeedLoader's media helper (ServiceFactory4 case 4): the application, its media-store queries and the notifications side. */
    constructor(application: Context, mediaStore: Any?, notifications: Any?) :
        this(application, mediaStore, notifications, MEDIA_STORE)

    /** The publish's remote storage (RemoteGroupMediaUseCase's remoteStateFlow): the storage API. */
    constructor(storage: ContactsApiClient) : this(storage, null, null, REMOTE_STORAGE)

    private val lock = Semaphore(1, true)

    /**
     * Takes this helper's lock (MultiTaskRunner variant 7 holds it over a snapshot's background
     * task), waiting until it is free; the caller releases it. The one caller passes [wait] true.
     */
    fun acquireLock(wait: Boolean): Semaphore = lock.also { it.acquire() }

    /**
     * The local copy of the media at [url], fetched once with the music pipeline's HTTP client into
     * the app's cache (named by the URL's hash), as a file path. guess: no file shows what the
     * pipeline resolves a looked-up id to; the music lookup's ids are taken to be preview URLs.
     */
    suspend fun resolve(url: String): String {
        val file = File(AppContextHolder.app.cacheDir, "music_" + Integer.toHexString(url.hashCode()))
        if (!file.exists()) file.writeBytes((third as HttpClient).get(url).readRawBytes())
        return file.path
    }

    /**
     * Uploads the local media at [path] to the remote storage: presigns one object
     * (v2/storage/presign), puts the file to its upload URL (putFile) and answers the URL the media
     * is read from. guess: the presign request names each file by its extension.
     */
    suspend fun upload(path: String): String {
        val storage = first as ContactsApiClient
        val extension = MimeTypeMap.getFileExtensionFromUrl(path)
        val presigned = (storage.fetchList(EventRequest(1, listOf(extension))) as List<*>).first() as PreSignS3UrlResponse
        putFile(storage, path, presigned.upload)
        return presigned.download
    }

    companion object {
        /** The variant of the remote storage. */
        const val REMOTE_STORAGE: Byte = -3

        /** The variant of the music pipeline: account observer, music API and HTTP client. */
        const val MUSIC_PIPELINE: Byte = -1

        /** The variant of FeedLoader's media helper. */
        const val MEDIA_STORE: Byte = -2
    }
}
