/*
 * Two navigation tabs, each holding a fixed lowercase string value.
 */
package unnamed;

public enum NavigationTab {
    PROFILE_TAB("profile_tab"),
    LA_PROMO("la_promo");

    public final String value;

    NavigationTab(String value) {
        this.value = value;
    }
}
