/*
 * Produces a y2e for a Context, with switchingField choosing one of three strategies and
 * configBuilderFactory holding the input that strategy casts to. Value 0 copies a stored y2e's
 * options into a new cd3 builder, sets the xe8.g extras key to false, and builds. Value 1 returns
 * the stored y2e unchanged. Any other value builds a fresh configuration from an AppStartupTask's
 * application.
 */
package unnamed;

import android.content.Context;

import app.salo.YopeApplication;

import java.util.ArrayList;

import kotlin.TuplesKt;

public final class ConfigFactory implements smg {
    public final Object configBuilderFactory;
    /**
     * Must match the type in configBuilderFactory: 0 and 1 expect a y2e, any other value an
     * AppStartupTask, or the cast in a fails.
     */
    public final byte switchingField;

    public ConfigFactory(byte b, Object obj) {
        this.switchingField = b;
        this.configBuilderFactory = obj;
    }

    @Override
    public final y2e a(Context context) {
        switch (this.switchingField) {
            case 0:
                y2e imageLoader = (y2e) this.configBuilderFactory;
                context.getClass();
                v2e options = imageLoader.a;
                cd3 builder = new cd3();
                builder.a = options.a;
                oe8 defaults = options.b;
                builder.b = defaults;
                builder.c = options.c;
                builder.d = options.d;
                builder.e = options.e;
                builder.f = options.f;
                builder.g = options.g;
                kf5 extras = defaults.f;
                extras.getClass();
                // The builder gets an if5 made from the defaults' extras, so the flag set below
                // goes through this builder.
                builder.i = new if5(extras);
                jf5 initKey = xe8.a;
                if5 extrasBuilder = (if5) builder.i;
                jf5 flagKey = xe8.g;
                Object valueOf = Boolean.valueOf(false);
                extrasBuilder.a(flagKey, valueOf);
                return builder.e();
            case 1:
                y2e sharedLoader = (y2e) this.configBuilderFactory;
                context.getClass();
                return sharedLoader;
            default:
                AppStartupTask startupTask = (AppStartupTask) this.configBuilderFactory;
                context.getClass();
                YopeApplication yopeApplication = startupTask.application;
                cd3 builder2 = new cd3(yopeApplication, (byte) 5);
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                ArrayList arrayList3 = new ArrayList();
                ArrayList arrayList4 = new ArrayList();
                ArrayList arrayList5 = new ArrayList();
                j99 kClass = cce.a.b(IdWrapper.class);
                // IdWrapperMapper is registered paired with the IdWrapper class; of the other
                // lists only the fifth gets entries, two l83 wrappers.
                arrayList2.add(TuplesKt.to(IdWrapperMapper.INSTANCE, kClass));
                lc0 firstFactory = new lc0();
                arrayList5.add(new l83(firstFactory, (byte) 0));
                kki secondFactory = new kki();
                arrayList5.add(new l83(secondFactory, (byte) 0));
                // The five lists pass through drl.a in order and are combined into one m83 for the
                // builder.
                builder2.g = new m83(drl.a(arrayList), drl.a(arrayList2), drl.a(arrayList3), drl.a(arrayList4), drl.a(arrayList5));
                builder2.f = new ProtocolLogger((byte) 19);
                builder2.e = pl9.b(new ColumnSetFactory((byte) 20, startupTask));
                return builder2.e();
        }
    }
}
