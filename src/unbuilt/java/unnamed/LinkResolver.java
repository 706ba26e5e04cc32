package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class LinkResolver {

  public static final SessionSettings resolveLink(List list) {
    list.getClass();
    Iterable<SelectionItem> items = (Iterable) list;

    // Every item must be a link or a selection marker.
    if (!(items instanceof Collection) || !((Collection<?>) items).isEmpty()) {
      for (SelectionItem item : items) {
        if (!(item instanceof LinkItem) && !(item instanceof SelectionMarker)) {
          return null;
        }
      }
    }

    LinkItem foundMarker = null;
    // Markers before the first link are passed over, so [marker, link A, link B] picks link A.
    for (SelectionItem item : items) {
      if (item instanceof LinkItem) {
        foundMarker = (LinkItem) item;
      } else {
        foundMarker = null;
      }

      if (foundMarker != null) {
        break;
      }
    }
    LinkItem openLink = foundMarker;
    if (openLink != null) {
      int index = openLink.index;
      int kindCode = openLink.kindCode;
      EnumEntryList kind = ContentKind.ENTRIES;
      ContentKind direction = null;
      ContentKind.Companion.getClass();
      kind.getClass();
      EnumIterator kinds = new EnumIterator((byte) 0, kind);
      while (kinds.hasNext()) {
        ContentKind kindItem = (ContentKind) kinds.next();
        if (kindItem.code == kindCode) {
          direction = kindItem;
          break;
        }
      }
      ContentKind directionFinal = direction;
      if (directionFinal != null && index >= 0) {
        String urlValue = openLink.url;
        if (kotlin.text.b.r(urlValue, "https://", false)
            || kotlin.text.b.r(urlValue, "http://", false)) {
          // The settings combine the matched kind, the image URL derived from the link's index,
          // and the link's own URL.
          return new SessionSettings(directionFinal,
              ContentImages.urlFor(index), urlValue);
        }
      }
    }

    return null;
  }
}
