/*
 * Dispatches on the stored byte kind to one of 28 actions (kinds 0 to 27), each driven by the
 * stored query string. Most kinds take a composer and an Integer, pass the query to one UI
 * function and return Unit. Kinds 1–4, 15–17, 20, 23 and 25 instead take a ServiceProvider and a
 * CoroutineContextProvider and return a flow, reader result or screen state built from the query.
 * Kind 7 adds search parameters to a URL builder.
 */
package unnamed;

import app.salo.YopeApplication;

import io.ktor.http.ParametersBuilder;
import io.ktor.http.URLBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QueryRequestAction implements Function2 {

    public final byte kind;
    public final String query;

    /**
     * index is accepted but not stored, so both constructors give the same behaviour for the same
     * query and kind.
     */
    public QueryRequestAction(String query, int index, byte kind) {
        this.kind = kind;
        this.query = query;
    }

    public QueryRequestAction(String query, byte kind) {
        this.kind = kind;
        this.query = query;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Each case casts first and second to the types its kind expects; passing the wrong types
        // throws ClassCastException.
        byte kind = this.kind;
        g6b dispatcher = beg.b;
        boolean fallback = false;
        String query = this.query;

        switch (kind) {
            case 0: {
                // In composer cases the Integer is only null-checked. The flags passed on are
                // always BitMaskUtils.c(1), not the incoming value.
                qa3 composer = (qa3) first;
                ((Integer) second).getClass();
                SearchComposables.QueryText(query, composer, BitMaskUtils.c(1));
                return Unit.a;
            }

            case 1: {
                ServiceProvider provider = (ServiceProvider) first;
                CoroutineContextProvider scope = (CoroutineContextProvider) second;
                // getClass() on each argument throws NullPointerException on null, even for scope
                // in cases that never use it afterwards.
                provider.getClass();
                scope.getClass();

                // Kinds 1 and 2 differ only in the last byte given to SearchFlow (0 or 1). Both
                // wrap the flow in a StateHolder of kind 25 and pass it to stateInScope with the
                // given scope and the dispatcher beg.b.
                SearchFlow flow = new unnamed.SearchFlow(provider, query, null, (byte) 0);
                StateHolder holder = new unnamed.StateHolder((byte) 25, flow);
                return FlowUtils.stateInScope(holder, scope, dispatcher, null);
            }

            case 2: {
                ServiceProvider provider = (ServiceProvider) first;
                CoroutineContextProvider scope = (CoroutineContextProvider) second;
                provider.getClass();
                scope.getClass();

                SearchFlow flow = new unnamed.SearchFlow(provider, query, null, (byte) 1);
                StateHolder holder = new unnamed.StateHolder((byte) 25, flow);
                return FlowUtils.stateInScope(holder, scope, dispatcher, null);
            }

            case 3: {
                ServiceProvider provider = (ServiceProvider) first;
                CoroutineContextProvider scope = (CoroutineContextProvider) second;
                provider.getClass();
                scope.getClass();

                // Kinds 3, 4, 16, 20 and 23 are identical: each asks the locator for a QueryReader
                // and returns whatever read(query) yields.
                QueryReader reader = ((ServiceLocator) provider).provideQueryReader();
                return reader.read(query);
            }

            case 4: {
                ServiceProvider provider = (ServiceProvider) first;
                CoroutineContextProvider scope = (CoroutineContextProvider) second;
                provider.getClass();
                scope.getClass();

                QueryReader reader = ((ServiceLocator) provider).provideQueryReader();
                return reader.read(query);
            }

            case 5: {
                qa3 composer = (qa3) first;
                int intValue = (Integer) second;
                // needsCheck is false only when the low two bits equal 2: intValue 2 or 6 gives
                // false, and 0, 1 or 3 gives true. flags keeps only bit 0.
                boolean needsCheck = (intValue & 3) != 2 ? true : fallback;
                int flags = intValue & 1;
                fj6 impl = (fj6) composer;

                // When X returns true, the query is drawn filling the full width (fraction 1.0);
                // otherwise a0 is called and nothing is drawn here.
                if (impl.X(flags, needsCheck)) {
                    Modifier2 modifier = FillModifiers.fillFraction(ModifierCompanion.INSTANCE, 1.0F);
                    MediaComposables.MediaText(this.query, null, modifier, SharedInstances.dimensionAdapter, impl, 1573296);
                } else {
                    impl.a0();
                }
                return Unit.a;
            }

            case 6: {
                qa3 composer = (qa3) first;
                ((Integer) second).getClass();
                // Kinds 6, 8–14, 18, 19, 21, 22, 24, 26 and 27 follow kind 0's pattern and differ
                // only in which function receives the query.
                DebugMenuComponents.showSectionHeader(query, composer, BitMaskUtils.c(1));
                return Unit.a;
            }

            case 7: {
                URLBuilder builder = (URLBuilder) first;
                URLBuilder other = (URLBuilder) second;
                builder.getClass();
                other.getClass();

                ParametersBuilder params = builder.getParameters();
                // append adds a value rather than replacing one, so running this twice on one
                // builder yields two q and two limit entries. limit is always 100, and the second
                // builder is only null-checked.
                params.append("q", query);
                params.append("limit", "100");
                return Unit.a;
            }

            case 8: {
                qa3 composer = (qa3) first;
                ((Integer) second).getClass();
                PanelComposables.PanelLabel(query, composer, BitMaskUtils.c(1));
                return Unit.a;
            }

            case 9: {
                qa3 composer = (qa3) first;
                ((Integer) second).getClass();
                PanelComposables.PanelText(query, composer, BitMaskUtils.c(1));
                return Unit.a;
            }

            case 10: {
                qa3 composer = (qa3) first;
                ((Integer) second).getClass();
                ChatComponents.captionText(query, composer, BitMaskUtils.c(1));
                return Unit.a;
            }

            case 11: {
                qa3 composer = (qa3) first;
                ((Integer) second).getClass();
                ChatComponents.subtitleText(query, composer, BitMaskUtils.c(1));
                return Unit.a;
            }

            case 12: {
                qa3 composer = (qa3) first;
                ((Integer) second).getClass();
                MediaComposables.render(query, composer, BitMaskUtils.c(1));
                return Unit.a;
            }

            case 13: {
                qa3 composer = (qa3) first;
                ((Integer) second).getClass();
                ChatComposables.SectionHeader(query, composer, BitMaskUtils.c(1));
                return Unit.a;
            }

            case 14: {
                qa3 composer = (qa3) first;
                ((Integer) second).getClass();
                ChatComposables.Caption(query, composer, BitMaskUtils.c(1));
                return Unit.a;
            }

            case 15: {
                ServiceProvider provider = (ServiceProvider) first;
                CoroutineContextProvider scope = (CoroutineContextProvider) second;
                provider.getClass();
                scope.getClass();

                // Kind 15 pairs the account observer with an object looked up in the registry
                // under a fixed key string, with a ServiceFactory4 of kind 10 passed to the
                // lookup. It then resolves the query with both.
                ServiceLocator locator = (ServiceLocator) provider;
                RoomConnector roomObserver = locator.provideObserveAccount();

                String factoryName = "app.salo.`data`.user.active.UserActiveRepository";
                ShareLinkViewModel viewModel = (ShareLinkViewModel) locator.registry.lookup(factoryName, new ServiceFactory4(locator, (byte) 10));

                ReedSolomonEncoder resolver = new unnamed.ReedSolomonEncoder(roomObserver, viewModel);
                return resolver.resolve(query);
            }

            case 16: {
                ServiceProvider provider = (ServiceProvider) first;
                CoroutineContextProvider scope = (CoroutineContextProvider) second;
                provider.getClass();
                scope.getClass();

                QueryReader reader = ((ServiceLocator) provider).provideQueryReader();
                return reader.read(query);
            }

            case 17: {
                ServiceProvider provider = (ServiceProvider) first;
                CoroutineContextProvider scope = (CoroutineContextProvider) second;
                provider.getClass();
                scope.getClass();

                // Kind 17 nests the query task (kind 19) in a StateHolder of kind 25, then a
                // FlowBuilder2 of kind 13, then two EventFlow2 layers of kinds 5 and 20. It
                // returns the outer layer and, unlike kinds 1 and 2, does not call stateInScope.
                SuspendTaskLambda4 task = new SuspendTaskLambda4(provider, query, null, (byte) 19);
                StateHolder holder = new unnamed.StateHolder((byte) 25, task);
                FlowBuilder2 flowBuilder = new FlowBuilder2(holder, (byte) 13);
                int flowMapper = FlowMapper3.a;

                EventFlow2 eventFlow = new EventFlow2((byte) 5, flowBuilder);
                return new EventFlow2((byte) 20, eventFlow);
            }

            case 18: {
                qa3 composer = (qa3) first;
                ((Integer) second).getClass();
                // Kinds 18 and 19 do the same thing.
                StatusComposables.StatusText(query, composer, BitMaskUtils.c(1));
                return Unit.a;
            }

            case 19: {
                qa3 composer = (qa3) first;
                ((Integer) second).getClass();
                StatusComposables.StatusText(query, composer, BitMaskUtils.c(1));
                return Unit.a;
            }

            case 20: {
                ServiceProvider provider = (ServiceProvider) first;
                CoroutineContextProvider scope = (CoroutineContextProvider) second;
                provider.getClass();
                scope.getClass();

                QueryReader reader = ((ServiceLocator) provider).provideQueryReader();
                return reader.read(query);
            }

            case 21: {
                qa3 composer = (qa3) first;
                ((Integer) second).getClass();
                ScreenRoutes.RouteTitle(query, composer, BitMaskUtils.c(1));
                return Unit.a;
            }

            case 22: {
                qa3 composer = (qa3) first;
                ((Integer) second).getClass();
                ListComposables.listItem(query, composer, BitMaskUtils.c(1));
                return Unit.a;
            }

            case 23: {
                ServiceProvider provider = (ServiceProvider) first;
                CoroutineContextProvider scope = (CoroutineContextProvider) second;
                provider.getClass();
                scope.getClass();

                QueryReader reader = ((ServiceLocator) provider).provideQueryReader();
                return reader.read(query);
            }

            case 24: {
                qa3 composer = (qa3) first;
                ((Integer) second).getClass();
                BannerComposables.BannerText(query, composer, BitMaskUtils.c(1));
                return Unit.a;
            }

            case 25: {
                ServiceProvider provider = (ServiceProvider) first;
                CoroutineContextProvider scope = (CoroutineContextProvider) second;
                provider.getClass();
                scope.getClass();

                ServiceLocator locator = (ServiceLocator) provider;

                GroupId.INSTANCE.getClass();
                // Kind 25 builds a new media item: two random ids form its GroupMediaId, and the
                // query is the first argument of its remote photo source.
                GroupId idA = UuidFactory.randomUuid();
                GroupId idB = UuidFactory.randomUuid();
                idB.getClass();

                GroupMediaId mediaId = new GroupMediaId(idA, idB);
                PhotoSourceRemote photoSource = new PhotoSourceRemote(this.query, 0, 0, null, null, null);

                SdkDependentFactory factory = SdkDependentFactory.FACTORY;
                // The timestamp is read each time this kind is invoked, so every call stamps its
                // own time.
                long timestamp = factory.create().now();

                // The item is marked LOCAL and gets the empty list f05.a.
                ListValue listSource = ListValue.LOCAL;
                f05 emptyList = f05.a;

                GroupMedia groupMedia = new GroupMedia(mediaId, null, photoSource, null, null, false, false, timestamp, null, emptyList, listSource);

                long colorValue = erl.c(4294967295L);
                ErrorState errorState = new ErrorState(null);
                PublishStates publishStates = PublishStates.DEFAULT;

                // Both boolean flags are true, the ErrorState holds null, and publish states are
                // the defaults.
                MediaState state = new MediaState(groupMedia, true, true, colorValue, null, errorState, publishStates);

                MediaSessionHelper pipeline = locator.provideTrackerPipeline();
                YopeApplication app = locator.application;
                ImageUriResolver resolver = locator.provideLocalStoreFactory();
                AppSyncTaskHandler handler = new AppSyncTaskHandler(app, resolver, (byte) 15);

                // The screen state is bound to the given scope, along with the tracker pipeline
                // and a sync handler built from the application and the local store factory.
                return new MediaScreenState(scope, state, pipeline, handler);
            }

            case 26: {
                qa3 composer = (qa3) first;
                ((Integer) second).getClass();
                PageComposables2.Caption(query, composer, BitMaskUtils.c(1));
                return Unit.a;
            }

            case 27: {
                qa3 composer = (qa3) first;
                ((Integer) second).getClass();
                CardComposablesKt.SectionTitle(query, composer, BitMaskUtils.c(1));
                return Unit.a;
            }

        }
    }
}
