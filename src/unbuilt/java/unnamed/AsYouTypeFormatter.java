package unnamed;

import android.telephony.PhoneNumberUtils;
import android.text.Selection;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class AsYouTypeFormatter implements Formatter {
   public final String prefix;
   public final PhoneFormatState formatter;

   public AsYouTypeFormatter(String prefix) {
      this.prefix = prefix;
      PhoneMetadata.getInstance();
      String country = Locale.getDefault().getCountry();
      this.formatter = new PhoneFormatState(country);
   }

   @Override
   public final TransformedText format(EditableText text) {
      CharSequence node = text;
      int selection = Selection.getSelectionEnd(text);
      PhoneFormatState formatter = this.formatter;
      formatter.rawInput.setLength(0);
      formatter.digitInput.setLength(0);
      formatter.formattedOutput.setLength(0);
      formatter.lastPosition = 0;
      formatter.prefixText = "";
      formatter.numberBuffer.setLength(0);
      formatter.currentPattern = "";
      formatter.patternBuffer.setLength(0);
      formatter.ableToFormat = true;
      formatter.inputHasFormatting = false;
      formatter.isCompleteNumber = false;
      formatter.isExpectingCountryCode = false;
      formatter.possibleFormats.clear();
      formatter.shouldAddSpace = false;
      if (!formatter.currentMetadata.equals(formatter.defaultMetadata)) {
         String country = formatter.defaultCountry;
         PhoneMetadata metadata = formatter.phoneUtil;
         PhoneNumberMatch match = metadata.metadataFor(metadata.regionFor(metadata.countryCodeFor(country)));
         formatter.currentMetadata = match == null ? PhoneFormatState.NO_MATCH : match;
      }

      int targetPos = selection - 1;
      int length = text.text.length();
      String prefix = this.prefix;
      int hasPrefix;
      if (length > 0) {
         node = new StringBuilder(prefix).append((Object) text).toString();
         hasPrefix = 1;
      } else {
         hasPrefix = 0;
      }

      int index = 0;
      char lastChar = '\u0000';
      int charIndex = 0;
      int cursorPos = 0;
      String formattedText = null;
      while (index < node.length()) {
         char c = node.charAt(index);
         int nextCharIndex = charIndex + 1;
         if (PhoneNumberUtils.isNonSeparator(c)) {
            // A digit is fed only once the next one is known, so the cursor flag belongs to it.
            if (lastChar != '\u0000') {
               if (cursorPos != 0) {
                  formattedText = formatter.inputDigit(lastChar, true);
               } else {
                  formattedText = formatter.inputDigit(lastChar, false);
               }

               cursorPos = 0;
            }

            lastChar = c;
         }

         if (charIndex == targetPos) {
            cursorPos = 1;
         }

         ++index;
         charIndex = nextCharIndex;
      }

      if (lastChar != '\u0000') {
         if (cursorPos != 0) {
            formattedText = formatter.inputDigit(lastChar, true);
         } else {
            formattedText = formatter.inputDigit(lastChar, false);
         }
      }

      if (hasPrefix != 0) {
         String withoutPrefix;
         if (formattedText != null) {
            withoutPrefix = StringsKt.X(prefix, formattedText);
         } else {
            withoutPrefix = null;
         }

         formattedText = withoutPrefix != null ? StringsKt.X(" ", withoutPrefix) : null;
      }

      ArrayList digitPositions = new ArrayList();
      ArrayList offsetMap = new ArrayList();
      if (formattedText != null) {
         int i = 0;
         int position = 0;
         int separators = 0;

         while (i < formattedText.length()) {
            char c = formattedText.charAt(i);
            int nextPosition = position + 1;
            if (!PhoneNumberUtils.isNonSeparator(c)) {
               ++separators;
            } else {
               digitPositions.add(Integer.valueOf(position));
            }

            offsetMap.add(Integer.valueOf(position - separators));
            ++i;
            position = nextPosition;
         }
      }

      Integer lastDigit = (Integer) CollectionsKt.b0(digitPositions);
      digitPositions.add(Integer.valueOf(lastDigit != null ? lastDigit.intValue() + 1 : 0));
      Integer lastOffset = (Integer) CollectionsKt.b0(offsetMap);
      offsetMap.add(Integer.valueOf(lastOffset != null ? lastOffset.intValue() + 1 : 0));
      FormatContext context = new FormatContext(formattedText, digitPositions, offsetMap);
      EditableText result = new EditableText(formattedText != null ? formattedText : "");
      return new TransformedText(result, new OffsetMappingAdapter((byte) 5, context));
   }
}
