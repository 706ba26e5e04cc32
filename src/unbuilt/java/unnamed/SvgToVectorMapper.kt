/*
 * A one-argument function with two modes picked by state. With state 0 it parses an XML byte
 * array, reads size, viewport and mirroring from the root element, lets TextAttrs.parseChildren
 * fill a VectorImageBuilder, and returns the built image as a VectorResource, using variant to
 * convert dimensions. Any other state type-checks a Float argument and returns
 * variant.toPixels(56.0f).
 */
package unnamed

import java.io.ByteArrayInputStream
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import org.xml.sax.InputSource

class SvgToVectorMapper(
    val variant: Density2,
    val state: Byte,
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        val state = this.state
        val variant = this.variant
        when (state.toInt()) {
            0 -> {
                val bytes = obj as ByteArray
                val documentBuilderFactoryNewInstance = DocumentBuilderFactory.newInstance()
                // Factory settings apply only to builders made afterwards, so all of them come
                // before newDocumentBuilder.
                documentBuilderFactoryNewInstance.isNamespaceAware = true
                try {
                    // These turn off external general and parameter entities and external DTD
                    // loading; if the parser rejects them, parsing still goes ahead with its
                    // defaults.
                    documentBuilderFactoryNewInstance.setFeature("http://xml.org/sax/features/external-general-entities", false)
                    documentBuilderFactoryNewInstance.setFeature("http://xml.org/sax/features/external-parameter-entities", false)
                    documentBuilderFactoryNewInstance.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false)
                } catch (e: ParserConfigurationException) {
                    // The platform parser does not offer these switches.
                }
                val documentBuilderNewDocumentBuilder = documentBuilderFactoryNewInstance.newDocumentBuilder()
                val byteArrayInputStream = ByteArrayInputStream(bytes)
                // Malformed XML throws from parse and is not caught here.
                val documentElement = documentBuilderNewDocumentBuilder.parse(InputSource(byteArrayInputStream)).documentElement
                val xmlNode = XmlNode(documentElement)
                val cj = cj1()
                val width = DensityUtils.parseDimension(TextAttrs.attribute(xmlNode, "width"), variant)
                val height = DensityUtils.parseDimension(TextAttrs.attribute(xmlNode, "height"), variant)
                val viewportWidthText = TextAttrs.attribute(xmlNode, "viewportWidth")
                // A missing viewport attribute gives 0f, while text that is not a number makes
                // toFloat throw NumberFormatException.
                val viewportWidth = if (viewportWidthText != null) viewportWidthText.toFloat() else 0.0f
                val viewportHeightText = TextAttrs.attribute(xmlNode, "viewportHeight")
                val viewportHeight = if (viewportHeightText != null) viewportHeightText.toFloat() else 0.0f
                // Only the exact text true enables mirroring; TRUE or a missing attribute both
                // give false.
                val autoMirrored = TextAttrs.attribute(xmlNode, "autoMirrored") == "true"
                val imageBuilder = VectorImageBuilder(width, height, viewportWidth, viewportHeight, 0L, 0, autoMirrored, 97)
                TextAttrs.parseChildren(xmlNode, imageBuilder, cj)
                val vector = imageBuilder.build()
                return VectorResource(vector)
            }
            else -> {
                obj as Float
                return variant.toPixels(56.0f)
            }
        }
    }
}
