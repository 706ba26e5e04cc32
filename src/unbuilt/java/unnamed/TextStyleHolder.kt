/*
 * Proto-backed holder of optional text content whose isStyle flag starts true.
 */
package unnamed

public class TextStyleHolder(textContent: String?, id: Int) : ProtoBase(id, 3) {
    @lwf("textContent")
    private var textContent: String? = textContent

    @lwf("isStyle")
    private var isStyle: Boolean? = true
}
