/*
 * A singleton flag key for the boolean option "silent_verification_enabled". All instances compare
 * equal and share one fixed hash code.
 */
package unnamed;

public final class SilentVerificationOption extends FlagKey
{
	public static final SilentVerificationOption INSTANCE =
		new SilentVerificationOption(new BooleanFlagType("silent_verification_enabled",
			new FlagDefaults((byte) 21)));

	public SilentVerificationOption(ActionSpec actionspec)
	{
		super(actionspec);
	}

	@Override
	public final boolean equals(Object obj)
	{
		// Any SilentVerificationOption equals any other, so the key carries no state of its own.
		if (this == obj)
			return true;
		else if (!(obj instanceof SilentVerificationOption))
			return false;
		else
			return true;
	}

	@Override
	public final int hashCode()
	{
		return -858988123;
	}

	@Override
	public final String toString()
	{
		return "SilentVerificationEnabled";
	}

}
