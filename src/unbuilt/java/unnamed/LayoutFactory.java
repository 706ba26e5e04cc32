/*
 * Builds collage layout data for a list item and matches recap entries to media. buildLayout
 * derives a seed from the item's identity, picks a template and type, selects a bounded number of
 * items, and computes their aspect ratios. It passes these with the template parameters to
 * NonNullPtr.computeLayout and may also choose a background item. matchItems indexes media by id
 * and returns the media its recap entries reference, in recap order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class LayoutFactory {

    /**
     * Wraps the value as a Density3 whose second component is fixed at 1.0.
     */
    public static Density3 createScale(float value) {
        return new Density3(value, 1.0F);
    }

    public static Result5 buildLayout(final ListItem list, ArrayList items) {
        list.getClass();
        ProfileStatus status = list.status;
        int backgroundColor;
        if (status instanceof ProfileStatusValue) {
            ProfileStatusValue rgbValue = (ProfileStatusValue) status;
            backgroundColor = rgbValue.color;
        } else {
            backgroundColor = ColorConversions.resolveArgb(AlignmentValues.DEFAULT);
        }

        // The seed feeds both the layout configuration and the background pick below.
        int seed = list.identity.value.hashCode();
        if (items.isEmpty()) {
            return null;
        }
        CollageTemplate template = (CollageTemplate) CollectionsKt.R(CollageTemplate.templates);
        TemplateType.Companion.getClass();
        List types = TemplateType.types;
        // Falls back to ORIGINAL when the type list is empty.
        TemplateType type = (TemplateType) (types.size() > 0 ? types.get(0) : TemplateType.ORIGINAL);
        int itemCount = items.size();
        int photoCount = template.photoCount;
        // The limit passed is the smaller of the item count and the template's photo count: with 7
        // items and a photo count of 4, it is 4.
        List selected = CollectionsKt.w0(items, itemCount > photoCount ? photoCount : itemCount);

        ArrayList aspectRatios = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(selected, 10));
        for (GroupMedia item : (Iterable<GroupMedia>) selected) {
            float aspectRatio = 0.75f;
            CommentValue media = item.comment;
            if (media instanceof PhotoSourceRemote) {
                PhotoSourceRemote remote = (PhotoSourceRemote) media;
                // Only remote photos with both dimensions positive get a real ratio, e.g. 1080 by
                // 1920 gives 0.5625; everything else keeps 0.75, which also avoids dividing by
                // zero.
                if (remote.width > 0 && remote.height > 0) {
                    aspectRatio = (float) remote.width / remote.height;
                }
            }
            aspectRatios.add(Float.valueOf(aspectRatio));
        }

        int count = selected.size();

        List layout = NonNullPtr.computeLayout(
                new CollageLayoutConfig(
                        seed,
                        count,
                        360.0F,
                        580.0F,
                        template.maxRotation,
                        template.overlapDensity,
                        template.sizeVariation,
                        template.centerPull,
                        template.compaction,
                        template.baseScale,
                        aspectRatios
                )
        );

        GroupMedia background = null;
        if (template.backgroundMode == BackgroundMode.MEDIA) {
            int size = items.size();
            // The background comes from the full item list, not the selection; a negative seed
            // leaves a negative remainder, e.g. seed -7 with 3 items gives -1, which the
            // adjustment turns into 2.
            int index = seed % size;
            // moves a negative remainder into the range [0, size)
            background = (GroupMedia) items.get(index + (size & ((index ^ size) & (-index | index)) >> 31));
        }

        return new Result5(seed, template, type, selected, layout, background, backgroundColor);
    }

    public static ArrayList matchItems(ListItem listItem, List media) {
        listItem.getClass();
        media.getClass();
        int capacity = MapsKt.p(CollectionSizes.collectionSizeOrDefault(media, 10));
        // Later media with the same id replace earlier ones in the map, so a lookup returns the
        // last of them.
        LinkedHashMap byMediaId = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object item : media) {
            byMediaId.put(((GroupMedia) item).groupMediaId.mediaId, item);
        }

        ArrayList matched = new ArrayList<>();
        for (GroupRecapItem recapItem : (Iterable<GroupRecapItem>) listItem.recapItems) {
            Settings4 content = recapItem.content;
            MediaSettings settings;
            if (content instanceof MediaSettings) {
                settings = (MediaSettings) content;
            } else {
                settings = null;
            }

            GroupMedia found = null;
            if (settings != null) {
                GroupMediaId groupMediaId = settings.groupMediaId;
                if (groupMediaId != null) {
                    GroupId mediaId = groupMediaId.mediaId;
                    if (mediaId != null) {
                        found = (GroupMedia) byMediaId.get(mediaId);
                    }
                }
            }

            // Recap entries without media settings, with a null id, or with no matching media are
            // skipped; one media can appear several times if several entries reference it.
            if (found != null) {
                matched.add(found);
            }
        }

        return matched;
    }
}
