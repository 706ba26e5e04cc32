/*
 * Builds a Coil ImageRequest from the model and gives it a size resolver unless it already has
 * one. It then remembers one AsyncImagePainter and refreshes its settings and input on every
 * recomposition. Finally it hands the painter to AsyncImageContent, which adds image semantics and
 * optional clipping. The painter is drawn through a ContentPainterElement on a childless layout.
 */
package unnamed

import android.os.Trace
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import coil3.compose.AsyncImagePainter
import coil3.compose.internal.ContentPainterElement
import coil3.request.ImageRequest
import coil3.size.SizeResolver

@Composable
public fun AsyncImage(
    model: AsyncImageModel,
    contentDescription: String?,
    modifier: Modifier,
    transform: (AsyncImagePainter.State) -> AsyncImagePainter.State,
    onState: ((AsyncImagePainter.State) -> Unit)?,
    alignment: AlignmentProvider,
    contentScale: ContentScale,
    alpha: Float,
    colorFilter: ColorFilterHolder?,
    filterQuality: Int,
    clipToBounds: Boolean,
) {
    val data = model.data
    val request = if (data is ImageRequest && data.defined.sizeResolver != null) {
        // The request already defines its own size resolver.
        data
    } else {
        // ContentScale.None draws the image unscaled, so it is requested at its original size.
        val sizeResolver = if (contentScale == ContentScale.None) {
            SizeResolver.ORIGINAL
        } else {
            // Remembered without keys, so the same resolver instance is reused across
            // recompositions and the same one is later appended to the modifier chain.
            remember { ConstraintsSizeResolver() }
        }
        if (data is ImageRequest) {
            // Keyed on data and resolver, so the copied request is rebuilt only when one of them
            // changes.
            remember(data, sizeResolver) {
                data.newBuilder().size(sizeResolver).build()
            }
        } else {
            val context = LocalContext.current
            remember(context, data, sizeResolver) {
                ImageRequest.Builder(context).data(data).size(sizeResolver).build()
            }
        }
    }
    val resolvedModel = AsyncImageModel(request, model.options, model.imageLoader)
    Trace.beginSection("rememberAsyncImagePainter")
    val painter = try {
        val painterRequest = requestOf(resolvedModel.data)
        validateRequest(painterRequest)
        val input = AsyncImagePainter.Input(resolvedModel.imageLoader, painterRequest)
        // The painter is created once with the first input; later inputs reach it through
        // input.value below, so the same painter survives model changes.
        val rememberedPainter = remember { AsyncImagePainter(input) }
        rememberedPainter.scope = rememberCoroutineScope()
        rememberedPainter.transform = transform
        rememberedPainter.onState = onState
        rememberedPainter.contentScale = contentScale
        rememberedPainter.filterQuality = filterQuality
        // A preview handler is supplied only in inspection mode; otherwise it is cleared.
        rememberedPainter.previewHandler =
            if (LocalInspectionMode.current) LocalAsyncImagePreviewHandler.current else null
        rememberedPainter.input.value = input
        rememberedPainter
    } finally {
        // The finally block closes the trace section even if request setup throws.
        Trace.endSection()
    }
    // The resolver is appended to the modifier only when it is a ConstraintsSizeResolver; ORIGINAL
    // or a resolver from the caller's request leaves the modifier unchanged.
    val requestSizeResolver = request.sizeResolver
    AsyncImageContent(
        modifier = if (requestSizeResolver is ConstraintsSizeResolver) modifier.then(requestSizeResolver) else modifier,
        painter = painter,
        contentDescription = contentDescription,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
        clipToBounds = clipToBounds,
    )
}

@Composable
public fun AsyncImageContent(
    modifier: Modifier,
    painter: AsyncImagePainter,
    contentDescription: String?,
    alignment: AlignmentProvider,
    contentScale: ContentScale,
    alpha: Float,
    colorFilter: ColorFilterHolder?,
    clipToBounds: Boolean,
) {
    // With a null description, no semantics are added, so the image exposes neither a description
    // nor the Image role.
    val semanticsModifier = if (contentDescription != null) {
        modifier.semantics {
            this.contentDescription = contentDescription
            role = Role.Image
        }
    } else {
        modifier
    }
    val elementModifier = semanticsModifier
        .let { if (clipToBounds) it.clipToBounds() else it }

    // The layout has no children; the ContentPainterElement modifier draws the painter.
    Layout(
        modifier = elementModifier.then(
            ContentPainterElement(
                painter = painter,
                alignment = alignment,
                contentScale = contentScale,
                alpha = alpha,
                colorFilter = colorFilter,
            ),
        ),
        measurePolicy = EmptyMeasurePolicy,
    )
}
