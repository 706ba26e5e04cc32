/*
 * Builds one shared ThemeSpec from a PolicyLambda at class load and exposes it as defaultBackoff.
 */
package unnamed;

public abstract class BackoffPolicies {
    public static final ThemeSpec defaultBackoff;

    static {
        PolicyLambda policyLambda = new PolicyLambda((byte) 27);
        defaultBackoff = new ThemeSpec(policyLambda, (byte) 1);
    }
}
