/*
 * Builds a MusicPickerTabsConfig from a remote JSON string and falls back to DEFAULT when the text
 * is empty or cannot be decoded. Tab names are parsed into MusicTab values, and names that fail to
 * parse or are disabled are dropped, both from the tab list and from the playlist map. Playlist
 * ids are combined with the default playlists, and trending entries are merged with the defaults
 * after their keys are uppercased. A missing trending fallback takes the default's value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class ConfigParser {
public static MusicPickerTabsConfig parseConfig(String jsonString) {

	// A null input throws NullPointerException here rather than returning the default.
	jsonString.getClass();

	String trimmed = StringsKt.r0(jsonString).toString();
	if (trimmed.length() == 0) {
		return MusicPickerTabsConfig.DEFAULT;
	}
	Object decoded;
	try {
		j49 json = MusicPickerTabsConfig.defaultLazy;
		json.getClass();
		decoded = (RemoteConfig2) json.b((DeserializationStrategy) RemoteConfig2.Companion.serializer(), trimmed);
	} catch (Throwable th) {
		decoded = new yne(th);
	}
	RemoteConfig2 remoteConfig = (RemoteConfig2) (decoded instanceof yne ? null : decoded);
	if (remoteConfig == null) {
		return MusicPickerTabsConfig.DEFAULT;
	}
	List list = remoteConfig.tabs;
	List emptyList = EmptyList.INSTANCE;
	if (list == null) {
		list = emptyList;
	}
	LegacySdkFactory tabFactory = MusicTab.Companion;

	ArrayList parsedTabs = new ArrayList();
	for (Object item : list) {
		String it = (String) item;
		tabFactory.getClass();

		// Unparseable tab names yield null and are skipped without error.
		MusicTab tab = LegacySdkFactory.parse(it);
		if (tab != null) {
			parsedTabs.add(tab);
		}
	}
	ArrayList enabledTabs = new ArrayList();
	for (Object element : parsedTabs) {
		if (((MusicTab) element).isEnabled()) {
			enabledTabs.add(element);
		}
	}
	List enabledDistinct = CollectionsKt.C0(CollectionsKt.G0(enabledTabs));
	Map map = remoteConfig.playlists;
	if (map == null) {
		map = EmptyMap.INSTANCE;
		map.getClass();
	}
	List playlistEntries = new ArrayList();
	for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
		String str = (String) entry.getKey();
		// Playlist values must be numbers, and a null value throws NullPointerException on
		// unboxing.
		long longValue = ((Number) entry.getValue()).longValue();
		MusicTab.Companion.getClass();

		MusicTab tab = LegacySdkFactory.parse(str);
		Pair pair = null;
		if (tab != null) {
			// A tab that parses but is disabled loses its playlist entry, just as it is dropped
			// from the tab list.
			if (!tab.isEnabled()) {
				tab = null;
			}
			if (tab != null) {
				pair = TuplesKt.to(tab, Long.valueOf(longValue));
			}
		}
		if (pair != null) {
			playlistEntries.add(pair);
		}
	}
	Map raw = remoteConfig.trending;
	if (raw == null) {
		raw = EmptyMap.INSTANCE;
		raw.getClass();
	}
	LinkedHashMap rawTrending = new LinkedHashMap(MapsKt.p(raw.size()));
	for (Map.Entry entry : (Set<Map.Entry>) raw.entrySet()) {
		String key = (String) entry.getKey();
		// Locale.ROOT keeps the uppercasing independent of the device locale, so a key like "pop"
		// always becomes "POP".
		String upperKey = key.toUpperCase(Locale.ROOT);
		upperKey.getClass();
		rawTrending.put(upperKey, entry.getValue());
	}

	Collection enabledDistinct2 = enabledDistinct;
	// If no enabled tab survives, the default tab list is used instead of an empty picker.
	List tabs = (List) (enabledDistinct2.isEmpty() ? MusicPickerTabsConfig.DEFAULT.tabs : enabledDistinct2);

	MusicPickerTabsConfig defaults = MusicPickerTabsConfig.DEFAULT;
	Map defaultPlaylists = defaults.playlists;
	defaultPlaylists.getClass();
	Map resolvedPlaylists;
	// With no default playlists the remote pairs form the map directly. Otherwise a copy of the
	// defaults is the base, so DEFAULT itself is not modified.
	if (defaultPlaylists.isEmpty()) {
		resolvedPlaylists = kotlin.collections.a.l(playlistEntries);
	} else {
		LinkedHashMap mergedPlaylists = new LinkedHashMap(defaultPlaylists);
		kotlin.collections.a.k(mergedPlaylists, playlistEntries);
		resolvedPlaylists = mergedPlaylists;
	}
	Map mergedTrending = kotlin.collections.a.h(defaults.trending, rawTrending);
	Long remoteFallback = remoteConfig.trendingFallback;
	// A trending fallback present in the remote config wins, and null means the default's fallback
	// is used.
	return new MusicPickerTabsConfig(tabs, resolvedPlaylists, mergedTrending, remoteFallback != null ? remoteFallback.longValue() : defaults.trendingFallback);
}
}
