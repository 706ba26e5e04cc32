/*
 * Packs a target, an argument and a one-byte case tag into a zero-argument Kotlin function, so a
 * single class can stand in for many small closures. invoke switches on the tag, casts target and
 * argument to the types that case expects, and performs one action. Actions include unregistering
 * receivers, observers and network callbacks, forwarding an argument to a callback, dispatching
 * view-model actions, walking a hash set, and building a signing-certificate payload through a
 * native call. Cases with nothing to return yield Unit.INSTANCE, and any throwable is rethrown
 * unchanged.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.util.Log;
import android.webkit.ValueCallback;

import androidx.work.impl.WorkDatabase;

import app.salo.YopeApplication;

import io.ktor.websocket.CloseReason;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;

import so.prelude.android.sdk.RustBuffer;
import so.prelude.android.sdk.UniffiLib;
import so.prelude.android.sdk.UniffiRustCallStatus;

public final class CallbackDispatcher2 implements Function0 {
   /**
    * Selects the case in invoke. Any value outside 0 to 28 falls to the default database action.
    */
   public final byte classId;
   /**
    * Its expected type depends on classId. A mismatched pairing fails with a ClassCastException,
    * which invoke rethrows.
    */
   public final Object target;
   public final Object argument;

   public CallbackDispatcher2(Object target, Object argument, byte classId) {
      this.classId = classId;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      byte classId = this.classId;

      try {
         switch (classId) {
            case 0:
               DelegatingHolder holder = (DelegatingHolder)this.target;
               AppReceiver receiver = (AppReceiver)this.argument;
               YopeApplication application = (YopeApplication)holder.value;
               application.unregisterReceiver(receiver);
               return Unit.INSTANCE;
            case 1:
               ConfigBuilder2 builder = (ConfigBuilder2)this.target;
               String key = (String)this.argument;
               // Returns whatever ConfigUtils.lookup yields for the builder's value and the given
               // key.
               return ConfigUtils.lookup(builder.value, key);
            case 2:
               ConnectivityManager manager = (ConnectivityManager)this.target;
               manager.unregisterNetworkCallback((UnmeteredNetworkCallback)this.argument);
               return Unit.INSTANCE;
            case 3:
               AppContainer container = (AppContainer)this.target;
               ContentChangeObserver observer = (ContentChangeObserver)this.argument;
               container.application.getContentResolver().unregisterContentObserver(observer);
               return Unit.INSTANCE;
            case 4:
               ValueCallback valueCallback = (ValueCallback)this.target;
               MutableRef ref = (MutableRef)this.argument;
               valueCallback.onReceiveValue(ref.value);
               return Unit.INSTANCE;
            case 5:
               Context context = (Context)this.target;
               UriHolder uriHolder = (UriHolder)this.argument;
               return ConfigUtils.lookup(context, uriHolder.uri);
            case 6:
               RoomRequest request = (RoomRequest)this.target;
               Function2 resultCallback = (Function2)this.argument;
               Object state = request.state;
               Object stateValue = null;
               // Only a DataState carries a value; any other state object, or a null value, falls
               // back to an empty list, so the callback never receives null.
               DataState dataState = state instanceof DataState ? (DataState)state : null;
               if (dataState != null) {
                  stateValue = dataState.value;
               }

               if (stateValue == null) {
                  stateValue = EmptyList.INSTANCE;
               }

               resultCallback.invoke(new UserId(request.userId), stateValue);
               return Unit.INSTANCE;
            case 7:
               ProfileContentViewModel profileViewModel = (ProfileContentViewModel)this.target;
               Function0 onDone = (Function0)this.argument;
               profileViewModel.dispatchAction(DismissAction.INSTANCE);
               onDone.invoke();
               return Unit.INSTANCE;
            case 8:
               ProfileContentViewModel viewModel = (ProfileContentViewModel)this.target;
               SchoolInfo2 info = ((WidgetHolder)((WidgetItem)this.argument)).info;
               viewModel.dispatchAction(new SchoolInfoAction(info));
               return Unit.INSTANCE;
            case 9:
               ObjectSet set = (ObjectSet)this.target;
               ComposeHost host = (ComposeHost)this.argument;
               Object[] keys = set.keys;
               long[] metadata = set.metadata;
               // The scan runs over words 0 to length-2. With fewer than two words, lastIndex is
               // negative and nothing is visited.
               int lastIndex = metadata.length - 2;
               // Visit every occupied slot; each metadata word describes eight slots.
               if (lastIndex >= 0) {
                  int index = 0;

                  while (true) {
                     long slot = metadata[index];
                     if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                        // Gives 8 for every word before lastIndex and 7 for lastIndex itself.
                        // Example with lastIndex 1: at index 0, ~(0-1) is 0, so it shifts to 0 and
                        // count is 8. At index 1, ~0 is -1, so it shifts to 1 and count is 7.
                        int count = 8 - (~(index - lastIndex) >>> 31);

                        for (int offset = 0; offset < count; offset++) {
                           // A byte whose high bit is clear marks a used slot. That slot's key is
                           // at word index times 8 plus the byte offset, so byte 2 of word 1 maps
                           // to keys[10].
                           if ((0xffL & slot) < 128L) {
                              host.accept(keys[(index << 3) + offset]);
                           }

                           slot >>= 8;
                        }

                        // A count below 8 only happens on the last word, so the scan stops there.
                        if (count != 8) {
                           break;
                        }
                     }

                     if (index == lastIndex) {
                        break;
                     }

                     index++;
                  }
               }

               return Unit.INSTANCE;
            case 10:
               Regex regex = (Regex)this.target;
               String input = (String)this.argument;
               DefaultArgsConstructorHelper companion = Regex.b;
               Matcher matcher = regex.a.matcher(input);
               matcher.getClass();
               // Searches from position 0 and returns null when the pattern does not occur
               // anywhere in the input.
               return matcher.find(0) ? new MatchResultImpl(matcher, input) : null;
            case 11:
               // openInputStream may throw for an unreadable URI. That exception leaves through
               // the catch below unchanged.
               InputStream stream = ((ContentResolver)this.target).openInputStream((Uri)this.argument);
               if (stream == null) {
                  Logger2.log("No stream");
               }

               // A null stream is logged but still returned, so callers must handle null.
               return stream;
            case 12:
               Function1 onEvent = (Function1)this.target;
               UiEvent event = (UiEvent)this.argument;
               onEvent.invoke(event);
               return Unit.INSTANCE;
            case 13:
               CancelFeedbackQuizWorkAction action = (CancelFeedbackQuizWorkAction)this.target;
               ActionParams params = (ActionParams)this.argument;
               // Starts the work on the application-wide scope rather than any screen's scope.
               CoroutineLauncher.launch(ApplicationScope.INSTANCE, null, null, new TaskStateMachine(action, params, null, (byte)9), 3);
               return Unit.INSTANCE;
            case 14:
               String serialName = (String)this.target;
               ContactsBodyDescriptor descriptor = (ContactsBodyDescriptor)this.argument;
               return DescriptorBuilders.build(
                  serialName, Serializers.descriptorKind, new TypeDescriptor[0], new DescriptorBuilderLambda(descriptor, (byte)0)
               );
            case 15:
               ((Function1)this.target).invoke(this.argument);
               return Unit.INSTANCE;
            case 16:
               Function1 onResult = (Function1)this.target;
               ProfileResult result = (ProfileResult)this.argument;
               onResult.invoke(result);
               return Unit.INSTANCE;
            case 17:
               ((SetGroupAppearanceState)this.target).getClass();
               ((Function0)this.argument).invoke();
               return Unit.INSTANCE;
            case 18:
               ((Function1)this.target).invoke((SettingsEvent)this.argument);
               return Unit.INSTANCE;
            case 19:
               SchoolViewModel schoolViewModel = (SchoolViewModel)this.target;
               MessageState2 messageState = (MessageState2)this.argument;
               schoolViewModel.dispatchAction(CompletionAction.INSTANCE);
               messageState.complete();
               return Unit.INSTANCE;
            case 20:
               Function1 onToggle = (Function1)this.target;
               // Passes the opposite of the current visibility, so a visible page produces false.
               onToggle.invoke(!((PageState)this.argument).isVisible);
               return Unit.INSTANCE;
            case 21:
               SelectionItem item = (SelectionItem)this.target;
               MutableValue selection = (MutableValue)this.argument;
               selection.setValue(item);
               return Unit.INSTANCE;
            case 22:
               Function1 onItem = (Function1)this.target;
               onItem.invoke((ChatTreeItem)this.argument);
               return Unit.INSTANCE;
            case 23:
               ViewParams viewParams = (ViewParams)this.target;
               Function0 factor = (Function0)this.argument;
               // Converts width by the supplied factor and divides by the scale. Example: width
               // 200, factor 0.5, scale 2 gives 50.
               return ChatTreeKt.getWidth(viewParams)
               * ((Number)factor.invoke()).floatValue()
               / ChatTreeKt.getScale(viewParams);
            case 24:
               TaggedCallback2 taggedCallback = (TaggedCallback2)this.target;
               ConnectivityManager connectivityManager = (ConnectivityManager)this.argument;
               // The shared callback map and its cached fields are guarded by this lock, so
               // removal and the empty check happen atomically.
               synchronized (NetworkCallbackShared.lock) {
                  Map callbacks = NetworkCallbackShared.callbacks;
                  callbacks.remove(taggedCallback);
                  // The single shared network callback is unregistered only once the last tagged
                  // callback is gone. The cached network, capabilities and registered flag are
                  // then cleared.
                  if (callbacks.isEmpty()) {
                     WorkLogger.get().debug(NetworkConstraintTags.TAG, "NetworkRequestConstraintController unregister shared callback");
                     connectivityManager.unregisterNetworkCallback(NetworkCallbackShared.callback);
                     NetworkCallbackShared.lastNetwork = null;
                     NetworkCallbackShared.lastCapabilities = null;
                     NetworkCallbackShared.registered = false;
                  }
               }

               return Unit.INSTANCE;
            case 25:
               SignatureReader reader = (SignatureReader)this.target;
               Context appContext = (Context)this.argument;
               List signatures;

               // Collect SHA-256 hashes of the app's signing certificates.
               try {
                  SigningInfo signingInfo = appContext.getPackageManager()
                     .getPackageInfo(appContext.getPackageName(), 134217728).signingInfo;
                  ArrayList hashes;
                  // With several signers the APK content signers are hashed. Otherwise the signing
                  // certificate history is hashed, which can list more than one certificate.
                  if (signingInfo.hasMultipleSigners()) {
                     Signature[] apkContentsSigners = signingInfo.getApkContentsSigners();
                     hashes = new ArrayList<>(apkContentsSigners.length);
                     signatures = hashes;

                     for (int index = 0; index < apkContentsSigners.length; index++) {
                        byte[] certificate = apkContentsSigners[index].toByteArray();
                        // A fresh digest per certificate keeps each hash independent of the
                        // previous ones.
                        MessageDigest digest = MessageDigest.getInstance("SHA-256");
                        digest.update(certificate);
                        byte[] hash = digest.digest();
                        hashes.add(HexUtils.toHex(hash));
                     }
                  } else {
                     Signature[] signingCertificateHistory = signingInfo.getSigningCertificateHistory();
                     hashes = new ArrayList<>(signingCertificateHistory.length);
                     signatures = hashes;

                     for (int index = 0; index < signingCertificateHistory.length; index++) {
                        byte[] certificate = signingCertificateHistory[index].toByteArray();
                        MessageDigest digest = MessageDigest.getInstance("SHA-256");
                        digest.update(certificate);
                        byte[] hash = digest.digest();
                        hashes.add(HexUtils.toHex(hash));
                     }
                  }
               } catch (Exception e) {
                  Log.e("Signals", "Error reading the package signature: " + e.getMessage());
                  signatures = EmptyList.INSTANCE;
               }

               // Only the first hash is sent, even when several were collected.
               String signature = (String)CollectionsKt.firstOrNull(signatures);
               UniffiRustCallStatus status = new UniffiRustCallStatus();
               UniffiLib.Companion.getClass();
               RustBuffer.ByValue payloadBuffer = NativeBindings.get()
                  .uniffi_prelude_fn_func_generate_payload(
                     so.prelude.android.sdk.a.a(so.prelude.android.sdk.o.a, reader),
                     so.prelude.android.sdk.a.a(so.prelude.android.sdk.f.a, signature),
                     status
                  );
               so.prelude.android.sdk.p.d(status);
               ByteBuffer buffer = payloadBuffer.asByteBuffer();
               byte[] payload;

               try {
                  // The lifted buffer begins with a 4-byte length, followed by exactly that many
                  // payload bytes.
                  payload = new byte[buffer.getInt()];
                  buffer.get(payload);
                  // Any byte left after the declared length means the native side and this reader
                  // disagree on the layout, so it fails instead of returning partial data.
                  if (buffer.hasRemaining()) {
                     throw new RuntimeException("junk remaining in buffer after lifting, something is very wrong!!");
                  }
               } finally {
                  RustBuffer.Companion.getClass();
                  so.prelude.android.sdk.q.a(payloadBuffer);
               }

               return payload;
            case 26:
               ObjectWrapper wrapper = (ObjectWrapper)this.target;
               StageObserverBase roomObserver = (StageObserverBase)this.argument;
               ApiClient2 client = (ApiClient2)wrapper.wrapped;
               // The same observer is registered for both join and leave events.
               client.register(ApiRequest.JOIN_ROOM.value, roomObserver);
               client.register(ApiRequest.LEAVE_ROOM.value, roomObserver);
               return Unit.INSTANCE;
            case 27:
               WebSocketClient socketClient = (WebSocketClient)this.target;
               CloseReason reason = (CloseReason)this.argument;
               if (socketClient.listener != null) {
                  reason.getCode();
                  reason.getMessage();
               }

               return Unit.INSTANCE;
            case 28:
               SlotSource source = (SlotSource)this.target;
               ReadableValue sizeValue = (MutableValue)this.argument;
               MeasuredLayout layout = source.getLayout();
               float size = ((Number)sizeValue.getValue()).floatValue();
               // Built from the layout's line fields and the current size value read at call time.
               return new LineSpan(layout.endLine, layout.startLine - layout.lineEnd, size);
            default:
               // Every classId not matched above, 29 and higher or negative, runs a database
               // action against the given WorkDatabase.
               return ((DatabaseAction)this.target).invoke((WorkDatabase)this.argument);
         }
      } catch (Throwable thrown) {
         // Kotlin's invoke cannot declare checked exceptions. The throwable is rethrown as is
         // rather than wrapped, so callers see the original type.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so it never fails, and the method never returns normally. The
      // RuntimeException return type only lets callers write throw.
      throw (T)thrown;
   }
}
