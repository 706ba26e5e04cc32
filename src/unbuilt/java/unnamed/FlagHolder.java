package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import com.google.ai.edge.litert.CompiledModel;
import com.google.ai.edge.litert.Environment;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class FlagHolder implements BitmapProvider, MessageProvider, ServiceFactory, TextEncoder, RequestFactory, kotlin.coroutines.f, TaskContinuation, ValueSupplier2, ValueProvider {

    public static final FlagHolder DEFAULT;
    public static final AlignmentBias BOTTOM_LEFT;
    public static final AlignmentBias BOTTOM_CENTER;
    public static final AlignmentBias BOTTOM_RIGHT;
    public static final AlignmentBias CENTER_LEFT;
    public static final AlignmentBias CENTER;
    public static final AlignmentBias CENTER_RIGHT;
    public static final AlignmentBias TOP_LEFT;
    public static final AlignmentBias TOP_CENTER;
    public static final AlignmentBias TOP_RIGHT;
    public static final VerticalBias FLOAT_MINUS_ONE;
    public static final VerticalBias FLOAT_ZERO;
    public static final VerticalBias FLOAT_ONE;
    public static final HorizontalAlignment DOUBLE_MINUS_ONE;
    public static final HorizontalAlignment DOUBLE_ZERO;
    public static final HorizontalAlignment DOUBLE_ONE;
    public static final FlagHolder EMPTY_OBJECT;
    public static final FlagHolder KIND_THREE;
    public static final FlagHolder KIND_FOUR;
    public static final FlagHolder KIND_FIVE;
    public static final FlagHolder KIND_SIX;
    public static final FlagHolder KIND_TWENTY;
    public static final FlagHolder BOOLEAN_FLAG;
    public static final FlagHolder STRING_FLAG_ALLOWLIST;
    public static final FlagHolder STRING_FLAG_URL_SCHEME;
    public static final FlagHolder LONG_FLAG_TEST;
    public static final FlagHolder LONG_FLAG_QUEUE_TIME;
    public static final FlagHolder LONG_FLAG_AD_ID_CACHE;

    public static boolean loaded;
    public static boolean failed;

    public final byte kind;

    static {
        DEFAULT = new FlagHolder((byte) 0);
        BOTTOM_LEFT = new AlignmentBias(-1.0f, -1.0f);
        BOTTOM_CENTER = new AlignmentBias(0.0f, -1.0f);
        BOTTOM_RIGHT = new AlignmentBias(1.0f, -1.0f);
        CENTER_LEFT = new AlignmentBias(-1.0f, 0.0f);
        CENTER = new AlignmentBias(0.0f, 0.0f);
        CENTER_RIGHT = new AlignmentBias(1.0f, 0.0f);
        TOP_LEFT = new AlignmentBias(-1.0f, 1.0f);
        TOP_CENTER = new AlignmentBias(0.0f, 1.0f);
        TOP_RIGHT = new AlignmentBias(1.0f, 1.0f);
        FLOAT_MINUS_ONE = new VerticalBias(-1.0f);
        FLOAT_ZERO = new VerticalBias(0.0f);
        FLOAT_ONE = new VerticalBias(1.0f);
        DOUBLE_MINUS_ONE = new HorizontalAlignment(-1.0f);
        DOUBLE_ZERO = new HorizontalAlignment(0.0f);
        DOUBLE_ONE = new HorizontalAlignment(1.0f);
        EMPTY_OBJECT = new FlagHolder((byte) 2);
        KIND_THREE = new FlagHolder((byte) 3);
        KIND_FOUR = new FlagHolder((byte) 4);
        KIND_FIVE = new FlagHolder((byte) 5);
        KIND_SIX = new FlagHolder((byte) 6);
        KIND_TWENTY = new FlagHolder((byte) 20);
        BOOLEAN_FLAG = new FlagHolder((byte) 21);
        STRING_FLAG_ALLOWLIST = new FlagHolder((byte) 22);
        STRING_FLAG_URL_SCHEME = new FlagHolder((byte) 23);
        LONG_FLAG_TEST = new FlagHolder((byte) 24);
        LONG_FLAG_QUEUE_TIME = new FlagHolder((byte) 25);
        LONG_FLAG_AD_ID_CACHE = new FlagHolder((byte) 26);
    }

    public FlagHolder(AppScope scope) {
        this.kind = (byte) 7;
    }

    public FlagHolder(byte kind) {
        this.kind = kind;
    }

    public FlagHolder() {
        this.kind = (byte) 14;
        // Read only so that these classes get initialised.
        ConfigValue defaultValue = ConfigDefaults.DEFAULT;
        ModeOption defaultMode = ModeOption.DEFAULT;
    }

    public static CalendarConverter buildConfig(Function1 initializer) {
        AbstractBuilder builder = new ConfigBuilder(new CancellationTokenHolder((byte) 5));
        initializer.invoke(builder);
        CalendarConverter config = new CalendarConverter(builder.build(), (byte) 0);
        return config;
    }

    public static ArrayList toProtocolNames(List protocols) {
        protocols.getClass();
        Iterable list = (Iterable) protocols;
        ArrayList filtered = new ArrayList();
        for (Object item : list) {
            if ((ProtocolVersion) item != ProtocolVersion.HTTP_1_0) {
                filtered.add(item);
            }
        }
        ArrayList mapped = new ArrayList(ListSizeHelper.sizeOrDefault(filtered, 10));
        for (ProtocolVersion protocol : (ArrayList<ProtocolVersion>) filtered) {
            String name = protocol.protocolName;
            mapped.add(name);
        }
        return mapped;
    }

    public static byte[] encodeProtocols(List protocols) {
        protocols.getClass();
        Buffer2 buffer = new Buffer2();
        for (String name : (ArrayList<String>) toProtocolNames(protocols)) {
            int length = name.length();
            buffer.writeByte(length);
            buffer.writeUtf8(name);
        }
        long size = buffer.size;
        byte[] array = buffer.readByteArray(size);
        return array;
    }

    public static CompiledModel createCompiledModel(String str, ModelOptions options) {
        int i = CompiledModel.e;
        str.getClass();
        Set accelerators = options.accelerators;
        Set set = accelerators;
        if (set.size() == 1) {
            Object first = CollectionsKt.Q(set);
            if (first == AcceleratorKind.NPU) {
                AcceleratorKind[] arr = new AcceleratorKind[]{AcceleratorKind.NPU, AcceleratorKind.CPU};
                set = ArrayUtils.toSet(arr);
            }
        }
        Collection collection = (Collection) set;
        collection.getClass();
        Iterable iterable = (Iterable) collection;
        int size = ListSizeHelper.sizeOrDefault(iterable, 10);
        ArrayList list = new ArrayList(size);
        for (Object item : iterable) {
            AcceleratorKind accelerator = (AcceleratorKind) item;
            list.add(Integer.valueOf(accelerator.code));
        }
        int[] shapes = CollectionsKt.toIntArray(list);
        long optionMask = CompiledModel.d(Arrays.copyOf(shapes, shapes.length));
        NativeHandleReleaser resources = new NativeHandleReleaser(optionMask, (byte) 0);
        CompiledModel model;
        try {
            int envVersion = Environment.c;
            Environment environment = EnvironmentFactory.create();
            long modelHandle = CompiledModel.c(environment.a, optionMask, str);
            model = new CompiledModel(modelHandle, environment, true);
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                ResourceUtils.closeQuietly(resources, throwable);
            }
        }
        ResourceUtils.closeQuietly(resources, null);
        return model;
    }

    @Override
    public final Bitmap toBitmap(EncoderConfig config) {
        BitmapSpec result = new BitmapSpec(config);
        Bitmap bitmap = Bitmap.createBitmap(result);
        return bitmap;
    }

    @Override
    public final String getExpectedTypeMessage() {
        return "expected an Int value";
    }

    @Override
    public final Request createRequest(ConnectionOptions options) {
        Object contextObj = options.context;
        Context context = (Context) contextObj;
        Object nameObj = options.name;
        String name = (String) nameObj;
        Object optionsObj = options.databaseOptions;
        DatabaseOptions dbOptions = (DatabaseOptions) optionsObj;
        NoBackupDatabaseHelper helper = new NoBackupDatabaseHelper(context, name, dbOptions, options.timeoutMs, options.retryCount);
        return helper;
    }

    public static StageState mapStage(RoomJoinInfo info) {
        int n = -1;
        if (info != null) {
            n = dxg.$SwitchMap$unnamed$gxg[info.ordinal()];
        }
        switch (n) {
            case 1:
                return StageState.REQUESTED_TO_JOIN_STAGE;
            case 2:
                return StageState.ACCEPTED_TO_JOIN_STAGE;
            case 3:
                return StageState.ON_STAGE;
            default:
                return StageState.OFF_STAGE;
        }
    }

    @Override
    public final Object createService(ValueResolver resolver) {
        Object providerObj = resolver.get(CoreProvider.class);
        CoreProvider provider = (CoreProvider) providerObj;
        Object requestObj = resolver.get(ProviderHolder3.class);
        ProviderHolder3 requestProvider = (ProviderHolder3) requestObj;
        PairHolder client = new PairHolder(provider, requestProvider);
        return client;
    }

    public final boolean isNoneModel(String name) {
        Set reported = CrashReporter.reportedObjects;
        if (reported.contains(this)) {
            return false;
        }
        boolean contains;
        try {
            contains = reported.contains(this);
        } catch (Throwable fatal) {
            CrashReporter.report(this, fatal);
            return false;
        }
        String result = null;
        if (!contains) {
            try {
                int inputSize = 30;
                float[] input = new float[inputSize];
                for (int i = 0; i < 30; i++) {
                    input[i] = 0.0f;
                }
                float[][] inputs = new float[][]{input};
                int batchSize = 1;
                String[] labels = new String[]{name};
                String[] outputs = TensorRunner.run(batchSize, inputs, labels);
                if (outputs != null) {
                    result = outputs[0];
                    if (result == null) {
                        result = "none";
                    }
                } else {
                    result = "none";
                }
            } catch (Throwable error) {
                try {
                    CrashReporter.report(this, error);
                    return false;
                } catch (Throwable fatal) {
                    CrashReporter.report(this, fatal);
                    return false;
                }
            }
        }
        try {
            return !"none".equals(result);
        } catch (Throwable fatal) {
            CrashReporter.report(this, fatal);
            return false;
        }
    }

    @Override
    public final void encode(TextWrapper wrapper) {
        StringBuilder packets = new StringBuilder();
        packets.append('\u0000');
        StringBuilder output;
        while (true) {
            boolean hasMore = wrapper.hasMore();
            output = wrapper.output;
            if (!hasMore) {
                break;
            }
            packets.append(wrapper.currentChar());
            int position = ++wrapper.position;
            int repeats = ClipModifierFactory.lookAhead(wrapper.text, position, 5);
            if (repeats != 5) {
                wrapper.lastBreak = 0;
                break;
            }
        }
        int payloadLength = packets.length() - 1;
        int len = payloadLength + output.length() + 1;
        wrapper.updateLimit(len);
        int dataCapacity = wrapper.symbolInfo.capacity;
        int capacity = dataCapacity - len;
        boolean fits = capacity > 0;
        if (wrapper.hasMore() || fits) {
            if (payloadLength > 249) {
                if (payloadLength > 1555) {
                    CoroutineErrors.fail("Message length not in valid ranges: ".concat(String.valueOf(payloadLength)));
                    return;
                }
                char first = (char) (payloadLength / 250 + 249);
                packets.setCharAt(0, first);
                char rotated = (char) (payloadLength % 250);
                packets.insert(1, rotated);
            } else {
                char rotated2 = (char) payloadLength;
                packets.setCharAt(0, rotated2);
            }
        }
        int total = packets.length();
        for (int i = 0; i < total; i++) {
            char ch2 = packets.charAt(i);
            int shifted = 149;
            int seed = shifted * (output.length() + 1);
            int rem = 255;
            int mod = (seed % rem) + 1;
            int mixed = mod + ch2;
            int overflow = mixed > rem ? mixed - 256 : mixed;
            char finalChar = (char) overflow;
            wrapper.appendChar(finalChar);
        }
    }

    @Override
    public final Object handleResult(Task task) throws IOException {
        boolean completed = task.isSuccessful();
        if (completed) {
            Bundle bundle = (Bundle) task.getResult();
            return bundle;
        }
        String tag = "Rpc";
        int level = 3;
        boolean logEnabled = Log.isLoggable(tag, level);
        if (logEnabled) {
            Exception error = task.getException();
            String message = "Error making request: ".concat(String.valueOf(error));
            Log.d(tag, message);
        }
        Exception error = task.getException();
        String tag2 = "SERVICE_NOT_AVAILABLE";
        IOException exception = new IOException(tag2, error);
        throw exception;
    }

    @Override // java.lang.Object
    public final String toString() {
        byte b = this.kind;
        switch (b) {
            case 2:
                return "{}";
            default:
                return super.toString();
        }
    }

    @Override
    public final Object getValue2() {
        byte kind = this.kind;
        switch (kind) {
            case 21: {
                FlagWarmup.SUPPLIER.get();
                boolean value = ((Boolean) FlagSource.FACTORY.booleanFlag("45770416", 19, true).get()).booleanValue();
                return new Boolean(value);
            }
            case 22: {
                List flags = FlagRegistry.FLAGS;
                FlagFactoryBase.SUPPLIER.get();
                return (String) FlagProvider.FACTORY.stringFlag(47, "45787041", "com.example.storefront:100,com.example.outlet:100,com.example.banking:100").get();
            }
            case 23: {
                List flags = FlagRegistry.FLAGS;
                FlagFactoryBase.SUPPLIER.get();
                return (String) FlagProvider.FACTORY.stringFlag(8, "measurement.config.url_scheme", "https").get();
            }
            case 24: {
                List flags = FlagRegistry.FLAGS;
                LongFlagWarmup.SUPPLIER.get();
                return (Long) LongFlagFactory.FACTORY.longFlag(-1L, 4, "measurement.test.long_flag").get();
            }
            case 25: {
                List flags = FlagRegistry.FLAGS;
                FlagFactoryBase.SUPPLIER.get();
                return (Long) FlagProvider.FACTORY.longFlag(864000000L, 62, "measurement.rb.attribution.max_queue_time").get();
            }
            default: {
                List flags = FlagRegistry.FLAGS;
                FlagFactoryBase.SUPPLIER.get();
                return (Long) FlagProvider.FACTORY.longFlag(10000L, 0, "measurement.ad_id_cache_time").get();
            }
        }
    }
}
