/*
 * Three unrelated coroutine bodies share this one class, and the `$kind` field picks which one
 * runs. Kind 0 loads an emoji category through a versioned on-disk cache, kind 1 preselects item
 * ids once when a filled load state arrives, and kind 2 runs a parameterised SQL query and maps
 * each row to a LocalGroupMedia. The constructors store their arguments in the shared generic
 * fields, whose meaning depends on the kind. `create` copies those fields into a fresh instance
 * tied to a new continuation, and `invoke` calls `create` and then `invokeSuspend` with Unit. No
 * body suspends: each rethrows a failed resume value and then returns its result directly.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class SuspendQueryCoroutine extends SuspendLambdaBase implements Function2 {
    // Selects which of the three merged coroutine bodies this instance runs.
    public final byte $kind;
    /**
     * Receiver of the body. It is the cache store for kind 0, the load state for kind 1 and the
     * database connection for kind 2. It is not final because kind 2 only receives it in `create`.
     */
    public Object L$0;
    /**
     * Category index for kind 0, the preselection limit for kind 1, and for kind 2 the count of
     * list arguments, so the trailing argument binds at I$0 + 1.
     */
    public final int I$0;
    public final Object $pressInteraction;
    public final Object $mutableInteractionSource;
    public final Object $originalEmojiPool;
    public final Object $width;

    /**
     * Kind 2 constructor; L$0 stays null until `create` sets it to the connection passed in as
     * obj.
     */
    public SuspendQueryCoroutine(String sql, List args, int argCount, String lastArg, MediaMapper mapper, ResumableContinuation6 continuation) {
        super(2, continuation);
        this.$kind = 2;
        this.$pressInteraction = sql;
        this.$mutableInteractionSource = args;
        this.I$0 = argCount;
        this.$originalEmojiPool = lastArg;
        this.$width = mapper;
    }

    /**
     * Shared constructor for kinds 0 and 1; the receiver comes in directly, and `kind` picks the
     * body.
     */
    public SuspendQueryCoroutine(Object receiver, int index, Object first, Object second, Object third, Object fourth, ResumableContinuation6 continuation, byte kind) {
        super(2, continuation);
        this.$kind = kind;
        this.L$0 = receiver;
        this.I$0 = index;
        this.$pressInteraction = first;
        this.$mutableInteractionSource = second;
        this.$originalEmojiPool = third;
        this.$width = fourth;
    }

    @Override
    public final ResumableContinuation6 create(Object obj, ResumableContinuation6 resumableContinuation6) {
        // Kinds 0 and 1 reuse their stored receiver and ignore obj, while kind 2 takes obj as its
        // receiver.
        switch (this.$kind) {
            case 0:
                TransportContextBuilder store = (TransportContextBuilder) this.L$0;
                Context context = (Context) this.$pressInteraction;
                TypedArray typedArray = (TypedArray) this.$mutableInteractionSource;
                int[] iArr = (int[]) this.$originalEmojiPool;
                String[] strArr = (String[]) this.$width;
                SuspendQueryCoroutine emojiTask = new SuspendQueryCoroutine(store, this.I$0, context, typedArray, iArr, strArr, resumableContinuation6, (byte) 0);
                return emojiTask;
            case 1:
                SuspendQueryCoroutine selectionTask = new SuspendQueryCoroutine((LoadState) this.L$0, this.I$0, (ValueState) this.$pressInteraction, (RecapTab) this.$mutableInteractionSource, (Set) this.$originalEmojiPool, (ValueState) this.$width, resumableContinuation6, (byte) 1);
                return selectionTask;
            default:
                SuspendQueryCoroutine queryTask = new SuspendQueryCoroutine((String) this.$pressInteraction, (List) this.$mutableInteractionSource, this.I$0, (String) this.$originalEmojiPool, (MediaMapper) this.$width, resumableContinuation6);
                // Required because the kind 2 constructor has no receiver parameter; without it
                // L$0 would be null when the query runs.
                queryTask.L$0 = obj;
                return queryTask;
        }
    }

    @Override
    public final Object invoke(Object coroutineContextProvider, Object obj) {
        switch (this.$kind) {
            case 0:
                // For kinds 0 and 1 the first argument only satisfies the signature, since
                // `create` ignores it for them.
                return ((SuspendQueryCoroutine) create((CoroutineContextProvider) coroutineContextProvider, (ResumableContinuation6) obj)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SuspendQueryCoroutine) create((CoroutineContextProvider) coroutineContextProvider, (ResumableContinuation6) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendQueryCoroutine) create((DatabaseConnection) coroutineContextProvider, (ResumableContinuation6) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$kind) {
            case 0:
                SuspensionState suspensionState = SuspensionState.COROUTINE_SUSPENDED;
                // Rethrows a failed resume value before any work, which is the only handling the
                // resume value gets.
                ResultChecks.throwIfFailure(obj);
                TransportContextBuilder store = (TransportContextBuilder) this.L$0;
                int i = this.I$0;
                // The cache file name is built from the flag state, the category index and whether
                // a probe emoji can render, so a change in any of these yields a new name and the
                // older entry is not read.
                StringBuilder sb = new StringBuilder("emoji.v1.");
                BuilderUtils.appendJoined(FlagController.enabled ? 1 : 0, i, ".", ".", sb);
                String key = sb.append(EmojiSupport.canRender("\ud83e\udd71") ? 1 : 0).toString();
                // The loader is built up front but is only used by `writeCache` on a cache miss.
                EmojiCategoryLoader loader = new EmojiCategoryLoader((Context) this.$pressInteraction, (TypedArray) this.$mutableInteractionSource, this.I$0);
                int i2 = this.I$0;
                List emojis;
                // Holding the store lock serialises the directory check, cleanup, read and write,
                // so concurrent category loads on one store do not delete or write each other's
                // files midway.
                synchronized (store.lock) {
                    File dir = (File) store.directory;
                    File cacheDir = new File(dir, (String) store.subdirectory);
                    // A missing subdirectory means the cache layout has changed: every entry in
                    // the parent directory is deleted, taking older subdirectories with it, and
                    // then the current subdirectory is created.
                    if (!cacheDir.exists()) {
                        File[] listFiles = ((File) store.directory).listFiles();
                        // `listFiles` returns null when the path is not a readable directory, and
                        // then there is nothing to delete.
                        if (listFiles != null) {
                            for (File file : listFiles) {
                                file.getClass();
                                FileUtils2.deleteRecursively(file);
                            }
                        }
                        cacheDir.mkdirs();
                    }
                    File cacheFile = new File(cacheDir, key);
                    emojis = TransportContextBuilder.readCache(cacheFile);
                    // A null read is treated as a miss, and `writeCache` produces the list that is
                    // returned.
                    if (emojis == null) {
                        emojis = TransportContextBuilder.writeCache(cacheFile, loader);
                    }
                }
                // The size and title come from parallel arrays at the same index, so the index
                // must be in range for both.
                int emojisSize = ((int[]) this.$originalEmojiPool)[i2];
                String title = ((String[]) this.$width)[i2];
                return new EmojiDataCategory(title, emojisSize, emojis);
            case 1:
                ValueState selection = (ValueState) this.$pressInteraction;
                int i3 = this.I$0;
                ValueState handled = (ValueState) this.$width;
                SuspensionState suspensionState2 = SuspensionState.COROUTINE_SUSPENDED;
                ResultChecks.throwIfFailure(obj);
                LoadState loadState = (LoadState) this.L$0;
                // Only a FilledState with non-null items goes further; any other state returns
                // without setting the handled flag, so a later run can still act.
                FilledState filledState = loadState instanceof FilledState ? (FilledState) loadState : null;
                if (filledState != null) {
                    List items = (List) filledState.items;
                    if (items != null) {
                        // The handled flag limits preselection to one attempt. It is set before
                        // the other checks, so even when nothing gets selected the attempt is not
                        // repeated.
                        if (((Boolean) handled.getValue()).booleanValue()) {
                            return Unit.INSTANCE;
                        }
                        handled.setValue(Boolean.TRUE);
                        // Preselection happens only when the limit is positive and the selection
                        // is still empty, so a selection the user already made is never replaced.
                        if (i3 > 0 && ((Collection) selection.getValue()).isEmpty()) {
                            Iterable filtered = (Iterable) CollectionsKt.w0((Iterable) ComposeSourcePickerComposables.filterItems(items, (RecapTab) this.$mutableInteractionSource, (Set) this.$originalEmojiPool), i3);
                            int size = CollectionUtils.sizeOrDefault(filtered, 10);
                            ArrayList arrayList = new ArrayList(size);
                            for (GroupMedia media : (Iterable<GroupMedia>) filtered) {
                                // Only ids go into the selection; the media objects themselves are
                                // dropped.
                                arrayList.add(media.id);
                            }
                            selection.setValue(CollectionsKt.H0(arrayList));
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            default:
                SuspensionState suspensionState3 = SuspensionState.COROUTINE_SUSPENDED;
                ResultChecks.throwIfFailure(obj);
                DatabaseConnection connection = (DatabaseConnection) this.L$0;
                // The try/finally below closes the statement on every path, including a normal
                // return and any exception from binding or decoding.
                SqliteStatement query = connection.prepare((String) this.$pressInteraction);
                try {
                    List<String> list3 = (List) this.$mutableInteractionSource;
                    // SQLite bind indexes start at 1. Two list values bind at 1 and 2, and with
                    // I$0 = 2 the trailing value binds at 3; it follows them directly only when
                    // I$0 equals the list size.
                    int idx = 1;
                    Iterator<String> it = list3.iterator();
                    while (it.hasNext()) {
                        query.bindText(idx, it.next());
                        idx++;
                    }
                    query.bindText(this.I$0 + 1, (String) this.$originalEmojiPool);
                    // Column positions are resolved by name once, before the row loop, rather than
                    // on each row.
                    int findColumnIndex = ComposeUtils.findColumnIndex(query, "id");
                    int findColumnIndex2 = ComposeUtils.findColumnIndex(query, "author_id");
                    int findColumnIndex3 = ComposeUtils.findColumnIndex(query, "group_id");
                    int findColumnIndex4 = ComposeUtils.findColumnIndex(query, "id_grouped");
                    int findColumnIndex5 = ComposeUtils.findColumnIndex(query, "content_data");
                    int findColumnIndex6 = ComposeUtils.findColumnIndex(query, "caption");
                    int findColumnIndex7 = ComposeUtils.findColumnIndex(query, "deleted");
                    int findColumnIndex8 = ComposeUtils.findColumnIndex(query, "is_streak_restore");
                    int findColumnIndex9 = ComposeUtils.findColumnIndex(query, "creation_timestamp_ms");
                    int findColumnIndex10 = ComposeUtils.findColumnIndex(query, "orderIndex");
                    int findColumnIndex11 = ComposeUtils.findColumnIndex(query, "metadata");
                    int findColumnIndex12 = ComposeUtils.findColumnIndex(query, "data_source");
                    int findColumnIndex13 = ComposeUtils.findColumnIndex(query, "location_lat");
                    int findColumnIndex14 = ComposeUtils.findColumnIndex(query, "location_lng");
                    int findColumnIndex15 = ComposeUtils.findColumnIndex(query, "location_title");
                    int findColumnIndex16 = ComposeUtils.findColumnIndex(query, "location_country_code");
                    ArrayList arrayList2 = new ArrayList();
                    // Each `step` advances one row and returns false at the end, so an empty
                    // result gives an empty list.
                    while (query.step()) {
                        GroupId id = GroupIds.fromString(query.getText(findColumnIndex));
                        String authorId = query.isNull(findColumnIndex2) ? null : query.getText(findColumnIndex2);
                        if (authorId == null) {
                            authorId = null;
                        }
                        GroupId groupId = GroupIds.fromString(query.getText(findColumnIndex3));
                        String groupedId = query.getText(findColumnIndex4);
                        CommentValue content = ValueHelper.deserialize(query.getText(findColumnIndex5));
                        String captionText = query.isNull(findColumnIndex6) ? null : query.getText(findColumnIndex6);
                        SerializedValue caption = captionText == null ? null : CaptionCodec.decode(captionText);
                        // Flag columns are stored as integers, and any nonzero value reads as
                        // true.
                        boolean z2 = ((int) query.getLong(findColumnIndex7)) != 0;
                        boolean z3 = ((int) query.getLong(findColumnIndex8)) != 0;
                        long j = query.getLong(findColumnIndex9);
                        // A null orderIndex becomes a null Long instead of 0.
                        Long valueOf = query.isNull(findColumnIndex10) ? null : Long.valueOf(query.getLong(findColumnIndex10));
                        String metadataText = query.isNull(findColumnIndex11) ? null : query.getText(findColumnIndex11);
                        List decodeWidgetList = metadataText == null ? null : ProfileInstallerHelper.decodeWidgetList(metadataText);
                        DataSource source = MediaMapper.toDataSource(query.getText(findColumnIndex12));
                        // The location is null only when all four location columns are null. The
                        // nested place is null only when both the title and the country code are
                        // null; for example, a row with only latitude and longitude set gets a
                        // LocalLocation with a null place.
                        LocalLocation localLocation = (query.isNull(findColumnIndex13) && query.isNull(findColumnIndex14) && (query.isNull(findColumnIndex15) && query.isNull(findColumnIndex16))) ? null : new LocalLocation(query.getDouble(findColumnIndex13), query.getDouble(findColumnIndex14), (query.isNull(findColumnIndex15) && query.isNull(findColumnIndex16)) ? null : new LocalPlace(query.getText(findColumnIndex15), query.getText(findColumnIndex16)));
                        arrayList2.add(new LocalGroupMedia(id, authorId, groupId, groupedId, content, localLocation, caption, z2, z3, j, valueOf, decodeWidgetList, source));
                    }
                    // The list is returned directly because this body never suspends.
                    return arrayList2;
                } finally {
                    // The close runs after the return value has been computed, and also when an
                    // exception escapes.
                    query.close();
                }
        }
    }
}
