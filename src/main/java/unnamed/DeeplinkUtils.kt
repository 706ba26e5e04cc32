/*
 * Turns incoming deep links into navigation targets and builds the https links that point back
 * into them. Each parser takes the link from `data`, or else from the `deeplink` extra. It splits
 * the query with `parseQuery` and picks a route by the URI host. Every parser is wrapped in
 * `runCatching`, so a missing required parameter, a bad cast, a failed parse or an unknown host
 * gives null instead of throwing. The `...Url` builders all go through `buildLink`, which writes
 * the host and query keys that the matching parser branch reads.
 */
package unnamed

import android.net.Uri
import app.salo.YopeApplication
import kotlinx.collections.immutable.toImmutableList
import kotlinx.serialization.builtins.ListSerializer
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

object DeeplinkUtils {

  /**
   * Returns a thread or profile action for the "thread", "chat" and "profile" hosts, and null for
   * any other host. A String in `extras["deeplink"]` is read only when `data` is null; a
   * non-String value there fails the cast, so the result is null.
   */
  fun parseActionLink(deeplink: RootDeeplink): ScreenData? =
      runCatching {
            (deeplink.data
                    ?: deeplink.extras["deeplink"] as String?)
                ?.let(Uri::parse)?.let { uri ->
                  val query = parseQuery(uri.query)
                  // The `id` parameter is required before the host is checked, so a link without
                  // it gives null even for a host that would give null anyway.
                  val userId = requireNotNull(query["id"]?.getOrNull(0))
                  val senderId = query["sender_id"]?.getOrNull(0)
                  val linkId = query["link_id"]?.getOrNull(0)
                  val sessionId = screenTagState.value?.screenName()
                  // "thread" and "chat" map to the same action with a parsed group id, while
                  // "profile" passes the id on as a raw string.
                  when (uri.host) {
                    "thread",
                    "chat" ->
                        ScreenData.ThreadAction(GroupId.parse(userId), senderId, linkId, sessionId)
                    "profile" -> ScreenData.ProfileAction(userId, linkId, sessionId)
                    else -> null
                  }
                }
          }
          .getOrNull()

  // guess: a scanned group code opens the group's invite link, read as the "thread" host reads an
  // invite (id, invite=true, sender_id, link_id); any other link is no target.
  fun parseQrTarget(deeplink: RootDeeplink): LinkParams? =
      runCatching {
            (deeplink.data ?: deeplink.extras["deeplink"] as String?)?.let(Uri::parse)?.let { uri ->
              val query = parseQuery(uri.query)
              // `toBoolean` only accepts "true" in any letter case, so "invite=1" or "invite=yes"
              // gives no target.
              if (uri.host != "thread" || query["invite"]?.getOrNull(0)?.toBoolean() != true) {
                return@let null
              }
              LinkParams(
                  GroupId.parse(requireNotNull(query["id"]?.getOrNull(0))),
                  query["sender_id"]?.getOrNull(0),
                  query["link_id"]?.getOrNull(0),
                  screenTagState.value?.screenName())
            }
          }
          .getOrNull()

  /**
   * Resolves a launch deeplink into the home root route, or null when there is no deeplink, no
   * link, a missing required parameter or an unknown host.
   */
  fun parseHomeDeeplink(deeplink: RootDeeplink?): HomeRootDeeplink? =
      runCatching {
            Logger.log("homeDeeplink: $deeplink")

            deeplink?.let {
              val extras = it.extras
              // A widget launch is checked before any link, so an `appWidgetId` extra wins even
              // when `data` is also set. A key present with a null or non-String value throws, and
              // the result is null.
              if (extras.containsKey("appWidgetId")) {
                val appWidgetId = requireNotNull(extras["appWidgetId"]) as String
                return@let HomeRootDeeplink(AppWidgetRoute(appWidgetId))
              }
              val data = it.data ?: extras["deeplink"] as String? ?: return@let null

              val uri = Uri.parse(data)

              val query = uri.query
              val host = uri.host
              Logger.log("deeplink: $uri; host: $host")
              val link = "https://" + host + (uri.path ?: "").removeSuffix("/")
              when {
                // The allow-list test comes before every host case, but only for https URIs; an
                // allowed https link opens in the web screen whatever its host.
                uri.scheme == "https" && WebAllowList.isAllowed(link) ->
                    HomeRootDeeplink(HomeScreenRoute(RouteHolder(WebScreen(HttpsRoute(link)))))

                host == "home" ->
                    if (parseQuery(query)["tab"]?.getOrNull(0) == "inbox") {
                      HomeRootDeeplink(HomeScreenRoute(RouteHolder(InboxRoute())))
                    } else {
                      HomeRootDeeplink(null)
                    }

                host == "thread" -> {
                  val deeplinkParams = parseQuery(query)
                  val threadId = GroupId.parse(requireNotNull(deeplinkParams["id"]?.getOrNull(0)))
                  // The invite flag defaults to false, so the identity from `sender_id` and
                  // `link_id` is attached only for invite links.
                  val invite = deeplinkParams["invite"]?.getOrNull(0)?.toBoolean() ?: false
                  GroupIdChecks.check(threadId)
                  val profileIdentity =
                      if (invite) {
                        val senderId = deeplinkParams["sender_id"]?.getOrNull(0)
                        val addingLinkId = deeplinkParams["link_id"]?.getOrNull(0)
                        val sessionId = screenTagState.value?.screenName()

                        ReplyOptions.ProfileIdentity(senderId, addingLinkId, sessionId)
                      } else {
                        null
                      }
                  val screenRequest = NavigationTarget.Id(threadId, profileIdentity)
                  HomeRootDeeplink(
                      HomeScreenRoute(RouteHolder(ChatScreen(screenRequest, EventKind.DEEPLINK))))
                }
                host == "chat" -> {
                  val params = parseQuery(query)

                  val chatId = GroupId.parse(requireNotNull(params["id"]?.getOrNull(0)))

                  val recapId = params["recap"]?.getOrNull(0)?.let { GroupId.parse(it) }

                  val replyId = params["reply"]?.getOrNull(0)?.let { GroupId.parse(it) }

                  val mediaId = params["media_id"]?.getOrNull(0)?.let { GroupId.parse(it) }

                  // The entry point is matched after upper-casing, so "deeplink" finds DEEPLINK;
                  // an unknown name falls back to DEEPLINK instead of failing.
                  val entryPoint =
                      params["entry_point"]?.getOrNull(0)?.let {
                        runCatching { EventKind.valueOf(it.uppercase()) }.getOrNull()
                      } ?: EventKind.DEEPLINK

                  // The order of branches sets precedence. The wall flag beats `media_id`, which
                  // beats `recap`, which beats `reply`. A link with both media and recap ids opens
                  // the media.
                  val doOpenMessage =
                      when {
                        params["wall"]?.getOrNull(0)?.toBoolean() == true -> ReplyOptions.OpenWall
                        mediaId != null -> ReplyOptions.OpenMedia(mediaId)
                        recapId != null -> {
                          // The JSON codec comes from the application component, which is reached
                          // through the current context or the app context.
                          val context = AppContextHolder.current ?: AppContextHolder.app
                          val component =
                              (context.applicationContext as YopeApplication).component
                          val json = component.provideJsonCodec()
                          // The message is decoded from the `message_data` extra; bad JSON or
                          // content other than `MediaAdded` leaves the image id null, and the
                          // recap still opens.
                          val chatMessage =
                              runCatching {
                                    (extras["message_data"] as String?)?.let { chatMessageJson ->
                                      json.decodeFromString(ChatMessage.serializer(), chatMessageJson)
                                    }
                                  }
                                  .getOrNull()?.content as? MediaAdded
                          val imageId = chatMessage?.media?.firstOrNull()
                          GroupIdChecks.check(chatId)
                          ReplyOptions.OpenRecap(NewStatusTracker(recapId, chatId), imageId)
                        }
                        // A reply id opens the reply only when the `trigger` extra is not
                        // "media_added"; otherwise the chat opens with no message target.
                        replyId != null && extras["trigger"] != "media_added" -> ReplyOptions.OpenReply
                        else -> null
                      }
                  GroupIdChecks.check(chatId)
                  val screenId = NavigationTarget.Id(chatId, doOpenMessage)
                  HomeRootDeeplink(HomeScreenRoute(RouteHolder(ChatScreen(screenId, entryPoint))))
                }
                host == "chat_picker" -> {
                  val deeplinkParams = parseQuery(query)
                  val groupId = GroupId.parse(requireNotNull(deeplinkParams["id"]?.getOrNull(0)))
                  val entryPoint =
                      deeplinkParams["entry_point"]?.getOrNull(0)?.let {
                        runCatching { EventKind.valueOf(it.uppercase()) }.getOrNull()
                      } ?: EventKind.DEEPLINK
                  // This host always opens the chat with the entry-point marker; only the group id
                  // and entry point vary.
                  val doOpenChatShare = ReplyOptions.EntryPointMarker
                  GroupIdChecks.check(groupId)

                  val screenRequest = NavigationTarget.Id(groupId, doOpenChatShare)
                  HomeRootDeeplink(HomeScreenRoute(RouteHolder(ChatScreen(screenRequest, entryPoint))))
                }
                host == "profile" -> {
                  val deeplinkParams = parseQuery(query)
                  val userId = requireNotNull(deeplinkParams["id"]?.getOrNull(0))

                  // Unlike the chat host, `WidgetKind.valueOf` gets the name unchanged, so it must
                  // match case exactly; a missing or unknown name becomes DEEPLINK below.
                  val source =
                      deeplinkParams["entry_point"]
                          ?.getOrNull(0)
                          ?.let { runCatching { WidgetKind.valueOf(it) }.getOrNull() }

                  val invite = deeplinkParams["invite"]?.getOrNull(0)?.toBoolean() ?: false

                  // An invite takes precedence over the wall flag; a profile link with neither
                  // opens the plain profile.
                  val wallbloxDeeplink =
                      if (invite) {
                        val linkId = deeplinkParams["link_id"]?.getOrNull(0)
                        val sessionId = screenTagState.value?.screenName()

                        Deeplink.ProfileInvite(sessionId, linkId)
                      } else {
                        val wall = deeplinkParams["wall"]?.getOrNull(0)?.toBoolean() ?: false
                        if (wall) Deeplink.ProfileWall else null
                      }

                  HomeRootDeeplink(
                      HomeScreenRoute(
                          RouteHolder(
                              ProfileKey(userId, wallbloxDeeplink, source ?: WidgetKind.DEEPLINK))))
                }
                host == "pick-photo-1" -> HomeRootDeeplink(PickPhotoRoute(RegularPhotoPick))
                host == "live-activity-pick-photo" ->
                    HomeRootDeeplink(PickPhotoRoute(LiveActivityPhotoPick))
                // The safe call ends before the second `let`, so a missing `target_group_id` still
                // opens the picker, with `AddToRecapData(null)`; a present id is parsed and
                // checked.
                host == "widget-pick-photo" ->
                    parseQuery(query)["target_group_id"]
                        ?.getOrNull(0)
                        ?.let { targetId -> GroupId.parse(targetId).also { GroupIdChecks.check(it) } }
                        .let { targetId -> AddToRecapData(targetId) }
                        .let { pickerWidgetData ->
                          HomeRootDeeplink(HomeScreenRoute(RouteHolder(PickPhotoWidget(pickerWidgetData))))
                        }
                // The widget group id is passed on as the raw query string and is not parsed.
                host == "add-widget" ->
                    requireNotNull(parseQuery(query)["id"]?.getOrNull(0)).let { groupId ->
                      HomeRootDeeplink(AddWidgetRoute(groupId))
                    }
                host == "recap" -> {
                  val recapParams = parseQuery(query)
                  val targetGroupId =
                      GroupId.parse(requireNotNull(recapParams["target_group_id"]?.getOrNull(0)))
                  val recapId = GroupId.parse(requireNotNull(recapParams["id"]?.getOrNull(0)))
                  GroupIdChecks.check(targetGroupId)
                  val screenRequest =
                      NavigationTarget.Id(targetGroupId, ReplyOptions.OpenRecap(NewStatusTracker(recapId, targetGroupId)))
                  HomeRootDeeplink(
                      HomeScreenRoute(RouteHolder(ChatScreen(screenRequest, EventKind.DEEPLINK))))
                }
                host == "featured_recap" ->
                    requireNotNull(parseQuery(query)["id"]?.getOrNull(0)).let { recapId ->
                      HomeRootDeeplink(
                          RecapFromWidget(RecapViewerParams(RecapsParams(FeaturedRecapId(recapId)))))
                    }
                host == "friends_wall" -> {
                  // The still-encoded query is split here, because the JSON value may hold '&' or
                  // '=' that would break the split once decoded; only the value itself is decoded.
                  val encodedMedias =
                      parseQuery(uri.encodedQuery)["media"]?.getOrNull(0)?.let(Uri::decode) ?: ""
                  val media =
                      runCatching {
                            val context = AppContextHolder.current ?: AppContextHolder.app
                            val component =
                                (context.applicationContext as YopeApplication).component
                            val json = component.provideJsonCodec()
                            json.decodeFromString(ListSerializer(GroupMedia.serializer()), encodedMedias)
                          }
                          .getOrNull()
                  // Empty or undecodable media falls back to the inbox; otherwise the viewer opens
                  // on the list with its last item selected.
                  val screen =
                      if (!media.isNullOrEmpty()) {
                        RouteHolder(
                            GroupMediaRoute(
                                GroupMediaFullscreenParams(
                                    ForcedOpenState(FriendsWallSource),
                                    ItemCollection(media.toImmutableList(), null),
                                    media.last(),
                                )))
                      } else {
                        RouteHolder(InboxRoute())
                      }
                  HomeRootDeeplink(HomeScreenRoute(screen))
                }
                // The tab is matched by lower-case name; a missing or unknown `entry_point` opens
                // the inbox with a null tab.
                host == "inbox" ->
                    parseQuery(query)["entry_point"]?.getOrNull(0)
                        .let { entry -> InboxTab.entries.find { it.name.lowercase() == entry } }
                        .let { selectedTab ->
                          HomeRootDeeplink(HomeScreenRoute(RouteHolder(InboxRoute(selectedTab))))
                        }
                host == "account" -> {
                  val params = parseQuery(query)
                  val roomsIntro =
                      if (params["rooms_owner_intro"]?.getOrNull(0)?.toBoolean() == true) {
                        val styleId = params["style_id"]?.getOrNull(0)

                        Deeplink.RoomsOwnerIntro(styleId)
                      } else {
                        null
                      }
                  HomeRootDeeplink(AccountScreen(roomsIntro))
                }
                host == "holiday-tree" ->
                    HomeRootDeeplink(HomeScreenRoute(RouteHolder(WebScreen(OwnProfile))))
                host == "rooms" -> {
                  // The `link` value is URL-safe Base64; a request is made only when it decodes
                  // and yields a group id, otherwise the deeplink has no route.
                  val url = parseQuery(query)["link"]?.getOrNull(0)?.decodeBase64Url()
                  val firebaseGroupId =
                      url?.let { ProfileLinks.parseProfileUrl(it) }?.let { RoomId(it) }?.groupId
                  if (url != null && firebaseGroupId != null) {
                    HomeRootDeeplink(null, ScreenRequest(firebaseGroupId, url))
                  } else {
                    HomeRootDeeplink(null)
                  }
                }
                else -> error("Unknown link: $uri")
              }
            }
          }
          .getOrNull()

  /**
   * Maps the URL-safe alphabet back to standard Base64 and decodes the bytes as text, with padding
   * optional; "a-b_" is read as "a+b/". Bad input gives null.
   */
  @OptIn(ExperimentalEncodingApi::class)
  fun String.decodeBase64Url(): String? =
      runCatching {
            var str = this
            // Spaces become '+' as well, so a '+' that arrived as a space still decodes.
            str = str.replace(' ', '+')
            str = str.replace('-', '+')
            str = str.replace('_', '/')
            Base64.withPadding(Base64.PaddingOption.ABSENT_OPTIONAL).decode(str).decodeToString()
          }
          .getOrNull()

  /**
   * Builds the link read by the "chat_picker" branch; the entry point is written by enum name,
   * which that branch upper-cases before lookup.
   */
  fun chatPickerUrl(groupId: GroupId, entryPoint: EventKind): String =
      mapOf(
              "id" to groupId.toString(),
              "entry_point" to entryPoint.name,
          )
          .let { params -> buildLink("chat_picker", params) }

  /**
   * Wraps a link under the `deeplink` key, the same key the parsers read when `data` is null.
   */
  fun deeplinkParams(deeplink: String): Map<String, String> = mapOf("deeplink" to deeplink)

  /**
   * The entry point is written with its exact enum name, matching the case-sensitive lookup in the
   * "profile" branch.
   */
  fun profileUrl(userId: String, entryPoint: WidgetKind): String =
      mapOf("id" to userId, "entry_point" to entryPoint.name).let { params -> buildLink("profile", params) }

  fun widgetPickPhotoUrl(targetGroupId: String?): String =
      mapOf("target_group_id" to targetGroupId).let { params -> buildLink("widget-pick-photo", params) }

  fun pickPhoto1Url(): String =
      emptyMap<String, String>().let { params -> buildLink("pick-photo-1", params) }

  fun livePickPhotoUrl(): String =
      emptyMap<String, String>().let { params -> buildLink("live-activity-pick-photo", params) }

  /**
   * A null tab gives a link without a query; otherwise the lower-case name is what the "inbox"
   * branch compares against.
   */
  fun inboxUrl(tab: InboxTab?): String =
      mapOf("entry_point" to tab?.name?.lowercase()).let { params -> buildLink("inbox", params) }

  /**
   * The media list is sent as JSON in the `media` parameter; `buildLink` encodes it, and the
   * "friends_wall" branch decodes it with the same codec.
   */
  fun friendsWallUrl(media: List<GroupMedia>): String {
    val context = AppContextHolder.current ?: AppContextHolder.app
    val component = (context.applicationContext as YopeApplication).component
    val json = component.provideJsonCodec()

    return mapOf("media" to json.encodeToString(ListSerializer(GroupMedia.serializer()), media))
        .let { params -> buildLink("friends_wall", params) }
  }

  /**
   * `media_id` is added only when given, so the chat branch's media case applies only to links
   * built with one.
   */
  fun chatUrl(groupId: GroupId, entryPoint: EventKind, mediaId: String?): String =
      buildMap {
            put("id", groupId.toString())
            put("entry_point", entryPoint.name)
            if (mediaId != null) {
              put("media_id", mediaId)
            }
          }
          .let { params -> buildLink("chat", params) }

  // Builds "https://<host>" followed by the non-null params as a "key=value&..." query.
  private fun buildLink(host: String, params: Map<String, String?>): String {
    // A HashMap sets the parameter order, so it may differ from the order given. Only values are
    // encoded, and keys must already be safe in a URL.
    val query = HashMap<String, String>()
    params.forEach { (key, value) -> if (value != null) query[key] = value }
    val builder = StringBuilder("https://$host")
    if (query.isNotEmpty()) {
      builder.append("?")
      builder.append(query.entries.joinToString("&") { (key, value) -> "$key=${Uri.encode(value)}" })
    }
    return builder.toString()
  }

  /**
   * Splits a raw query on '&' into key-to-values lists without decoding, keeping insertion order.
   * "a=1&a=2&b" gives a to [1, 2] and b to [null]. A null query gives an empty map.
   */
  fun parseQuery(query: String?): LinkedHashMap<String, MutableList<String?>> =
      LinkedHashMap<String, MutableList<String?>>().apply {
        query?.split("&")?.forEach { param ->
          val eq = param.indexOf("=")
          // A parameter with no '=' or a leading '=' is used whole as the key, so "=x" becomes key
          // "=x" with a null value.
          val key = if (eq > 0) param.substring(0, eq) else param
          if (!containsKey(key)) this[key] = ArrayList()
          // An empty value such as "a=" is stored as null, not "", so `toBoolean` and
          // `requireNotNull` treat it as absent.
          this[key]?.add(if (eq > 0 && param.length > eq + 1) param.substring(eq + 1) else null)
        }
      }
}
