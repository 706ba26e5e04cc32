/*
 * Acts as a no-argument function whose kind byte picks, on every call, one of thirty branches to
 * build a value. The values include an app configuration, an HTTP client, a digest of installed
 * font file names, a Boolean check of build properties, platform strings, the boot instant, the
 * time zone id, and a run of drawable resource descriptors. Nothing is cached, so each branch that
 * constructs an object builds a fresh one on every invoke. kind is fixed at construction, so a
 * given instance always takes the same branch.
 */
package unnamed

import android.graphics.fonts.SystemFonts
import android.os.Build
import android.os.SystemClock
import io.ktor.client.HttpClient
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.b
import java.security.MessageDigest
import java.time.Instant
import java.util.TimeZone

/**
 * kind may be any byte. Only 0 to 28 have their own branch; every other value, negatives included,
 * lands in the final else.
 */
class TaggedSupplier(
    val kind: Byte
) : () -> Any? {
    /**
     * The source argument is never read. This constructor always sets kind 1, so invoke builds an
     * HttpClient.
     */
    constructor(source: ClientConfigSource) : this(1)

    /**
     * Branches return unrelated types: objects, Strings, a Boolean, an Instant, Unit or null.
     * Callers must therefore know which kind they hold before casting the Any? result.
     */
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> AppConfig(ArtistInfoSerializer.INSTANCE, 0.toByte())
        1 -> HttpClient(ClientConfigBlock(11.toByte()))
        2 -> DefaultRequest.DefaultRequestBuilder.b()
        3 -> null
        4 -> {
            // SHA-256 over the file names of the installed system fonts
            val messageDigest = MessageDigest.getInstance("SHA-256")
            // Null file entries are dropped. Each name's bytes are then fed in with no separator,
            // so the digest depends on the order in which names reach forEach. Kotlin's
            // toByteArray encodes the names as UTF-8.
            SystemFonts.getAvailableFonts().mapNotNull { it.file?.name }
                .u0()
                .forEach { messageDigest.update(it.toByteArray()) }

            // digest() completes the hash over every name fed in. The 32-byte result is then
            // turned into a string by joinBytes with the arguments shown.
            messageDigest.digest().joinBytes("", ClientConfigBlock(16.toByte()), 30)
        }
        // Emulator detection from the build properties
        5 -> Build.MANUFACTURER == "Google" && Build.BRAND == "google" &&
                ((Build.FINGERPRINT.startsWith("google/sdk_gphone_") &&
                        Build.FINGERPRINT.endsWith(":user/release-keys") &&
                        Build.PRODUCT.startsWith("sdk_gphone_") && Build.MODEL.startsWith("sdk_gphone_")) ||
                        (Build.FINGERPRINT.startsWith("google/sdk_gphone64_") &&
                                (Build.FINGERPRINT.endsWith(":userdebug/dev-keys") || Build.FINGERPRINT.endsWith(":user/release-keys")) &&
                                Build.PRODUCT.startsWith("sdk_gphone64_") && Build.MODEL.startsWith("sdk_gphone64_"))) ||
                Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown") ||
                Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") ||
                Build.MODEL.contains("Android SDK built for x86") ||
                (Build.BOARD == "QC_Reference_Phone" && !Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)) ||
                Build.MANUFACTURER.contains("Genymotion") ||
                (Build.BRAND.startsWith("generic") &&
                        Build.DEVICE.startsWith("generic")) ||
                "google_sdk" == Build.PRODUCT
        // Like kind 3, this branch returns null.
        6 -> null
        7 -> "Android"
        // Returns the release string exactly as the platform reports it, so it need not be purely
        // numeric.
        8 -> Build.VERSION.RELEASE
        // Subtracting the time since boot, deep sleep included, from wall-clock time gives the
        // boot instant: 1,700,000,000,000 ms now minus 3,600,000 ms of uptime gives
        // 1,699,996,400,000 ms. Changing the wall clock shifts the result.
        9 -> Instant.ofEpochMilli(System.currentTimeMillis() - SystemClock.elapsedRealtime())
        // Returns the id string of the device's default time zone, such as "UTC".
        10 -> TimeZone.getDefault().id
        11 -> DimensionPresets.compactSizes
        12 -> b()
        // Kinds 13 to 15 do nothing and only return Unit.
        13 -> Unit
        14 -> Unit
        15 -> Unit
        // Kinds 16 to 28 and the else branch differ only in the resource name. Each id is
        // "drawable:" plus the file's base name, backed by a single default-locale item under
        // composeResources. The two -1L values are the same in every entry.
        16 -> DrawableResource(
            "drawable:bg_add_widget_onboarding_1",
            singletonSet(
                ResourceItem(
                    DefaultLocale.INSTANCE,
                    "composeResources/yope.ui.generated.resources/drawable/bg_add_widget_onboarding_1.webp",
                    -1L,
                    -1L
                )
            )
        )

        17 -> DrawableResource(
            "drawable:bg_matching_timer",
            singletonSet(
                ResourceItem(
                    DefaultLocale.INSTANCE,
                    "composeResources/yope.ui.generated.resources/drawable/bg_matching_timer.webp",
                    -1L,
                    -1L
                )
            )
        )

        18 -> DrawableResource(
            "drawable:bg_add_widget_onboarding_2",
            singletonSet(
                ResourceItem(
                    DefaultLocale.INSTANCE,
                    "composeResources/yope.ui.generated.resources/drawable/bg_add_widget_onboarding_2.webp",
                    -1L,
                    -1L
                )
            )
        )

        19 -> DrawableResource(
            "drawable:bg_music_la",
            singletonSet(
                ResourceItem(
                    DefaultLocale.INSTANCE,
                    "composeResources/yope.ui.generated.resources/drawable/bg_music_la.webp",
                    -1L,
                    -1L
                )
            )
        )

        20 -> DrawableResource(
            "drawable:bg_notification_permission_popup",
            singletonSet(
                ResourceItem(
                    DefaultLocale.INSTANCE,
                    "composeResources/yope.ui.generated.resources/drawable/bg_notification_permission_popup.webp",
                    -1L,
                    -1L
                )
            )
        )

        21 -> DrawableResource(
            "drawable:bg_onboarding_invites_permission_guide",
            singletonSet(
                ResourceItem(
                    DefaultLocale.INSTANCE,
                    "composeResources/yope.ui.generated.resources/drawable/bg_onboarding_invites_permission_guide.webp",
                    -1L,
                    -1L
                )
            )
        )

        22 -> DrawableResource(
            "drawable:bg_onboarding_suggested_contacts_permission",
            singletonSet(
                ResourceItem(
                    DefaultLocale.INSTANCE,
                    "composeResources/yope.ui.generated.resources/drawable/bg_onboarding_suggested_contacts_permission.webp",
                    -1L,
                    -1L
                )
            )
        )

        23 -> DrawableResource(
            "drawable:bg_onboarding_suggested_invites_permission",
            singletonSet(
                ResourceItem(
                    DefaultLocale.INSTANCE,
                    "composeResources/yope.ui.generated.resources/drawable/bg_onboarding_suggested_invites_permission.webp",
                    -1L,
                    -1L
                )
            )
        )

        24 -> DrawableResource(
            "drawable:bg_personal_invite_shadow",
            singletonSet(
                ResourceItem(
                    DefaultLocale.INSTANCE,
                    "composeResources/yope.ui.generated.resources/drawable/bg_personal_invite_shadow.webp",
                    -1L,
                    -1L
                )
            )
        )

        25 -> DrawableResource(
            "drawable:bg_post_stamp",
            singletonSet(
                ResourceItem(
                    DefaultLocale.INSTANCE,
                    "composeResources/yope.ui.generated.resources/drawable/bg_post_stamp.webp",
                    -1L,
                    -1L
                )
            )
        )

        // This is the only entry in the run that points to a .png; all the others are .webp.
        26 -> DrawableResource(
            "drawable:bg_profile_image_placeholder",
            singletonSet(
                ResourceItem(
                    DefaultLocale.INSTANCE,
                    "composeResources/yope.ui.generated.resources/drawable/bg_profile_image_placeholder.png",
                    -1L,
                    -1L
                )
            )
        )

        27 -> DrawableResource(
            "drawable:bg_invite_preview_left",
            singletonSet(
                ResourceItem(
                    DefaultLocale.INSTANCE,
                    "composeResources/yope.ui.generated.resources/drawable/bg_invite_preview_left.webp",
                    -1L,
                    -1L
                )
            )
        )

        28 -> DrawableResource(
            "drawable:bg_progile_wall",
            singletonSet(
                ResourceItem(
                    DefaultLocale.INSTANCE,
                    "composeResources/yope.ui.generated.resources/drawable/bg_progile_wall.webp",
                    -1L,
                    -1L
                )
            )
        )

        else -> DrawableResource(
            "drawable:bg_recap_item_frame",
            singletonSet(
                ResourceItem(
                    DefaultLocale.INSTANCE,
                    "composeResources/yope.ui.generated.resources/drawable/bg_recap_item_frame.webp",
                    -1L,
                    -1L
                )
            )
        )
    }
}
