/*
 * Wraps a media consumer built from an options object: the constructor copies and checks the
 * options, then launches a coroutine in the given scope and hands it this consumer. The mutable
 * closed and paused flags and the observer channel are the state shared with the rest of the
 * program. Close marks the consumer closed once, may end the track, and reports the close reason
 * through the observer.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class MediaConsumer {
   public boolean closed;
   public final LinkedHashMap<String, String> appData;
   public final MediaType2 kind;
   public final String localId;
   public final MediaSessionController handler;
   public final LocalTrackBase track;
   public final String transportId;
   public final boolean reuseTrack;
   public final Long ssrc;
   public final String id;
   public final String producerId;
   public final String peerId;
   public boolean paused;
   public final EventSink observer;

   /**
    * The id and track options are required, and a null in either ends construction with an
    * exception, while paused falls back to false.
    */
   public MediaConsumer(MediaConsumer2 options, CoroutineScope2 scope) {
      LogBatcher logger = LogBatcher.INSTANCE;
      String rawId = (String) options.label;
      ConsumerKey key;
      if (rawId != null) {
         key = new ConsumerKey(rawId);
      } else {
         key = null;
      }

      if (key == null) {
         // If the helper returned, the following throw null still raises, so construction never
         // goes on without an id.
         CoroutineErrors.throwIllegalArgument("ConsumerOptions.id must not be null");
         throw null;
      }

      this.id = key.value;
      this.localId = (String) options.flow;
      LocalTrackBase track = (LocalTrackBase) options.queue;
      if (track == null) {
         CoroutineErrors.throwIllegalArgument("ConsumerOptions.track must not be null");
         throw null;
      }

      this.track = track;
      this.kind = this.track.getKind();
      Boolean pausedOption = (Boolean) options.wrapper;
      boolean paused;
      if (pausedOption != null) {
         paused = pausedOption;
      } else {
         paused = false;
      }

      this.paused = paused;
      this.appData = (LinkedHashMap) options.metadata;
      this.handler = (MediaSessionController) options.state;
      this.observer = ChannelFactory.create(0, 7, (BufferOverflow2) null);
      this.producerId = (String) options.context;
      this.ssrc = (Long) options.extra;
      this.peerId = (String) options.handler;
      this.transportId = (String) options.scope;
      // Fixed to true, so close leaves the track running rather than ending it.
      this.reuseTrack = true;
      // Launched last, after every field is assigned, because the coroutine receives this
      // consumer.
      CoroutineBuildersKt.launch(scope, null, null, new MultiEntryCoroutine(this, null, (byte) 22), 3);
   }

   public final Object close(String reason, ContinuationImpl continuation) {
      LogBatcher logger = LogBatcher.INSTANCE;
      // A second close returns at once, so the log entry and the observer event happen only once
      // per consumer.
      if (this.closed) {
         return Unit.INSTANCE;
      } else {
         Map details = MapsKt.mapOf(TuplesKt.to("reason", reason));
         LogBatcher.logEvent("Consumer closed", LogLevel3.Info, details);
         this.closed = true;
         if (!this.reuseTrack) {
            try {
               this.track.setEnded();
            } catch (Exception error) {
               logger.logFailure("Failed to stop consumer track", MapsKt.mapOf(TuplesKt.to("consumerId", this.id)), error);
            }
         }

         // The close reason is wrapped into an event and emitted to the observer, which may
         // suspend on the passed continuation.
         JjwtProperties event = new JjwtProperties((Object) new NamedTarget(reason, 2));
         Object result = this.observer.emit(event, continuation);
         // Passing the suspended marker up lets the caller resume later; otherwise the close
         // completes with Unit.
         return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
      }
   }

   public String toString() {
      String idText = ConsumerKey.format(this.id);
      return StringBuilderHelper.newBuilder("Consumer(id='", idText, "', localId='", this.localId, "', producerId='").append(ProducerId.formatValue(this.producerId)).append("', closed=").append(this.closed).append(", _handler=").append(this.handler).append(", track=").append(this.track).append(", _reuseTrack=").append(this.reuseTrack).append(", paused=").append(this.paused).append(", peerId='").append(this.peerId).append("', transportId='").append(this.transportId).append("', appData=").append(this.appData).append(", kind=").append(this.kind).append(", ssrc=").append(this.ssrc).append(", observer=").append(this.observer).append(")").toString();
   }
}
