/*
 * Completes a named pack. It looks up the pack's entry through the PackSource, and if the entry is
 * missing or its status is 4, 5 or 6, it logs and stops. Otherwise it deletes any stored file for
 * the offset, type and name, then sets the status to 4. execute always returns null.
 */
package unnamed;

import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class PackCompleter implements PackAction {
    public final int type;
    public final Object source;
    public final long offset;
    public final String packName;

    public PackCompleter(PackSource source, String packName, int type, long offset) {
        this.source = source;
        this.packName = packName;
        this.type = type;
        this.offset = offset;
    }

    public PackCompleter(int type, URL source, long offset, String packName) {
        this.type = type;
        this.source = source;
        this.offset = offset;
        this.packName = packName;
    }

    @Override // unnamed.PackAction
    public final Object execute() {
        PackSource packSource = (PackSource)source;
        String[] itemsArray = new String[1];
        itemsArray[0] = packName;
        // The lookup takes a one-element key list holding only this pack's name.
        List targetKeys = Arrays.asList(itemsArray);
        packSource.getClass();
        // The returned map is keyed by pack name, so the entry is read back under the same name.
        Map result = (Map)packSource.lookup(new LookupAction(packSource, targetKeys, (byte) 3));
        ItemRange range = (ItemRange)result.get(packName);
        int status;
        // A missing entry, or status 4, 5 or 6, is logged and the action ends before the
        // file step.
        if (range == null || (status = range.span.status) == 5 || status == 6 || status == 4) {
            PackSource.LOGGER.d(LanguageQualifier.concat("Could not find pack ", packName, " while trying to complete it"));
            return null;
        }
        PackStorage store = ((PackSource)source).store;
        long packId = offset;
        int packType = type;
        if (store.fileFor(packId, packType, packName).exists()) {
            PackStorage.delete(store.fileFor(packId, packType, packName));
        }
        // Status 4 is in the early-exit set above, so running execute again on the same entry logs
        // and returns without touching the file.
        range.span.status = 4;
        return null;
    }
}
