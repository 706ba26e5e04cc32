/*
 * One class with several unrelated roles: five generic slots and a flag mean different things
 * depending on which constructor filled them. The MainActivity form reads splash-screen theme
 * attributes and then shows the splash view. The Looper form drives a player UI state flow. The
 * no-argument form collects serializer registrations in five maps and turns them into a module.
 * The single-ContextWrapper form builds a configuration. The ApiManager form passes on connection
 * failures, and the ServiceLocator form works out whether crash data collection is enabled. Each
 * method expects slots set by its own constructor, so a method from another group casts them to
 * the wrong types.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import app.salo.MainActivity;
import app.salo.R;

import com.google.android.gms.common.ConnectionResult;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class ModuleRegistry implements PlaybackController, ChannelWriter, ConnectionFailedListener {
    // Slots whose meaning depends on which constructor built this instance.
    public final Object owner;
    public Object primary;
    public Object secondary;
    /**
     * The flag means, in order of form: icon drawn on a background, currently playing, an
     * interface key was registered, configuration already built, or the collection setting came
     * from the manifest.
     */
    public boolean flag;
    public Object tertiary;
    public Object quaternary;

    /**
     * applySplashScreenTheme must run before showSplashScreen, which reads the primary, secondary,
     * tertiary and flag slots that the former fills.
     */
    public ModuleRegistry(MainActivity mainActivity) {
        this.owner = mainActivity;
    }

    public void applySplashScreenTheme() {
        TypedValue typedValue = new TypedValue();
        MainActivity activity = (MainActivity) this.owner;
        Resources.Theme theme = activity.getTheme();
        // resourceId is kept when the background is a resource reference; data holds a raw color
        // value.
        if (theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true)) {
            this.primary = Integer.valueOf(typedValue.resourceId);
            this.secondary = Integer.valueOf(typedValue.data);
        }
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            this.tertiary = DrawableLoader.load(activity, typedValue.resourceId);
        }
        if (theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true)) {
            // flag is true only when the icon size points at the with-background dimension; any
            // other size means a bare icon.
            this.flag = typedValue.resourceId == R.dimen.splashscreen_icon_size_with_background;
        }
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            int i = typedValue.resourceId;
            // A zero resource id means no theme was given, so setTheme is skipped.
            if (i != 0) {
                activity.setTheme(i);
            }
        }
    }

    public void showSplashScreen(CodecUtilsHandler codecUtilsHandler) {
        // Stores the handler first, so the layout listener added at the end can reach it through
        // this.
        this.quaternary = codecUtilsHandler;
        DelegatingHolder delegatingHolder = new DelegatingHolder((MainActivity) this.owner);
        Integer num = (Integer) this.primary;
        Integer num2 = (Integer) this.secondary;
        View x = ((ReedSolomonEncoder) delegatingHolder.value).getView();
        // Priority of backgrounds: a non-zero resource id, then a raw color, then the window's
        // decor background. For example, primary 0 and secondary 0xFF000000 give a black color
        // background.
        if (num == null || num.intValue() == 0) {
            if (num2 != null) {
                x.setBackgroundColor(num2.intValue());
            } else {
                x.setBackground(((MainActivity) this.owner).getWindow().getDecorView().getBackground());
            }
        } else {
            x.setBackgroundResource(num.intValue());
        }
        Drawable drawable = (Drawable) this.tertiary;
        if (drawable != null) {
            ImageView imageView = (ImageView) x.findViewById(R.id.splashscreen_icon_view);
            float dimension = 0.0f;
            if (this.flag) {
                Drawable d = DrawableLoader.load(imageView.getContext(), R.drawable.icon_background);
                // The icon is clipped at two thirds of the dimension, for example a 240-pixel
                // dimension gives 160f; the background circle uses the same size.
                dimension = imageView.getResources().getDimension(R.dimen.splashscreen_icon_size_with_background) * 0.6666667f;
                if (d != null) {
                    imageView.setBackground(new CircleClipDrawable(d, dimension));
                }
            } else {
                Resources resources = imageView.getResources();
                dimension = resources.getDimension(R.dimen.splashscreen_icon_size_no_background) * 0.6666667f;
            }
            imageView.setImageDrawable(new CircleClipDrawable(drawable, dimension));
        }
        // The listener gets both this registry and the holder of the splash view.
        x.addOnLayoutChangeListener(new SplashLayoutListener(this, delegatingHolder));
    }

    /**
     * Range form: the int and float go into compose state objects, and the int also seeds a
     * WindowRangeState with 30 and 100.
     */
    public ModuleRegistry(int i, float f, RangeOwner rangeOwner) {
        this.owner = rangeOwner;
        this.secondary = androidx.compose.runtime.e.e(i);
        this.tertiary = androidx.compose.runtime.e.d(f);
        this.quaternary = new WindowRangeState(i, 30, 100);
    }

    /**
     * The getClass call fails fast on a null looper. Coroutines from owner run on that looper's
     * Handler; secondary is the mutable state and tertiary is the read-only view that getState
     * returns.
     */
    public ModuleRegistry(ContextWrapper contextWrapper, Looper looper) {
        looper.getClass();
        this.owner = ScopeFactory.create(HandlerDispatcher.from(new Handler(looper)));
        AtomicState a = StateFlowFactory.create(PlayerUiState.INITIAL);
        this.secondary = a;
        this.tertiary = FlowUtils.wrapStateFlow(a);
        this.quaternary = new EventHub(contextWrapper, looper);
    }

    /**
     * Configuration form: only owner is set here; buildModule fills the other slots with defaults.
     */
    public ModuleRegistry(ContextWrapper contextWrapper) {
        this.owner = contextWrapper;
        AudioCapabilitySet defaultCapabilities = AudioCapabilitySet.DEFAULT;
    }

    /**
     * Serializer-module form. owner maps class to contextual entry, primary maps superclass to
     * subclass to serializer, secondary holds default serializer providers, tertiary maps
     * superclass to serial name to serializer, and quaternary holds default deserializer
     * providers.
     */
    public ModuleRegistry() {
        this.owner = new HashMap();
        this.primary = new HashMap();
        this.secondary = new HashMap();
        this.tertiary = new HashMap();
        this.quaternary = new HashMap();
    }

    /**
     * Connection form: primary is the key used to find this client's connection in the manager.
     */
    public ModuleRegistry(ApiManager apiManager, ScopedApiClient scopedApiClient, ApiKey apiKey) {
        Objects.requireNonNull(apiManager);
        this.quaternary = apiManager;
        this.secondary = null;
        this.tertiary = null;
        this.flag = false;
        this.owner = scopedApiClient;
        this.primary = apiKey;
    }

    /**
     * Crash-collection form: primary is the lock, quaternary is the explicit Boolean setting or
     * null, and flag tells whether that setting came from the manifest.
     */
    public ModuleRegistry(ServiceLocator serviceLocator) {
        this.primary = new Object();
        this.secondary = new ResultCallback2();
        this.flag = false;
        this.tertiary = new ResultCallback2();
        serviceLocator.ensureActive();
        Context context = serviceLocator.context;
        this.owner = serviceLocator;
        String identifier = CrashlyticsInfo.identifier;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.crashlytics", 0);
        Boolean valueOf = null;
        // A stored preference wins over the manifest; flag stays false, so logCollectionState
        // names the API as the source.
        if (sharedPreferences.contains("firebase_crashlytics_collection_enabled")) {
            this.flag = false;
            valueOf = Boolean.valueOf(sharedPreferences.getBoolean("firebase_crashlytics_collection_enabled", true));
        }
        if (valueOf == null) {
            Boolean valueOf2 = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    // 128 is PackageManager.GET_META_DATA, needed so that metaData is filled in.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                    BaseBundle bundle;
                    if (applicationInfo != null && (bundle = applicationInfo.metaData) != null && bundle.containsKey("firebase_crashlytics_collection_enabled")) {
                        valueOf2 = Boolean.valueOf(applicationInfo.metaData.getBoolean("firebase_crashlytics_collection_enabled"));
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package is logged and treated the same as no value in the manifest.
                Log.e("FirebaseCrashlytics", "Could not read data collection permission from manifest", e);
                valueOf2 = null;
            }
            // With neither source, quaternary stays null and isCollectionEnabled falls back to the
            // global default.
            if (valueOf2 == null) {
                this.flag = false;
            } else {
                this.flag = true;
                valueOf = Boolean.valueOf(Boolean.TRUE.equals(valueOf2));
            }
        }
        this.quaternary = valueOf;
        // Holds the same lock object that guards the result; when collection is enabled, secondary
        // is completed with null.
        synchronized (this.primary) {
            if (isCollectionEnabled()) {
                ((ResultCallback2) this.secondary).setResult(null);
            }
        }
    }

    @Override
    public final StateHolder4 getState() {
        return (ReadonlyStateHolder) this.tertiary;
    }

    @Override
    public final void updatePosition(long j) {
        boolean z;
        AtomicState atomicState = (AtomicState) this.secondary;
        // Compare-and-set loop: if another thread replaced the state between the read and the
        // swap, it reads again and retries on the new value.
        do {
            Object value = atomicState.getValue();
            PlayerUiState state = (PlayerUiState) value;
            boolean updated = atomicState.compareAndSet(value, PlayerUiState.copy(state, null, j, 0.0f, 0.0f, 111));
            z = updated;
            if (updated) {
                return;
            }
        } while (!z);
    }

    @Override
    public final void addHandler(TypedDeclaration typedDeclaration, Function1 function1) {
        typedDeclaration.getClass();
        registerSerializer(this, typedDeclaration, new ProvidedContextual(function1));
    }

    @Override
    public final void addSerializer(TypedDeclaration typedDeclaration, ec9 serializer) {
        typedDeclaration.getClass();
        registerSerializer(this, typedDeclaration, new FixedContextual(serializer));
    }

    @Override
    public final void setPlaying(boolean z) {
        AtomicState atomicState;
        Object value;
        boolean z2;
        // The flag records the requested state before the job is changed or the state flow is
        // updated.
        this.flag = z;
        if (z) {
            long currentTimeMillis = System.currentTimeMillis();
            Job3 job3 = (LaunchedJob) this.primary;
            if (job3 != null) {
                job3.cancel(null);
            }
            // Any earlier job is cancelled first, so this method leaves at most one running task,
            // started with the current time.
            this.primary = CoroutineBuildersKt.launch((CoroutineScope2) this.owner, null, null, new SuspendTaskLambda(this, currentTimeMillis, null, (byte) 3), 3);
        } else {
            Job3 job32 = (LaunchedJob) this.primary;
            if (job32 != null) {
                job32.cancel(null);
            }
        }
        // Same retry loop as updatePosition, moving the state to PLAYING or IDLE.
        do {
            atomicState = (AtomicState) this.secondary;
            value = atomicState.getValue();
            PlayerUiState state = (PlayerUiState) value;
            boolean updated = atomicState.compareAndSet(value, PlayerUiState.copy(state, z ? PlaybackState2.PLAYING : PlaybackState2.IDLE, 0L, 0.0f, 0.0f, 126));
            z2 = updated;
        } while (!z2);
    }

    public final synchronized boolean isCollectionEnabled() {
        boolean booleanValue;
        Boolean bool = (Boolean) this.quaternary;
        // An explicit setting wins; otherwise the global default is used, and an
        // IllegalStateException from it counts as disabled.
        if (bool != null) {
            booleanValue = bool.booleanValue();
        } else {
            booleanValue = false;
            try {
                booleanValue = ((ServiceLocator) this.owner).isCollectionEnabledByDefault();
            } catch (IllegalStateException unused) {
            }
        }
        logCollectionState(booleanValue);
        return booleanValue;
    }

    public final void logCollectionState(boolean z) {
        // Source label: null setting means the global setting, flag means the manifest, otherwise
        // the API.
        String concatFive = TextFormatUtils.concatFive("Crashlytics automatic data collection ", z ? "ENABLED" : "DISABLED", " by ", (Boolean) this.quaternary == null ? "global Firebase setting" : this.flag ? "firebase_crashlytics_collection_enabled manifest flag" : "API", ".");
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", concatFive, null);
        }
    }

    /**
     * Posts the failure to the manager's handler instead of handling it on the calling thread.
     */
    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        ((ApiManager) this.quaternary).handler.post(new DispatchRunnable(this, connectionResult, (byte) 19));
    }

    @Override
    public final void removeHandler(TypedDeclaration typedDeclaration, Function1 function1) {
        typedDeclaration.getClass();
        HashMap hashMap = (HashMap) this.quaternary;
        Function1 function12 = (Function1) hashMap.get(typedDeclaration);
        // Registering the same provider again is accepted; a different one is reported as a
        // conflict and the old one stays.
        if (function12 == null || function12.equals(function1)) {
            hashMap.put(typedDeclaration, function1);
            return;
        }
        ErrorLogger.reportConflict("Default deserializers provider for ", typedDeclaration, " is already registered: ", function12);
    }

    @Override
    public final void setHandler(TypedDeclaration typedDeclaration, Function1 function1) {
        // Same check as removeHandler, but on the serializer-provider map.
        HashMap hashMap = (HashMap) this.secondary;
        Function1 function12 = (Function1) hashMap.get(typedDeclaration);
        if (function12 == null || function12.equals(function1)) {
            hashMap.put(typedDeclaration, function1);
            return;
        }
        ErrorLogger.reportConflict("Default serializers provider for ", typedDeclaration, " is already registered: ", function12);
    }

    /**
     * Works on generalSettings' owner map; an equal entry may be stored again, a different one
     * throws.
     */
    public static void registerSerializer(ModuleRegistry generalSettings, TypedDeclaration kClass, ListTransform serializerOrProvider) {
        HashMap hashMap = (HashMap) generalSettings.owner;
        kClass.getClass();
        ListTransform serializerOrProvider2 = (ListTransform) hashMap.get(kClass);
        if (serializerOrProvider2 != null && !serializerOrProvider2.equals(serializerOrProvider)) {
            throw new RegistrationException("Contextual serializer or serializer provider for " + kClass + " already registered in this module");
        }
        hashMap.put(kClass, serializerOrProvider);
        // Any contextual key whose Java class is an interface sets the flag that is later passed
        // to the built module.
        if (ProducerSupport.toJavaClass(kClass).isInterface()) {
            generalSettings.flag = true;
        }
    }

    @Override
    public final void bindPair(TypedDeclaration superclass, TypedDeclaration subclass, ec9 serializer) {
        Map.Entry entry;
        Object next;
        // Entries are indexed twice, by subclass and by serial name, so both kinds of lookup see
        // the same serializer.
        String serialName = serializer.getDescriptor().a();
        HashMap hashMap = (HashMap) this.primary;
        Map map2 = (Map) hashMap.get(superclass);
        if (map2 == null) {
            map2 = new HashMap();
            hashMap.put(superclass, map2);
        }
        HashMap hashMap2 = (HashMap) this.tertiary;
        Map map3 = (Map) hashMap2.get(superclass);
        if (map3 == null) {
            map3 = new HashMap();
            hashMap2.put(superclass, map3);
        }
        ec9 kSerializer = (ec9) map2.get(subclass);
        // Binding a different serializer to a subclass already bound under this superclass throws.
        if (kSerializer != null && !kSerializer.equals(serializer)) {
            throw new RegistrationException("Serializer for " + subclass + " already registered in the scope of " + superclass);
        }
        ec9 kSerializer2 = (ec9) map3.get(serialName);
        // For example, Circle and Square both named "circle" under Shape: the search below finds
        // Circle by identity and names both in the error.
        if (kSerializer2 != null && !kSerializer2.equals(serializer)) {
            // Looks through the by-class entries for one holding exactly the serializer already
            // stored under this name.
            Iterator it = ((Iterable) CollectionsKt.I(map2.entrySet()).b).iterator();
            do {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
            } while (((Map.Entry) next).getValue() != kSerializer2);
            entry = (Map.Entry) next;
            if (entry != null) {
                TypedDeclaration kClass = (TypedDeclaration) entry.getKey();
                if (kClass != null) {
                    throw new IllegalArgumentException("Multiple polymorphic serializers in a scope of '" + superclass + "' have the same serial name '" + serialName + "': " + serializer + " for '" + subclass + "' and " + kSerializer2 + " for '" + kClass + "'");
                }
            }
            // If reportMissing returns, the method exits without storing anything.
            ErrorLogger.reportMissing("Name ", serialName, " is registered in the module but no Kotlin class is associated with it.");
            return;
        }
        // Both maps are updated together, which keeps the by-class and by-name indexes in step.
        map2.put(subclass, serializer);
        map3.put(serialName, serializer);
    }

    public final BuiltSerializerModule buildModuleState() {
        // Passes all five maps and the interface flag as they stand at this call.
        return new BuiltSerializerModule((HashMap) this.owner, (HashMap) this.primary, (HashMap) this.secondary, (HashMap) this.tertiary, (HashMap) this.quaternary, this.flag);
    }

    public final BuiltConfiguration buildModule() {
        ContextWrapper contextWrapper = (ContextWrapper) this.owner;
        // The check is given false once flag is set just below, so a second call fails it.
        ysl.s(!this.flag);
        this.flag = true;
        // With no chain given, an empty TransportContextBuilder is used.
        if (((TransportContextBuilder) this.primary) == null) {
            this.primary = new TransportContextBuilder(new ChainStage[0]);
        }
        ConfiguredCapabilities capabilities = (ConfiguredCapabilities) this.tertiary;
        ContextSupport support = (ContextSupport) this.quaternary;
        // Without preset capabilities, a default ContextSupport and ProtocolTypeHolder.VARIANT_1
        // are used to build them.
        if (capabilities == null) {
            if (support == null) {
                this.quaternary = new ContextSupport(contextWrapper);
            }
            if (((ProtocolTypeHolder) this.secondary) == null) {
                this.secondary = ProtocolTypeHolder.VARIANT_1;
            }
            MultiPurposeHolder multiPurposeHolder = new MultiPurposeHolder(contextWrapper);
            Context context = (Context) multiPurposeHolder.primary;
            // A holder without a context has its quaternary slot cleared.
            if (context == null) {
                multiPurposeHolder.quaternary = null;
            }
            ContextSupport configuredSupport = (ContextSupport) this.quaternary;
            multiPurposeHolder.secondary = configuredSupport;
            multiPurposeHolder.tertiary = (ProtocolTypeHolder) this.secondary;
            if (configuredSupport == null) {
                multiPurposeHolder.secondary = new ContextSupport(context);
            }
            this.tertiary = new ConfiguredCapabilities(multiPurposeHolder);
        } else {
            // Preset capabilities must not be combined with a support object or a protocol type,
            // so both must still be null.
            ysl.s(support == null);
            ysl.s(((ProtocolTypeHolder) this.secondary) == null);
        }
        return new BuiltConfiguration(this);
    }

    public final void forwardConnectionResult(ConnectionResult connectionResult) {
        // A key with no stored connection is ignored.
        ApiConnection connection = (ApiConnection) ((ApiManager) this.quaternary).connections.get((ApiKey) this.primary);
        if (connection != null) {
            connection.onConnectionFailed(connectionResult);
        }
    }
}
