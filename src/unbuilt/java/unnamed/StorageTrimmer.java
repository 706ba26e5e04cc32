/*
 * Runs background work on session replay storage in one of three variants. Variant 0 trims stored
 * files once their total size exceeds the limit. It groups files by the session id parsed from
 * each name and deletes whole sessions from the front of the queue. Variants 1 and 2 only flush
 * the storage. invoke and create build a fresh instance with the same variant and session replay,
 * and invoke runs it at once.
 */
package unnamed;

import com.amplitude.android.sessionreplay.SessionReplayInternal;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StorageTrimmer extends SuspendLambdaBase implements Function2 {
    public final byte variant;
    public final SessionReplayInternal sessionReplay;

    /**
     * variant selects the work in invokeSuspend: 0 trims and any other value flushes.
     */
    public StorageTrimmer(SessionReplayInternal sessionReplay, ResumableContinuation6 continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.sessionReplay = sessionReplay;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        byte variant = this.variant;
        SessionReplayInternal sessionReplay = this.sessionReplay;
        CoroutineContextProvider coroutineContextProvider = (CoroutineContextProvider) scope;
        ResumableContinuation6 continuation = (ResumableContinuation6) completion;
        switch (variant) {
            case 0:
                // Each call gets its own instance, so nothing carries over from an earlier run.
                return new StorageTrimmer(sessionReplay, continuation, (byte)0).invokeSuspend(Unit.INSTANCE);
            case 1:
                return new StorageTrimmer(sessionReplay, continuation, (byte)1).invokeSuspend(Unit.INSTANCE);
            default:
                return new StorageTrimmer(sessionReplay, continuation, (byte)2).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final ResumableContinuation6 create(Object value, ResumableContinuation6 continuation) {
        byte variant = this.variant;
        SessionReplayInternal sessionReplay = this.sessionReplay;
        switch (variant) {
            case 0:
                return new StorageTrimmer(sessionReplay, continuation, (byte)0);
            case 1:
                return new StorageTrimmer(sessionReplay, continuation, (byte)1);
            default:
                return new StorageTrimmer(sessionReplay, continuation, (byte)2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte variant = this.variant;
        SessionReplayInternal sessionReplay = this.sessionReplay;
        switch (variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure, before any storage is
                // touched.
                ResultKt.throwOnFailure(result);
                long totalSize = sessionReplay.storage.getTotalSize();
                // At or under the limit nothing is deleted.
                if (totalSize <= sessionReplay.storageLimitBytes) {
                } else {
                    ArrayDeque2 arrayDeque = new ArrayDeque2();
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    // Sessions are queued in the order their first file appears in this list, and
                    // each maps to all of its file names. Names that do not parse to a session are
                    // never grouped, so they are never deleted.
                    Iterator<String> names = ((List<String>) sessionReplay.storage.getFileNames()).iterator();
                    while (names.hasNext()) {
                        String fileName = (String) names.next();
                        SessionFileInfo fileInfo = ReplaySequenceParser.parseReplayKey(SessionReplayInternal.Companion, fileName);
                        if (fileInfo != null) {
                            List list = (List) linkedHashMap.get(fileInfo.sessionId);
                            if (list == null) {
                                arrayDeque.addLast(fileInfo.sessionId);
                                list = new ArrayList();
                                linkedHashMap.put(fileInfo.sessionId, list);
                            }
                            list.add(fileName);
                        }
                    }
                    // Oldest sessions go first; the newest one is always kept
                    while (arrayDeque.c > 1 && totalSize > sessionReplay.storageLimitBytes) {
                        String sessionId = (String) arrayDeque.removeFirst();
                        sessionReplay.sessionReplayLogger.warn("Storage limit reached, removing storage of " + sessionId);
                        List sessionFiles = (List) linkedHashMap.get(sessionId);
                        if (sessionFiles != null) {
                            Iterator files = sessionFiles.iterator();
                            while (files.hasNext()) {
                                String file = (String) files.next();
                                try {
                                    ReplayStorage storage = sessionReplay.storage;
                                    File storedFile = new File(storage.directory, file);
                                    long length;
                                    // A missing file is logged and given length -1, so it reduces
                                    // nothing but is still passed to remove.
                                    if (!storedFile.exists()) {
                                        storage.logger.d(new FileLogEvent(file, (byte)5));
                                        length = -1L;
                                    } else {
                                        length = storedFile.length();
                                    }
                                    // Only positive lengths are subtracted, so empty and missing
                                    // files leave the estimate unchanged.
                                    if (length > 0) {
                                        totalSize -= length;
                                    }
                                    sessionReplay.storage.remove(file);
                                } catch (Throwable error) {
                                    sessionReplay.sessionReplayLogger.d(new LogErrorEvent(error, (byte)8));
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Variants 1 and 2 both just flush the storage and finish.
                sessionReplay.storage.flush();
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                sessionReplay.storage.flush();
                return Unit.INSTANCE;
        }
    }
}
