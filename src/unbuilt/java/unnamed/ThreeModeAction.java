/*
 * One Function1 with three behaviours: each constructor fixes mode and fills the same generic
 * fields with different types, which invoke casts back for that mode. Mode 0 publishes a config
 * update and returns a subscription. Mode 1 builds and schedules a dismiss handler for a long
 * value. Mode 2 fills a dialog host with one entry per list item.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThreeModeAction implements Function1 {
    public final byte mode;
    /**
     * These fields change meaning with the mode; for example, callback is a PlaybackListener in
     * mode 1 but a Function1 in mode 2.
     */
    public final Object source;
    public final Object label;
    public final Object extra;
    public final float scale;
    public final Object options;
    public final Object callback;
    public final Object transform;

    public ThreeModeAction(Holder source, Object label, TrackSource extra, FloatSource options, PlaybackListener callback, float scale, Function1 transform) {
        this.mode = 1;
        this.source = source;
        this.label = label;
        this.extra = extra;
        this.options = options;
        this.callback = callback;
        this.scale = scale;
        this.transform = transform;
    }

    public ThreeModeAction(List source, String label, float scale, AppDimens extra, AppColors options, Function1 callback, LifecycleOwner2 transform) {
        this.mode = 2;
        this.source = source;
        this.label = label;
        this.scale = scale;
        this.extra = extra;
        this.options = options;
        this.callback = callback;
        this.transform = transform;
    }

    public ThreeModeAction(ItemConfig source, String label, String extra, float scale, bhb options, bhb callback, bhb transform) {
        this.mode = 0;
        this.source = source;
        this.label = label;
        this.extra = extra;
        this.scale = scale;
        this.options = options;
        this.callback = callback;
        this.transform = transform;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ItemConfig config = (ItemConfig) this.source;
                String labelText = (String) this.label;
                String extraText = (String) this.extra;
                bhb optionsState = (bhb) this.options;
                bhb callbackState = (bhb) this.callback;
                bhb transformState = (bhb) this.transform;
                ((ScreenScope) obj).getClass();
                ConfigStore configStore = ConfigStore.INSTANCE;
                // The update is published on every invoke, before the subscription is created and
                // returned.
                ConfigStore.publish(new ConfigUpdate(config, labelText));
                float itemScale = this.scale;
                return new ProgressSubscription(config, labelText, extraText, itemScale, optionsState, callbackState, transformState);
            case 1:
                // The argument is unboxed from Long, so a null argument throws here.
                long longValue = (Long) obj;
                Holder holder = (Holder) this.source;
                TrackSource trackSource = (TrackSource) this.extra;
                FloatSource floatSource = (FloatSource) this.options;
                PlaybackListener playbackListener = (PlaybackListener) this.callback;
                Function1 function1 = (Function1) this.transform;
                Object labelValue = this.label;
                float scale = this.scale;
                // longValue fills two constructor positions, and the track source supplies both
                // its pair and its value.
                AnimatedDismissHandler handler = new AnimatedDismissHandler(labelValue, trackSource.getPair(), floatSource, longValue, trackSource.getValue(), longValue, new CallbackWrapper(playbackListener, (byte) 2));
                PlaybackScheduler.schedule(handler, longValue, scale, trackSource, playbackListener, function1);
                // The handler is stored in the holder only after it has been scheduled.
                holder.value = handler;
                return Unit.INSTANCE;
            default:
                DialogHost dialogHost = (DialogHost) obj;
                dialogHost.getClass();
                List list = (List) this.source;
                // items is called with the list size as the count and null as the second argument;
                // ListSourceFactory and the ScaledContent inside q83 both receive the same list.
                dialogHost.items(list.size(), null, new ListSourceFactory(list, (byte) 12), new q83(802480018, true, new ScaledContent(list, (String) this.label, this.scale, (AppDimens) this.extra, (AppColors) this.options, (Function1) this.callback, (LifecycleOwner2) this.transform)));
                return Unit.INSTANCE;
        }
    }
}
