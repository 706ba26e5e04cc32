/*
 * A PageHostBase that also exposes a PageModel.
 */
package unnamed

interface PageHost : PageHostBase {
    val pageModel: PageModel
}
