/*
 * Builds a serialization-related object on demand, chosen by the kind byte fixed at construction.
 * The choices are a Bundle serializer pair, AppConfig wrappers, enum serializers for two app
 * enums, Ktor OpenAPI security and server values, and GrowthBook serializable-model values. Each
 * invoke call evaluates its branch again, so the branches using new or array literals build fresh
 * objects on every call.
 */
package unnamed;

import android.os.Bundle;

import com.sdk.growthbook.serializable_model.SerializableFeaturesDataModel;
import com.sdk.growthbook.serializable_model.SerializableGBBanditContext;
import com.sdk.growthbook.serializable_model.SerializableGBContextualBandit;
import com.sdk.growthbook.serializable_model.SerializableGBExperiment;
import com.sdk.growthbook.serializable_model.SerializableGBExperimentResult;
import com.sdk.growthbook.serializable_model.SerializableGBFeature;
import com.sdk.growthbook.serializable_model.SerializableGBFeatureRule;

import io.ktor.openapi.Security;
import io.ktor.openapi.SecuritySchemeIn;
import io.ktor.openapi.SecuritySchemeType;
import io.ktor.openapi.Server;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

public final class DescriptorSupplier implements Function0 {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own case, and any other byte,
     * negatives included, reaches the default branch.
     */
    public final byte kind;

    @Override
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                return new SerializerPair(cce.a.b(Bundle.class), NestedSerializer.a);
            case 1:
                return new AppConfig(NestedSerializer.a, (byte) 0);
            case 2:
                // Enum serializer built from the type's qualified name, its values() array, serial
                // names and per-entry annotations; the names and annotation arrays are matched by
                // position against values(), so both must stay in the same order and length as the
                // constants (three here, four in case 9).
                return EnumSerializers.a("app.salo.domain.user.School.Type", SchoolType.values(), new String[]{"school", "university", "custom"}, new Annotation[][]{null, null, null});
            case 3:
                return new IndexedSerializer(0);
            case 4:
                return new AppConfig(EntrySerializer.a, (byte) 0);
            case 5:
                return Security.a();
            case 6:
                return SecuritySchemeIn.a();
            case 7:
                return SecuritySchemeType.a();
            case 8:
                // Kind 8 yields null rather than an object, so any caller that can receive this
                // kind must handle a null result.
                return null;
            case 9:
                return EnumSerializers.a("app.salo.domain.app.AppPlatform", AppPlatform.values(), new String[]{"android_dev", "android_staging", "android_prod", ""}, new Annotation[][]{null, null, null, null});
            case 10:
                return SerializableFeaturesDataModel.b();
            case 11:
                return SerializableFeaturesDataModel.a();
            case 12:
                return SerializableGBBanditContext.a();
            case 13:
                return SerializableGBContextualBandit.a();
            case 14:
                return SerializableGBExperiment.c();
            case 15:
                return SerializableGBExperiment.b();
            case 16:
                return SerializableGBExperiment.a();
            case 17:
                return SerializableGBExperiment.e();
            case 18:
                return SerializableGBExperiment.d();
            case 19:
                return SerializableGBExperimentResult.a();
            case 20:
                return SerializableGBFeature.a();
            case 21:
                return SerializableGBFeatureRule.c();
            case 22:
                return SerializableGBFeatureRule.g();
            case 23:
                return SerializableGBFeatureRule.f();
            case 24:
                return SerializableGBFeatureRule.a();
            case 25:
                return SerializableGBFeatureRule.e();
            case 26:
                return SerializableGBFeatureRule.d();
            case 27:
                return SerializableGBFeatureRule.b();
            case 28:
                return SerializableGBFeatureRule.h();
            // Any kind outside 0 to 28 returns Server.a(), so an unexpected byte gives a Server
            // value instead of an error.
            default:
                return Server.a();
        }
    }

    public DescriptorSupplier(byte b) {
        this.kind = b;
    }
}
