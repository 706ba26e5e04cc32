/*
 * Implements one Function1 whose invoke picks one of several unrelated callbacks by the mode byte.
 * Each callback reads its captured values from the long packed and the untyped slots first, second
 * and third. Each constructor fills those slots for particular modes, so the casts in invoke only
 * hold when the matching constructor built the object. The branches forward a data-source call,
 * hit-test a pointer against rotated boxes, run a placement pass, fill a float array with
 * per-character text bounds, place items around a centre, or add a list of items to a host.
 */
package unnamed;

import android.text.Layout;

import com.sdk.growthbook.features.FeaturesDataSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaDispatcher implements Function1 {
   /**
    * Chooses the branch in invoke: 0 through 4 have their own cases, and any other value falls to
    * the default list-building branch.
    */
   public final byte mode;
   /**
    * Read differently per mode: its high 32 bits as a float in mode 1, as a text range through
    * PackedTextRange in mode 3, and as constraints through Constraints.width in mode 4.
    */
   public final long packed;

   public final Object first;
   public final Object second;
   public final Object third;


   public LambdaDispatcher(long packed, Object a, Object b, Function1 c, byte mode) {
      this.mode = mode;
      this.packed = packed;
      this.first = a;
      this.second = b;
      this.third = c;
   }

   /**
    * Builds mode 0. cb goes into third and scope into second, which is the order case 0 reads them
    * back when forwarding to FeaturesDataSource.a.
    */
   public LambdaDispatcher(FeaturesDataSource self,
                           kotlin.jvm.functions.Function1 cb,
                           kotlin.jvm.functions.Function1 scope,
                           long timeoutMs) {
      mode = 0;
      first = self;
      third = cb;
      second = scope;
      packed = timeoutMs;
   }

   public LambdaDispatcher(Object loadedRaw,
                           List                 ops,
                           long                 timeoutMs,
                           Object               fetch,
                           byte                 mode )       {
      this.mode = mode;
      this.first  = loadedRaw;
      this.third  = ops;
      this.packed = timeoutMs;
      this.second = fetch;
   }

   /**
    * Builds mode 3. cursor and offsetAcc are shared mutable holders, so successive invocations
    * append one after another in array and stack vertically.
    */
   public LambdaDispatcher(long bounds,
                           float[] array,
                           FloatRef cursor,
                           FloatValue offsetAcc) {
      this.mode   = 3;
      this.packed = bounds;
      this.first  = array;
      this.third = cursor;
      this.second = offsetAcc;
   }

   @Override
   public final Object invoke(Object input) {
      byte mode = this.mode;

      long packed = this.packed;
      switch (mode) {
         case 0:
            return FeaturesDataSource.a((FeaturesDataSource)this.first, (kotlin.jvm.functions.Function1)this.third, (kotlin.jvm.functions.Function1)this.second, this.packed, (String)input);
         case 1: {
            final PointerEvent       pointerEvt = (PointerEvent) first;
            final List<RotatedBox>   boxes      = (List) second;
            final Function1          callback  = (Function1) third;

            final long pointerOffset = ((DurationValue) input).value;

            // scale the pointer position by the packed x factor over the layout width
            long base = DurationValue.scale(
                    Float.intBitsToFloat((int) (packed >> 32)) / (int) (((TextLayoutParams) pointerEvt).size >> 32),
                    pointerOffset
            );

            // Stays -1 when no box contains the point, so the callback is skipped. The loop stops
            // at the first hit, so overlapping boxes resolve to the lowest index.
            int index = -1;

            for (int i = 0; i < boxes.size(); i++) {
               RotatedBox box = boxes.get(i);

               // flipping both float sign bits negates the centre, so this subtracts it
               long startOffset = DurationValue.plus(base, box.center ^ 0x8000000080000000L);

               // Negated and converted from degrees to radians, so the rotation below undoes the
               // box's own rotation; for example, a box at 90 degrees gives -PI/2.
               float angle = -box.angle * (float) Math.PI / 180f;

               float x = Float.intBitsToFloat((int) (startOffset >> 32));
               float y = Float.intBitsToFloat((int) (startOffset & 0xFFFFFFFFL));
               // rotate into the box's own frame
               float localX = x * (float) Math.cos(angle)
                       - y * (float) Math.sin(angle);

               float localY = x * (float) Math.sin(angle)
                       + y * (float) Math.cos(angle);

               float box_w = Float.intBitsToFloat((int) (box.size >> 32));
               float box_h = Float.intBitsToFloat((int) (box.size & 0xFFFFFFFFL));

               // Inclusive test against the half extents in the box's frame: a 40 by 20 box
               // accepts localX in -20..20 and localY in -10..10.
               if (Math.abs(localX) <= (box_w / 2f) &&
                       Math.abs(localY) <= (box_h / 2f)) {
                  index = i;
                  break;
               }
            }


            if (index >= 0) {
               callback.invoke(new HitIndex(index));
            }
            return Unit.INSTANCE;
         }
         case 2: {
            StateOwner state = (StateOwner) first;
            ArrayList<PlaceableNode> packedFiles = (ArrayList<PlaceableNode>) third;
            DelegatingMeasureScope measurables = (DelegatingMeasureScope) second;
            PlacementScope placementScope = (PlacementScope) input;
            ItemRenderer itemRenderer = new ItemRenderer(packedFiles, packed, measurables);
            // The scope's inPass flag is raised only for the duration of the renderer call and is
            // cleared again afterwards.
            placementScope.inPass = true;
            itemRenderer.invoke(placementScope);
            placementScope.inPass = false;
            state.state.stateFlow.getValue();
            return Unit.INSTANCE;
         }
         case 3: {
            float[] array = (float[]) this.first;
            FloatRef currentArrayIndex = (FloatRef) this.third;
            FloatValue currentY = (FloatValue) this.second;


            TextLayoutRequest request = (TextLayoutRequest) input;

            int minCharOffset = request.startIndex;
            TextLayoutInfo info = request.info;
            int maxCharOffset = request.endIndex;
            // Clamps the request to the packed range, taking the larger start and the smaller end,
            // so request 10..30 with range 15..40 gives 15..30. Both ends then pass through
            // mapOffset.
            int rawStart = minCharOffset > PackedTextRange.minIndex(packed)
                    ? request.startIndex
                    : PackedTextRange.minIndex(packed);
            int rawEnd = maxCharOffset < PackedTextRange.maxIndex(packed)
                    ? request.endIndex
                    : PackedTextRange.maxIndex(packed);

            long packedTextRange = OffsetMapping.pack(
                    request.mapOffset(rawStart),
                    request.mapOffset(rawEnd)
            );

            int indexIntoArray = currentArrayIndex.value;
            TextLayoutDelegate delegate = info.delegate;

            int startOffset = PackedTextRange.minIndex(packedTextRange);
            int endOffset = PackedTextRange.maxIndex(packedTextRange);

            Layout layout = delegate.layout;
            int textLength = layout.getText().length();


            // Each check below calls Checks.fail when violated: start must lie in 0 until text
            // length, and end must be past start and at most text length.
            if (startOffset >= 0) {
            } else {
               Checks.fail("startOffset must be > 0");
            }

            if (startOffset < textLength) {
            } else {
               Checks.fail("startOffset must be less than text length");
            }

            if (endOffset > startOffset) {
            } else {
               Checks.fail("endOffset must be greater than startOffset");
            }

            if (endOffset <= textLength) {
            } else {
               Checks.fail("endOffset must be smaller or equal to text length");
            }

            // Four floats per character (left, top, right, bottom), so a 5-character range needs
            // 20 free slots from the cursor onward.
            int lengthToCopy = (endOffset - startOffset) * 4;
            if (array.length - indexIntoArray >= lengthToCopy) {
            } else {
               Checks.fail("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4");
            }

            // endOffset is exclusive, so the last line is the one holding the final character.
            int currentStartLine = delegate.lineForOffset(startOffset);
            int endLine = delegate.lineForOffset(endOffset - 1);

            GlyphSpanPainter painter = new GlyphSpanPainter(delegate);
            if (currentStartLine <= endLine) {
               int arrayIndex = indexIntoArray;
               while (true) {
                  int lineStartOffset = layout.getLineStart(currentStartLine);
                  int lineEndOffset = delegate.lineEnd(currentStartLine);
                  // Each line covers only the part of the range that falls on it, clamped to the
                  // line's start and end.
                  int currentBoxStartOffset = Math.max(startOffset, lineStartOffset);
                  int currentBoxEndOffset = Math.min(endOffset, lineEndOffset);
                  float top = delegate.lineTop(currentStartLine);
                  float bottom = delegate.lineBottom(currentStartLine);
                  // Layout.DIR_LEFT_TO_RIGHT
                  boolean isLtrParagraph = layout.getParagraphDirection(currentStartLine) == 1;

                  for (int j = currentBoxStartOffset; j < currentBoxEndOffset; j++) {
                     float painterLeft;
                     float painterRight;
                     // For a right-to-left character the position at j is its right edge and j+1
                     // is its left edge, so the pair is swapped. The last flag is true only when
                     // the character's direction matches the paragraph's.
                     boolean isRtl = layout.isRtlCharAt(j);
                     if (isLtrParagraph) {
                        if (!isRtl) {
                           painterLeft = painter.horizontalPosition(j, false, false, true);
                           painterRight = painter.horizontalPosition(j + 1, true, true, true);
                        } else if (isRtl) {
                           painterRight = painter.horizontalPosition(j, false, false, false);
                           painterLeft = painter.horizontalPosition(j + 1, true, true, false);
                        } else {
                           painterLeft = painter.horizontalPosition(j, false, false, false);
                           painterRight = painter.horizontalPosition(j + 1, true, true, false);
                        }
                     } else if (isRtl) {
                        painterRight = painter.horizontalPosition(j, false, false, true);
                        painterLeft = painter.horizontalPosition(j + 1, true, true, true);
                     } else {
                        painterLeft = painter.horizontalPosition(j, false, false, false);
                        painterRight = painter.horizontalPosition(j + 1, true, true, false);
                     }

                     array[arrayIndex++] = painterLeft;
                     array[arrayIndex++] = top;
                     array[arrayIndex++] = painterRight;
                     array[arrayIndex++] = bottom;
                  }

                  // The line counter advances until it reaches endLine, inclusive.
                  if (currentStartLine == endLine) {
                     break;
                  }

                  ++currentStartLine;
               }
            }

            // Filled layouts replace each box's top with 0 and its bottom with the info's
            // lineHeight, so every box spans the full line height.
            if (info.isFilled) {
               int length = PackedTextRange.length(packedTextRange);

               for (int i = 0; i < length; ++i) {
                  int index = indexIntoArray + (i << 2);
                  array[index + 1] = 0.0f;
                  array[index + 3] = info.lineHeight;
               }
            }

            // New boxes start at the old cursor. With cursor 8 and a range of length 3, the end is
            // 20 and the boxes sit at 8, 12 and 16.
            int endIndex = currentArrayIndex.value + (PackedTextRange.length(packedTextRange) << 2);

            // shift the new boxes down by the height of the preceding paragraphs
            for (int i = currentArrayIndex.value; i < endIndex; i += 4) {
               int index = i + 1;
               float yPosition = array[index];
               float currentVerticalOffset = currentY.value;
               array[index] = yPosition + currentVerticalOffset;
               int maxIndex = i + 3;
               array[maxIndex] = array[maxIndex] + currentVerticalOffset;
            }

            // Advancing the shared cursor and vertical offset lets the next invocation append
            // below this paragraph.
            currentArrayIndex.value = endIndex;
            currentY.value += info.lineHeight;

            return Unit.INSTANCE;
         }
         case 4: {
            ArrayList<PlaceableNode> params = (ArrayList<PlaceableNode>) this.first;
            List sizeList = (List) this.third;

            Listener heightList = (Listener) this.second;


            PlacementScope placementScope = (PlacementScope) input;
            Iterator iterator = params.iterator();
            int index = 0;
            while (iterator.hasNext()) {
               Object item = iterator.next();
               int idx = index++;
               // A negative index only occurs once the int counter overflows, and that case is
               // reported through ArrayUtils2.throwIndexOverflow.
               if (idx >= 0) {
                  PlaceableNode placeable = (PlaceableNode) item;
                  // sizeList is read in step with params, so it needs at least as many entries as
                  // there are placeables.
                  ParticleModel pixel = (ParticleModel) sizeList.get(idx);
                  // Fractions become offsets from the centre: width 200 and xFraction 0.75 give
                  // 150 - 100 = 50. The y axis does the same with the current value of heightList.
                  int x = (int) (pixel.xFraction * Constraints.width(packed));
                  int xOffsetCentered = x - Constraints.width(packed) / 2;

                  int y = (int) (pixel.yFraction * ((Number) heightList.getValue()).intValue());
                  int yOffsetCentered = y - ((Number) heightList.getValue()).intValue() / 2;

                  PlacementScope.placeItem(placementScope, placeable, xOffsetCentered, yOffsetCentered);
               } else {
                  ArrayUtils2.throwIndexOverflow();
                  throw null;
               }
            }
            return Unit.INSTANCE;
         }
         default: {
            AppColors colors = (AppColors) this.first;
            AppDimens dimens = (AppDimens) this.second;

            Function1 listOnAction = (Function1) this.third;
            DialogHost host = (DialogHost) input;

            List<String> items = SharedConstants.items;
            // The host receives the full item count, together with a key factory and a composable
            // content builder over the same items.
            int listSize = items.size();
            ListSourceFactory key = new ListSourceFactory(
                    items,
                    (byte)11
            );

            ComposableLambda compose = new ComposableLambda(802480018, true, new ContentBuilder(items, this.packed, colors, dimens, listOnAction));
            host.addItems(listSize, null, key, compose);
            return Unit.INSTANCE;
         }
      }
   }
}
