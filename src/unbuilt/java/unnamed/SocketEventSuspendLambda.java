/*
 * Runs one of five chat socket handlers as a coroutine body, chosen by kind. Kind 0 removes a
 * message by chat id, 1 replaces an edited message, 3 replaces a pinned message, and 2 and any
 * other value add a new message decoded from two different payload types. Each case decodes the
 * raw protobuf bytes with the matching adapter, converts the wire message with toChatMessage,
 * updates the handler's messageList and subscribes ChatEventHandler instances. Exceptions are
 * logged under a case-specific tag and swallowed. No case suspends, so invokeSuspend finishes in
 * one call and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SocketEventSuspendLambda extends SuspendLambdaBase implements Function2 {
    /**
     * Selects the branch: 0 delete, 1 edit, 2 OptionalPayload message, 3 pin, and any other value
     * ChatMessagesResponse message.
     */
    public final byte kind;
    public final byte[] bytes;
    public final RealtimeChatHandler controller;

    public SocketEventSuspendLambda(byte[] bytes, RealtimeChatHandler controller, ResumableContinuation6 completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.bytes = bytes;
        this.controller = controller;
    }

    /**
     * Builds a new instance bound to the given completion with the same bytes, controller and
     * kind, ignoring the value argument. Any kind outside 0–3 is rebuilt as 4, which takes the
     * same default branch.
     */
    @Override
    public final ResumableContinuation6 create(Object value, ResumableContinuation6 completion) {
        byte kind = this.kind;
        RealtimeChatHandler controller = this.controller;
        byte[] bytes = this.bytes;
        switch (kind) {
            case 0:
                return new SocketEventSuspendLambda(bytes, controller, completion, (byte) 0);
            case 1:
                return new SocketEventSuspendLambda(bytes, controller, completion, (byte) 1);
            case 2:
                return new SocketEventSuspendLambda(bytes, controller, completion, (byte) 2);
            case 3:
                return new SocketEventSuspendLambda(bytes, controller, completion, (byte) 3);
            default:
                return new SocketEventSuspendLambda(bytes, controller, completion, (byte) 4);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineContextProvider coroutineContextProvider = (CoroutineContextProvider) scope;
        ResumableContinuation6 continuation = (ResumableContinuation6) completion;
        // Each call creates a fresh instance through create and runs its body at once with Unit,
        // so no instance is resumed twice.
        return ((SocketEventSuspendLambda) create(coroutineContextProvider, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        RealtimeChatHandler realtimeChatHandler = this.controller;
        byte[] payload = this.bytes;
        switch (kind) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A resumption that carries a failure is rethrown before any decoding.
                ResultKt.throwOnFailure(result);
                // A null payload skips all work and the case just returns Unit.
                if (payload != null) {
                    int flags = RealtimeChatHandler.FLAGS;
                    try {
                        realtimeChatHandler.removeMessage(((DeleteChatMessageResponse) DeleteChatMessageResponse.ADAPTER.decode(payload)).chatId);
                    } catch (Exception e) {
                        LogBatcher.instance.logError("ChatSocketServiceController::onSocketServiceDeleteMessage::error", e);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                if (payload != null) {
                    int flags = RealtimeChatHandler.FLAGS;
                    try {
                        ChatMessage2 rawMessage = ((EditChatMessageResponse) EditChatMessageResponse.ADAPTER.decode(payload)).chatMessage;
                        if (rawMessage != null) {
                            ChatMessage chatMessage = realtimeChatHandler.toChatMessage(rawMessage);
                            // The two handlers are subscribed only when replaceFirst reports a
                            // match, so an edit for a message not in the list changes nothing.
                            if (realtimeChatHandler.messageList.replaceFirst(new EqualityPredicate(chatMessage, (byte) 1), chatMessage)) {
                                realtimeChatHandler.subscribe(new ChatEventHandler((byte) 22));
                                realtimeChatHandler.subscribe(new ChatEventHandler((byte) 23));
                            }
                        }
                    } catch (Exception e) {
                        // Decode or update errors are logged and swallowed, so the coroutine still
                        // completes normally.
                        LogBatcher.instance.logError("ChatSocketServiceController::onSocketServiceEditMessage::error", e);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                if (payload != null) {
                    int flags = RealtimeChatHandler.FLAGS;
                    try {
                        ChatMessage2 rawMessage = ((OptionalPayload) OptionalPayload.ADAPTER.decode(payload)).chatMessage;
                        // Only messages without a parent are appended. A message with a parent is
                        // ignored here.
                        if (rawMessage != null && rawMessage.parent == null) {
                            ChatMessage chatMessage = realtimeChatHandler.toChatMessage(rawMessage);
                            realtimeChatHandler.messageList.add(chatMessage);
                            realtimeChatHandler.subscribe(new ChatEventHandler(chatMessage, realtimeChatHandler));
                        }
                    } catch (Exception e) {
                        LogBatcher.instance.logError("ChatSocketHandler::getPrivateChatMessagesSocketService::error", e);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                if (payload != null) {
                    int flags = RealtimeChatHandler.FLAGS;
                    try {
                        ChatMessage2 rawMessage = ((PinChatMessageResponse) PinChatMessageResponse.ADAPTER.decode(payload)).message;
                        if (rawMessage != null) {
                            ChatMessage chatMessage = realtimeChatHandler.toChatMessage(rawMessage);
                            // Same replace-then-notify pattern as the edit case, but with
                            // predicate mode 0 and a single handler.
                            if (realtimeChatHandler.messageList.replaceFirst(new EqualityPredicate(chatMessage, (byte) 0), chatMessage)) {
                                realtimeChatHandler.subscribe(new ChatEventHandler((byte) 18));
                            }
                        }
                    } catch (Exception e) {
                        LogBatcher.instance.logError("ChatSocketServiceController::onSocketServicePinMessage::error", e);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                if (payload != null) {
                    int flags = RealtimeChatHandler.FLAGS;
                    try {
                        ChatMessage2 rawMessage = ((ChatMessagesResponse) ChatMessagesResponse.ADAPTER.decode(payload)).chatMessage;
                        // Same as kind 2, but decoded as ChatMessagesResponse and logged under a
                        // different tag.
                        if (rawMessage != null && rawMessage.parent == null) {
                            ChatMessage chatMessage = realtimeChatHandler.toChatMessage(rawMessage);
                            realtimeChatHandler.messageList.add(chatMessage);
                            realtimeChatHandler.subscribe(new ChatEventHandler(chatMessage, realtimeChatHandler));
                        }
                    } catch (Exception e) {
                        LogBatcher.instance.logError("ChatSocketHandler::getChatMessagesSocketService::error", e);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
