/*
 * A two-argument function whose byte id chooses one of thirty behaviours in invoke: cases 0 to 28
 * plus a default. Most cases receive a component provider and a coroutine context provider, check
 * both for null, cast the provider to AppComponent, and return a dependency built from its
 * providers or its registry. Other cases forward to HTTP or header helpers, call composable
 * wrappers, or write one field of a ModifierSpec. The id is fixed at construction, so each
 * instance always runs the same case.
 */
package unnamed;

import app.salo.YopeApplication;

import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryModifyRequestContext;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.cio.HttpParserKt;
import io.ktor.openapi.Header;
import io.ktor.openapi.HttpSecurityScheme;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ServiceFactory implements Function2 {

    /**
     * Selects the case in invoke; values with no case of their own, including negative bytes, fall
     * to the default.
     */
    public final byte $id;

    /**
     * The int argument is ignored, so this constructor behaves like the single-argument one.
     */
    public ServiceFactory(byte id, int unused) {
        $id = id;
    }

    public ServiceFactory(byte id) {
        $id = id;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        // Each case casts both arguments to the types it expects, so a mismatched argument throws
        // a ClassCastException.
        switch ($id) {
            case 0: {
                // Passes the header and map straight to the header serializer helper and returns
                // whatever it returns.
                return Header.Companion.Serializer.c((Header) first, (Map) second);
            }
            case 1: {
                ComponentProvider2 provider = (ComponentProvider2) first;
                CoroutineContextProvider context = (CoroutineContextProvider) second;
                provider.getClass();
                context.getClass();
                // The provider is expected to be an AppComponent; any other implementation fails
                // at this cast.
                AppComponent appComponent = (AppComponent) provider;
                RoomRepository repository = appComponent.provideRoomRepository();
                YopeApplication app = appComponent.application;
                AppScope s = appComponent.appScope;
                // The app scope is shared: it goes into the context source and also directly into
                // the RoomFactory.
                ApplicationContextSource ctxs = new ApplicationContextSource(app, s);
                JsonCodec json = appComponent.provideJsonCodec();
                return new RoomFactory(repository, ctxs, s, json);
            }
            case 2: {
                ComponentProvider2 provider = (ComponentProvider2) first;
                CoroutineContextProvider context = (CoroutineContextProvider) second;
                provider.getClass();
                context.getClass();
                // The registry's value is used as a ConcurrentHashMap of shared instances keyed by
                // class-name strings.
                DelegatingHolder registry = ((AppComponent) provider).registry;
                // A first read without the lock serves the common case where the store already
                // exists.
                Object cached = ((ConcurrentHashMap) registry.value).get("app.salo.`data`.tree.HolidayTreeLocalStore");
                Object requireLocalStore;
                if (cached == null) {
                    // creates the shared instance once, under the map's lock
                    synchronized ((ConcurrentHashMap) registry.value) {
                        // Reads again under the lock, since another thread may have stored the
                        // instance between the first read and entering the block.
                        Object existing = ((ConcurrentHashMap) registry.value).get("app.salo.`data`.tree.HolidayTreeLocalStore");
                        if (existing == null) {
                            existing = new HolidayTreeLocalStore();
                            ((ConcurrentHashMap) registry.value).put("app.salo.`data`.tree.HolidayTreeLocalStore", existing);
                        }
                        // Both paths unwrap the stored object the same way, so callers get the
                        // same form whether it was cached or newly created.
                        requireLocalStore = DelegatingHolder.unwrap(existing);
                    }
                } else {
                    requireLocalStore = DelegatingHolder.unwrap(cached);
                }
                HolidayTreeLocalStore localStore = (HolidayTreeLocalStore) requireLocalStore;
                // Each call returns a fresh AvailabilityChecker2 around the one shared local
                // store.
                return new AvailabilityChecker2(localStore);
            }
            case 3: {
                ComponentProvider2 provider = (ComponentProvider2) first;
                CoroutineContextProvider context = (CoroutineContextProvider) second;
                provider.getClass();
                context.getClass();
                // Returns whatever the component provides, with no wrapping; cases 8, 11 to 15 and
                // 27 do the same with other providers.
                return ((AppComponent) provider).provideHolidayTreeRewards();
            }
            case 4: {
                ComponentProvider2 provider = (ComponentProvider2) first;
                CoroutineContextProvider context = (CoroutineContextProvider) second;
                provider.getClass();
                context.getClass();
                CacheFetcher cacheFetcher = ((AppComponent) provider).provideFeatureFlags();
                // Wraps the feature-flag fetcher in a new CacheFetcherWrapper on each call.
                return new CacheFetcherWrapper(cacheFetcher);
            }
            case 5: {
                RequestPublished ev = (RequestPublished) first;
                SaveRequest req = (SaveRequest) second;
                // Only null-checks the event and the request; the case has no other effect and
                // returns Unit.
                ev.getClass();
                req.getClass();
                return Unit.INSTANCE;
            }
            case 6: {
                ComponentProvider2 provider = (ComponentProvider2) first;
                CoroutineContextProvider context = (CoroutineContextProvider) second;
                provider.getClass();
                context.getClass();
                AppComponent appComponent = (AppComponent) provider;
                GroupPickerProvider picker = appComponent.provideGroupPickerProvider();
                // Passes the context provider itself into the linker, whereas most cases only
                // null-check it.
                return new HolidayTreeLinker(context, picker, appComponent.provideShareLinkBuilder());
            }
            case 7: {
                ComponentProvider2 provider = (ComponentProvider2) first;
                CoroutineContextProvider context = (CoroutineContextProvider) second;
                provider.getClass();
                context.getClass();
                DelegatingHolder registry = ((AppComponent) provider).registry;
                Object cached = ((ConcurrentHashMap) registry.value).get("app.salo.ui.composable.rooms.screen.RoomScreenRequests");
                Object requests;
                // Uses the same lock-and-recheck scheme as case 2, here for the room screen
                // requests instance.
                if (cached == null) {
                    // creates the shared instance once, under the map's lock
                    synchronized ((ConcurrentHashMap) registry.value) {
                        Object existing = ((ConcurrentHashMap) registry.value)
                                .get("app.salo.ui.composable.rooms.screen.RoomScreenRequests");
                        if (existing == null) {
                            existing = new RoomScreenRequests();
                            ((ConcurrentHashMap) registry.value)
                                    .put("app.salo.ui.composable.rooms.screen.RoomScreenRequests", existing);
                        }
                        requests = DelegatingHolder.unwrap(existing);
                    }
                } else {
                    requests = DelegatingHolder.unwrap(cached);
                }
                // The shared instance is returned itself rather than wrapped in a new object as in
                // case 2.
                return (RoomScreenRequests) requests;
            }
            case 8: {
                ComponentProvider2 provider = (ComponentProvider2) first;
                CoroutineContextProvider context = (CoroutineContextProvider) second;
                provider.getClass();
                context.getClass();
                return ((AppComponent) provider).provideWidgetManager();
            }
            case 9: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // The integer argument is only null-checked; the wrapper receives a fixed mask
                // instead.
                PageComposables.EmptyStateWrapper(composer, BitMaskUtils_ktKt.mask(1));
                return Unit.INSTANCE;
            }
            case 10: {
                ComponentProvider2 base = (ComponentProvider2) first;
                CoroutineContextProvider scope = (CoroutineContextProvider) second;
                base.getClass();
                scope.getClass();
                AppComponent component = (AppComponent) base;
                // Delegates to the registry's getOrCreate, with a ComponentFactory of id 7 as the
                // creator of the shared catalog.
                WidgetBackgroundCatalog catalog = (WidgetBackgroundCatalog) component.registry.getOrCreate("app.salo.`data`.widget.WidgetBackgroundsRepository", new ComponentFactory(component, (byte) 7));
                // Each call builds a new WidgetBackgroundsStore over that catalog.
                return new WidgetBackgroundsStore(catalog);
            }
            case 11: {
                ComponentProvider2 provider = (ComponentProvider2) first;
                CoroutineContextProvider context = (CoroutineContextProvider) second;
                provider.getClass();
                context.getClass();
                return ((AppComponent) provider).provideHomeWidgetResources();
            }
            case 12: {
                ComponentProvider2 provider = (ComponentProvider2) first;
                CoroutineContextProvider context = (CoroutineContextProvider) second;
                provider.getClass();
                context.getClass();
                return ((AppComponent) provider).provideWidgetManager();
            }
            case 13: {
                ComponentProvider2 provider = (ComponentProvider2) first;
                CoroutineContextProvider context = (CoroutineContextProvider) second;
                provider.getClass();
                context.getClass();
                AppComponent appComponent = (AppComponent) provider;
                return appComponent.providePipeline();
            }
            case 14: {
                ComponentProvider2 provider = (ComponentProvider2) first;
                CoroutineContextProvider context = (CoroutineContextProvider) second;
                provider.getClass();
                context.getClass();
                AppComponent appComponent = (AppComponent) provider;
                return appComponent.providePipeline();
            }
            case 15: {
                ComponentProvider2 provider = (ComponentProvider2) first;
                CoroutineContextProvider context = (CoroutineContextProvider) second;
                provider.getClass();
                context.getClass();
                return ((AppComponent) provider).provideWidgetDesigns();
            }
            case 16: {
                // Cases 16 and 17 pass the character and the integer to two different parser
                // helpers and return their results.
                return HttpParserKt.a((Character) first, (Integer) second);
            }
            case 17: {
                return HttpParserKt.b((Character) first, (Integer) second);
            }
            case 18: {
                // Forwards the retry modify context and the request builder to the retry config
                // helper.
                return HttpRequestRetryConfig.g((HttpRetryModifyRequestContext) first, (HttpRequestBuilder) second);
            }
            case 19: {
                return HttpSecurityScheme.Companion.Serializer.c((HttpSecurityScheme) first, (Map) second);
            }
            case 20: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // As in case 9, the integer argument is used only for its null check.
                SectionComposables.SectionWrapper(composer, BitMaskUtils_ktKt.mask(7));
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                DividerComposables.DividerWrapper(composer, BitMaskUtils_ktKt.mask(1));
                return Unit.INSTANCE;
            }
            // Cases 22 to 26 each write one ModifierSpec field from the second argument and return
            // Unit.
            case 22: {
                ((ModifierSpec) first).shape = (ShapeValue) second;
                return Unit.INSTANCE;
            }
            case 23: {
                ((ModifierSpec) first).element = (FoldableElement2) second;
                return Unit.INSTANCE;
            }
            // Stores the scale taken from the ContentScale2, not the wrapper itself.
            case 24: {
                ((ModifierSpec) first).contentScale = ((ContentScale2) second).scale;
                return Unit.INSTANCE;
            }
            case 25: {
                ModifierSpec spec = (ModifierSpec) first;
                // Accepts only a null second argument, which leaves the spec untouched; any
                // non-null value goes to throwClassCast.
                if (second == null) {
                    spec.getClass();
                    return Unit.INSTANCE;
                } else {
                    TypeFactory.throwClassCast();
                    return null;
                }
            }
            case 26: {
                ((ModifierSpec) first).alpha = (Float) second;
                return Unit.INSTANCE;
            }
            case 27: {
                ComponentProvider2 provider = (ComponentProvider2) first;
                CoroutineContextProvider context = (CoroutineContextProvider) second;
                provider.getClass();
                context.getClass();
                return ((AppComponent) provider).provideWallsProvider();
            }
            case 28: {
                ComponentProvider2 provider = (ComponentProvider2) first;
                CoroutineContextProvider context = (CoroutineContextProvider) second;
                provider.getClass();
                context.getClass();
                AppComponent appComponent = (AppComponent) provider;
                ChatReadStatusRepository readStatus = appComponent.provideReadStatusStore();
                // Wraps the read-status store in a new ReadStatusHolder on each call.
                return new ReadStatusHolder(readStatus);
            }
            default: {
                // Runs for every id without its own case, such as 29 or any negative byte, and
                // builds a ReadStatusSync from three AppComponent providers.
                ComponentProvider2 provider = (ComponentProvider2) first;
                CoroutineContextProvider context = (CoroutineContextProvider) second;
                provider.getClass();
                context.getClass();
                AppComponent appComponent = (AppComponent) provider;
                return new ReadStatusSync(appComponent.provideReadStatusStore(), appComponent.provideChatSyncStore(), appComponent.provideAccountService());
            }
        }
    }
}
