/*
 * Turns a Uri into a string by passing its toString form to UrlPathParser.
 */
package unnamed

import android.net.Uri

class UriStringConverter : Converter<Uri, String> {
  override fun convert(value: Uri, converterContext: ConverterContext): String {
    return UrlPathParser.parse(value.toString())
  }
}
