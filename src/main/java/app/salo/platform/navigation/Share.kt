/*
 * Shares links and files to the system chooser, the clipboard or a named app, and records
 * analytics around each share. shareText, shareToDestination and shareFile each copy the caller's
 * tracking context, add screen and link_type, and track a ShareTap before launching anything.
 * Successful direct launches and clipboard copies then add share_tool and go through
 * handleShareResult. Chooser launches instead hand the identifiers to a broadcast IntentSender
 * from createCallbackIntentSender. The three share functions wrap their work in runCatching, so
 * failures are logged rather than thrown.
 */
package app.salo.platform.navigation

import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Build
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import androidx.core.net.toUri
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.AppComponentAccessor
import unnamed.AppCoroutineScope
import unnamed.ApplicationProvider
import unnamed.LinkOpener
import unnamed.Logger2
import unnamed.ShareEvent2
import unnamed.ShareLinkParams
import unnamed.ShareTarget
import unnamed.putTrackingValue
import unnamed.screenTagState

/**
 * Copies with an empty clip label and no tracking; unlike the share functions, failures here are
 * not caught.
 */
fun copyToClipboard(text: String) {
    val clipboardManager = ApplicationProvider.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clipData = ClipData.newPlainText("", text)
    clipboardManager.setPrimaryClip(clipData)
}

/**
 * The screen default is read from screenTagState at call time, so a caller can pass a value
 * captured earlier.
 */
fun shareText(
    params: ShareLinkParams,
    screen: String = screenTagState.value.value,
    trackingContext: Map<String, Any> = emptyMap(),
) {
    runCatching {
        val context = ApplicationProvider.context

        // Works on a copy, so the caller's trackingContext map is left unchanged; link_type is the
        // link's host.
        val identifiers = trackingContext.toMutableMap().apply {
            putTrackingValue("screen", screen)
            putTrackingValue("link_type", params.host)
        }

        // ShareTap gets a read-only snapshot, so keys added to identifiers later do not alter the
        // tracked event.
        Analytics.track(ShareEvent2.ShareTap(identifiers.toMap()))

        val shareIntent = Intent()
            .setType("text/plain")
            .setAction(Intent.ACTION_SEND)
            .putExtra(Intent.EXTRA_TEXT, params.link)

        // No ShareResult is tracked here; the chooser's outcome goes to the broadcast
        // IntentSender, which carries the identifiers as extras.
        context.startActivity(
            Intent.createChooser(
                shareIntent,
                null,
                createCallbackIntentSender(context, identifiers),
            ),
        )
    }.onFailure { error ->
        Logger2.error("Failed to share", error)
    }
}

fun shareToDestination(
    params: ShareLinkParams,
    destination: ShareTarget,
    trackingContext: Map<String, Any>,
) {
    // Read once before branching so the delegated shareText call and the direct paths use the same
    // screen value.
    val screen = screenTagState.value.value
    runCatching {
        val context = ApplicationProvider.context
        if (destination == ShareTarget.GENERAL) {
            // GENERAL delegates entirely, including its own ShareTap, so the tap is not tracked
            // twice.
            shareText(params, screen, trackingContext)
        } else {
            val identifiers = trackingContext.toMutableMap().apply {
                putTrackingValue("screen", screen)
                putTrackingValue("link_type", params.host)
            }
            Analytics.track(ShareEvent2.ShareTap(identifiers.toMap()))

            val url = params.link
            // A clipboard copy counts as a completed share at once: share_tool becomes "clipboard"
            // and the result is reported immediately.
            if (destination == ShareTarget.CLIPBOARD) {
                val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("", url)
                clipboardManager.setPrimaryClip(clipData)
                identifiers.putTrackingValue("share_tool", destination.name.lowercase())

                handleShareResult(identifiers)
            } else {
                val sendIntent = Intent().setType("text/plain").setAction(Intent.ACTION_SEND)
                    .putExtra(Intent.EXTRA_TEXT, url)
                // GENERAL and CLIPBOARD are listed only to keep the when exhaustive; the branches
                // above already handle them.
                val intent = when (destination) {
                    ShareTarget.GENERAL -> sendIntent
                    ShareTarget.CLIPBOARD -> sendIntent
                    ShareTarget.WHATSAPP -> sendIntent.setPackage("com.whatsapp")
                    // guess: the source_application Instagram reads is the app's Facebook app id.
                    ShareTarget.INSTAGRAM -> sendIntent.setPackage("com.instagram.android").putExtra(
                        "source_application",
                        AppComponentAccessor.getAppComponent().appConfig().trackingConfig.facebookKey,
                    )
                    ShareTarget.TIKTOK -> sendIntent.setPackage("com.zhiliaoapp.musically")
                    ShareTarget.SNAPCHAT -> sendIntent.setComponent(
                        ComponentName(
                            "com.snapchat.android",
                            "com.snapchat.android.LandingPageActivity",
                        ),
                    )
                    // MESSAGES builds a separate SENDTO intent addressed to smsto: with the text
                    // in sms_body instead of reusing sendIntent.
                    ShareTarget.MESSAGES -> Intent(Intent.ACTION_SENDTO).setData("smsto:".toUri())
                        .putExtra("sms_body", url)
                    // Throws into the outer runCatching, which logs it after ShareTap has already
                    // been tracked.
                    ShareTarget.GALLERY -> error("Unsupported")
                }

                // When the target app can't be started, fall back to its store page.
                runCatching {
                    context.startActivity(intent)
                }.onSuccess {
                    // share_tool and ShareResult are recorded only when startActivity succeeds;
                    // the store fallbacks record neither.
                    identifiers.putTrackingValue("share_tool", destination.name.lowercase())
                    handleShareResult(identifiers)
                }.recoverCatching {
                    // require turns a false result from openLink into an exception so the next
                    // recovery step runs; the package comes from setPackage or, for the
                    // component-targeted intent, from its component.
                    require(
                        LinkOpener.openLink(
                            "market://details?id=${intent.getPackage() ?: intent.component?.packageName}",
                        ),
                    )
                }.recoverCatching {
                    // If the web store page also fails, getOrThrow rethrows and the outer
                    // runCatching logs the failure.
                    require(
                        LinkOpener.openLink(
                            "https://play.google.com/store/apps/details?id=${
                                intent.getPackage() ?: intent.component?.packageName
                            }",
                        ),
                    )
                }.getOrThrow()
            }
        }
    }.onFailure { error ->
        Logger2.error("Failed to share", error)
    }
}

fun shareFile(
    uri: String,
    destination: ShareTarget,
    trackingContext: Map<String, Any>,
) {
    runCatching {
        val context = ApplicationProvider.context
        // The string must be a file URI; toFile throws for other schemes, and that failure is
        // logged.
        val absolutePath = uri.toUri().toFile().absolutePath
        val extension = absolutePath
            .substringAfterLast('.', absolutePath)
            .lowercase()

        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        if (mimeType.isNullOrEmpty()) {
            error("Can't get mime type")
        }

        val type = mimeType.substringBefore('/')

        val identifiers = trackingContext.toMutableMap().apply {
            putTrackingValue("screen", screenTagState.value.value)
            // Here link_type holds the MIME top-level type rather than a link host.
            putTrackingValue("link_type", type)
        }

        Analytics.track(ShareEvent2.ShareTap(identifiers.toMap()))

        // The authority must match a FileProvider declared in the manifest whose paths cover this
        // file; otherwise getUriForFile throws.
        val sharable = FileProvider.getUriForFile(
            context,
            context.packageName + ".provider",
            uri.toUri().toFile(),
        )

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "$type/*"
        // The read grant lets the receiving app open the content URI; assigning flags replaces any
        // set before.
        shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        shareIntent.putExtra(Intent.EXTRA_STREAM, sharable)

        if (destination == ShareTarget.GENERAL) {
            context.startActivity(
                Intent.createChooser(
                    shareIntent,
                    null,
                    createCallbackIntentSender(context, identifiers),
                ),
            )
        } else {
            val intent = when (destination) {
                ShareTarget.WHATSAPP -> shareIntent.setPackage("com.whatsapp")
                // guess: the source_application Instagram reads is the app's Facebook app id.
                ShareTarget.INSTAGRAM -> shareIntent.setPackage("com.instagram.android").putExtra(
                    "source_application",
                    AppComponentAccessor.getAppComponent().appConfig().trackingConfig.facebookKey,
                )
                ShareTarget.TIKTOK -> shareIntent.setPackage("com.zhiliaoapp.musically")
                ShareTarget.SNAPCHAT -> shareIntent.setComponent(
                    ComponentName(
                        "com.snapchat.android",
                        "com.snapchat.android.LandingPageActivity",
                    ),
                )
                // These throw and are logged; GALLERY leaves runCatching with no launch and no
                // result tracking.
                ShareTarget.MESSAGES, ShareTarget.CLIPBOARD -> error("Unsupported")
                ShareTarget.GENERAL, ShareTarget.GALLERY -> return@runCatching
            }

            // If the target app is missing, startActivity throws here; this path has no store
            // fallback and no ShareResult.
            context.startActivity(
                intent,
            )
            // File shares use these explicit labels rather than the lowercased enum names used for
            // link shares.
            identifiers.putTrackingValue(
                "share_tool",
                when (destination) {
                    ShareTarget.WHATSAPP -> "whatsapp"
                    ShareTarget.INSTAGRAM ->
                        "instagram"
                    ShareTarget.TIKTOK -> "tiktok"
                    ShareTarget.SNAPCHAT ->
                        "snapchat"
                    ShareTarget.MESSAGES -> "messages"
                    ShareTarget.GENERAL -> "native_share"
                    ShareTarget.GALLERY -> "save_to_gallery"
                    ShareTarget.CLIPBOARD -> "clipboard"
                },
            )
            handleShareResult(identifiers)
        }
    }.onFailure { error ->
        Logger2.error("Failed to share", error)
    }
}

fun handleShareResult(
    identifiers: MutableMap<String, Any>,
) {
    // Tracked on every call, before the invitation check.
    Analytics.track(ShareEvent2.ShareResult(identifiers.toMap()))

    // Only a non-empty String id triggers acceptance; values of other types are dropped by the
    // safe cast.
    val invitationId = identifiers["contact_invitation_id"] as? String
    if (invitationId.isNullOrEmpty()) return

    // Runs on the app-wide scope, so it is not tied to a screen, and this function returns before
    // acceptance finishes.
    AppCoroutineScope.launch {
        val repository = AppComponentAccessor.getAppComponent().contactInvitationRepository
        repository.accept(invitationId)
    }
}

private fun createCallbackIntentSender(
    context: Context,
    identifiers: MutableMap<String, Any>,
): IntentSender {
    // Every value is stringified, so the receiver gets only String extras.
    val intent = Intent(context, ShareResultReceiver::class.java)
    identifiers.forEach { (key, value) ->
        intent.putExtra(key, value.toString())
    }

    // With request code 0 and FLAG_UPDATE_CURRENT, every chooser share reuses one PendingIntent
    // and overwrites its extras with the latest identifiers.
    val pendingIntent = PendingIntent.getBroadcast(
        context,
        0,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT
            .or(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // On Android 12 and later the intent must be mutable for the chooser to add
                    // the chosen component to the broadcast.
                    PendingIntent.FLAG_MUTABLE
                } else {
                    0
                },
            ),
    )

    return pendingIntent.intentSender
}
