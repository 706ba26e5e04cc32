/*
 * Adapts the current element of an XmlPullParser to the SAX Attributes interface, so SAX-style
 * code can read pull-parser attributes. Accessors that take an index read straight from the
 * parser. Lookups by name and type queries return null or -1. The parser field must be set before
 * any accessor is called, and the values only describe attributes while the parser sits on a start
 * tag.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xmlpull.v1.XmlPullParser;

public final class XmlPullParserAttributes implements Attributes {
   public XmlPullParser parser;

   public final String getType(int index) {
      return null;
   }

   public final String getValue(int index) {
      return this.parser.getAttributeValue(index);
   }

   public final String getType(String uri, String localName) {
      return null;
   }

   public final int getIndex(String qName) {
      return -1;
   }

   public final int getLength() {
      return this.parser.getAttributeCount();
   }

   public final String getLocalName(int index) {
      return this.parser.getAttributeName(index);
   }

   /**
    * Rebuilds the qualified name from the prefix and the local name. For example, prefix xml and
    * name lang give xml:lang. An attribute without a prefix returns its name alone.
    */
   public final String getQName(int index) {
      XmlPullParser parser = this.parser;
      String name = parser.getAttributeName(index);
      if (parser.getAttributePrefix(index) != null) {
         return parser.getAttributePrefix(index) + ":" + name;
      }

      return name;
   }

   public final String getType(String qName) {
      return null;
   }

   public final String getURI(int index) {
      return this.parser.getAttributeNamespace(index);
   }

   public final String getValue(String uri, String localName) {
      return null;
   }

   public final String getValue(String qName) {
      return null;
   }

   public final int getIndex(String uri, String localName) {
      return -1;
   }
}
