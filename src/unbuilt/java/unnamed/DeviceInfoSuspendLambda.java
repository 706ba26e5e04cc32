/*
 * Collects one snapshot of app, kernel and Build, display, or telephony data, picked by the byte
 * type, and returns it as a model object. The coroutine machinery calls invoke with a scope and a
 * continuation. invoke has create make a fresh instance with the same type and context, then runs
 * invokeSuspend on that instance. invokeSuspend returns its object directly and never hands back
 * the suspended marker. Many readings go through lazy wrappers whose suppliers pick what to read
 * by a byte tag, and any Throwable from a branch leaves through one rethrow point.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.system.Os;
import android.system.StructUtsname;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;

import java.time.Instant;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Device info snapshot collectors:
// invokeSuspend builds AppPlatformSnapshot, DeviceTelemetry, DisplayInfo
// and NetworkTelemetry model objects.
public final class DeviceInfoSuspendLambda extends SuspendLambdaBase implements Function2 {
    /**
     * Selects the branch that invokeSuspend runs: 0 reads package data, 1 reads kernel, battery
     * and Build data, and 2 reads display data. Every other value, negatives included, falls to
     * the telephony branch. create passes it on to each new instance, so a lambda keeps its branch
     * across calls.
     */
    public final byte type;
    /**
     * Shared by every branch. Each branch null-checks it before first use, so a null context ends
     * the call with a NullPointerException instead of a partial snapshot.
     */
    public final Context context;

    /**
     * The 2 passed to the base class matches the two parameters that invoke accepts.
     */
    public DeviceInfoSuspendLambda(Context context, ResumableContinuation6 continuation, byte type) {
        super(2, continuation);
        this.type = type;
        this.context = context;
    }

    @Override
    public final ResumableContinuation6 create(Object obj, ResumableContinuation6 continuation) {
        switch (this.type) {
            case 0:
                return new DeviceInfoSuspendLambda(this.context, continuation, (byte) 0);
            case 1:
                return new DeviceInfoSuspendLambda(this.context, continuation, (byte) 1);
            case 2:
                return new DeviceInfoSuspendLambda(this.context, continuation, (byte) 2);
            default:
                return new DeviceInfoSuspendLambda(this.context, continuation, (byte) 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineContextProvider scope = (CoroutineContextProvider) obj;
        ResumableContinuation6 continuation = (ResumableContinuation6) obj2;
        // All four cases do the same thing.
        switch (this.type) {
            case 0:
                return ((DeviceInfoSuspendLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((DeviceInfoSuspendLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((DeviceInfoSuspendLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((DeviceInfoSuspendLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte b = this.type;
            Context context = this.context;
            switch (b) {
                case 0: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // Null check: getClass throws NullPointerException on a null context before
                    // getPackageManager is reached. The other branches open with the same check.
                    context.getClass();
                    PackageManager packageManager = context.getPackageManager();
                    // Flags 0 asks for the basic PackageInfo of this app's own package. If the
                    // package is not found, getPackageInfo throws the checked
                    // NameNotFoundException, which escapes through sneakyThrow.
                    PackageInfo packageInfoGetPackageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                    // The TaskDispatcher3 supplier gets both the package manager and the context.
                    // The three PackageInfoReader suppliers share one PackageInfo and differ only
                    // by tags 0, 1 and 2. All four lazies are read a few lines below, so none of
                    // them outlives this call.
                    SynchronizedLazy appNameLazy = LazyFactory.lazy(new TaskDispatcher3(packageManager, context, (byte) 11));
                    SynchronizedLazy packageIdLazy = LazyFactory.lazy(new PackageInfoReader(packageInfoGetPackageInfo, (byte) 0));
                    SynchronizedLazy versionNameLazy = LazyFactory.lazy(new PackageInfoReader(packageInfoGetPackageInfo, (byte) 1));
                    SynchronizedLazy versionCodeLazy = LazyFactory.lazy(new PackageInfoReader(packageInfoGetPackageInfo, (byte) 2));
                    // Each cast relies on its supplier returning the matching type. A mismatch
                    // throws ClassCastException, which leaves through the outer catch.
                    String appName = (String) appNameLazy.getValue();
                    String packageId = (String) packageIdLazy.getValue();
                    String versionName = (String) versionNameLazy.getValue();
                    Integer versionCode = (Integer) versionCodeLazy.getValue();
                    // The version code and version name are wrapped twice, first in
                    // AppPlatformInfo and then in AppMetadata, with the code first in the inner
                    // constructor.
                    AppMetadata appMetadata = new AppMetadata(new AppPlatformInfo(versionCode, versionName));
                    int sdkMode = SdkStatics.mode;
                    String sdkVariant = so.prelude.android.sdk.p.a();
                    // The SdkInfo pairs a fixed version string with the variant string fetched
                    // just above.
                    return new AppPlatformSnapshot(appName, packageId, appMetadata, new SdkInfo("0.6.3", sdkVariant));
                }
                case 1: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    context.getClass();
                    StructUtsname utsname = Os.uname();
                    // Registering a null receiver for ACTION_BATTERY_CHANGED registers nothing. It
                    // returns the last sticky battery intent, or null if there is none. Both
                    // BatteryReader lazies get this same intent, so level and state come from one
                    // reading.
                    Intent intentRegisterReceiver = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                    // This branch always reports ANDROID as the platform.
                    Platform platform = Platform.ANDROID;
                    // Every lazy in this branch is built and read on the same line, so each value
                    // is taken when its line runs, and the order of these lines is the order of
                    // the readings. TaggedSupplier, UtsnameReader, SystemSettingsReader and
                    // BatteryReader each pick what to read by their byte tag.
                    Instant collectedAt = (Instant) LazyFactory.lazy(new TaggedSupplier((byte) 9)).getValue();
                    // The four UtsnameReader lazies, tags 0 to 3, all read from the single uname
                    // record taken above, so they describe the same kernel call.
                    String unameNodeName = (String) LazyFactory.lazy(new UtsnameReader(utsname, (byte) 0)).getValue();
                    String unameRelease = (String) LazyFactory.lazy(new UtsnameReader(utsname, (byte) 1)).getValue();
                    String taggedSix = (String) LazyFactory.lazy(new TaggedSupplier((byte) 6)).getValue();
                    String unameVersion = (String) LazyFactory.lazy(new UtsnameReader(utsname, (byte) 2)).getValue();
                    String unameSysName = (String) LazyFactory.lazy(new UtsnameReader(utsname, (byte) 3)).getValue();
                    String taggedSeven = (String) LazyFactory.lazy(new TaggedSupplier((byte) 7)).getValue();
                    String taggedEight = (String) LazyFactory.lazy(new TaggedSupplier((byte) 8)).getValue();
                    String settingOne = (String) LazyFactory.lazy(new SystemSettingsReader(context, (byte) 1)).getValue();
                    String settingTwo = (String) LazyFactory.lazy(new SystemSettingsReader(context, (byte) 2)).getValue();
                    String settingThree = (String) LazyFactory.lazy(new SystemSettingsReader(context, (byte) 3)).getValue();
                    // Tag 4 of SystemSettingsReader yields a List, while tags 1 to 3 yield
                    // Strings.
                    List settingFour = (List) LazyFactory.lazy(new SystemSettingsReader(context, (byte) 4)).getValue();
                    String taggedTen = (String) LazyFactory.lazy(new TaggedSupplier((byte) 10)).getValue();
                    // The level, tag 1, is read before the state, tag 0. A null intent is passed
                    // to both readers as is.
                    Float batteryLevel = (Float) LazyFactory.lazy(new BatteryReader(intentRegisterReceiver, (byte) 1)).getValue();
                    BatteryState batteryState = (BatteryState) LazyFactory.lazy(new BatteryReader(intentRegisterReceiver, (byte) 0)).getValue();
                    String taggedFour = (String) LazyFactory.lazy(new TaggedSupplier((byte) 4)).getValue();
                    Boolean taggedFive = (Boolean) LazyFactory.lazy(new TaggedSupplier((byte) 5)).getValue();
                    Object boardResult;
                    // Each Build field below is read inside its own try. Any Throwable, such as an
                    // error because the running platform lacks that field, becomes a Failure2 and
                    // then null. So one unreadable field leaves a gap in the snapshot and does not
                    // fail it.
                    try {
                        FailureTag companion = VerificationResult.Companion;
                        boardResult = Build.BOARD;
                    } catch (Throwable th) {
                        FailureTag companion = VerificationResult.Companion;
                        boardResult = new Failure2(th);
                    }
                    // A Failure2 maps to null. Any other value, including a field that is itself
                    // null, is cast and kept.
                    String board = (String) (boardResult instanceof Failure2 ? null : boardResult);
                    Object bootloaderResult;
                    try {
                        bootloaderResult = Build.BOOTLOADER;
                    } catch (Throwable th) {
                        FailureTag companion = VerificationResult.Companion;
                        bootloaderResult = new Failure2(th);
                    }
                    String bootloader = (String) (bootloaderResult instanceof Failure2 ? null : bootloaderResult);
                    Object brandResult;
                    try {
                        brandResult = Build.BRAND;
                    } catch (Throwable th) {
                        FailureTag companion = VerificationResult.Companion;
                        brandResult = new Failure2(th);
                    }
                    String brand = (String) (brandResult instanceof Failure2 ? null : brandResult);
                    Object deviceResult;
                    try {
                        deviceResult = Build.DEVICE;
                    } catch (Throwable th) {
                        FailureTag companion = VerificationResult.Companion;
                        deviceResult = new Failure2(th);
                    }
                    String device = (String) (deviceResult instanceof Failure2 ? null : deviceResult);
                    Object buildDisplayResult;
                    try {
                        buildDisplayResult = Build.DISPLAY;
                    } catch (Throwable th) {
                        FailureTag companion = VerificationResult.Companion;
                        buildDisplayResult = new Failure2(th);
                    }
                    String buildDisplay = (String) (buildDisplayResult instanceof Failure2 ? null : buildDisplayResult);
                    Object fingerprintResult;
                    try {
                        fingerprintResult = Build.FINGERPRINT;
                    } catch (Throwable th) {
                        FailureTag companion = VerificationResult.Companion;
                        fingerprintResult = new Failure2(th);
                    }
                    String fingerprint = (String) (fingerprintResult instanceof Failure2 ? null : fingerprintResult);
                    Object hardwareResult;
                    try {
                        hardwareResult = Build.HARDWARE;
                    } catch (Throwable th) {
                        FailureTag companion = VerificationResult.Companion;
                        hardwareResult = new Failure2(th);
                    }
                    String hardware = (String) (hardwareResult instanceof Failure2 ? null : hardwareResult);
                    Object hostResult;
                    try {
                        hostResult = Build.HOST;
                    } catch (Throwable th) {
                        FailureTag companion = VerificationResult.Companion;
                        hostResult = new Failure2(th);
                    }
                    String host = (String) (hostResult instanceof Failure2 ? null : hostResult);
                    Object buildIdResult;
                    try {
                        buildIdResult = Build.ID;
                    } catch (Throwable th) {
                        FailureTag companion = VerificationResult.Companion;
                        buildIdResult = new Failure2(th);
                    }
                    String buildId = (String) (buildIdResult instanceof Failure2 ? null : buildIdResult);
                    Object productResult;
                    try {
                        productResult = Build.PRODUCT;
                    } catch (Throwable th) {
                        FailureTag companion = VerificationResult.Companion;
                        productResult = new Failure2(th);
                    }
                    String product = (String) (productResult instanceof Failure2 ? null : productResult);
                    Object abisResult;
                    try {
                        FailureTag companion = VerificationResult.Companion;
                        // The ABI arrays become Lists. A null array gives null directly, and a
                        // failure while reading or converting also gives null, so the stored field
                        // cannot tell the two apart.
                        String[] strArr = Build.SUPPORTED_ABIS;
                        if (strArr != null) {
                            abisResult = ArrayUtils.toList(strArr);
                        } else {
                            abisResult = null;
                        }
                    } catch (Throwable th) {
                        FailureTag companion = VerificationResult.Companion;
                        abisResult = new Failure2(th);
                    }
                    List supportedAbis = (List) (abisResult instanceof Failure2 ? null : abisResult);
                    Object abis32Result;
                    try {
                        String[] strArr = Build.SUPPORTED_32_BIT_ABIS;
                        if (strArr != null) {
                            abis32Result = ArrayUtils.toList(strArr);
                        } else {
                            abis32Result = null;
                        }
                    } catch (Throwable th) {
                        FailureTag companion = VerificationResult.Companion;
                        abis32Result = new Failure2(th);
                    }
                    List supported32BitAbis = (List) (abis32Result instanceof Failure2 ? null : abis32Result);
                    Object abis64Result;
                    try {
                        String[] strArr = Build.SUPPORTED_64_BIT_ABIS;
                        if (strArr != null) {
                            abis64Result = ArrayUtils.toList(strArr);
                        } else {
                            abis64Result = null;
                        }
                    } catch (Throwable th) {
                        FailureTag companion = VerificationResult.Companion;
                        abis64Result = new Failure2(th);
                    }
                    List supported64BitAbis = (List) (abis64Result instanceof Failure2 ? null : abis64Result);
                    Object tagsResult;
                    try {
                        tagsResult = Build.TAGS;
                    } catch (Throwable th) {
                        FailureTag companion = VerificationResult.Companion;
                        tagsResult = new Failure2(th);
                    }
                    String tags = (String) (tagsResult instanceof Failure2 ? null : tagsResult);
                    Object buildTypeResult;
                    try {
                        buildTypeResult = Build.TYPE;
                    } catch (Throwable th) {
                        FailureTag companion = VerificationResult.Companion;
                        buildTypeResult = new Failure2(th);
                    }
                    String buildType = (String) (buildTypeResult instanceof Failure2 ? null : buildTypeResult);
                    Object buildTimeResult;
                    try {
                        buildTimeResult = Build.TIME;
                    } catch (Throwable th) {
                        FailureTag companion = VerificationResult.Companion;
                        buildTimeResult = new Failure2(th);
                    }
                    Long buildTime = (Long) (buildTimeResult instanceof Failure2 ? null : buildTimeResult);
                    Object userResult;
                    try {
                        userResult = Build.USER;
                    } catch (Throwable th) {
                        FailureTag companion = VerificationResult.Companion;
                        userResult = new Failure2(th);
                    }
                    String user = (String) (userResult instanceof Failure2 ? null : userResult);
                    Object baseOsResult;
                    try {
                        baseOsResult = Build.VERSION.BASE_OS;
                    } catch (Throwable th) {
                        FailureTag companion = VerificationResult.Companion;
                        baseOsResult = new Failure2(th);
                    }
                    String baseOs = (String) (baseOsResult instanceof Failure2 ? null : baseOsResult);
                    Object codenameResult;
                    try {
                        codenameResult = Build.VERSION.CODENAME;
                    } catch (Throwable th) {
                        FailureTag companion = VerificationResult.Companion;
                        codenameResult = new Failure2(th);
                    }
                    String codename = (String) (codenameResult instanceof Failure2 ? null : codenameResult);
                    Object incrementalResult;
                    try {
                        incrementalResult = Build.VERSION.INCREMENTAL;
                    } catch (Throwable th) {
                        FailureTag companion = VerificationResult.Companion;
                        incrementalResult = new Failure2(th);
                    }
                    String incremental = (String) (incrementalResult instanceof Failure2 ? null : incrementalResult);
                    // Read once, outside any try, to gate the calls that need API level 31. The
                    // separate sdkInt further down is the value that goes into the snapshot.
                    int sdkVersion = Build.VERSION.SDK_INT;
                    Integer mediaPerformanceClass;
                    // Below API 31 the DeviceIds call is skipped and the value is null. From 31
                    // up, the call is made inside a try like the Build reads, so a failure also
                    // gives null. For example, on API 30 mediaPerformanceClass, socManufacturer,
                    // socModel, sku and odmSku are all null without any call.
                    if (sdkVersion >= 31) {
                        Object performanceClassResult;
                        try {
                            performanceClassResult = DeviceIds.mediaPerformanceClass();
                        } catch (Throwable th) {
                            FailureTag companion = VerificationResult.Companion;
                            performanceClassResult = new Failure2(th);
                        }
                        mediaPerformanceClass = (Integer) (performanceClassResult instanceof Failure2 ? null : performanceClassResult);
                    } else {
                        mediaPerformanceClass = null;
                    }
                    Object previewSdkResult;
                    try {
                        previewSdkResult = Build.VERSION.PREVIEW_SDK_INT;
                    } catch (Throwable th) {
                        FailureTag companion = VerificationResult.Companion;
                        previewSdkResult = new Failure2(th);
                    }
                    Integer previewSdkInt = (Integer) (previewSdkResult instanceof Failure2 ? null : previewSdkResult);
                    Object releaseOrCodenameResult;
                    try {
                        releaseOrCodenameResult = Build.VERSION.RELEASE_OR_CODENAME;
                    } catch (Throwable th) {
                        FailureTag companion = VerificationResult.Companion;
                        releaseOrCodenameResult = new Failure2(th);
                    }
                    String releaseOrCodename = (String) (releaseOrCodenameResult instanceof Failure2 ? null : releaseOrCodenameResult);
                    Object sdkIntResult;
                    try {
                        // Boxed to Integer so it fits the same value-or-Failure2 pattern as the
                        // other fields.
                        sdkIntResult = Build.VERSION.SDK_INT;
                    } catch (Throwable th) {
                        FailureTag companion = VerificationResult.Companion;
                        sdkIntResult = new Failure2(th);
                    }
                    Integer sdkInt = (Integer) (sdkIntResult instanceof Failure2 ? null : sdkIntResult);
                    Object securityPatchResult;
                    try {
                        securityPatchResult = Build.VERSION.SECURITY_PATCH;
                    } catch (Throwable th) {
                        FailureTag companion = VerificationResult.Companion;
                        securityPatchResult = new Failure2(th);
                    }
                    String securityPatch = (String) (securityPatchResult instanceof Failure2 ? null : securityPatchResult);
                    String socManufacturer;
                    if (sdkVersion >= 31) {
                        Object socManufacturerResult;
                        try {
                            socManufacturerResult = DeviceIds.socManufacturer();
                        } catch (Throwable th) {
                            FailureTag companion = VerificationResult.Companion;
                            socManufacturerResult = new Failure2(th);
                        }
                        socManufacturer = (String) (socManufacturerResult instanceof Failure2 ? null : socManufacturerResult);
                    } else {
                        socManufacturer = null;
                    }
                    String socModel;
                    if (sdkVersion >= 31) {
                        Object socModelResult;
                        try {
                            socModelResult = DeviceIds.socModel();
                        } catch (Throwable th) {
                            FailureTag companion = VerificationResult.Companion;
                            socModelResult = new Failure2(th);
                        }
                        socModel = (String) (socModelResult instanceof Failure2 ? null : socModelResult);
                    } else {
                        socModel = null;
                    }
                    String sku;
                    if (sdkVersion >= 31) {
                        Object skuResult;
                        try {
                            skuResult = DeviceIds.sku();
                        } catch (Throwable th) {
                            FailureTag companion = VerificationResult.Companion;
                            skuResult = new Failure2(th);
                        }
                        sku = (String) (skuResult instanceof Failure2 ? null : skuResult);
                    } else {
                        sku = null;
                    }
                    String odmSku;
                    if (sdkVersion >= 31) {
                        Object odmSkuResult;
                        try {
                            odmSkuResult = DeviceIds.odmSku();
                        } catch (Throwable th) {
                            FailureTag companion = VerificationResult.Companion;
                            odmSkuResult = new Failure2(th);
                        }
                        odmSku = (String) (odmSkuResult instanceof Failure2 ? null : odmSkuResult);
                    } else {
                        odmSku = null;
                    }
                    // Twenty-nine values passed by position. Their order must match the
                    // AndroidSystemInfo constructor, because many neighbours are Strings and a
                    // swap would still compile.
                    AndroidSystemInfo systemInfo = new AndroidSystemInfo(board, bootloader, brand, device, buildDisplay, fingerprint, hardware, host, buildId, product, supportedAbis, supported32BitAbis, supported64BitAbis, tags, buildType, buildTime, user, baseOs, codename, incremental, mediaPerformanceClass, previewSdkInt, releaseOrCodename, sdkInt, securityPatch, socManufacturer, socModel, sku, odmSku);
                    AndroidProperties properties = new AndroidProperties(systemInfo);
                    // SystemSettingsReader tag 0 is read last, after all the Build fields, and
                    // fills the final DeviceTelemetry slot.
                    Float settingZero = (Float) LazyFactory.lazy(new SystemSettingsReader(context, (byte) 0)).getValue();
                    // Twenty-one values passed by position, and the order must match the
                    // DeviceTelemetry constructor. The nineteenth is always null, and properties
                    // carries all the Build-derived data.
                    return new DeviceTelemetry(platform, collectedAt, unameNodeName, unameRelease, taggedSix, unameVersion, unameSysName, taggedSeven, taggedEight, settingOne, settingTwo, settingThree, settingFour, taggedTen, batteryLevel, batteryState, taggedFour, taggedFive, null, properties, settingZero);
                }
                case 2: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    context.getClass();
                    // "display" is the display service name, and any other object type leaves the
                    // manager null. Display id 0 is the default display. A null display is passed
                    // to both DisplayReaders as is, and the readers decide what that yields.
                    Object systemService = context.getSystemService("display");
                    DisplayManager displayManager = systemService instanceof DisplayManager ? (DisplayManager) systemService : null;
                    Display display = displayManager != null ? displayManager.getDisplay(0) : null;
                    // Tags 0 and 1 give two DisplayMetrics readings of the same display. Each lazy
                    // is read twice below, once for pixel size and once for density, so one
                    // wrapper serves both reads.
                    DisplayReader displayReader = new DisplayReader(display, (byte) 0);
                    SynchronizedLazy metricsLazy = LazyFactory.lazy(displayReader);
                    DisplayReader displayReader2 = new DisplayReader(display, (byte) 1);
                    SynchronizedLazy realMetricsLazy = LazyFactory.lazy(displayReader2);
                    // ModelSupplier tags 18 to 23 take no context or display. They are read in
                    // order and yield three Strings, then two Integers, then a Long.
                    String firstText = (String) LazyFactory.lazy(new ModelSupplier((byte) 18)).getValue();
                    String secondText = (String) LazyFactory.lazy(new ModelSupplier((byte) 19)).getValue();
                    String thirdText = (String) LazyFactory.lazy(new ModelSupplier((byte) 20)).getValue();
                    Integer num = (Integer) LazyFactory.lazy(new ModelSupplier((byte) 21)).getValue();
                    Integer secondNum = (Integer) LazyFactory.lazy(new ModelSupplier((byte) 22)).getValue();
                    Long l = (Long) LazyFactory.lazy(new ModelSupplier((byte) 23)).getValue();
                    DisplayMetrics displayMetrics = (DisplayMetrics) metricsLazy.getValue();
                    // Width and height in pixels: a 1080 by 2400 reading gives ScreenSize(1080,
                    // 2400). Null metrics give a null size.
                    ScreenSize size = displayMetrics != null ? new ScreenSize(displayMetrics.widthPixels, displayMetrics.heightPixels) : null;
                    DisplayMetrics displayMetrics2 = (DisplayMetrics) metricsLazy.getValue();
                    // Density is the metrics scale factor: a 440 dpi screen gives 440 / 160 =
                    // 2.75. Null metrics give null.
                    Float density = displayMetrics2 != null ? Float.valueOf(displayMetrics2.density) : null;
                    DisplayMetrics displayMetrics3 = (DisplayMetrics) realMetricsLazy.getValue();
                    ScreenSize realSize = displayMetrics3 != null ? new ScreenSize(displayMetrics3.widthPixels, displayMetrics3.heightPixels) : null;
                    DisplayMetrics displayMetrics4 = (DisplayMetrics) realMetricsLazy.getValue();
                    // The arguments are three Strings, two Integers and a Long, then size and
                    // density from the tag 0 reader, then size and density from the tag 1 reader.
                    return new DisplayInfo(firstText, secondText, thirdText, num, secondNum, l, size, density, realSize, displayMetrics4 != null ? Float.valueOf(displayMetrics4.density) : null);
                }
                default: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    context.getClass();
                    // "phone" is the telephony service name. getClass throws NullPointerException
                    // if no service is returned, and the cast throws ClassCastException if the
                    // object is of another type.
                    Object systemService2 = context.getSystemService("phone");
                    systemService2.getClass();
                    TelephonyManager telephonyManager = (TelephonyManager) systemService2;
                    // Three lazies, read in argument order: a Boolean from TaskDispatcher2 tag 5,
                    // a List from LambdaDispatcher3 tag 19, which gets both the context and the
                    // telephony manager, and a Boolean from SystemSettingsReader tag 7.
                    return new NetworkTelemetry((Boolean) LazyFactory.lazy(new TaskDispatcher2((byte) 5, telephonyManager)).getValue(), (List) LazyFactory.lazy(new LambdaDispatcher3(context, telephonyManager, (byte) 19)).getValue(), (Boolean) LazyFactory.lazy(new SystemSettingsReader(context, (byte) 7)).getValue());
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets the compiler see that this
            // path ends. invokeSuspend declares no checked exceptions, and this call is how a
            // checked one like NameNotFoundException still gets out.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from getPackageInfo) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does no check at run time, and the original Throwable is
        // thrown with its own type and stack trace.
        throw (T) thrown;
    }
}
