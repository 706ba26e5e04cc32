/*
 * Runs one of thirty small tasks, chosen by the kind byte, against a shared target object that
 * each branch casts to the type it expects. Both fields are fixed in the constructor, so an
 * instance performs the same task on every invoke call. Some branches compute a value: a time
 * comparison, a map keyed by media id, a memory cache sized from device memory, or a total of
 * saved content. Others change the target's state and return Unit. The default branch walks
 * modifier node subtrees to collect the nodes that read pending keys, then refreshes each of them
 * once.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.BackwardsCompatNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.lifecycle.LifecycleRegistry;

import app.salo.YopeApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class TaskDispatcher implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and every other value,
     * negative bytes included, reaches the default branch.
     */
    public final byte kind;
    /**
     * Each branch casts this to its own type, so a kind paired with the wrong target type fails
     * with ClassCastException when invoke runs.
     */
    public final Object target;

    public TaskDispatcher(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                GroupMediaFullscreenState groupMediaFullscreenState = (GroupMediaFullscreenState) this.target;
                // Elapsed time is the current reading minus the timestamp of the selected item.
                // The result is true only once that difference exceeds the value pu4.f derives
                // from five SECONDS units.
                long elapsed = eu8.a.c().d() - groupMediaFullscreenState.selected.item.timestamp;
                ou4 durationCompanion = pu4.b;
                return Boolean.valueOf(elapsed > pu4.f(eyl.f(5, tu4.SECONDS)));
            case 1:
                Iterable<GroupMedia> iterable = (Iterable<GroupMedia>) ((ItemCollection) this.target).items;
                int capacity = MapsKt.p(z23.r(iterable, 10));
                // The initial capacity has a floor of 16, so short lists still get a table of at
                // least that size.
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                for (GroupMedia groupMedia : iterable) {
                    // When two items share a media id, the later one replaces the earlier value
                    // but keeps the earlier key's position, as LinkedHashMap does on a repeated
                    // put.
                    linkedHashMap.put(groupMedia.media.id, groupMedia);
                }
                return linkedHashMap;
            case 2:
                return ResourceCollections.of((GroupMembershipField) ((MembershipFieldHolder) this.target).field);
            case 3:
                StatusRepository statusRepository = (StatusRepository) this.target;
                // Hands a TaskLoader tagged 16 to zhl.e along with the repository's scope, and
                // returns Unit without waiting on it.
                zhl.e(statusRepository.scope, null, null, new TaskLoader(statusRepository, null, (byte) 16), 3);
                return Unit.a;
            case 4:
                return Float.valueOf(((Number) ((oq8) this.target).getValue()).floatValue());
            case 5:
                ((oyg) this.target).l(null, FlowValue.DEFAULT);
                return Unit.a;
            case 6:
                return ((KeyedValueCache) this.target).source.j0(320);
            case 7:
                d35 errorCode = d35.PROTOCOL_ERROR;
                w88 connection = (w88) this.target;
                // The getClass call acts as a null check and throws NullPointerException on a null
                // connection before the write.
                connection.getClass();
                try {
                    connection.X.g(2, 0, false);
                } catch (IOException e) {
                    // Only an IOException from the write is passed on, to connection.a, with
                    // PROTOCOL_ERROR as both codes. Any other exception propagates to the caller.
                    connection.a(errorCode, errorCode, e);
                }
                return Unit.a;
            case 8:
                Context applicationContext = (Context) ((cd3) this.target).a;
                b3e memoryCache = null;
                // Defaults to 20 percent of the memory class and drops to 15 percent on low-RAM
                // devices. If the ActivityManager query fails, the default stays in effect.
                double percent = 0.2d;
                try {
                    Object systemService = applicationContext.getSystemService(ActivityManager.class);
                    systemService.getClass();
                    boolean isLowRamDevice = ((ActivityManager) systemService).isLowRamDevice();
                    if (isLowRamDevice) {
                        percent = 0.15d;
                    }
                } catch (Exception ignored) {
                }
                if (0.0d <= percent && percent <= 1.0d) {
                    yy weakCache = new yy((byte) 6);
                    // Falls back to 256 when the memory class cannot be read. The large-heap flag
                    // decides whether the large or the normal memory class is used.
                    int memoryClass = 256;
                    try {
                        Object activityService = applicationContext.getSystemService(ActivityManager.class);
                        activityService.getClass();
                        ActivityManager activityManager = (ActivityManager) activityService;
                        // 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP
                        if ((applicationContext.getApplicationInfo().flags & 1048576) != 0) {
                            memoryClass = activityManager.getLargeMemoryClass();
                        } else {
                            memoryClass = activityManager.getMemoryClass();
                        }
                    } catch (Exception ignored) {
                    }
                    // The memory class is in megabytes. For example, 256 gives 268,435,456 bytes,
                    // so maxSize is 53,687,091 at 0.2, or 40,265,318 at 0.15, after truncation.
                    long totalBytes = 1048576L * memoryClass;
                    long maxSize = (long) (percent * totalBytes);
                    nu0 strongCache = new nu0();
                    strongCache.a = maxSize;
                    strongCache.b = weakCache;
                    lg1 lruCache = new lg1();
                    lruCache.d = strongCache;
                    // The third argument true puts the map in access order, so iteration runs from
                    // least to most recently used entry, which is the order an LRU eviction needs.
                    lruCache.c = new LinkedHashMap(0, 0.75f, true);
                    lruCache.a = maxSize;
                    // maxSize can only be zero or negative here if the memory class read back is
                    // not positive, and in that case ek0.n is called before anything is linked.
                    if (maxSize <= 0) {
                        ek0.n("maxSize <= 0");
                        throw null;
                    }
                    // The strong cache and the LRU structure point at each other, and the link is
                    // made only after the size check has passed.
                    strongCache.c = lruCache;
                    memoryCache = new b3e(strongCache, weakCache);
                } else {
                    ek0.n("percent must be in the range [0.0, 1.0].");
                }
                return memoryCache;
            case 9:
                InboxPageState inboxPageState = (InboxPageState) this.target;
                // Yields listState.i() while listState.h() is 0, and Float.MAX_VALUE for any other
                // value.
                return Float.valueOf(inboxPageState.listState.h() == 0 ? inboxPageState.listState.i() : Float.MAX_VALUE);
            case 10:
                Iterable<Shape3> items = (Iterable) ((InboxState) ((oyg) ((InboxController) this.target).state.flow).getValue()).data;
                ArrayList arrayList = new ArrayList();
                for (Object obj : items) {
                    // Keeps only groups of type SAVED, then sums their content sizes as an int,
                    // which wraps around if the total passes Integer.MAX_VALUE.
                    if (((Shape3) obj).group.type == GroupType.SAVED) {
                        arrayList.add(obj);
                    }
                }
                Iterator iterator = arrayList.iterator();
                int totalSize = 0;
                while (iterator.hasNext()) {
                    totalSize += ((Shape3) iterator.next()).group.content.getSize();
                }
                return Integer.valueOf(totalSize);
            case 11:
                return no8.e((dwg) this.target);
            case 12:
                return wsk.i(((CoroutineContextProvider) this.target).getCoroutineContext());
            case 13:
                // Fetches the input method service from the compose view's context and casts it.
                // getClass throws NullPointerException if the service is null.
                Object inputMethodService = ((AndroidComposeView) ((c84) this.target).b).getContext().getSystemService("input_method");
                inputMethodService.getClass();
                return (InputMethodManager) inputMethodService;
            case 14:
                Object viewInputMethodService = ((View) ((ws8) this.target).a_2).getContext().getSystemService("input_method");
                viewInputMethodService.getClass();
                return (InputMethodManager) viewInputMethodService;
            case 15:
                sw8 clock = (sw8) this.target;
                // Reads the current time from clock.b outside the lock, so only the reads of f and
                // e_2 are done while holding clock.d.
                long longValue = ((Number) clock.b.invoke()).longValue();
                rae elapsedRef = new rae();
                rae intervalRef = new rae();
                synchronized (clock.d) {
                    elapsedRef.a = longValue - clock.f;
                    // Nanoseconds per tick. For example, e_2 of 60 gives 16,666,666. An e_2 of 0
                    // throws ArithmeticException while the lock is held.
                    intervalRef.a = 1000000000L / clock.e_2;
                }
                // Both results are wrapped in rae holders and passed to l0 together with the clock
                // and the time reading.
                zhl.e(clock.a, null, null, new l0(elapsedRef, intervalRef, clock, longValue, null), 3);
                return Unit.a;
            case 16:
                ure condition = ((nz8) this.target).a;
                // True when condition.j() is false, or when condition.m() is true.
                return Boolean.valueOf(!condition.j() || condition.m());
            case 17:
                j99 classifier = ((vyh) this.target).a;
                // Only a classifier of type je9 yields a Java declaration. Any other classifier,
                // or null, makes the branch return null.
                je9 classImpl = classifier instanceof je9 ? (je9) classifier : null;
                if (classImpl != null) {
                    return classImpl.findJavaDeclaration();
                }
                return null;
            case 18:
                float value = ((mt8) this.target).a();
                return new bq4(value);
            case 19:
                return LayoutNode.d((LayoutNode) this.target);
            case 20:
                CoroutineState coroutineState = (CoroutineState) this.target;
                rb3 scope;
                // scope.o() runs only when the dispatcher flag reads false and a scope is present.
                // The scope is read once, inside the condition.
                if (!((Boolean) ((oqg) coroutineState.dispatcher).getValue()).booleanValue() && (scope = coroutineState.scope) != null) {
                    scope.o();
                }
                return Unit.a;
            case 21:
                zn4 displayingNode = ((gm9) this.target).j;
                if (displayingNode != null) {
                    wxl.c(displayingNode);
                }
                return Unit.a;
            case 22:
                return new BaseInputConnection(((wp9) this.target).a, false);
            case 23:
                return LifecycleRegistry.c((LifecycleRegistry) this.target);
            case 24:
                uga store = (uga) ((rq9) this.target).a.b_2;
                if (!store.b) {
                    // A store that is not marked b but is already marked c gets a report through
                    // bzc.a. It is still set up again and c is set to true.
                    if (store.c) {
                        bzc.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.a();
                    store.c = true;
                }
                return Unit.a;
            case 25:
                f46 density = uvj.a((YopeApplication) ((HolderWrapper) this.target).primary);
                uc4 converter = jwl.a(1.0f);
                ng9 layoutDirection = ng9.Ltr;
                // The application density is wrapped with a converter built from a scale of 1.0
                // before it is handed to jbg.
                vjh scaledDensity = new vjh(density, converter);
                return new jbg(scaledDensity);
            case 26:
                xka owner = (xka) this.target;
                jqg selectedIndex = owner.e_2;
                // Returns null unless the selected index is strictly greater than owner.f.
                // Otherwise the result is h0() plus the selected index, as a float.
                if (selectedIndex.l() <= owner.f.l()) {
                    return null;
                }
                ((vka) ((oqg) owner.K).getValue()).getClass();
                int selectedValue = selectedIndex.l();
                return Float.valueOf((float) (owner.h0() + selectedValue));
            case 27:
                jqg colorIndex = (jqg) this.target;
                // Advances the color index by one and wraps it at the list size. For example, with
                // 4 colors, index 3 goes to 0. An empty list throws ArithmeticException.
                colorIndex.m((colorIndex.l() + 1) % TimerScreen.colors.size());
                return Unit.a;
            case 28:
                return ((sc4) this.target).X(125.0F);
            default:
                e9b manager = (e9b) this.target;
                // Clears the d flag before the scan. The set below collects consumers without
                // duplicates, so each one is updated only once.
                manager.d = false;
                HashSet hashSet = new HashSet();
                jgb providers = manager.b;
                if (providers != null) {
                    Object[] entries = providers.a;
                    int count = providers.b;
                    // Entry number index in providers is paired with key number index in
                    // manager.c, which is created empty on first use if it is missing.
                    for (int index = 0; index < count; index++) {
                        BackwardsCompatNode backwardsCompatNode = (BackwardsCompatNode) entries[index];
                        jgb keys = manager.c;
                        if (keys == null) {
                            keys = new jgb();
                            manager.c = keys;
                        }
                        d9b key = (d9b) keys.g(index);
                        // Providers that are not attached are skipped, along with their keys.
                        if (backwardsCompatNode.isAttached()) {
                            if (!backwardsCompatNode.getNode().isAttached()) {
                                bs8.b("visitSubtreeIf called on an unattached node");
                            }
                            // A depth-first stack seeded with the provider's child. When there is
                            // no child, cwl.a fills it from the provider node itself.
                            fhb stack = new fhb(new Modifier.Node[16]);
                            Modifier.Node child = backwardsCompatNode.getNode().getChild$androidx_compose_ui_ui();
                            if (child == null) {
                                cwl.a(stack, backwardsCompatNode.getNode());
                            } else {
                                stack.b(child);
                            }
                            // Subtrees whose nodes provide the same key are skipped
                            loop0: while (true) {
                                int size = stack.c;
                                if (size == 0) {
                                    break;
                                }
                                // Pops the most recently pushed node, so subtrees are walked
                                // depth-first.
                                Modifier.Node node = (Modifier.Node) stack.l(size - 1);
                                // When bit 32 is clear in the aggregate child kind set, no node
                                // further down this chain carries that kind, so the chain is not
                                // scanned and only its children are pushed.
                                if ((node.getAggregateChildKindSet$androidx_compose_ui_ui() & 32) != 0) {
                                    Modifier.Node current = node;
                                    while (current != null && current.isAttached()) {
                                        if ((current.getKindSet$androidx_compose_ui_ui() & 32) != 0) {
                                            fhb branches = null;
                                            Modifier.Node candidate = current;
                                            while (candidate != null) {
                                                if (candidate instanceof g9b) {
                                                    g9b provider = (g9b) candidate;
                                                    if (provider instanceof BackwardsCompatNode) {
                                                        ((BackwardsCompatNode) provider).getElement();
                                                        // A compat node whose read values contain the key is
                                                        // recorded as a consumer that needs updating.
                                                        if (((BackwardsCompatNode) provider).getReadValues().contains(key)) {
                                                            hashSet.add(provider);
                                                        }
                                                    }
                                                    if (provider.getProvidedValues().a(key)) {
                                                        continue loop0;
                                                    }
                                                    candidate = cwl.d(branches);
                                                } else if ((candidate.getKindSet$androidx_compose_ui_ui() & 32) != 0 && (candidate instanceof DelegatingNode)) {
                                                    Modifier.Node delegate = ((DelegatingNode) candidate).getDelegate$androidx_compose_ui_ui();
                                                    int matches = 0;
                                                    while (delegate != null) {
                                                        if ((delegate.getKindSet$androidx_compose_ui_ui() & 32) != 0) {
                                                            matches++;
                                                            // The first matching delegate becomes the next
                                                            // candidate directly. Any further matches move the
                                                            // pending candidate and the new delegate onto the
                                                            // branches stack.
                                                            if (matches == 1) {
                                                                candidate = delegate;
                                                            } else {
                                                                if (branches == null) {
                                                                    branches = new fhb(new Modifier.Node[16]);
                                                                }
                                                                if (candidate != null) {
                                                                    branches.b(candidate);
                                                                    candidate = null;
                                                                }
                                                                branches.b(delegate);
                                                            }
                                                        }
                                                        delegate = delegate.getChild$androidx_compose_ui_ui();
                                                    }
                                                    if (matches != 1) {
                                                        // With zero matches, or with more than one, the next
                                                        // candidate is taken from branches, and it is null
                                                        // once that stack is empty.
                                                        candidate = cwl.d(branches);
                                                    }
                                                } else {
                                                    candidate = cwl.d(branches);
                                                }
                                            }
                                        }
                                        current = current.getChild$androidx_compose_ui_ui();
                                    }
                                }
                                // Pushes this node's children so the walk continues below it.
                                cwl.a(stack, node);
                            }
                        }
                    }
                    // Clears both the providers and the keys after the scan, so each provider and
                    // key pair is processed once per request.
                    providers.d();
                    jgb consumedKeys = manager.c;
                    if (consumedKeys != null) {
                        consumedKeys.d();
                    }
                }
                Iterator nodeIterator = hashSet.iterator();
                while (nodeIterator.hasNext()) {
                    ((BackwardsCompatNode) nodeIterator.next()).updateModifierLocalConsumer();
                }
                return Unit.a;
        }
    }
}
