/*
 * Supplies default values on demand: a byte id fixed at construction selects one branch of invoke.
 * Depending on the id, that branch returns a constant, a set built from the static ConfigGroups, a
 * writer opened on a log file, a supplier picked by class availability, or a serializer. Constant
 * branches give equal values on every call, while branches that use new build a fresh object on
 * each call. Instances share nothing except the static groups and singletons they read.
 */
package unnamed;

import com.sdk.growthbook.features.FeaturesViewModel;

import io.ktor.http.FileContentTypeKt;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

public final class ConfigDefaultSupplier implements Function0 {

    /**
     * Selects the branch of invoke; it is set once in the constructor and never changed
     * afterwards.
     */
    public final byte id;

    public ConfigDefaultSupplier(byte b) {
        this.id = b;
    }

    @Override
    public final Object invoke() {
        // Ids 0 through 18 return fixed Long numbers or strings, with empty strings at 3 and 18.
        // Any id above 28, and any negative byte, falls through to the default serializer pair.
        switch (this.id) {
            case 0:
                return 30L;
            case 1:
                return 1L;
            case 2:
                return 0L;
            case 3:
                return "";
            case 4:
                return 0L;
            case 5:
                return "5";
            case 6:
                return 1L;
            case 7:
                return 4L;
            case 8:
                return 0L;
            case 9:
                return "yope";
            case 10:
                return 0L;
            case 11:
                return 0L;
            case 12:
                return "plus";
            case 13:
                return 3L;
            case 14:
                // Returned as one comma-separated string, unsplit.
                return "MX,CO,BR,TH,FR,PL,ES,HU,US,JP,RO,BY,GR,SE,GB,AT,CA,CL,DK,EE,IE,LV,LT,PR,SG,SK,KR,CH,TW,MA,IT,AU,AL,NZ,PT,DZ";
            case 15:
                return 1L;
            case 16:
                return 0L;
            case 17:
                return 0L;
            case 18:
                return "";
            case 19:
                return FeaturesViewModel.a();
            case 20:
                // For most groups the contents of getValues() are added, but D, E, J, K and L are
                // each added as a single element.
                ConfigSet configSet = new ConfigSet();
                configSet.addAll((Collection) ConfigGroups.GROUP_B.getValues());
                configSet.addAll((Collection) ConfigGroups.GROUP_C.getValues());
                configSet.add(ConfigGroups.GROUP_D);
                configSet.add(ConfigGroups.GROUP_E);
                configSet.addAll((Collection) ConfigGroups.GROUP_F.getValues());
                configSet.addAll((Collection) ConfigGroups.GROUP_G.getValues());
                configSet.addAll((Collection) ConfigGroups.GROUP_H.getValues());
                configSet.addAll((Collection) ConfigGroups.GROUP_I.getValues());
                configSet.add(ConfigGroups.GROUP_J);
                configSet.add(ConfigGroups.GROUP_K);
                configSet.add(ConfigGroups.GROUP_L);
                configSet.addAll((Collection) ConfigGroups.GROUP_M.getValues());
                configSet.addAll((Collection) ConfigGroups.GROUP_N.getValues());
                configSet.addAll((Collection) ConfigGroups.GROUP_O.getValues());
                configSet.addAll((Collection) ConfigGroups.GROUP_P.getValues());
                configSet.addAll((Collection) ConfigGroups.GROUP_Q.getValues());
                ConfigRange configRange = ConfigGroups.GROUP_R;
                // GROUP_R contributes the union of its values and its entries, not its values
                // alone.
                configSet.addAll(SetUnion.union(configRange.getValues(), configRange.entries));
                configSet.addAll((Collection) ConfigGroups.GROUP_S.getValues());
                configSet.addAll((Collection) ConfigGroups.GROUP_T.getValues());
                configSet.addAll((Collection) ConfigGroups.GROUP_U.getValues());
                configSet.addAll((Collection) ConfigGroups.GROUP_V.getValues());
                // A new set is built on every call, so repeated calls never share or extend one
                // another's result.
                return ResourceCollections.unmodifiable(configSet);
            case 21:
                // Gathers key names from the same groups as branch 20 except D, E, J, K and L.
                // Some key sets sit behind holders and are read with getValue(); others are used
                // directly as KeySetView.
                ConfigSet configSet2 = new ConfigSet();
                configSet2.addAll((Set) ((LazyHolder) ConfigGroups.GROUP_B.keyNames).getValue());
                configSet2.addAll((KeySetView) ConfigGroups.GROUP_C.keyNames);
                configSet2.addAll((Set) ((LazyHolder) ConfigGroups.GROUP_F.keyList).getValue());
                configSet2.addAll((KeySetView) ConfigGroups.GROUP_G.keyList);
                configSet2.addAll((KeySetView) ConfigGroups.GROUP_H.keys);
                configSet2.addAll((Set) ((LazyHolder) ConfigGroups.GROUP_I.keyList).getValue());
                configSet2.addAll((Set) ConfigGroups.GROUP_M.lazyKeys.getValue());
                configSet2.addAll((Set) ((LazyHolder) ConfigGroups.GROUP_N.keys).getValue());
                configSet2.addAll((Set) ((LazyHolder) ConfigGroups.GROUP_O.keys).getValue());
                configSet2.addAll((Set) ConfigGroups.GROUP_P.keySet.getValue());
                configSet2.addAll((Set) ConfigGroups.GROUP_Q.keyList.getValue());
                configSet2.addAll(ConfigGroups.GROUP_R.storedKeys);
                configSet2.addAll((KeySetView) ConfigGroups.GROUP_S.keys);
                configSet2.addAll((KeySetView) ConfigGroups.GROUP_T.keyList);
                configSet2.addAll((KeySetView) ConfigGroups.GROUP_U.keys);
                configSet2.addAll((KeySetView) ConfigGroups.GROUP_V.keys);
                return CollectionsKt.H0(ResourceCollections.unmodifiable(configSet2));
            case 22:
                return FileContentTypeKt.b();
            case 23:
                return FileContentTypeKt.a();
            case 24:
                FileLogger fileLogger = FileLogger.INSTANCE;
                Outcome outcome;
                try {
                    // Opens the file named for the current time in the log directory in append
                    // mode, so new lines go after existing content, with UTF-8 encoding and an
                    // 8192-character buffer.
                    File logDirectory = FileLogger.logDirectory();
                    File file = new File(logDirectory, FileLogger.fileNameFor(System.currentTimeMillis()));
                    outcome = new OutcomeSuccess(new PrintWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), Charsets.UTF_8), 8192)));
                } catch (Throwable th) {
                    // Any Throwable, from finding the directory to opening the stream, is recorded
                    // as OutcomeFailure instead of propagating to the caller.
                    outcome = new OutcomeFailure(th);
                }
                Objects.checkIndex(0, 3);
                // On success the caller gets the open writer and owns it. On failure this branch
                // returns null, so callers must handle a missing writer.
                if (outcome instanceof OutcomeSuccess) {
                    return (PrintWriter) ((OutcomeSuccess) outcome).value;
                }
                // An outcome that is neither success nor failure goes to UnreachableCode.fail().
                if (!(outcome instanceof OutcomeFailure)) {
                    UnreachableCode.fail();
                    return null;
                }
                return null;
            case 25:
                Object supplier;
                try {
                    // Probes for java.nio.file.Files by name on every call. When the class loads,
                    // NioSupplier with id 14 is returned; on ClassNotFoundException, TaggedValue
                    // with id 11 is returned instead.
                    Class.forName("java.nio.file.Files");
                    supplier = new NioSupplier((byte) 14);
                } catch (ClassNotFoundException e) {
                    supplier = new TaggedValue((byte) 11);
                }
                return supplier;
            case 26:
                // Returns the shared Boolean.FALSE instance on every call.
                return Boolean.FALSE;
            case 27:
                return new AppConfig(TextSerializer.INSTANCE, (byte) 0);
            case 28:
                return new PairedSerializer(TextSerializer.INSTANCE, new AppConfig(ItemSerializer.INSTANCE, (byte) 0), (byte) 1);
            default:
                // Both halves of the pair use the same string serializer instance.
                StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
                return new PairedSerializer(stringSerializer, stringSerializer, (byte) 1);
        }
    }
}
