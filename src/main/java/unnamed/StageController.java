/*
 * Keeps the local participant's stage status in step with the room and tracks which room
 * participants are active. onRoomJoined maps the incoming room status and stores it on the self
 * participant through applyStageState. When the self role's policy is enabled, it also launches a
 * StageTask on the shared scope. updateActiveParticipants rebuilds the synchronized list by
 * matching the given peers against the participant controller. refreshStage restarts that
 * controller's page job.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class StageController extends GenericEmitter implements ControllerListener {
   public final kotlinx.coroutines.CoroutineScope scope;
   public final SockratesSocketService roomInfo;
   public final ParticipantController roomController;
   public final SelfController roomSession;
   public final MediaStreamManager eventHandler;
   public final MediaRoomController stageSettings;
   public final SynchronizedList activeParticipants;
   public final MeetingType listener;
   public final StageObserverBase stageObserver;

   public StageController(
      kotlinx.coroutines.CoroutineScope scope,
      SockratesSocketService roomState,
      ParticipantController roomController,
      SelfController roomSession,
      MediaStreamManager eventHandler,
      GenericEmitter hub,
      MeetingType listener,
      MediaRoomController stageSettings
   ) {
      super((byte)6);
      this.scope = scope;
      this.roomInfo = roomState;
      this.roomController = roomController;
      this.roomSession = roomSession;
      this.eventHandler = eventHandler;
      this.listener = listener;
      this.stageSettings = stageSettings;
      this.activeParticipants = new SynchronizedList((byte)0);
      this.stageObserver = new StageObserverBase(scope, this, (byte)3);
   }

   /**
    * When bit 2 of mask is clear, the status is written even if it already equals stage. Bit 4
    * turns on notification, which runs three steps in order: subscribe an EventCallback on this
    * controller, subscribe a StageCallback on the self controller, then call notifyLayoutChanged.
    * Example: mask 4 gives reset true and notify true, so the status is always written and all
    * three steps run. Mask 2 writes only when the status differs, and does so silently.
    */
   public static void applyStageState(StageController controller, StageStatus stage, int mask) {
      boolean reset = (mask & 2) == 0;
      boolean notify = (mask & 4) != 0;
      SelfController sessionController = controller.roomSession;
      RtkMeetingParticipant selfState = sessionController.selfState;
      if (selfState.getStageStatus() != stage || reset) {
         selfState.setStageStatus(stage);
         if (notify) {
            controller.subscribe(new EventCallback((byte)26));
            sessionController.subscribe(new StageCallback(controller, (byte)1));
            controller.roomController.notifyLayoutChanged();
         }
      }
   }

   @Override
   public final void onRoomJoined(List activePeers, String room, StageStatus roomState) {
      Logger2.log(LogBatcher.INSTANCE, "StageController.onRoomJoined");
      StageStatus.Companion.getClass();
      applyStageState(this, FlagHolder.mapStage(roomState), 4);
      // The background StageTask is started only for a self role whose policy is enabled;
      // otherwise joining just records the status.
      if (this.roomSession.selfState.role.policy.enabled) {
         CoroutineBuildersKt.launch(this.scope, null, null, new StageTask(this, null, (byte)5), 3);
      }
   }

   /**
    * This replaces the list rather than merging into it, because the list is cleared first.
    * Afterwards it holds only the participants found for activePeers, in the same order. Peers
    * with no matching participant are skipped, and an empty activePeers leaves the list empty.
    */
   public final void updateActiveParticipants(List activePeers) {
      SynchronizedList participants = this.activeParticipants;
      participants.clear();

      for (Object peer : activePeers) {
         RtkMeetingParticipant participant = (RtkMeetingParticipant)this.roomController.getParticipants().find(new ParticipantMatcher((byte)26, peer));
         if (participant != null) {
            participants.add(participant);
         }
      }
   }

   /**
    * Restarts the participant controller's page job with false, then returns Unit.
    */
   public final Unit refreshStage(SuspendLambdaBase completion) {
      ParticipantController roomController = this.roomController;
      roomController.getPagination().getClass();
      roomController.startPageJob(false); Unit result = Unit.INSTANCE;
      if ((Object)result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }
}
