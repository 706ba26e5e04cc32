/*
 * Runs one of many media, music, session and recap operations from a single use-case class,
 * picking the operation by the byte kind fixed at construction. Each secondary constructor stores
 * three dependencies in first, second and third and sets the kind whose code reads them back.
 * execute casts its untyped params to that kind's request type, then either calls a member
 * function or runs a task object under withContext on the IO or main dispatcher. Because the
 * fields are Any?, members cast them to the types their kind expects, so calling a member on an
 * instance built for another kind throws ClassCastException. Results from other use cases arrive
 * as Success or Failure, and failures are rethrown.
 */
package unnamed

import android.content.Context
import androidx.core.graphics.drawable.toBitmap
import app.salo.YopeApplication
import coil3.SingletonImageLoader
import coil3.asDrawable
import coil3.request.ImageRequest
import coil3.request.transformations
import coil3.size.Precision
import coil3.size.Scale
import coil3.size.Size
import coil3.transform.Transformation
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.random.Random
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock

/**
 * Use case whose behaviour is selected by [kind]; [first], [second] and [third]
 * hold the dependencies of the selected behaviour.
 */
class MediaRepository(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Byte,
) : UseCase() {

    /**
     * Kind 17. clearAll casts third to SessionStore, second to SettingsStore and first to
     * CacheStore, so the argument order here must match those casts.
     */
    constructor(
        cacheStore: CacheStore,
        settingsStore: SettingsStore,
        sessionStore: SessionStore,
    ) : this(cacheStore, settingsStore, sessionStore, 17)

    /**
     * Kind 6. execute hands this instance to VideoExportTask, which reads the three stored
     * dependencies.
     */
    constructor(
        fileStorage: FileStorage?,
        imageStore: ImageStore?,
        videoExporter: VideoExporter,
    ) : this(fileStorage, imageStore, videoExporter, 6)

    /**
     * Kind 2. Only fileStorage, imageStore and imageCompressor are kept; metadataReader and
     * outputDirectory are accepted but not stored in any field.
     */
    constructor(
        fileStorage: FileStorage?,
        imageStore: ImageStore?,
        imageCompressor: ImageCompressor?,
        metadataReader: MediaMetadataReader?,
        outputDirectory: OutputDirectory?,
    ) : this(fileStorage, imageStore, imageCompressor, 2)

    /**
     * Kind 4. primary, secondary and accountRepository fill the three fields for MediaBatchTask;
     * metadataReader and outputDirectory are not stored.
     */
    constructor(
        primary: MediaRepository?,
        secondary: MediaRepository?,
        metadataReader: MediaMetadataReader?,
        outputDirectory: OutputDirectory?,
        accountRepository: AccountRepository,
    ) : this(primary, secondary, accountRepository, 4)

    /**
     * Kind 5. buildTabs reads these as MusicPickerStore, UserIdProvider and AccountRepository, in
     * this order.
     */
    constructor(
        musicPickerStore: MusicPickerStore,
        userIdProvider: UserIdProvider,
        accountRepository: AccountRepository,
    ) : this(musicPickerStore, userIdProvider, accountRepository, 5)

    /**
     * Kind 1. syncMusicHistory reads first as the user id source, second as the history store and
     * third as the API.
     */
    constructor(
        userIdProvider: UserIdProvider,
        historyStore: MusicHistoryStore,
        musicApi: MusicApi,
    ) : this(userIdProvider, historyStore, musicApi, 1)

    /**
     * Kind 18. execute has no explicit branch for 18, so it takes the else branch and runs
     * UploadTask; uploadImage reads third as VoiceTranscriber.
     */
    constructor(
        userIdProvider: UserIdProvider,
        next: MediaRepository?,
        voiceTranscriber: VoiceTranscriber?,
    ) : this(userIdProvider, next, voiceTranscriber, 18)

    /**
     * Kind 0. loadForUser's 0 branch starts the session, syncs contacts and runs the post-login
     * task.
     */
    constructor(
        sessionStarter: UserSessionStarter,
        profileCache: ProfileCache,
        contactsSync: ContactsSync,
    ) : this(sessionStarter, profileCache, contactsSync, 0)

    /**
     * Kind 16. Used by loadAndStore, retryWithBackoff and transcribe, which cast first to
     * ImageEditor, second to ImageProcessor and third to VoiceTranscriber.
     */
    constructor(
        imageEditor: ImageEditor,
        imageProcessor: ImageProcessor,
        voiceTranscriber: VoiceTranscriber?,
    ) : this(imageEditor, imageProcessor, voiceTranscriber, 16)

    /**
     * Kind 3. loadForUser's else branch reads first as MusicFeedRepository to build a feed flow.
     */
    constructor(
        feedRepository: MusicFeedRepository,
        userIdProvider: UserIdProvider,
        musicApi: MusicApi,
    ) : this(feedRepository, userIdProvider, musicApi, 3)

    /**
     * Kind 12. The application context goes in first; second and third hold two UTC formatters,
     * one with the colon-separated date pattern used by EXIF timestamps and one with dashes.
     * Locale.US keeps digits and field parsing the same on every device locale.
     */
    constructor(
        appContext: YopeApplication,
    ) : this(
        appContext,
        SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        },
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        },
        12,
    )

    /**
     * params is cast without checks, so a request of the wrong type throws ClassCastException.
     * withContext branches suspend until the task finishes on that dispatcher and return its
     * result.
     */
    override suspend fun execute(params: Any?): Any? = when (kind.toInt()) {
        // Kinds 0 and 3 both call loadForUser, which branches on kind again to pick session
        // start-up or feed loading.
        0 -> loadForUser((params as UserId).value)
        1 -> syncMusicHistory(params as Boolean)
        2 -> withContext(AppDispatchers.io, ImageSaveTask(params as ImageSaveRequest, this, null, 12))
        3 -> loadForUser((params as UserId).value)
        4 -> withContext(AppDispatchers.io, MediaBatchTask(this, params as MediaBatchRequest, null, 5))
        5 -> buildTabs(params as MusicPickerSeeds)
        6 -> withContext(AppDispatchers.io, VideoExportTask(this, params as VideoExportRequest, null, 21))
        7 -> withContext(AppDispatchers.io, GalleryImportTask(params as GalleryImportRequest, this, null))
        8 -> prepareCover(params as UriParams)
        9 -> prepareThumbnail(params as ThumbnailParams)
        // This when needs no else, so ImageInput has exactly these two subtypes. Generated input
        // is generated and then loaded; remote input is downloaded and then loaded.
        10 -> when (val input = params as ImageInput) {
            is ImageGenerated -> loadGeneratedImage(input)
            is ImageRemote -> loadRemoteImage(input)
        }
        11 -> renderShareImage(params as QrRequest)
        12 -> {
            // MediaId is unwrapped to its string before it is passed to the task.
            val mediaId = (params as MediaId).value
            withContext(AppDispatchers.io, MediaDateTask(this, mediaId, null, 23))
        }
        13 -> withContext(AppDispatchers.io, ShareTask(this, params as ShareRequest, null))
        14 -> withContext(AppDispatchers.io, StickerTask(params as StickerRequest, this, null, 8))
        15 -> syncPlaylistItems(params as RecapSyncRequest)
        16 -> loadAndStore(params as ImageLoadFactory)
        17 -> clearAll()
        else -> {
            withContext(AppDispatchers.io, UploadTask(this, params as UploadRequest, null, 28))
            Unit
        }
    }

    /**
     * third is cast to SharedUseCase, so this only works on an instance whose third field holds
     * one.
     */
    suspend fun copyExifData(
        sourcePath: String,
        targetPath: String,
        keepTimestamp: Boolean,
    ) {
        // The third request flag is the inverse of keepTimestamp: keepTimestamp = true sends
        // false.
        val result = (third as SharedUseCase)(ExifCopyRequest(sourcePath, targetPath, !keepTimestamp))
        // A failure is only logged at debug level and then swallowed, so the caller carries on as
        // if the copy had succeeded.
        if (result is Failure) {
            Logger.log(LogLevel.DEBUG, "Error while copying exif data", result.error)
        }
    }

    /**
     * Builds the tab list: FOR_YOU if the seeds give any artist, album or genre, then RECENT if
     * the user has recent items, then the account's own tabs. Example: no artists, null album and
     * genre, two recent items gives [RECENT] followed by the account tabs. Nothing is
     * deduplicated.
     */
    suspend fun buildTabs(args: MusicPickerSeeds): List<MusicTab> {
        val musicPickerStore = first as MusicPickerStore
        val userId = (second as UserIdProvider).currentUserId().value
        val recentItems = musicPickerStore.recentItems(userId)
        val hasRecent = !recentItems.isEmpty()
        // A seed counts when the artist list is non-empty or album or genre is set; a seed with
        // only empty fields leaves FOR_YOU out.
        val hasSeed = !(args.artists.isEmpty() && args.album == null && args.genre == null)
        return listOfNotNull(
            if (hasSeed) MusicTab.FOR_YOU else null,
            if (hasRecent) MusicTab.RECENT else null,
        ) + (third as AccountRepository).userAccount().musicTabs.items
    }

    /**
     * The session is cleared first, then the settings store and then the cache store are reset
     * through store updates. An exception from an earlier step skips the later ones.
     */
    suspend fun clearAll() {
        (third as SessionStore).clear()
        (second as SettingsStore).store.update(StoreResetAction(2, null, 5))
        (first as CacheStore).store.update(StoreResetAction(2, null, 4))
    }

    /**
     * With a background URI, the image is loaded at original size, transformed, turned into a
     * bitmap and uploaded; the record is then saved with the icon and the uploaded background id.
     */
    suspend fun prepareThumbnail(
        request: ThumbnailParams,
    ) {
        val appContext: Context = first as YopeApplication
        // Without a background URI nothing is loaded or uploaded, and only the icon is saved.
        val backgroundFile: String? = if (request.backgroundUri == null) {
            null
        } else {
            val showOriginal = request.showOriginal
            val tint = request.tint
            val imageRequest = ImageRequest.Builder(appContext)
                .data(request.backgroundUri!!)
                .size(Size.ORIGINAL)
                .transformations(
                    buildList<Transformation> {
                        // Choosing the transformation: showOriginal false with a tint uses
                        // BackdropTransformation, showOriginal false without a tint uses
                        // PlainBackdropTransformation, showOriginal true with a tint uses
                        // InsetBackdropTransformation, and showOriginal true without a tint adds
                        // nothing, so the image keeps its original pixels.
                        if (!showOriginal) {
                            if (tint != null) {
                                add(BackdropTransformation(44.0f, tint))
                            } else {
                                add(PlainBackdropTransformation(1))
                            }
                        } else if (tint != null) {
                            add(InsetBackdropTransformation(0.85f, 0.09f, tint))
                        }
                    }
                )
                .build()

            // execute suspends until the load finishes. A failed load leaves image null, and the
            // requireNotNull below then throws IllegalArgumentException.
            val image = SingletonImageLoader.get(appContext).execute(imageRequest).image
            val bitmap = requireNotNull(image?.asDrawable(appContext.resources)?.toBitmap())
            // A successful upload's value is cast to MediaId? and its string becomes the
            // background; a null value leaves backgroundFile null, so only the icon is stored.
            when (val uploaded = (second as UploadImageUseCase)(BitmapUpload(4, bitmap))) {
                is Success -> (uploaded.value as MediaId?)?.value
                is Failure -> throw uploaded.error
            }
        }

        val data = SavedImageData(request.targetId)
        // iconUri is force-unwrapped, so a request without an icon throws NullPointerException,
        // after any background upload has already happened.
        data.iconUri = Provided(request.iconUri!!)
        if (backgroundFile != null) {
            data.backgroundUri = Provided(MediaId(backgroundFile))
        }
        // A save failure is rethrown; on success the function returns Unit.
        when (val saved = (third as SaveImageUseCase)(data)) {
            is Success -> Unit
            is Failure -> throw saved.error
        }
    }

    /**
     * Resolves the recap's group id, rewrites the recap key and every item id with it, resolves
     * image references to stored media, drops items that cannot be resolved and stores the result
     * through saveAllItems.
     */
    suspend fun syncPlaylistItems(
        utd1: RecapSyncRequest,
    ): GroupActivity {
        val recap = utd1.recap
        // The resolved GroupRef's id replaces the original group id; a failure stops the whole
        // sync before anything is read or stored.
        val resolvedGroupId = when (val resolved = (second as ResolveGroupUseCase)(GroupRef(recap.key.groupId))) {
            is Success -> (resolved.value as GroupRef).id
            is Failure -> throw resolved.error
        }
        val recapKey = recap.key.copy(groupId = resolvedGroupId)

        // Duplicate ids are removed, so each referenced media record is requested only once.
        val mediaIds = recap.items.mapNotNull { item ->
            (item.content as? ImageRefSource)?.mediaId
        }.distinct()

        // Only the first emission of the DAO flow is used. If the flow ends without emitting, the
        // map is empty and every ImageRefSource item is dropped below.
        val remoteMedia = (third as GroupMediaDao).observeByIds(mediaIds).firstOrNull()
            .orEmpty()
            .associateBy { it.id }

        // ImageRefSource items are replaced by ImageRefData built from the media's path or URL and
        // size. Items already holding ImageRefData, tag, wrap or list content are kept as they
        // are. Expired content, missing media and empty media content drop the item.
        val localItems = recap.items.mapNotNull { item ->
            val media = when (val source = item.content) {
                is ImageRefSource -> when (val data = remoteMedia[source.mediaId]?.content) {
                    // A referenced media id with no stored record yields null, and the item is
                    // left out.
                    null -> null
                    is ConfigCallback -> ImageRefData(data.imagePath, data.width, data.height, data.preview)
                    is ResourceSource -> ImageRefData(data.imageUrl ?: data.url, data.sourceWidth, data.sourceHeight, null)
                    is EmptySource -> null
                }
                is ImageRefData -> source
                is TagSource -> source
                is WrapSource -> source
                is ListSource -> source
                is ExpiredSource -> null
            }
            // The item id is rebuilt under the new recap key before the null check, so it is
            // computed even for items that are dropped.
            val itemId = RecapItemId.withRecapId(item.id, recapKey)
            if (media == null) return@mapNotNull null

            item.copy(
                id = itemId,
                content = media,
            )
        }

        // Stores the rewritten recap; saveAllItems keeps retrying under new recap ids until a
        // store succeeds.
        return saveAllItems(
            recap.copy(
                key = recapKey,
                items = localItems,
            )
        )
    }

    /**
     * Gets a processed image through retryWithBackoff, then suspends until the image editor's
     * state flow emits a value matching it, and returns that first match.
     */
    suspend fun loadAndStore(
        params: ImageLoadFactory,
    ): Any? {
        // Starts counting at attempt 0, which allows up to four processing attempts.
        val processed = retryWithBackoff(params, 0)
        val editorState = (first as ImageEditor).state
        return MatchingImageFlow(StateChangesFlow(editorState, 23), processed, 13).first()
    }

    /**
     * Reads the user's current history once. If there is none or it is empty, it returns without
     * contacting the API.
     */
    suspend fun syncMusicHistory(force: Boolean) {
        val historyStore = second as MusicHistoryStore
        val userId = (first as UserIdProvider).currentUserId().value
        val history = historyStore.observe(userId).firstOrNull() ?: return
        val items = history.items
        if (items.isEmpty()) return

        // Unless forced, the history is only sent once a random interval of one to two days has passed.
        val minInterval = Random.nextLong(1.days.inWholeMilliseconds, 2.days.inWholeMilliseconds)
        // Example: the history was updated 30 hours ago. If this call draws 36 hours, 30 < 36 and
        // nothing is sent; if it draws 28 hours, it is sent. The threshold is drawn again on every
        // call, so repeated calls can decide differently, and force skips the check.
        val elapsed = Clock.System.now().toEpochMilliseconds() - history.updatedAt
        if (!force && elapsed < minInterval) return

        (third as MusicApi).service.postHistory(HistoryPayload(items))

        // After a successful post, an empty history stamped with the current time is stored, so
        // the next interval is measured from this send. If postHistory throws, the history is not
        // cleared.
        val cleared = MusicHistory(Clock.System.now().toEpochMilliseconds(), emptyList())
        historyStore.store.update(MusicHistorySaveAction(historyStore, userId, cleared, null, 0))
    }

    /**
     * Fetches the song artwork, renders the share player within the configured timeout, draws it
     * into a bitmap with the artwork and passes the bitmap to the share use case, returning that
     * use case's value.
     */
    suspend fun renderShareImage(
        request: QrRequest,
    ): Any? {
        val renderer = second as MusicPlayerRenderer
        // A failed artwork fetch is rethrown before any rendering starts.
        val artwork = when (val loaded = (first as SharedUseCase)(ImageFetchRequest(request.imageUrl, 2048))) {
            is Success -> loaded.value as LoadedImage
            is Failure -> throw loaded.error
        }
        val playerItems = listOf(PlayerItemMapper.map(request.song, true))
        // coroutineScope waits for the render task and everything it launches, with the timeout
        // from SharePlayerConfig passed to it. A null result means nothing was rendered.
        val rendered = coroutineScope(
            RenderPlayerTask(playerItems, renderer, SharePlayerConfig.renderTimeout, null)
        )
        checkNotNull(rendered) { "Share music player is not rendered" }

        // A null bitmap from the renderer throws IllegalStateException with no message.
        val bitmap = checkNotNull(
            renderer.renderBitmap(rendered as RenderedPlayer, ImageConversions.toPlayerArtwork(artwork))
        )
        return when (val shared = (third as ShareImageUseCase)(ShareImage(bitmap))) {
            is Success -> shared.value
            is Failure -> throw shared.error
        }
    }

    /**
     * Kind 0 starts the user session, then syncs contacts, then runs the post-login task on the
     * main dispatcher and returns Unit, so the steps run in sequence and a failure stops the rest.
     * Any other kind returns a FeedFlow over the user's feed, passed through Flows.distinctItems.
     */
    suspend fun loadForUser(userId: String): Any = when (kind.toInt()) {
        0 -> {
            (first as UserSessionStarter).start(userId)
            (third as ContactsSync).sync(false)
            withContext(AppDispatchers.main, PostLoginTask(this, null, 5))
            Unit
        }
        else -> {
            val feed = (first as MusicFeedRepository).feed(userId)
            FeedFlow(Flows.distinctItems(feed), userId, this, 4)
        }
    }

    /**
     * Passes the action URL to the use case in first and returns the string inside the resulting
     * MediaId; a failure is rethrown.
     */
    suspend fun handleAction(
        actionUrl: String,
    ): String = when (val result = (first as SharedUseCase)(actionUrl)) {
        is Success -> (result.value as MediaId).value
        is Failure -> throw result.error
    }

    /**
     * Picks a comma-separated word list by the current locale's language code and splits it into a
     * set. Any language not listed gets the default list. Entries are not trimmed, so entries
     * containing spaces stay as multi-word phrases, and repeated entries collapse into one.
     */
    fun getSlangWords(): Set<String> {
        // Only the language part of the locale is used, so every region of a language gets the
        // same list.
        val lang = AppLocale.current().language
        return when (lang) {
            "de" -> "brudi,digga,bro,sis,homie,kumpel,kolleg,bestie,bff,bae,schatzi,liebling,maus,hase,baby,king,queen,boss,goat,legende,star,sonnenschein,engel,hottie,cutie,s\u00fc\u00dfe,s\u00fc\u00dfer,nerd,zocker,savage,chaos,crazy,cool,vibe,drip,lit,fire,snack,zuckerschnute,herz,knuddel,knuffi,spatz,tiger,l\u00f6we,b\u00e4rchen,honey,honeybun,crush,idol,starlet,topmodel,gamer,sweety,sunny,wolke,mond,engelchen,freaky,chill,locker,swag,bratan,homieg,knossi,ehrenmann,ehrenfrau,legga,dufte,korrekt,nice,heftig,brutal,krass,dope,bossy,goofy,clowni,player,gamingking,pro,noob,vibez,giga,giga bro,highkey,lowkey,main,fav,treue"
            "es" -> "bro,pana,parcero,wey,t\u00edo,t\u00eda,primo,prima,hermano,hermanito,hermana,hermanita,bestie,bff,mi amor,amorcito,beb\u00e9,nena,nene,reina,boss,crack,\u00eddolo,duro,leyenda,estrella,cielo,bomb\u00f3n,guapo,guapa,chulo,chula,loquito,loquita,fiera,flow,vibra,lit,fuego,helado,cora,coraz\u00f3n,tesoro,joya,gemelo,loca,loco,travieso,traviesa,\u00e1ngel,demonio,nene lindo,mu\u00f1eca,mu\u00f1eco,beb\u00e9 chulo,mor,morrita,morrito,papi,mami,chido,ch\u00e9vere,bacano,brutal,top,duro de matar,capi,capi rey,jefa,jefecita,chismoso,compa,cuate,carnala,carnala chida,ching\u00f3n,rifado,neta,\u00edcono,estrella fugaz,luz,panita,parcera,parcero,fiera brava,corazoncito,tesorito"
            "fr" -> "fr\u00e9rot,fr\u00e9,poto,pote,bg,bgsis,reuf,reuss,soeurette,cousin,cousine,bff,bestie,love,coeur,bb,b\u00e9b\u00e9,ch\u00e9rie,doudou,loulou,mon gars s\u00fbr,day1,\u00e9quipe,gang,boss,roi,reine,khey,gosse,l\u00e9gende,star,soleil,ange,d\u00e9mon,mignon,canon,chaud,fraise,sucre,perle,tr\u00e9sor,starlette,lol,mdrr,fou,fofolle,craqu\u00e9,dingue,d\u00e9lire,mec,meuf,crush,loveur,player,gamer,zinzin,poto s\u00fbr,sang,wesh,vibe,chill,cool,fresh,lit,feu,glace,sucre d\u2019orge,bonbon,choco,cookie,caramel,coquin,coquine,lapin,tigre,lion,queenie,princesse,prince,daron,daronne,team,gangsta,l\u00e9gend,idole,master,as,poteau,oklm,p\u00e9pite,bijou,coeur"
            "it" -> "bro,fra,frate,amico,amica,bestie,bff,amore,am\u00f2,tesoro,cucciolo,piccola,piccoletto,regina,boss,mito,leggenda,stella,sole,angelo,carina,bello,gnocca,gnocco,pazzo,matta,vibe,figo,top,fuoco,gelo,cuoricino,stellina,dolcezza,ciccio,ciccia,pupa,pupo,bimba,bimbo,crush,idolo,star,campione,diva,principessa,principe,capo,number one,fav,tesorino,gioiello,perla,zuccherino,biscotto,cioccolato,bombolone,chicca,mor,ragazzino,ragazzina,zio,zia,fratellone,sorellina,fratellino,sorellona,topino,topina,tigre,leone,orsetto,coniglietta,coniglietto,love,honey,baby,signora,signorina,bello mio,bella mia,luce,luna,queen,king,pazzarella,mattoide,starina,pro,gamer,nerd,goofy,vibeone,chic,bossy,fighetto,swag,cuorone"
            "ja" -> "\u30d6\u30ed,\u30b7\u30b9,\u30c0\u30c1,\u30c8\u30e2,\u76f8\u68d2,\u5144\u8cb4,\u59c9\u8cb4,\u30d9\u30b9\u30c6\u30a3\u30fc,BFF,\u30e9\u30d6,\u30d9\u30a4\u30d3\u30fc,\u738b\u5b50,\u5973\u738b,\u63a8\u3057,\u795e,\u4f1d\u8aac,\u30b9\u30bf\u30fc,\u592a\u967d,\u5929\u4f7f,\u60aa\u9b54,\u30ab\u30ef\u30a4\u30a4,\u30a4\u30b1\u30e1\u30f3,\u30aa\u30bf\u30af,\u30b2\u30fc\u30de\u30fc,\u30e4\u30d0\u30a4,\u30c1\u30eb,\u30d0\u30a4\u30d6\u30b9,\u30ea\u30c3\u30c8,\u30d5\u30a1\u30a4\u30e4\u30fc,\u30cf\u30fc\u30c8,\u738b\u69d8,\u53cb,\u4ef2\u9593,\u5148\u8f29,\u5f8c\u8f29,\u30af\u30e9\u30c3\u30b7\u30e5,\u30a2\u30a4\u30c9\u30eb,\u30ec\u30b8\u30a7\u30f3\u30c9,\u30a2\u30a4\u30b3\u30f3,\u30b8\u30e7\u30fc\u30ab\u30fc,\u30af\u30e9\u30a6\u30f3,\u30df\u30fc\u30e0,\u30af\u30ec\u30a4\u30b8\u30fc,\u30ae\u30fc\u30af,\u30cd\u30eb\u30c9,\u30cd\u30b3,\u30a4\u30cc,\u30ef\u30f3\u30c1\u30e3\u30f3,\u30cd\u30b3\u30c1\u30e3\u30f3,\u30cf\u30cb\u30fc,\u30c0\u30fc\u30ea\u30f3,\u30ad\u30e5\u30fc\u30c6\u30a3\u30fc,\u30db\u30c3\u30c6\u30a3\u30fc,\u30d3\u30e5\u30fc\u30c6\u30a3\u30fc,\u30d7\u30ec\u30a4\u30dc\u30fc\u30a4,\u30d7\u30ec\u30a4\u30ac\u30fc\u30eb,\u30c1\u30e3\u30f3\u30d7,\u30a8\u30fc\u30b9,\u30d9\u30b9\u30c8,\u30b5\u30f3\u30b7\u30e3\u30a4\u30f3,\u30e2\u30f3\u30b9\u30bf\u30fc,\u30ef\u30a4\u30eb\u30c9,\u30c8\u30e9\u30d6\u30eb,\u30ab\u30aa\u30b9,\u30af\u30fc\u30eb,\u30c9\u30fc\u30d7,\u30b9\u30ca\u30c3\u30af,\u30af\u30c3\u30ad\u30fc,\u30ad\u30e3\u30f3\u30c7\u30a3,\u30b7\u30e5\u30ac\u30fc,\u30d4\u30fc\u30c1,\u30b9\u30a4\u30fc\u30c8,\u30ac\u30fc\u30eb,\u30dc\u30fc\u30a4,\u30cf\u30cb\u30fc\u3061\u3083\u3093,\u30e9\u30d6\u30ea\u30fc,\u30b9\u30de\u30a4\u30eb,\u30e0\u30fc\u30c9,\u30e2\u30a8,\u30e2\u30e2,\u30b8\u30a7\u30e0,\u30cf\u30fc\u30c8\u69d8"
            "ka" -> "\u10d1\u10e0\u10dd,\u10eb\u10db\u10d0\u10d9\u10d0\u10ea\u10d8,\u10eb\u10db\u10d0,\u10d3\u10d4\u10d8\u10d3\u10d0\u10e8\u10d5\u10d8\u10da\u10d8,\u10d1\u10d8\u10eb\u10d0\u10e8\u10d5\u10d8\u10da\u10d8,\u10e1\u10d4\u10e1\u10d8,\u10d1\u10d4\u10e1\u10d7\u10d8,\u10da\u10d0\u10d5,\u10de\u10d0\u10e2\u10d0\u10e0\u10d0\u10d5,\u10d3\u10d4\u10d3\u10dd\u10e4\u10d0\u10da\u10d8,\u10db\u10d4\u10e4\u10d4,\u10da\u10d4\u10d2\u10d4\u10dc\u10d3\u10d0,\u10d5\u10d0\u10e0\u10e1\u10d9\u10d5\u10da\u10d0\u10d5\u10d8,\u10db\u10d6\u10d4,\u10d0\u10dc\u10d2\u10d4\u10da\u10dd\u10d6\u10d8,\u10e1\u10d0\u10e7\u10d5\u10d0\u10e0\u10d4\u10da\u10d8,\u10e2\u10d9\u10d1\u10d8\u10da\u10dd,\u10ee\u10e3\u10da\u10d8\u10d2\u10d0\u10dc\u10d8,\u10d5\u10d0\u10d8\u10d1,\u10ea\u10d4\u10ea\u10ee\u10da\u10d8,\u10d2\u10e3\u10da\u10dd,\u10e4\u10d4\u10e0\u10d8\u10d0,\u10da\u10d0\u10db\u10d0\u10d6\u10dd,\u10d9\u10dc\u10e3\u10e2\u10d8,\u10d9\u10dc\u10e3\u10e2\u10e3\u10dc\u10d0,\u10d3\u10d0\u10d7\u10d5\u10d8,\u10d3\u10d0\u10d7\u10e3\u10dc\u10d0,\u10d1\u10d0\u10d1\u10e3,\u10d1\u10d0\u10d1\u10e3\u10d0,\u10e1\u10e3\u10de\u10d4\u10e0,\u10d9\u10d8\u10dc\u10d2\u10d8,\u10e5\u10e3\u10d8\u10dc\u10d8,\u10e2\u10dd\u10de,\u10d9\u10e0\u10d0\u10e8\u10d8,\u10e9\u10d4\u10db\u10d8,\u10ee\u10dd\u10dd,\u10eb\u10db\u10d0\u10dd,\u10d3\u10d4\u10d8\u10d3\u10d0\u10e8\u10d5\u10d8\u10da\u10dd,\u10d1\u10e0\u10d0\u10e2\u10dd\u10d9\u10d8,\u10d9\u10d0\u10d8\u10e4\u10d8,\u10d9\u10d0\u10d8 \u10d1\u10d8\u10ed\u10d8,\u10d9\u10d0\u10d8 \u10d2\u10dd\u10d2\u10dd,\u10db\u10d0\u10d2\u10d0\u10e0\u10d8,\u10d1\u10dd\u10db\u10d1\u10d8,\u10da\u10dd\u10da,\u10e4\u10d0\u10dc\u10d8,\u10e9\u10d8\u10da,\u10da\u10d0\u10db\u10d0\u10d6\u10d8,\u10d7\u10d1\u10d8\u10da\u10dd,\u10dc\u10d0\u10d6\u10d8,\u10d2\u10e3\u10da\u10d8,\u10e1\u10d8\u10ee\u10d0\u10e0\u10e3\u10da\u10d8,\u10e1\u10d8\u10ee\u10d0\u10e0\u10e3\u10da\u10dd,\u10d1\u10dd\u10e1\u10d8,\u10da\u10d8\u10d3\u10d4\u10e0\u10d8,\u10d2\u10e3\u10dc\u10d3\u10d8,\u10de\u10d0\u10de\u10d0\u10e0\u10d0\u10ea\u10d8,\u10d1\u10d0\u10dc\u10eb\u10dd,\u10d1\u10e0\u10ed\u10e7\u10d5\u10d8\u10d0\u10da\u10d0,\u10d5\u10d0\u10e0\u10e1\u10d9\u10d5\u10da\u10d0\u10d5\u10d8\u10d9\u10dd,\u10d0\u10dc\u10d2\u10d4\u10da\u10dd\u10d6\u10d8\u10d9\u10dd,\u10e9\u10d4\u10db\u10dd \u10ea\u10d4\u10ea\u10ee\u10da\u10dd,\u10e9\u10d4\u10db\u10dd \u10db\u10d7\u10d5\u10d0\u10e0\u10d4,\u10e9\u10d4\u10db\u10dd \u10db\u10d6\u10d4\u10dd,\u10e9\u10d4\u10db\u10dd \u10d2\u10e3\u10da\u10dd,\u10e9\u10d4\u10db\u10dd \u10d3\u10d4\u10d3\u10dd\u10e4\u10d0\u10da\u10dd,\u10e9\u10d4\u10db\u10dd \u10db\u10d4\u10e4\u10d4\u10dd,\u10e9\u10d4\u10db\u10dd \u10d1\u10d4\u10d3\u10dc\u10d8\u10d4\u10e0\u10d4\u10d1\u10d0\u10dd,\u10e9\u10d4\u10db\u10d8 \u10e1\u10d8\u10ea\u10dd\u10ea\u10ee\u10da\u10d4,\u10e9\u10d4\u10db\u10d8 \u10e1\u10d8\u10ee\u10d0\u10e0\u10e3\u10da\u10dd,\u10d1\u10d8\u10ed\u10dd,\u10d2\u10dd\u10d2\u10dd,\u10eb\u10db\u10d0\u10d0,\u10e1\u10dd\u10dd\u10dc\u10d2\u10d8,\u10dc\u10d8\u10df\u10d0\u10e0\u10d0,\u10d7\u10d1\u10d8\u10da\u10d8,\u10d6\u10e3\u10d6\u10e3\u10dc\u10d0,\u10d6\u10d8\u10d6\u10d8\u10da\u10d0,\u10e5\u10d0\u10e0\u10d8\u10d6\u10db\u10d0,\u10e8\u10dd\u10d9\u10dd\u10da\u10d0\u10d3\u10d8,\u10d9\u10d0\u10dc\u10e4\u10d4\u10e2\u10d8,\u10e4\u10e3\u10dc\u10d7\u10e3\u10e8\u10d0,\u10e6\u10d8\u10db\u10d8\u10da\u10d8,\u10e4\u10d4\u10d8\u10e1\u10d8,\u10d1\u10d0\u10d8\u10d1\u10dd,\u10da\u10d4\u10d2\u10d4\u10dc\u10d3\u10d0\u10e0\u10e3\u10da\u10d8,\u10ee\u10d0\u10e2\u10d8,\u10d2\u10db\u10d8\u10e0\u10d8,\u10e9\u10d4\u10db\u10dd \u10ef\u10d8\u10d2\u10d0\u10e0\u10dd,\u10eb\u10db\u10d0\u10dd\u10dd"
            "ko" -> "\ube0c\ub85c,\ub204\ub098,\uc624\ube60,\uc5b8\ub2c8,\ub3d9\uc0dd,\ubca0\ud504,\uc808\uce5c,\uc560\uc778,\uc790\uae30,\uc5ec\uc655,\uc655,\uc804\uc124,\ubcc4,\ud587\uc0b4,\ucc9c\uc0ac,\uadc0\uc694\ubbf8,\uc798\uc0dd\uae40,\uc774\uc05c\uc774,\ubc14\ubcf4,\uac8c\uc774\uba38,\ucc10\uce5c,\uc2ec\uc7a5,\ud558\ud2b8,\ubd88,\uc544\uc774\uc2a4,\uafc0,\uafc0\uc7bc,\ud575\uc7bc,\ud575\uc778\uc2f8,\uc544\uc2f8,\uac10\uc131,\uc778\uc2f8,\ud0b9,\ud038,\uac13,\uc544\uc774\ub3cc,\ucd5c\uc560,\uc6d0\ud53d,\uc378,\uc9dd,\ubca0\uc774\ube44,\ub7ec\ube0c,\uc18c\uc6b8,\ub2e8\uc9dd,\uc18c\uc911,\ubcf4\ubb3c,\ub2e4\uc774\uc544,\ube5b,\ub2ec,\ud0dc\uc591,\ubbf8\ub140,\ubbf8\ub0a8,\uc5ec\uc2e0,\uc9f1,\ub300\ubc15,\uca54\uc5b4,\uac04\uc9c0,\ud799,\uc2a4\uc6e9,\ub808\uc804\ub4dc,\uc2e0\ud654,\uc2e0,\uc9f1\uce5c,\uba58\ud0c8\ubd95,\uba58\ubd95,\uc874\uc798,\uc874\uc608,\ucc29\ud55c\uc560,\uba4b\uc7c1\uc774,\ucd5c\uace0,\uac13\ud15c,\uac81\ub098,\uc644\uc804,\uafc0\ubc85\uc9c0,\ud558\ud2b8\ubfc5,\ud56b\uac78,\ud56b\uac00\uc774,\ubbf8\uc18c\ucc9c\uc0ac,\uc655\uc790\ub2d8,\uacf5\uc8fc\ub2d8,\uac13\uac9c,\uace0\uc778\ubb3c,\ud575\uace0\uc218,\ube61\uace0\uc218,\uc778\uc2f8\ud0b9,\uc378\ub0a8,\uc378\ub140,\uc5f0\uc778,\uc0ac\ub791\ub465\uc774,\ubc18\uc9dd\uc774,\ub0b4\uaebc,\ud788\uc5b4\ub85c,\uc8fc\uc778\uacf5"
            "nb" -> "bro,bror,s\u00f8ster,venn,beste,bff,bae,kj\u00e6re,babe,kongen,dronninga,boss,legende,stjerne,solstr\u00e5le,engel,cutie,pen,hottie,nerd,gamer,vill,g\u00e6rning,vibe,chill,r\u00e5,kul,ild,is,hjertet,skatt,gull,pus,kanin,l\u00f8ve,tiger,bamse,lillebror,stores\u00f8ster,lille,store,mini,favoritt,bestis,homie,buddy,kompis,venna,sjef,konge,dronning,prins,prinsesse,engelen min,solen min,m\u00e5nen min,stjerna mi,bestevenn,bestejente,beste gutt,t\u00f8ff,kuling,r\u00e5tt,heftig,vilt,g\u00f8y,moro,tullete,crazy,loco,ikon,helt,heltinne,top dog,main,squad,crew,gjengen,banda,morsom,skj\u00f8nn,peneste,digg,kos,snill,s\u00f8t,nydelig,favorittperson,skatten min,hjertet mitt,sjela mi"
            "pl" -> "ziomek,zioma,ziomal,kumpel,bracik,siostra,bestie,bff,bae,misiu,misia,kr\u00f3lu,kr\u00f3lowa,boss,legenda,gwiazda,s\u0142oneczko,anio\u0142ek,pi\u0119kna,przystojniak,s\u0142odziak,kotek,\u015bwir,wariat,dzik,kozak,sztos,vibe,luzik,ogie\u0144,mrozik,serducho,skarb,ziomeczek,ziomalka,wariacik,wariatu\u0144cio,love,crush,idol,mistrz,mistrzyni,topka,sztosiwo,bestiara,kr\u00f3l,kr\u00f3lowa,pi\u0119kni\u015b,laleczka,misiek,serdusio,pere\u0142ka,z\u0142otko,skarbik,psiapsi,psiapsiara,przyjaciel,przyjaci\u00f3\u0142ka,bejbe,ziomson,ziomas,ziomeczku,brachol,brachu,sisterka,ziomalica,dzikus,dzikunek,giga ziom,turbo ziom,mistrzunio,bossiak,bossiara,gwiazdeczka,\u015bwiate\u0142ko,iskierka,sztosik,cutie,gamer,nerdzik,kotuniu,piesiunio,wariaciara,lovee,top gun,sztos bomba,kocur,kocica,love kot"
            "pt" -> "mano,mana,par\u00e7a,parceiro,parceira,bro,best,bff,crush,moz\u00e3o,beb\u00ea,nen\u00e9m,gata,gato,princesa,pr\u00edncipe,rainha,rei,boss,\u00eddolo,lenda,estrela,sol,anjo,fofinha,fofinho,linda,lindo,gostosa,gostoso,safada,safado,doido,doida,brabo,mito,top,vibe,rol\u00ea,fogo,gelo,treta,cora\u00e7\u00e3o,cora,tesouro,j\u00f3ia,pedrinha,luz,estrela guia,paix\u00e3o,mor,mozinho,morz\u00e3o,minha vida,gatinha,gatinho,cachorrinho,fofuxo,cuti,docinho,mel,chuchu,del\u00edcia,gostosura,safadinha,reizinho,rainhazinha,mitinho,lend\u00e1rio,crush\u00e3o,crushinha,bosszera,patr\u00e3o,rainha do rol\u00ea,estrela do insta,\u00edcone,bolacha,biscoito,chiclete,vibe top,treta master,bffz\u00e3o,rolezeiro"
            "ro" -> "frate,sor\u0103,veri\u0219or,veri\u0219oar\u0103,bro,sis,prieten,prieten\u0103,bestie,bff,iubire,dragoste,iubi,bebe,puiule,regina,regele,\u0219eful,boss,idol,legend\u0103,stea,soare,\u00eenger,dr\u0103gu\u021b,frumos,frumoas\u0103,dulce,nebun,vibe,tare,foc,ghea\u021b\u0103,inimioar\u0103,comoar\u0103,sufletel,pisicu\u021b,pisicu\u021b\u0103,iepura\u0219,ursoaic\u0103,ursule\u021b,minune,z\u00e2n\u0103,prin\u021b,prin\u021bes\u0103,\u0219efa,\u0219eful meu,\u0219efu\u021b,top,tare r\u0103u,\u0219mecher,bossy,reginu\u021ba,regele meu,copilul meu,bebe mic,dulcea\u021b\u0103,bombonic\u0103,miere,scor\u021bi\u0219oar\u0103,pepita,diamant,floare,floarea mea,minunea mea,lumina mea,luna mea,star,vibe bun,cool,tare de tot,nebunie,legend\u0103 vie,juc\u0103u\u0219,funny,nebuni\u021ba,nebunel,suflet drag,iubirea mea,iubi\u021bel,pui\u0219or,puiu\u021b,tigrul meu,leoaica,gang,echip\u0103,campion,campioan\u0103,gamer,nerd,idolul,topul,fav,\u0219efa mare"
            "th" -> "\u0e1a\u0e23\u0e32,\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e19,\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e19\u0e23\u0e31\u0e01,\u0e40\u0e1a\u0e2a\u0e17\u0e4c,\u0e1a\u0e35\u0e40\u0e2d\u0e1f\u0e40\u0e2d\u0e1f,\u0e17\u0e35\u0e48\u0e23\u0e31\u0e01,\u0e40\u0e1a\u0e4a\u0e1a,\u0e19\u0e32\u0e07\u0e1f\u0e49\u0e32,\u0e40\u0e08\u0e49\u0e32\u0e2b\u0e0d\u0e34\u0e07,\u0e40\u0e08\u0e49\u0e32\u0e0a\u0e32\u0e22,\u0e1a\u0e2d\u0e2a,\u0e15\u0e33\u0e19\u0e32\u0e19,\u0e14\u0e32\u0e27,\u0e1e\u0e23\u0e30\u0e2d\u0e32\u0e17\u0e34\u0e15\u0e22\u0e4c,\u0e1e\u0e23\u0e30\u0e08\u0e31\u0e19\u0e17\u0e23\u0e4c,\u0e19\u0e48\u0e32\u0e23\u0e31\u0e01,\u0e2b\u0e25\u0e48\u0e2d,\u0e2a\u0e27\u0e22,\u0e01\u0e27\u0e19,\u0e40\u0e1f\u0e35\u0e49\u0e22\u0e27,\u0e1b\u0e31\u0e07,\u0e2a\u0e38\u0e14\u0e22\u0e2d\u0e14,\u0e27\u0e31\u0e22\u0e23\u0e38\u0e48\u0e19,\u0e43\u0e08,\u0e2b\u0e31\u0e27\u0e43\u0e08,\u0e41\u0e01\u0e4a\u0e07,\u0e17\u0e35\u0e21,\u0e1e\u0e27\u0e01\u0e40\u0e23\u0e32,\u0e25\u0e39\u0e01\u0e23\u0e31\u0e01,\u0e44\u0e2d\u0e14\u0e2d\u0e25,\u0e2e\u0e35\u0e42\u0e23\u0e48,\u0e2e\u0e2d\u0e15,\u0e04\u0e34\u0e27\u0e15\u0e35\u0e49,\u0e2e\u0e31\u0e19\u0e19\u0e35\u0e48,\u0e2b\u0e21\u0e35\u0e19\u0e49\u0e2d\u0e22,\u0e01\u0e23\u0e30\u0e15\u0e48\u0e32\u0e22\u0e19\u0e49\u0e2d\u0e22,\u0e1e\u0e35\u0e48\u0e40\u0e2a\u0e37\u0e2d,\u0e40\u0e08\u0e49\u0e32\u0e41\u0e21\u0e27,\u0e2b\u0e21\u0e32\u0e19\u0e49\u0e2d\u0e22,\u0e1a\u0e23\u0e4a\u0e30\u0e40\u0e08\u0e49\u0e32,\u0e04\u0e39\u0e25,\u0e1f\u0e35\u0e25,\u0e1f\u0e25\u0e32\u0e27,\u0e2a\u0e15\u0e32\u0e23\u0e4c,\u0e40\u0e25\u0e34\u0e1f,\u0e40\u0e25\u0e34\u0e1f\u0e22\u0e39,\u0e01\u0e34\u0e4a\u0e01,\u0e41\u0e1f\u0e19,\u0e01\u0e34\u0e4a\u0e01\u0e01\u0e31\u0e4a\u0e01,\u0e40\u0e14\u0e2d\u0e30\u0e40\u0e1a\u0e2a\u0e17\u0e4c,\u0e40\u0e17\u0e1e,\u0e1b\u0e35\u0e28\u0e32\u0e08,\u0e22\u0e31\u0e22\u0e1a\u0e49\u0e32,\u0e19\u0e32\u0e22\u0e1a\u0e49\u0e32,\u0e40\u0e1f\u0e23\u0e19\u0e14\u0e4c,\u0e42\u0e1a\u0e42\u0e1a\u0e49,\u0e08\u0e35\u0e08\u0e35,\u0e21\u0e32\u0e22\u0e40\u0e25\u0e34\u0e1f,\u0e2b\u0e31\u0e27\u0e43\u0e08\u0e14\u0e27\u0e07\u0e19\u0e49\u0e2d\u0e22,\u0e2a\u0e21\u0e1a\u0e31\u0e15\u0e34,\u0e41\u0e2a\u0e07,\u0e1e\u0e23\u0e30\u0e40\u0e2d\u0e01,\u0e19\u0e32\u0e07\u0e40\u0e2d\u0e01,\u0e2e\u0e2d\u0e15\u0e40\u0e01\u0e34\u0e23\u0e4c\u0e25,\u0e2e\u0e2d\u0e15\u0e1a\u0e2d\u0e22,\u0e44\u0e1f,\u0e19\u0e49\u0e33\u0e41\u0e02\u0e47\u0e07,\u0e2b\u0e27\u0e32\u0e19\u0e43\u0e08,\u0e19\u0e49\u0e33\u0e1c\u0e36\u0e49\u0e07,\u0e25\u0e39\u0e01\u0e2d\u0e21,\u0e0a\u0e47\u0e2d\u0e01\u0e42\u0e01\u0e41\u0e25\u0e15,\u0e40\u0e04\u0e49\u0e01,\u0e44\u0e2d\u0e28\u0e01\u0e23\u0e35\u0e21,\u0e40\u0e08\u0e25\u0e25\u0e35\u0e48,\u0e2b\u0e27\u0e32\u0e19\u0e19\u0e49\u0e2d\u0e22,\u0e2a\u0e38\u0e14\u0e04\u0e39\u0e25,\u0e44\u0e2d\u0e04\u0e2d\u0e19,\u0e21\u0e32\u0e22\u0e41\u0e1f\u0e21,\u0e1a\u0e31\u0e14\u0e14\u0e35\u0e49"
            "tr" -> "bro,kanka,karde\u015f,abla,abi,dostum,bestie,bff,a\u015fk\u0131m,bebe\u011fim,tatl\u0131m,krali\u00e7e,kral,boss,idol,efsane,y\u0131ld\u0131z,g\u00fcne\u015fim,ay\u0131m,melek,g\u00fczelim,yak\u0131\u015f\u0131kl\u0131,\u015firin,deli,\u00e7\u0131lg\u0131n,vibe,cool,ate\u015f,buz,kalp,can\u0131m,hazinem,kuzum,bal\u0131m,tatl\u0131\u015f,honey,bebe,koci\u015f,kocac\u0131m,sevgilim,star,prens,prenses,reis,pa\u015fam,aga,kankito,minno\u015f,pon\u00e7ik,bal\u0131k,kaplan,aslan,ko\u00e7um,yi\u011fidim,a\u015fkku\u015fu,sevgili,tatl\u0131 ku\u015f,civciv,ikizim,dostum,arkada\u015f\u0131m,joker,kral\u0131m,queenim,liderim,day1,true friend,gamer,nerd,pro,noob,ikonik,fenomen,ablam,abim,dostcuk,can\u0131m ci\u011ferim,canko,yolda\u015f,buddy,ko\u00e7yi\u011fit,\u015fampiyon,komutan,g\u00fczele,yak\u0131\u015f\u0131kl\u0131o\u011flan,g\u00fczellik,mele\u011fim,a\u015fkito,sevdam,y\u00e2rim,a\u015fkku\u015fum,g\u00f6nl\u00fcm,yolda\u015f\u0131m"
            "vi" -> "bro,b\u1ea1n th\u00e2n,bestie,bff,c\u01b0ng,b\u00e9,y\u00eau,t\u00ecnh y\u00eau,c\u00f4ng ch\u00faa,ho\u00e0ng t\u1eed,boss,idol,huy\u1ec1n tho\u1ea1i,ng\u00f4i sao,m\u1eb7t tr\u1eddi,thi\u00ean th\u1ea7n,d\u1ec5 th\u01b0\u01a1ng,\u0111\u1eb9p trai,xinh,nh\u00f3c,ng\u00e1o,qu\u1eady,ch\u1ea5t,chill,vibe,ng\u1ea7u,l\u1eeda,b\u0103ng,tr\u00e1i tim,kho b\u00e1u,c\u1ee5c c\u01b0ng,b\u00e9 y\u00eau,b\u1ea1n iu,b\u00e9 con,boss nh\u1ecf,s\u1ebfp,n\u1eef ho\u00e0ng,vua,crush,so\u00e1i ca,m\u1ef9 n\u1eef,g\u1ea5u,g\u1ea5u nh\u1ecf,c\u00fan,m\u00e8o,h\u1ed5,c\u00f4ng ch\u00faa nh\u1ecf,ho\u00e0ng t\u1eed b\u00e9,idol nh\u1ecf,sao s\u00e1ng,idol l\u1edbn,idol top,b\u1ea1n hi\u1ec1n,b\u1ea1n t\u1ed1t,chi\u1ebfn h\u1eefu,team,h\u1ed9i,nh\u00f3m,homie,\u0111\u1ed3ng b\u1ecdn,tri k\u1ef7,tri \u00e2m,t\u00ecnh b\u1ea1n v\u00e0ng,b\u1ea1n ch\u00ed c\u1ed1t,ng\u01b0\u1eddi iu,t\u00ecnh iu,nyc,b\u1ed3,crush nh\u1ecf,boss b\u1ef1,idol qu\u1ed1c d\u00e2n,hot boy,hot girl,\u0111\u1ec9nh,pro,gamer,d\u00e2n ch\u01a1i,h\u1ec7 vibe,d\u1ec5 x\u01b0\u01a1ng,d\u1ec5 c\u01b0ng,cute ph\u00f4 mai que"
            else -> "bro,bruh,dude,homie,fam,cuz,cuzzy,sis,sissy,twin,big bro,lil bro,big sis,lil sis,og,day1,rideordie,bestie,bff,bb,bae,love,luv,hun,honey,boo,booo,boo thang,crush,babe,baby,babygirl,babyboy,wifey,hubby,king,queen,boss,champ,hero,goat,star,sunshine,moon,angel,demon,cutie,hottie,beauty,handsome,pretty,best,fav,#1,ace,legend,icon,joker,clown,meme,nerd,geek,gamer,slayer,savage,wild one,trouble,chaos,crazy,loco,silly,dope,chill,vibe,vibes,mood,lol,lmao,smh,flex,drip,glow,fire,lit,icy,cold,hot,sweetie,sugar,cookie,snack,meal,treasure,gem,heart,homieg,lil man,shorty,main,mate,mum,mom,dad"
        }.split(',').toSet()
    }

    /**
     * Returns true when any word or phrase occurs in the text. Example: "Hey, big bro!" tokenizes
     * to [hey, big, bro], and the phrase "big bro" gives [big, bro]; the two-token windows are
     * [hey, big] and [big, bro], and the second one matches.
     */
    fun containsAnyWord(
        text: String,
        words: Set<String>
    ): Boolean {
        // The match mode follows the app's locale, not the language of the text itself.
        val lang = AppLocale.current().language
        // Japanese and Thai are not space separated, so plain substring matching is used there.
        if (lang == "ja" || lang == "th") {
            // For these languages, any word of at least two characters found as a case-insensitive
            // substring counts as a match, with no token boundaries.
            if (words.isEmpty()) return false
            return words.any { word ->
                word.length >= 2 && text.contains(word, ignoreCase = true)
            }
        }
        val textTokens = tokenize(text)

        // Text with no letters, digits or '#' produces no tokens and can never match.
        if (textTokens.isEmpty()) return false
        if (words.isEmpty()) return false

        for (phrase in words) {
            // Each phrase is tokenized the same way as the text, so case and punctuation between
            // its words do not affect matching.
            val wordTokens = tokenize(phrase)
            val n = wordTokens.size
            if (n == 0) continue

            if (n == 1) {
                val single = wordTokens[0]
                // A single-token word needs at least three characters to count, except bb and #1.
                // Example: "og" never matches on its own, while "#1" survives because tokenize
                // keeps '#'.
                if (single.length >= 3 || single == "bb" || single == "#1") {
                    if (textTokens.contains(single)) return true
                }
                continue
            }

            // With partialWindows false, text shorter than the phrase produces no windows, so a
            // phrase can only match a full run of consecutive tokens.
            val windows = textTokens.windowed(size = n, step = 1, partialWindows = false)
            if (windows.any { it == wordTokens }) return true
        }

        return false
    }

    /**
     * Sends the source to the transcriber in third and wraps the transcription with the request's
     * aspect ratio and origin. retryWithBackoff calls it again on every attempt.
     */
    suspend fun transcribe(
        params: ImageLoadFactory,
    ): TranscriptionResult {
        val transcription = (third as VoiceTranscriber).transcribe(params.source)
        return TranscriptionResult(
            transcription,
            params.aspectRatio,
            params.origin,
        )
    }

    /**
     * Generates an image from the prompt, style and seed, then loads it through the
     * MediaRepository in second, tagged with the generated origin. Failures from either step are
     * rethrown.
     */
    suspend fun loadGeneratedImage(
        payload: ImageGenerated,
    ): Any? {
        val generated = when (
            val outcome = (first as GenerateImageUseCase)(
                GenerationParams(payload.prompt, payload.style, payload.seed, 320)
            )
        ) {
            is Success -> outcome.value as GeneratedImage
            is Failure -> throw outcome.error
        }
        val request = ImageLoadFactory(generated.url, generated.aspectRatio, GeneratedOrigin)
        // second is called as a use case, and the value inside its Success is returned unchanged.
        return when (val loaded = (second as MediaRepository)(request)) {
            is Success -> loaded.value
            is Failure -> throw loaded.error
        }
    }

    /**
     * Each failed attempt calls itself with attempt + 1. tailrec turns this into a loop, so
     * retries do not grow the stack.
     */
    tailrec suspend fun retryWithBackoff(
        params: ImageLoadFactory,
        attempt: Int,
    ): ProcessedImage {
        val result = runCatching {
            val processor = second as ImageProcessor
            val transcription = transcribe(params)
            processor.client.process(ProcessImage(transcription))
        }
        // Example: attempts 0, 1 and 2 fail and attempt 3 also fails; 3 < 3 is false, so
        // getOrThrow rethrows the exception from the fourth attempt.
        if (result.isFailure && attempt < 3) {
            return retryWithBackoff(params, attempt + 1)
        }
        return result.getOrThrow()
    }

    /**
     * Downloads the remote image through the use case in third, then loads the downloaded file
     * through the MediaRepository in second.
     */
    suspend fun loadRemoteImage(
        payload: ImageRemote,
    ): Any? {
        val source = payload.data.content
        // Content of any other type throws IllegalArgumentException before any download.
        require(source is ResourceSource)
        // High quality prefers fullUrl. Without high quality, or when fullUrl is null, imageUrl is
        // used and must be non-null or NullPointerException is thrown.
        val thumbnailUrl = (if (payload.highQuality) source.fullUrl else null) ?: source.imageUrl!!
        val downloaded = when (val outcome = (third as SharedUseCase)(thumbnailUrl)) {
            is Success -> (outcome.value as MediaId).value
            is Failure -> throw outcome.error
        }

        // The aspect ratio is a float division, e.g. 1080 / 1920 = 0.5625. A zero height gives
        // Infinity, or NaN when both sizes are zero, instead of throwing.
        val request = ImageLoadFactory(
            downloaded,
            source.sourceWidth.toFloat() / source.sourceHeight,
            RemoteOrigin,
        )
        return when (val loaded = (second as MediaRepository)(request)) {
            is Success -> loaded.value
            is Failure -> throw loaded.error
        }
    }

    /**
     * Tries to add the recap as group activity and returns the stored result on success. On any
     * failure it keeps going under a new random recap id, rewriting every item id to match.
     */
    tailrec suspend fun saveAllItems(
        request: GroupRecapToPublish,
    ): GroupActivity {
        val stored = runCatching {
            (first as GroupActivityRepository).addGroupActivity(request)
        }
        // runCatching catches every throwable from the repository, so each failure leads to
        // another attempt rather than an exception.
        if (stored.isSuccess) return stored.getOrThrow()

        // Storing failed: retry under a fresh recap id.
        val key = request.key.copy(id = EntityIds.random())
        // Item ids carry the recap key, so they must be rebuilt with the new key to stay
        // consistent with the recap.
        val localItems = request.items.map { item ->
            item.copy(
                id = RecapItemId.withRecapId(item.id, key),
            )
        }

        val localReq = request.copy(
            key = key,
            items = localItems,
        )
        return saveAllItems(localReq)
    }

    /**
     * Opens a transcriber session, submits a media record built from the path and returns the
     * resulting media id string.
     */
    suspend fun uploadImage(path: String): String {
        val session = (third as VoiceTranscriber).openSession(false)
        try {
            return when (val outcome = session.submit(buildRequest(path))) {
                is Success -> (outcome.value as MediaId).value
                is Failure -> throw outcome.error
            }
        } finally {
            // The session is released in finally, so it is freed on success, on failure and when
            // the outcome is rethrown.
            session.release()
        }
    }

    companion object {

        /**
         * Lowercases with Locale.ROOT and splits on every character that is not a letter, digit or
         * '#'. Runs of separators produce no empty tokens. Example: "Hey,  #1 Bro!!" gives [hey,
         * #1, bro].
         */
        @JvmStatic
        fun tokenize(value: String): ArrayList<String> {
            val result = ArrayList<String>()
            val buffer = StringBuilder()

            // Locale.ROOT keeps case folding independent of the device locale, avoiding
            // locale-specific rules such as the Turkish dotless i.
            for (char in value.lowercase(Locale.ROOT)) {
                val isWordChar = char.isLetterOrDigit() || char == '#'
                if (isWordChar) {
                    buffer.append(char)
                } else if (buffer.isNotEmpty()) {
                    result.add(buffer.toString())
                    buffer.setLength(0)
                }
            }

            // Flushes the last token when the input ends without a separator.
            if (buffer.isNotEmpty()) {
                result.add(buffer.toString())
            }

            return result
        }

        /**
         * Builds a media record for a local path. Both id parts are fresh random ids, the size is
         * 0 by 0, the creation time is the current epoch milliseconds and the source is REMOTE.
         */
        @JvmStatic
        fun buildRequest(path: String): GroupMedia {
            val id = GroupMediaId(EntityIds.random(), EntityIds.random())
            val content = ConfigCallback(path, 0, 0, null, null, null)
            val createdAt = Clock.System.now().toEpochMilliseconds()
            return GroupMedia(
                id,
                null,
                content,
                null,
                null,
                false,
                false,
                createdAt,
                null,
                emptyList(),
                Source2.REMOTE,
            )
        }
    }
}
