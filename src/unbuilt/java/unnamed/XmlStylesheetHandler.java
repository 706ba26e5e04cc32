/*
 * Forwards SAX events to a StylesheetParser. Document start, element start and end, and character
 * runs (as new Strings) go to the delegate, and end of document is ignored.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xml.sax.ext.DefaultHandler2;

public final class XmlStylesheetHandler extends DefaultHandler2 {
    public final StylesheetParser delegate;

    public XmlStylesheetHandler(StylesheetParser stylesheetParser) {
        super();
        this.delegate = stylesheetParser;
    }

    @Override
    public final void characters(char[] cArr, int i, int i2) throws ParseException {
        this.delegate.appendText(new String(cArr, i, i2));
    }

    @Override
    public final void endDocument() {
    }

    @Override
    public final void endElement(String s, String s1, String s2) {
        this.delegate.endTag(s, s1, s2);
    }

    @Override
    public final void processingInstruction(String target, String data) {
        // Only the xml-stylesheet instruction is handled: its data is wrapped in CodedSizes and
        // passed to the static processStylesheet rather than the delegate. Other targets are
        // dropped.
        if (target.equals("xml-stylesheet")) {
            CodedSizes pushToken = new CodedSizes(data);
            StylesheetParser.processStylesheet(pushToken);
        }
    }

    @Override
    public final void startDocument() {
        this.delegate.beginDocument();
    }

    @Override
    public final void startElement(String s, String s1, String s2, Attributes attributes) throws ParseException {
        this.delegate.beginTag(s, s1, s2, attributes);
    }
}
