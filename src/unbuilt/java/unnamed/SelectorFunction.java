/*
 * Picks one small Function1 behaviour by the kind byte given at construction, so one class serves
 * many unrelated callbacks. invoke casts its argument to the type the chosen case expects: a wrong
 * type throws ClassCastException, and cases that call getClass throw NullPointerException on null.
 * The cases range from predicates and null-tolerant mappers to a transcript CSV line parser,
 * composition-local reads, a posted view update, and pass-through or no-op handlers.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;

import com.appsflyer.sdk_base.util.AndroidExtensionsKt;

import io.ktor.client.engine.android.AndroidEngineConfig;

import java.net.HttpURLConnection;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SelectorFunction implements Function1 {
    public final byte kind;

    public SelectorFunction(byte z) {
        kind = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                StatusHolder status = (StatusHolder) obj;
                boolean z2 = false;
                // Returns true for null or for any status whose state is not 2; only state 2
                // yields false.
                if (status != null && status.state == 2) {
                    z2 = true;
                }
                return !z2;
            case 1:
                EventSession session = (EventSession) obj;
                // Null maps to an empty string instead of a TextValue, so the result type depends
                // on the input.
                if (session != null) {
                    return new TextValue(session.name);
                }
                return "";
            case 2:
                EventSession session2 = (EventSession) obj;
                session2.getClass();
                // Copies the session, passing Boolean.TRUE for one property and null for all the
                // others.
                return EventSession.copy(session2, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, Boolean.TRUE, null, null, null, null, 16646143);
            case 3:
                ((ItemData) obj).getClass();
                return Unit.INSTANCE;
            case 4:
                String str = (String) obj;
                str.getClass();
                return !StringsKt.S(str);
            case 5:
                String str2 = (String) obj;
                str2.getClass();
                // The line must have six comma-separated fields; with fewer, the field count is
                // logged and null is returned instead of throwing.
                List fields = StringsKt.c0(str2, new String[]{","}, 6, 2);
                if (fields.size() < 6) {
                    String s = "AiController: malformed transcript CSV line (" + fields.size() + " fields, expected 6)";

                    LogBatcher instance = LogBatcher.instance;
                    Logger2.log(s);
                    return null;
                }
                // A null Long from the first field means it is not numeric, so the line is logged
                // and dropped with null.
                Long timestamp = StringsKt.q0(StringsKt.Z(StringsKt.r0((String) fields.get(0)).toString()));
                if (timestamp == null) {
                    String message = "AiController: non-numeric timestamp in CSV: " + fields.get(0);

                    LogBatcher instance2 = LogBatcher.instance;
                    Logger2.log(message);
                    return null;
                }
                long longValue = timestamp.longValue();
                GroupId groupId = GroupId.Companion;
                groupId.getClass();
                String uuid = UuidFactory.randomUuid().toString();
                String column1 = StringsKt.Z(StringsKt.r0((String) fields.get(1)).toString());
                String column2 = StringsKt.Z(StringsKt.r0((String) fields.get(2)).toString());
                String column3 = StringsKt.Z(StringsKt.r0((String) fields.get(3)).toString());
                String column4 = StringsKt.Z(StringsKt.r0((String) fields.get(4)).toString());
                String column5 = StringsKt.Z(StringsKt.r0((String) fields.get(5)).toString());
                // Builds the entry from a fresh random id, then field 4, then fields 1-3 and 5,
                // and the timestamp times 1000, so 10 becomes 10000.
                return new TranscriptEntry(uuid, column4, column1, column2, column3, column5, false, longValue * 1000);
            case 6:
                // Kinds 6 and 7 reject every argument by throwing the exception built from it.
                throw ClassRegistry.unexpectedArgument(obj);
            case 7:
                throw ClassRegistry.unexpectedArgument(obj);
            case 8:
                return AndroidComposeView.f((ComposeKeyEvent) obj);
            case 9:
                return AndroidComposeView.j((ComposeKeyEvent) obj);
            case 10:
                return SemanticsHelpers.describe((SemanticsNode) obj);
            case 11:
                return (PointerResult) obj;
            case 12:
                PersistentCompositionLocalMap persistentCompositionLocalMap = (PersistentCompositionLocalMap) obj;
                CompositionLocalKey contextKey = AndroidLocals.LOCAL_CONTEXT;
                persistentCompositionLocalMap.getClass();
                // Reads the context from the local map and returns its current resource
                // configuration.
                return ((Context) CompositionLocals.read(persistentCompositionLocalMap, contextKey)).getResources().getConfiguration();
            case 13:
                PersistentCompositionLocalMap persistentCompositionLocalMap2 = (PersistentCompositionLocalMap) obj;
                CompositionLocalKey configurationKey = AndroidLocals.LOCAL_CONFIGURATION;
                persistentCompositionLocalMap2.getClass();
                CompositionLocals.read(persistentCompositionLocalMap2, configurationKey);
                // Reads the configuration local and discards its value, then returns the context's
                // resources.
                return ((Context) CompositionLocals.read(persistentCompositionLocalMap2, AndroidLocals.LOCAL_CONTEXT)).getResources();
            case 14:
                return SemanticsHelpers.describe((SemanticsNode) obj);
            case 15:
                return AndroidEngineConfig.a((HttpsURLConnection) obj);
            case 16:
                return AndroidEngineConfig.b((HttpURLConnection) obj);
            case 17:
                return AndroidExtensionsKt.a((Byte) obj);
            case 18:
                ((Long) obj).getClass();
                return Unit.INSTANCE;
            case 19:
                ValueConsumer valueConsumer = (ValueConsumer) obj;
                PropertyRef[] properties = SemanticProperties.PROPERTIES;
                CoroutineContextKey flagKey = SemanticKeys.FLAG_KEY;

                Unit unit = Unit.INSTANCE;
                // Records FLAG_KEY on the consumer with Unit as its value.
                valueConsumer.accept(flagKey, unit);
                return unit;
            case 20:
                ((Long) obj).getClass();
                return Unit.INSTANCE;
            case 21:
                PlacementScope placementScope = (PlacementScope) obj;
                return Unit.INSTANCE;
            case 22:
                HostView hostView = (HostView) obj;
                // Posts the view's pendingUpdate, wrapped in a RunnableAction, to the view's
                // handler, so it runs in a later message and not inside this call.
                hostView.getHandler().post(new RunnableAction((byte) 6, hostView.pendingUpdate));
                return Unit.INSTANCE;
            case 23:
                ValueConsumer valueConsumer2 = (ValueConsumer) obj;
                return Unit.INSTANCE;
            case 24:
                PlacementScope placementScope2 = (PlacementScope) obj;
                return Unit.INSTANCE;
            case 25:
                View view = (View) obj;
                return Unit.INSTANCE;
            case 26:
                return obj;
            case 27:
                DrawCommand drawCommand = (DrawCommand) obj;
                return null;
            case 28:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                // Unboxing makes a null argument throw NullPointerException; otherwise the same
                // Boolean is returned.
                return bool;
            default:
                // Any kind not matched above lands here and yields true unless the annotation is a
                // ParagraphStyle.
                return !((TtsAnnotation) obj instanceof ParagraphStyle);
        }
    }
}
