/*
 * Singleton source wrapping the contacts provider's raw contacts URI.
 */
package unnamed;

import android.provider.ContactsContract;

import java.util.Objects;

public final class RawContactsSource extends AbstractStreamWriter {

public static final RawContactsSource rawContacts = new RawContactsSource(Objects.requireNonNull(ContactsContract.RawContacts.CONTENT_URI));

/**
 * Equality depends only on the type, so every instance equals every other. The constant hash keeps
 * hashCode consistent with that.
 */
public final boolean equals(Object other) {
	if (this == other) {
		return true;
	}
	if (!(other instanceof RawContactsSource)) {
		return false;
	}
	return true;
}

public final int hashCode() {
	return 548710402;
}

public final String toString() {
	return "RawContacts";
}

public RawContactsSource(Object uri) {
	super(uri);
}
}
