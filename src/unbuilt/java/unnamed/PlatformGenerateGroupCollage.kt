/*
 * Renders a group's member images into a 1080x1920 JPEG in the app cache and returns the file's
 * URI as a string. It first reads the current account, then prepares the member bitmaps on
 * Dispatchers.Default, renders them off-screen on the main dispatcher, writes the JPEG bytes to
 * disk and recycles every bitmap.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File

class PlatformGenerateGroupCollage(
    private val context: Context,
    private val observeAccount: ObserveAccount,
    private val prepareGroupMediaForGeneration: PrepareGroupMediaForGeneration,
) : GenerateGroupCollage() {
    override suspend fun doWork(input: GenerateGroupCollage.Params): UriWrapper {
        val account = observeAccount.accountFlow.first()

        val users = input.members

        val usersToBitmap = withContext(Dispatchers.Default) {
            prepareGroupMediaForGeneration(users)
        }

        // For example, group "My Team" gives "My_Team_" followed by the year-month and ".jpeg", so
        // the same group and month always map to the same file name.
        val fileName = "${input.groupName.replace(' ', '_')}_${input.yearMonth}.jpeg"
        val photosDir = File(context.cacheDir, "collage").apply { mkdirs() }
        val file = File(photosDir, fileName)

        // Renders the collage off-screen at a fixed 1080x1920 size
        val bitmapResult = renderComposableToBitmap(
            scope = CoroutineScope(UiDispatcher.Main),
            size = PreviewSize(1080, 1920),
            density = 1.0f,
            content = {
                ShowBitmaps(
                    account = account,
                    title = input.title,
                    usersToBitmap = usersToBitmap,
                )
            },
        ).getOrThrow()

        file.saveBytes(bitmapResult.toJpegBytes())
        // Recycling happens only after the JPEG bytes are written, and the bitmaps cannot be used
        // again afterwards.
        usersToBitmap.values.forEach(Bitmap::recycle)
        bitmapResult.recycle()

        return Uri.fromFile(file).toString().let(::UriWrapper)
    }
}
