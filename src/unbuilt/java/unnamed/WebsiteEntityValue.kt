/*
 * Builds a Website entity from a WebsiteCursor, reading the id, URL, label and type from the
 * cursor and the raw contact id and time from its data row.
 */
package unnamed

import contacts.core.entities.ExistingEntity
import contacts.core.entities.Website

internal class WebsiteEntityValue(
    private val websiteCursor: WebsiteCursor,
) : RelationSupplier {

    override fun getValue(): ExistingEntity {
        return Website(
            websiteCursor.getWebsiteId(),
            websiteCursor.dataRow.getRawContactId(),
            websiteCursor.dataRow.getTimeMillis(),
            websiteCursor.getUrl(),
            websiteCursor.getLabel(),
            websiteCursor.getType(),
            false
        )
    }
}
