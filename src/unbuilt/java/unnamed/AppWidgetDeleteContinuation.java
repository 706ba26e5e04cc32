/*
 * Saves the state of GlanceAppWidgetHolder.doDelete$glance_appwidget across suspensions: the id
 * array, loop index, length and context. On resume it stores the result, sets label's top bit and
 * re-enters doDelete with itself.
 */
package unnamed;

import android.content.Context;

public final class AppWidgetDeleteContinuation extends ContinuationImpl {
    public int label;
    public int[] appWidgetIds;
    public int i;
    public int length;
    public Object result;
    public final GlanceAppWidgetHolder owner;
    public Context context;

    public AppWidgetDeleteContinuation(GlanceAppWidgetHolder glanceAppWidgetHolder, ResumableContinuation6 resumableContinuation6) {
        super(resumableContinuation6);
        this.owner = glanceAppWidgetHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.doDelete$glance_appwidget(null, null, null, this);
    }
}
