/*
 * Route value carrying one widget identifier string, whose equality, hash and text form all derive
 * from appWidgetId alone.
 */
package unnamed;

public final class AppWidgetRoute extends Screen2 {
    public final String appWidgetId;

    public AppWidgetRoute(String appWidgetId) {
        this.appWidgetId = appWidgetId;
    }

    @Override
    public final boolean equals(Object other) {
        // Only a different object reaches the field comparison; appWidgetId is dereferenced here
        // and in hashCode, so it must not be null.
        if (this != other) {
            if (other instanceof AppWidgetRoute) {
                AppWidgetRoute route = (AppWidgetRoute) other;
                if (this.appWidgetId.equals(route.appWidgetId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.appWidgetId.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfigureWidgetScreen(appWidgetId=" + this.appWidgetId + ")";
    }
}
