/*
 * Packs many unrelated one-argument callbacks into one Function1. Each constructor stores a
 * variant byte and up to five captured values, and invoke switches on the variant to cast those
 * values and the argument back to the types that branch expects. The branches draw a text caret,
 * fading rings and a progress outline, configure a Ktor HttpClient, feed lazy lists, settle or
 * dismiss a sheet, and post a zoom bias to a Handler. The captured slots are final and read only
 * by invoke, so whichever constructor is used must put each value in the slot its branch reads.
 */
package unnamed;

import android.os.Handler;

import androidx.compose.ui.text.input.ImeOptions;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.HttpRequestRetryKt;
import io.ktor.client.plugins.UserAgentKt;
import io.ktor.client.plugins.compression.ContentEncodingKt;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt;
import io.ktor.client.plugins.websocket.WebSockets;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared lambda implementation; the variant selects which body runs.
public final class DispatchLambda2 implements Function1 {
    /**
     * Values 0 to 15 each have their own case in invoke; any other value runs the caret-drawing
     * default branch.
     */
    public final byte variant;
    /**
     * The five slots hold a different type for each variant. invoke casts them unchecked, so a
     * value stored in the wrong slot only fails, with ClassCastException, when the callback runs.
     */
    public final Object fifth;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes the variant at 8. selectedIndex goes to fifth and modes to third, which is the order
     * case 8 reads them back.
     */
    public DispatchLambda2(CoroutineContextProvider scope, AnimatedValue animatable, WritableState selectedIndex, WritableState modes, WritableState onModeChanged) {
        this.variant = (byte) 8;
        this.first = scope;
        this.second = animatable;
        this.fifth = selectedIndex;
        this.third = modes;
        this.fourth = onModeChanged;
    }

    /**
     * Puts the state argument in fifth and the rest, in order, into first to fourth. This suits
     * branches that read a WritableState from fifth, as cases 6, 9 and 14 do.
     */
    public DispatchLambda2(WritableState lastState, Object firstValue, WritableState secondState, Object thirdValue, Object fourthValue, byte variant) {
        this.variant = variant;
        this.fifth = lastState;
        this.first = firstValue;
        this.second = secondState;
        this.third = thirdValue;
        this.fourth = fourthValue;
    }

    /**
     * General form: the values land in first to fifth in argument order, and the caller supplies
     * the variant.
     */
    public DispatchLambda2(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, Object fifthValue, byte variant) {
        this.variant = variant;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
        this.fourth = fourthValue;
        this.fifth = fifthValue;
    }

    /**
     * Fixes the variant at 15. The tab string goes to third rather than first, matching the slot
     * case 15 reads.
     */
    public DispatchLambda2(String tab, AppColors colors, AppDimens borders, Function1 onClick, LifecycleOwner2 lifecycle) {
        this.variant = (byte) 15;
        this.third = tab;
        this.first = colors;
        this.second = borders;
        this.fourth = onClick;
        this.fifth = lifecycle;
    }

    /**
     * Fixes the variant at 7. scroll is kept in fifth and read back to choose which axis to sum
     * item sizes along.
     */
    public DispatchLambda2(ArrayList ratiosOffsets, FloatRef itemsProcessed, List index, ModeFunction1 saver, int orientation, ScrollablePageLayout scroll) {
        this.variant = (byte) 7;
        this.first = ratiosOffsets;
        this.second = itemsProcessed;
        this.third = index;
        this.fourth = saver;
        this.fifth = scroll;
    }

    /**
     * Fixes the variant at 12. The four engine inputs fill first to fourth and the serializer goes
     * to fifth; case 12 hands that serializer to both content negotiation and WebSockets.
     */
    public DispatchLambda2(NetworkModule module, LazyProvider appHttpClient, SocketFactorySource websocketFactory, LazyProvider webSocketClientFactory, LazyProvider webSocketTransportFactory, JsonFormat jsonSerializer) {
        this.variant = (byte) 12;
        this.first = appHttpClient;
        this.second = websocketFactory;
        this.third = webSocketClientFactory;
        this.fourth = webSocketTransportFactory;
        this.fifth = jsonSerializer;
    }

    @Override
    public final Object invoke(Object arg) {
        byte variant = this.variant;
        // These defaults are shared by branches. packedBias stays 0 in case 6 when no bias can be
        // computed, position starts case 7's scan, and fallbackDivisor replaces an aspect height
        // below 1.
        long packedBias = 0L;
        int position = 0;
        float defaultBias = 0.0F;
        Selection resolved = null;
        Object outcome = null;
        int fallbackDivisor = 1;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            default: {
                // Draws the content first and the caret line after it, so the caret sits on top.
                CursorState cursorState = (CursorState) first;
                OffsetMapper offsetMapper = (OffsetMapper) second;
                TextEditorController controller = (TextEditorController) third;
                TextLayoutHolder layoutHolder = (TextLayoutHolder) fourth;
                CursorBrush brush = (CursorBrush) fifth;
                ContentDrawingScope scope = (ContentDrawingScope) arg;
                scope.drawContent();
                float alpha = cursorState.alphaAnimation.floatValue();
                // Skips the caret entirely when the blink alpha is exactly 0.
                if (alpha != 0.0F) {
                    long selection = controller.selection;
                    int rangeFlag = TextRangeDefaults.NONE;
                    // The high 32 bits of the packed selection hold its start, which is mapped
                    // through offsetMapper before the layout lookup.
                    int offset = offsetMapper.map((int) (selection >> 32));
                    LayoutResult layoutResult = layoutHolder.layoutResult();
                    Bounds cursorBounds;
                    if (layoutResult != null) {
                        cursorBounds = layoutResult.layout.cursorRect(offset);
                    } else {
                        // Without a layout the caret becomes a zero rect at the origin, so the
                        // line drawn has zero length.
                        cursorBounds = new Bounds(0.0F, 0.0F, 0.0F, 0.0F);
                    }
                    // The width is 2 dp floored to whole pixels, and never less than 1.
                    float width = (float) Math.floor(scope.toPx(2.0F));
                    if (width < 1.0F) {
                        width = 1.0F;
                    }
                    float left = cursorBounds.left;
                    float cursorX = width / 2.0F;
                    float candidateX = left + cursorX;
                    // Keeps the whole stroke inside the drawing width by clamping the centre to at
                    // most the width minus half the stroke and at least half the stroke. For a
                    // stroke of 3 and left 0.2, the candidate 1.7 lies inside those bounds and
                    // becomes the centre.
                    float maxX = Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() >> 32)) - cursorX;
                    if (candidateX > maxX) {
                        candidateX = maxX;
                    }
                    if (!(candidateX < cursorX)) {
                        cursorX = candidateX;
                    }
                    // Odd widths are centred on a half pixel, even widths on a whole one.
                    float lineX;
                    // With stroke 3 and centre 1.7 this gives 1.5, so the stroke covers pixels 0
                    // to 3 exactly. With stroke 2 and centre 1.7, rint gives 2.0.
                    if ((int) width % 2 == 1) {
                        lineX = (float) Math.floor(cursorX) + 0.5F;
                    } else {
                        lineX = (float) Math.rint(cursorX);
                    }
                    float top = cursorBounds.top;
                    // Points are packed with the raw float bits of x in the high 32 bits and y in
                    // the low 32 bits. Every offset built in this class uses that layout.
                    long startPoint = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                    float bottom = cursorBounds.bottom;
                    DrawingScope.drawLineDefault(scope, brush, startPoint,
                            (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL,
                            width, alpha, 432);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                // Adds one lazy item per default font, with no key. Each row gets the tab, the
                // theme values, the click handler and the lifecycle.
                String tab = (String) third;
                AppColors colors = (AppColors) first;
                AppDimens borders = (AppDimens) second;
                Function1 onClick = (Function1) fourth;
                LifecycleOwner2 lifecycle = (LifecycleOwner2) fifth;
                DialogHost host = (DialogHost) arg;
                List fonts = FontFamilies.defaultFonts;
                int size = fonts.size();
                ListTypeLambda contentType = new ListTypeLambda(fonts, (byte) 10);
                FontRowContent content = new FontRowContent(fonts, tab, colors, borders, onClick, lifecycle);
                host.addItems(size, null, contentType, new ComposableLambdaHolder(802480018, true, content));
                return Unit.INSTANCE;
            }
            case 14: {
                // Copies the three picker fields into their own states and resets the duration to
                // zero. pickerState is read again for each field.
                ReadableState pickerState = (WritableState) fifth;
                WritableState primaryState = (WritableState) first;
                WritableState secondaryState = (WritableState) second;
                WritableState tertiaryState = (WritableState) third;
                WritableState durationState = (WritableState) fourth;
                primaryState.setValue(((PickerState) pickerState.getValue()).primary);
                secondaryState.setValue(((PickerState) pickerState.getValue()).secondary);
                tertiaryState.setValue(((PickerState) pickerState.getValue()).tertiary);
                durationState.setValue(new DurationValue(0L));
                return Unit.INSTANCE;
            }
            case 13: {
                // Draws two stroked circles around the same centre that fade as progress rises. At
                // a progress of 1 or above, nothing is drawn.
                AnimatedValue progress = (AnimatedValue) first;
                FloatBox maxRadius = (FloatBox) second;
                FloatBox centerX = (FloatBox) third;
                FloatBox centerY = (FloatBox) fourth;
                FloatBox strokeWidth = (FloatBox) fifth;
                DrawingScope scope = (DrawingScope) arg;
                float value = ((Number) progress.value()).floatValue();
                Unit result;
                if (value >= 1.0F) {
                    result = Unit.INSTANCE;
                } else {
                    long baseColor = ColorConstants.BASE;
                    // Both rings share the alpha (1 - value) * 0.8, so a value of 0.5 gives 0.4
                    // and a value of 0 gives 0.8.
                    float alpha = (1.0F - value) * 0.8F;
                    long outerColor = ColorMath.withAlpha(alpha, baseColor);
                    // The outer ring's radius comes from value with the 0.9 and 0.4 arguments
                    // against maxRadius. The inner ring uses 0.6 and 0.2 against the same
                    // maxRadius.
                    float outerRadius = Interpolation.scaleBetween(value, 0.9F, 0.4F, maxRadius.value);
                    float outerX = centerX.value;
                    float outerY = centerY.value;
                    long outerCenter = (long) Float.floatToRawIntBits(outerX) << 32 | Float.floatToRawIntBits(outerY) & 0xffffffffL;
                    float outerStroke = strokeWidth.value;
                    DrawingScope.drawCircleDefault(scope, outerColor, outerRadius, outerCenter, new StrokeStyle(outerStroke, 0.0F, 0, 0, null, 30), 104);
                    long innerColor = ColorMath.withAlpha(alpha, baseColor);
                    float innerRadius = Interpolation.scaleBetween(value, 0.6F, 0.2F, maxRadius.value);
                    float innerX = centerX.value;
                    float innerY = centerY.value;
                    long innerCenter = (long) Float.floatToRawIntBits(innerX) << 32 | Float.floatToRawIntBits(innerY) & 0xffffffffL;
                    float innerStroke = strokeWidth.value;
                    DrawingScope.drawCircleDefault(scope, innerColor, innerRadius, innerCenter, new StrokeStyle(innerStroke, 0.0F, 0, 0, null, 30), 104);
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 12: {
                // Configures a Ktor client. The engine is built from the lazy providers and the
                // socket factory. Content negotiation and WebSockets are installed with the same
                // serializer, alongside the retry, default request, user agent and content
                // encoding plugins, each configured by a ClientConfigLambda variant.
                LazyProvider appHttpClient = (LazyProvider) first;
                SocketFactorySource websocketFactory = (SocketFactorySource) second;
                LazyProvider webSocketClientFactory = (LazyProvider) third;
                LazyProvider webSocketTransportFactory = (LazyProvider) fourth;
                JsonFormat jsonSerializer = (JsonFormat) fifth;
                HttpClientConfig config = (HttpClientConfig) arg;
                config.engine(new EngineFactoryLambda(appHttpClient, websocketFactory, webSocketClientFactory, webSocketTransportFactory, (byte) 18));
                config.install(ContentNegotiationKt.getContentNegotiation(), new SerializerConfigLambda(jsonSerializer, (byte) 0));
                config.install(HttpRequestRetryKt.getHttpRequestRetry(), new ClientConfigLambda((byte) 11));
                config.install(DefaultRequest.Plugin_2, new ClientConfigLambda((byte) 12));
                config.install(UserAgentKt.getUserAgent(), new ClientConfigLambda((byte) 13));
                config.install(WebSockets.Plugin, new SerializerConfigLambda(jsonSerializer, (byte) 1));
                config.install(ContentEncodingKt.getContentEncoding(), new ClientConfigLambda((byte) 14));
                return Unit.INSTANCE;
            }
            case 11: {
                DensityScope density = (DensityScope) first;
                AppColors colors = (AppColors) second;
                Function0 onDismiss = (Function0) third;
                CoroutineContextProvider scope = (CoroutineContextProvider) fourth;
                AnimatedValue offset = (AnimatedValue) fifth;
                // The argument is the release velocity. The offset is divided by 0.82 before it is
                // converted to dp.
                float velocity = (Float) arg;
                float offsetDp = density.toDp(((Number) offset.value()).floatValue() / 0.82F);
                float velocityDp = density.toDp(velocity);
                // Settles back only when the offset is within sheetOffset plus strokeWidth and
                // either within dismissDistance or the velocity is not above 850 dp. Anything else
                // dismisses, so an offset past sheetOffset plus strokeWidth dismisses whatever the
                // velocity.
                if (DpComparison.compare(offsetDp, colors.sheetOffset + colors.strokeWidth + 0.0F) <= 0
                        && (DpComparison.compare(offsetDp, colors.dismissDistance) <= 0 || !(velocityDp > 850.0F))) {
                    // Settling is launched as a coroutine on scope, so the callback returns at
                    // once.
                    CoroutineBuildersKt.launch(scope, null, null, new SettleAnimationJob(offset, velocity, null, (byte) 2), 3);
                } else {
                    onDismiss.invoke();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Draws a stroked slice of a rounded-rectangle outline whose length is progress
                // times the outline's full length.
                AppColors colors = (AppColors) first;
                PathOps2 outline = (PathOps2) second;
                PathOps2 segment = (PathOps2) third;
                PathMeasureWrapper measure = (PathMeasureWrapper) fourth;
                ReadableState progress = (WritableState) fifth;
                DrawingScope scope = (DrawingScope) arg;
                float strokeWidth = scope.toPx(colors.strokeWidth);
                float cornerRadius = scope.toPx(colors.cornerRadius);
                // The outline is built only on the first draw and reused after that. This branch
                // never rebuilds it, even if the size later changes.
                if (((PathImpl) outline).path.isEmpty()) {
                    RoundedRect rect = RoundRects.fromRect(Rects.fromOffsetSize(0L, scope.getSize_NH_jbRc()),
                            (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL);
                    PathDirection direction = PathDirection.Clockwise;
                    ((PathImpl) outline).addRoundRect(rect, direction);
                }
                PathImpl segmentPath = (PathImpl) segment;
                // The segment path is cleared every frame so that slices from the previous draw
                // are not kept.
                segmentPath.reset();
                measure.setPath(outline);
                float length = measure.pathMeasure.getLength();
                float height = Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() & 0xffffffffL));
                // The start distance is half the width plus the height, minus a quarter of the
                // corner's circumference. For a 100 x 40 box with radius 8, it is 50 + 40 - 12.57
                // = 77.43.
                float startDistance = (float) (Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() >> 32)) / 2.0F + height
                        - cornerRadius * 3.141592653589793 / 2.0);
                float endDistance = ((Number) progress.getValue()).floatValue() * length + startDistance;
                // The visible segment wraps around the path's start when it runs past its end.
                if (endDistance <= length) {
                    measure.getSegment(startDistance, endDistance, segmentPath);
                } else {
                    // With length 260, start 77.43 and progress 0.8, the end is 285.43, so the
                    // slice runs from 77.43 to 260 and then from 0 to 25.43.
                    measure.getSegment(startDistance, length, segmentPath);
                    measure.getSegment(0.0F, endDistance - length, segmentPath);
                }
                DrawingScope.drawPathDefault(scope, segmentPath, ColorConstants.BASE, new StrokeStyle(strokeWidth, 0.0F, 0, 0, null, 30), 52);
                return Unit.INSTANCE;
            }
            case 9: {
                WritableState closedState = (WritableState) fifth;
                // Acts only when both enabled and visible are true: it marks the state closed
                // first, then runs the current onClose callback, then closes the popup. Otherwise
                // nothing changes.
                PopupHandle popup = (PopupHandle) first;
                ReadableState enabledState = (WritableState) second;
                ReadableState visibleState = (WritableState) third;
                ReadableState onCloseState = (WritableState) fourth;
                int flags = ScreenConfig.flags;
                Unit result;
                if ((Boolean) enabledState.getValue() && (Boolean) visibleState.getValue()) {
                    closedState.setValue(Boolean.TRUE);
                    ((Function0) onCloseState.getValue()).invoke();
                    ((PopupHandleImpl) popup).close();
                    result = Unit.INSTANCE;
                } else {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 8: {
                // The argument is the tapped index. A scale animation is launched on every tap,
                // including a tap on the already selected entry.
                CoroutineContextProvider scope = (CoroutineContextProvider) first;
                AnimatedValue animatable = (AnimatedValue) second;
                ReadableState selectedIndex = (WritableState) fifth;
                ReadableState modes = (WritableState) third;
                ReadableState onModeChanged = (WritableState) fourth;
                int index = (Integer) arg;
                CoroutineBuildersKt.launch(scope, null, null, new ScaleAnimationJob(animatable, index, null, (byte) 0), 3);
                // Only a new index triggers onModeChanged. The mode list is looked up at index -
                // 1, and when that lookup yields null no callback runs.
                if (index != ((Number) selectedIndex.getValue()).intValue()) {
                    CameraModeEntry item = (CameraModeEntry) CollectionsKt.T(index - 1, (List) modes.getValue());
                    if (item != null) {
                        ((Function1) onModeChanged.getValue()).invoke(item.mode);
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Runs once per measured page layout. It sums item sizes along the scroll axis and
                // records the total; once the processed count matches the page count, it reports
                // the last recorded total.
                ArrayList ratiosOffsets = (ArrayList) first;
                FloatRef itemsProcessed = (FloatRef) second;
                List pages = (List) third;
                ModeFunction1 saver = (ModeFunction1) fourth;
                ScrollablePageLayout scroll = (ScrollablePageLayout) fifth;
                PageLayoutInfo layoutInfo = (PageLayoutInfo) arg;
                ItemList itemsInfo = layoutInfo.itemsInfo;
                int count = itemsInfo != null ? itemsInfo.size() : 0;
                int total = 0;
                for (int index = 0; index < count; index++) {
                    // Sizes are packed with width high and height low, so vertical scrolling takes
                    // the low 32 bits and horizontal scrolling the high.
                    total += (int) (scroll.orientation == Orientation2.Vertical ? layoutInfo.sizeAt(index) & 0xffffffffL : layoutInfo.sizeAt(index) >> 32);
                }
                if (ratiosOffsets != null) {
                    ratiosOffsets.add(Integer.valueOf(total));
                }
                // Until count equals pages.size(), each call only increments it; after that, each
                // call reports and count stays unchanged. With 3 pages and a count starting at 0,
                // the fourth call is the first to report.
                if (itemsProcessed.count == pages.size()) {
                    if (saver != null && ratiosOffsets != null) {
                        Function1 action = saver.action;
                        int size = ratiosOffsets.size();
                        int last = Integer.MIN_VALUE;
                        // Scans to the final element. Integer.MIN_VALUE is left in place when the
                        // list is empty, and in that case action is not called.
                        for (; position < size; position++) {
                            last = ((Number) ratiosOffsets.get(position)).intValue();
                        }
                        if (last != Integer.MIN_VALUE) {
                            action.invoke(last);
                        }
                    }
                } else {
                    itemsProcessed.count++;
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ReadableState ratioState = (WritableState) fifth;
                // Works out where an aspect-fitted content box sits inside the available size, as
                // a bias from -1 to 1 on each axis. It posts that bias, with the zoom ratio, to
                // the controller's Handler.
                AspectSpec aspect = (AspectSpec) first;
                ReadableState alignmentState = (WritableState) second;
                LayoutDirectionValue layoutDirection = (LayoutDirectionValue) third;
                EditControllerHandler controllerHandler = (EditControllerHandler) fourth;
                SizeHolder sizeHolder = (SizeHolder) arg;
                float ratio = ((Number) ratioState.getValue()).floatValue();
                float aspectWidth = aspect.width;
                int aspectHeight = aspect.height;
                // An aspect height below 1 is replaced by 1, so 16 by 0 gives a ratio of 16 rather
                // than infinity.
                float aspectRatio = aspectWidth / (aspectHeight >= 1 ? aspectHeight : fallbackDivisor);
                long packedSize = sizeHolder.size;
                ItemStyle alignment = (ItemStyle) alignmentState.getValue();
                // A non-positive ratio, or a zero width or height, leaves packedBias at 0, so both
                // biases are 0.
                if (!(aspectRatio <= 0.0F)) {
                    int width = (int) (packedSize >> 32);
                    if (width != 0) {
                        int height = (int) (packedSize & 0xffffffffL);
                        if (height != 0) {
                            float widthF = width;
                            float heightF = height;
                            long highBits;
                            long lowBits;
                            // Scales the box to cover the available size. A size wider than the
                            // aspect keeps its width and grows its height; otherwise it keeps its
                            // height and grows its width. For 1000 x 1000 at 16:9 (ratio 1.78),
                            // the width becomes 1778 and the height stays 1000.
                            if (widthF / heightF > aspectRatio) {
                                int fittedHeight = Rounding.roundToInt(widthF / aspectRatio);
                                highBits = (long) width << 32;
                                lowBits = fittedHeight;
                            } else {
                                highBits = (long) Rounding.roundToInt(heightF * aspectRatio) << 32;
                                lowBits = height;
                            }
                            long contentSize = highBits | lowBits & 0xffffffffL;
                            long offset = alignment.align(contentSize, packedSize, layoutDirection);
                            int excessWidth = width - (int) (contentSize >> 32);
                            // A bias is computed only on an overflowing axis and is then clamped
                            // to [-1, 1]. With an excess of -778 and an aligned x offset of -389,
                            // biasX = -389 * 2 / -778 - 1 = 0.
                            float biasX = excessWidth >= 0 ? 0.0F : MathUtils.coerceIn((int) (offset >> 32) * 2.0F / excessWidth - 1.0F, -1.0F, 1.0F);
                            int excessHeight = height - (int) (contentSize & 0xffffffffL);
                            float biasY = excessHeight < 0 ? MathUtils.coerceIn((int) (offset & 0xffffffffL) * 2.0F / excessHeight - 1.0F, -1.0F, 1.0F) : defaultBias;
                            long biasXBits = Float.floatToRawIntBits(biasX);
                            // Packed like an offset: the x bias goes in the high 32 bits and the y
                            // bias in the low.
                            packedBias = Float.floatToRawIntBits(biasY) & 0xffffffffL | biasXBits << 32;
                        }
                    }
                }
                ZoomedBias bias = new ZoomedBias(ratio, packedBias);
                Handler handler = controllerHandler.handler;
                // sendMessage queues the message with what set to 11 and the ZoomedBias as obj. It
                // is handled later on the Handler's looper, not inside this call.
                handler.sendMessage(handler.obtainMessage(11, bias));
                return Unit.INSTANCE;
            }
            case 5: {
                // Routes by ordinal, passing group each time: 0 calls the function in third, 1 the
                // one in fourth, 2 the one in first and 3 the one in fifth.
                Function1 onThirdAction = (Function1) first;
                Group group = (Group) second;
                Function1 onFirstAction = (Function1) third;
                Function1 onSecondAction = (Function1) fourth;
                Function1 onFourthAction = (Function1) fifth;
                ContentAction action = (ContentAction) arg;
                int ordinal = action.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                // Any other ordinal goes to Exhaustive.fail. If that returns, the
                                // branch returns null instead of Unit.
                                Exhaustive.fail();
                                return outcome;
                            }
                            onFourthAction.invoke(group);
                        } else {
                            onThirdAction.invoke(group);
                        }
                    } else {
                        onSecondAction.invoke(group);
                    }
                } else {
                    onFirstAction.invoke(group);
                }
                outcome = Unit.INSTANCE;
                return outcome;
            }
            case 4: {
                // loadState must be a FilledState, or the cast fails. Its items become a lazy
                // section with one row per item.
                LoadState loadState = (LoadState) first;
                Set set = (Set) second;
                AppDimens dimens = (AppDimens) third;
                Function1 onClick = (Function1) fourth;
                AppColors colors = (AppColors) fifth;
                RecapScope scope = (RecapScope) arg;
                List items = (List) ((FilledState) loadState).items;
                IndexKeyLambda keyLambda = new IndexKeyLambda((byte) 29);
                int size = items.size();
                TabView key = new TabView(keyLambda, items, (byte) 21);
                ItemTypeLambda contentType = new ItemTypeLambda(items, (byte) 15);
                ItemRowContent content = new ItemRowContent(items, set, dimens, onClick, colors, (byte) 1);
                // Unlike case 15, these items get a key built from keyLambda over the list, as
                // well as a content type.
                scope.addSectionItems(size, key, null, contentType, new ComposableLambdaHolder(-1117249557, true, content));
                return Unit.INSTANCE;
            }
            case 3: {
                // Adds one keyed item per list entry. Each row gets the due date, the selection
                // callback, the style and the state.
                List list = (List) first;
                CalendarDate dueDate = (CalendarDate) second;
                Function1 onSelect = (Function1) third;
                EventStyle style = (EventStyle) fourth;
                WritableState state = (WritableState) fifth;
                DialogHost host = (DialogHost) arg;
                IndexKeyLambda keyLambda = new IndexKeyLambda((byte) 10);
                int size = list.size();
                TabView key = new TabView(keyLambda, list, (byte) 11);
                ItemTypeLambda contentType = new ItemTypeLambda(list, (byte) 6);
                ItemRowContent content = new ItemRowContent(list, dueDate, onSelect, style, state, (byte) 0);
                host.addItems(size, key, contentType, new ComposableLambdaHolder(802480018, true, content));
                return Unit.INSTANCE;
            }
            case 2: {
                // Fills editorState from the captured controller, IME options, dispatcher and
                // keyboard action, plus the holder's current payload. With no payload, both values
                // and resolvedValue are null.
                TextEditorController controller = (TextEditorController) first;
                TextHolder holder = (TextHolder) second;
                ImeOptions options = (ImeOptions) third;
                DispatchingLambda dispatcher = (DispatchingLambda) fourth;
                KeyboardAction keyboardAction = (KeyboardAction) fifth;
                EditorState editorState = (EditorState) arg;
                TextEditorPayload payload = holder.currentPayload;
                editorState.controller = controller;
                editorState.imeOptions = options;
                editorState.dispatcher = dispatcher;
                editorState.keyboardAction = keyboardAction;
                editorState.primaryValue = payload != null ? payload.primaryValue : null;
                editorState.secondaryValue = payload != null ? payload.secondaryValue : null;
                if (payload != null) {
                    // resolvedValue is computed only when a payload exists, using
                    // ValueKeys.DEFAULT.
                    resolved = (Selection) ValueSelector.select(payload, ValueKeys.DEFAULT);
                    outcome = resolved;
                }
                editorState.resolvedValue = resolved;
                return Unit.INSTANCE;
            }
            case 1: {
                // An ActivitySurface entry point always takes the onSurface path, whatever the
                // argument. Otherwise true selects and false cancels.
                EntryPoint entryPoint = (EntryPoint) first;
                Function0 onSurface = (Function0) second;
                Function1 onSelect = (Function1) third;
                Container container = (Container) fourth;
                Function0 onCancel = (Function0) fifth;
                boolean confirmed = (Boolean) arg;
                if (entryPoint instanceof ActivitySurface) {
                    onSurface.invoke();
                } else if (confirmed) {
                    Group group = ((ContainerImpl) container).holder.group;
                    GroupId groupId = group.groupId;
                    // Selection passes a one-entry map from an ActionTarget for the group's id to
                    // that group.
                    onSelect.invoke(MapsKt.mapOf(TuplesKt.to(new ActionTarget(groupId), group)));
                } else {
                    onCancel.invoke();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                // Registers a listener for key and stores the registration in holder. It then
                // returns a DisposeLambda built on that same holder, which now carries the
                // registration.
                ListenerHolder holder = (ListenerHolder) first;
                ListenerRegistry registry = (ListenerRegistry) second;
                String key = (String) third;
                EventOptions options = (EventOptions) fourth;
                WritableState state = (WritableState) fifth;
                holder.registration = registry.register(key, options, new ListenerLambda((byte) 0, state));
                return new DisposeLambda((byte) 1, holder);
            }
        }
    }
}
