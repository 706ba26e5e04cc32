/*
 * Maps events from an embedded recording into rrweb events for a host recording, so that the
 * embedded page appears under the host node parentId. A type-2 full snapshot clears both id maps,
 * renumbers its whole tree and is wrapped as a mutation that adds the tree under parentId. Later
 * type-3 incremental events have their node and style ids rewritten through the same maps and
 * their timestamps shifted. nodeMap, styleMap, rootNodeId and the timing fields persist across
 * calls, so a full snapshot must come before any incremental event. Problems are returned as
 * FailureResult values rather than thrown.
 */
package unnamed;

import com.amplitude.android.sessionreplay.internal.embedded.EmbeddedEvent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SnapshotEventMapper {
    /**
     * The last full snapshot's event timestamp minus startTimestamp, which is subtracted from
     * every incremental timestamp. For example, a start of 1000 and a snapshot at 1500 give 500;
     * the snapshot is emitted at 1000 and an incremental event at 1800 is emitted at 1300, which
     * keeps the 300 gap.
     */
    public long lastTimestampDelta;

    /**
     * Host node id, written as the parentId of the add record built for each full snapshot.
     */
    public final int parentId;
    public boolean hasFullSnapshot;
    /**
     * Maps each original Integer node id to its generated id; remapIds fills it and every full
     * snapshot clears it.
     */
    public final LinkedHashMap nodeMap;
    public final JsonCodec serializer;
    public long startTimestamp;
    /**
     * The same kind of mapping for style ids, cleared together with nodeMap.
     */
    public final LinkedHashMap styleMap;
    /**
     * -1 until the first full snapshot, then the renumbered root id, which is stamped onto nodes
     * that lack a rootId.
     */
    public int rootNodeId;

    public SnapshotEventMapper(int parentId) {
        long currentTimestamp = System.currentTimeMillis();

        this.parentId = parentId;
        this.nodeMap = new LinkedHashMap();
        this.styleMap = new LinkedHashMap();
        this.rootNodeId = -1;
        // It starts false, so incremental events are rejected until the first full snapshot.
        // reset() sets it false again.
        this.hasFullSnapshot = false;

        JsonCodecBuilder builder = new JsonCodecBuilder();
        builder.optionEnabled = true;
        this.serializer = new JsonCodec(builder);
        this.startTimestamp = currentTimestamp;
    }

    /**
     * Walks the tree depth first and gives every node whose type is not 0 the given rootId, unless
     * it already has one. Children are visited only when childNodes is an array.
     */
    public static void setRootIds(JsonRecord node, int rootId) {
        if (node.members.containsKey("type")) {
            int type = node.get("type").asInt();
            if (type != 0 && !node.members.containsKey("rootId")) {
                node.putInt(rootId, "rootId");
            }
        }

        if (node.members.containsKey("childNodes") && node.get("childNodes") instanceof JsonItemList) {
            JsonItemList childNodesArray = node.getList("childNodes");
            int size = childNodesArray.items.size();

            for (int i = 0; i < size; i++) {
                setRootIds(((JsonItem) childNodesArray.items.get(i)).asRecord(), rootId);
            }
        }
    }

    /**
     * Replaces each listed field that is present and not JSON null with its mapped id, generating
     * and recording a new id the first time an original id is seen. For example, with an empty
     * map, id 7 becomes a new id n and 7 maps to n, so a later event that names 7 also gets n.
     */
    public static void remapIds(JsonRecord node, List fields, Map idMap) {
        for (String fieldName : (List<String>) fields) {
            if (node.members.containsKey(fieldName)) {
                JsonItem field = node.get(fieldName);
                field.getClass();

                if (!(field instanceof JsonNullItem)) {
                    Integer originalId = node.get(fieldName).asNumber().intValue();
                    Object newId = idMap.get(originalId);
                    if (newId == null) {
                        newId = IdGenerator.nextId();
                        idMap.put(originalId, newId);
                    }
                    node.putInt(((Number) newId).intValue(), fieldName);
                }
            }
        }
    }

    // Restarts the clock; incremental events are rejected until the next full snapshot.
    public static void reset(SnapshotEventMapper mapper) {
        mapper.startTimestamp = System.currentTimeMillis();
        mapper.lastTimestampDelta = 0L;
        mapper.hasFullSnapshot = false;
    }

    /**
     * Returns an RrwebEvent on success or a FailureResult otherwise; type 2 is checked first, so a
     * full snapshot is accepted at any time.
     */
    public final Object map(EmbeddedEvent event) {
        int eventType = event.getType();

        LinkedHashMap styleMap = this.styleMap;
        LinkedHashMap nodeMap = this.nodeMap;

        if (eventType == 2) {
            // Each full snapshot starts a new id space, so ids from earlier snapshots are
            // renumbered afresh.
            nodeMap.clear();
            styleMap.clear();
            JsonRecord originalNode = (JsonRecord) event.getData().members.get("node");
            originalNode.getClass();

            // Renumbering runs before the root id is read, so rootNodeId and the stamped rootIds
            // both use the new id.
            collectIds(originalNode);

            int newRootId = originalNode.get("id").asInt();
            this.rootNodeId = newRootId;
            setRootIds(originalNode, newRootId);

            JsonRecord addRecord = new JsonRecord();
            addRecord.putInt(this.parentId, "parentId");
            addRecord.members.put("node", originalNode);

            // The snapshot is delivered as a mutation with source 0 whose only add places the tree
            // under parentId, with empty removes, texts and attributes lists.
            JsonRecord seaSurfacePayload = new JsonRecord();
            IncrementalSourceCompanion mutationType = IncrementalSource.Companion;
            seaSurfacePayload.putInt(0, "source");

            JsonItemList addsArray = new JsonItemList();
            addsArray.items.add(addRecord);
            seaSurfacePayload.members.put("adds", addsArray);

            seaSurfacePayload.members.put("removes", new JsonItemList());
            seaSurfacePayload.members.put("texts", new JsonItemList());
            seaSurfacePayload.members.put("attributes", new JsonItemList());
            seaSurfacePayload.members.put("isAttachIframe", new JsonLiteral(Boolean.TRUE));

            long eventTimestamp = event.getTimestamp();
            long previousTimestamp = this.startTimestamp;
            // Stored so that later incremental timestamps line up with this snapshot, which is
            // itself emitted at startTimestamp.
            this.lastTimestampDelta = eventTimestamp - previousTimestamp;

            RrwebEvent rrwebEvent = new RrwebEvent(3, previousTimestamp, seaSurfacePayload, -1L);
            hasFullSnapshot = true;
            return rrwebEvent;
        }

        // Past the type-2 branch, only type 3 is handled, and only after a full snapshot; a type-3
        // event without a prior snapshot and every other type fail with different exceptions.
        if (!this.hasFullSnapshot || event.getType() != 3) {
            if (event.getType() == 3) {
                return new FailureResult(new MissingFullSnapshotException("Incremental snapshot received before full snapshot"));
            } else {
                return new FailureResult(new UnsupportedEventTypeException(ComposerException.format(event.getType(), "Unsupported event type: ")));
            }
        }

        int sourceValue = event.getData().get("source").asInt();
        IncrementalSource.Companion.getClass();
        // An unknown source value yields null, which becomes index -1 and takes the default
        // branch.
        IncrementalSource source = (IncrementalSource) IncrementalSource.byValue.get(sourceValue);

        RrwebEvent mappedEvent = null;
        long timestampDelta = event.getTimestamp() - this.lastTimestampDelta;

        int idx = source == null ? -1 : IncrementalSourceSwitch.$SwitchMap$unnamed$IncrementalSource[source.ordinal()];
        switch (idx) {
            // Mutation: each add has its parentId, nextId and previousId remapped, and its node
            // subtree renumbered and stamped with rootNodeId; removes, attributes and texts have
            // their referenced ids remapped in place.
            case 1: {
                JsonItemList adds = event.getData().getList("adds");
                JsonItemList removes = event.getData().getList("removes");
                JsonItemList attributes = event.getData().getList("attributes");
                JsonItemList texts = event.getData().getList("texts");

                for (JsonItem add : (ArrayList<JsonItem>) adds.items) {
                    remapIds(add.asRecord(), Lists.of(new String[]{"parentId", "nextId", "previousId"}), nodeMap);
                    JsonRecord addNode = add.asRecord().get("node").asRecord();

                    collectIds(addNode);
                    setRootIds(addNode, rootNodeId);
                }

                for (JsonItem remove : (ArrayList<JsonItem>) removes.items) {
                    remapIds(remove.asRecord(), Lists.of(new String[]{"parentId", "id"}), nodeMap);
                }

                for (JsonItem attribute : (ArrayList<JsonItem>) attributes.items) {
                    remapIds(attribute.asRecord(), SingletonLists.of("id"), nodeMap);
                }

                for (JsonItem textItem : (ArrayList<JsonItem>) texts.items) {
                    remapIds(textItem.asRecord(), SingletonLists.of("id"), nodeMap);
                }

                JsonRecord resultData = event.getData();
                mappedEvent = new RrwebEvent(3, timestampDelta, resultData, -1L);
                break;
            }
            case 2:
            case 3:
            case 4: {
                // Each positions entry names a node by id, which is remapped in place.
                JsonItemList positions = event.getData().getList("positions");

                for (JsonItem posItem : (ArrayList<JsonItem>) positions.items) {
                    remapIds(posItem.asRecord(), SingletonLists.of("id"), nodeMap);
                }

                JsonRecord resultData = event.getData();
                mappedEvent = new RrwebEvent(3, timestampDelta, resultData, -1L);
                break;
            }
            // Case 5 leaves mappedEvent null, so it ends in the NoRrwebEventException failure
            // below.
            case 5:
                break;

            case 6:
            case 7:
            case 8:
            case 9:
            case 10: {
                remapIds(event.getData(), SingletonLists.of("id"), nodeMap);
                JsonRecord resultData = event.getData();
                mappedEvent = new RrwebEvent(3, timestampDelta, resultData, -1L);
                break;
            }
            // The node id goes through nodeMap and styleId goes through styleMap, which keeps the
            // two id spaces apart.
            case 11:
            case 12: {
                remapIds(event.getData(), SingletonLists.of("id"), this.nodeMap);
                remapIds(event.getData(), SingletonLists.of("styleId"), this.styleMap);
                JsonRecord resultData = event.getData();
                mappedEvent = new RrwebEvent(3, timestampDelta, resultData, -1L);
                break;
            }
            case 13: {
                remapIds(event.getData(), SingletonLists.of("id"), this.nodeMap);
                // styleIds is rebuilt with the same lookup-or-generate rule as remapIds, keyed by
                // a boxed Integer so that its entries match the ones remapIds stores.
                JsonItemList newStyleIds = new JsonItemList();

                for (JsonItem styleIdItem : (ArrayList<JsonItem>) event.getData().getList("styleIds").items) {
                    Integer oldStyleId = styleIdItem.asInt();
                    Object newStyleId = this.styleMap.get(oldStyleId);
                    if (newStyleId == null) {
                        newStyleId = IdGenerator.nextId();
                        this.styleMap.put(oldStyleId, newStyleId);
                    }
                    newStyleIds.items.add(new JsonLiteral((Number) newStyleId));
                }

                event.getData().members.put("styleIds", newStyleIds);
                JsonItem stylesElement = event.getData().get("styles");

                // styles may be absent or null; when it is an array, each entry's styleId is
                // remapped, and any other value goes to ErrorHelper.fail.
                if (stylesElement != null && !(stylesElement instanceof JsonNullItem)) {
                    if (!(stylesElement instanceof JsonItemList)) {
                        ErrorHelper.fail(stylesElement, "Not a JSON Array: ");
                        return null;
                    }

                    for (JsonItem styleItem : (ArrayList<JsonItem>) ((JsonItemList) stylesElement).items) {
                        remapIds(styleItem.asRecord(), SingletonLists.of("styleId"), this.styleMap);
                    }
                }

                JsonRecord resultData = event.getData();
                mappedEvent = new RrwebEvent(3, timestampDelta, resultData, -1L);
                break;
            }
            case 14: {
                JsonRecord resultData = event.getData();
                mappedEvent = new RrwebEvent(3, timestampDelta, resultData, -1L);
                break;
            }
            case 15: {
                // The start and end of each range are node ids, so they go through nodeMap.
                JsonItemList ranges = event.getData().getList("ranges");

                for (JsonItem rangeItem : (ArrayList<JsonItem>) ranges.items) {
                    remapIds(rangeItem.asRecord(), Lists.of(new String[]{"start", "end"}), this.nodeMap);
                }

                JsonRecord resultData = event.getData();
                mappedEvent = new RrwebEvent(3, timestampDelta, resultData, -1L);
                break;
            }
            default: {
                // Reached for unknown sources and for any source without its own case; the type is
                // always 3 here because of the check above.
                int eventTypeValue = event.getType();
                JsonRecord resultData = event.getData();
                mappedEvent = new RrwebEvent(eventTypeValue, timestampDelta, resultData, -1L);
                break;
            }
        }

        // Only case 5 leaves mappedEvent null; every other branch either builds an event or has
        // already returned.
        if (mappedEvent == null) {
            return new FailureResult(new NoRrwebEventException("Viewport resize events do not produce any rrweb events"));
        }

        return mappedEvent;
    }

    /**
     * Renumbers id and rootId on this node and all its descendants through nodeMap; unlike
     * setRootIds, it reads childNodes without checking that it is an array.
     */
    public final void collectIds(JsonRecord node) {
        remapIds(node, Lists.of(new String[]{"id", "rootId"}), this.nodeMap);

        if (node.members.containsKey("childNodes")) {
            JsonItemList childNodes = node.getList("childNodes");
            int size = childNodes.items.size();
            for (int i = 0; i < size; i++) {
                collectIds(((JsonItem) childNodes.items.get(i)).asRecord());
            }
        }
    }
}
