/*
 * Single Function1 class whose kind field picks one of ten behaviours, cases 0 to 8 plus a default
 * used by kind 9. The fields first, second and flag are read with a different type in each case,
 * so a lambda built with a kind that does not match its arguments throws ClassCastException when
 * invoked. Most cases act through callbacks and return Unit, while kind 2 returns the schema
 * inference result and kind 8 returns its own result or disposable.
 */
package unnamed;

import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.HttpMethod;
import io.ktor.openapi.KotlinxSerializerJsonSchemaInference;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiCaseLambda implements Function1 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public MultiCaseLambda(Object first, boolean flag, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Same fields as the other general constructor, only the argument order differs.
     */
    public MultiCaseLambda(boolean flag, Object first, Object second, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 9 for the default branch; any nonzero flag becomes true.
     */
    public MultiCaseLambda(ApiClient client, String path, int flag) {
        this.kind = (byte) 9;
        this.first = client;
        this.second = path;
        this.flag = flag != 0;
    }

    @Override
    public final Object invoke(Object argument) {
        byte kind = this.kind;
        boolean flag = this.flag;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                Function2 selectHandler = (Function2) first;
                ReportSource reportSource = (ReportSource) second;
                GroupMedia groupMedia = (GroupMedia) argument;
                // getClass fails with NullPointerException on a null argument, acting as a
                // non-null check here and in the other cases.
                groupMedia.getClass();
                // With flag set the media goes to the handler with TRUE; otherwise a StartReply is
                // submitted to the report source.
                if (flag) {
                    selectHandler.invoke(groupMedia, Boolean.TRUE);
                    break;
                } else {
                    reportSource.submit(new StartReply(groupMedia));
                    break;
                }
            case 1:
                Function2 scheduleHandler = (Function2) first;
                ScheduleViewModel scheduleViewModel = (ScheduleViewModel) second;
                GroupMedia scheduledMedia = (GroupMedia) argument;
                scheduledMedia.getClass();
                // Same split as case 0, but the false path dispatches MediaSelectedEvent to the
                // view model.
                if (flag) {
                    scheduleHandler.invoke(scheduledMedia, Boolean.TRUE);
                    break;
                } else {
                    scheduleViewModel.dispatch(new MediaSelectedEvent(scheduledMedia));
                    break;
                }
            case 2:
                return KotlinxSerializerJsonSchemaInference.a((KotlinxSerializerJsonSchemaInference) first, flag,
                        (Set) second, (SchemaDescriptor) argument);
            case 3:
                Function2 interestHandler = (Function2) first;
                Function1 interestMapper = (Function1) second;
                MediaNode mediaNode = (MediaNode) argument;
                mediaNode.getClass();
                // The handler runs only when flag is set and both the item and the interest
                // mapping are non-null; otherwise nothing happens.
                if (flag) {
                    InterestSource item = MediaMapper.toItem(mediaNode);
                    if (item != null) {
                        CommonInterest interest = InterestMapper.toCommonInterest(item);
                        if (interest != null) {
                            InterestItem interestItem = new InterestItem(interest);
                            interestHandler.invoke(interestItem, interestMapper.invoke(interestItem));
                            break;
                        }
                    }
                }
                break;
            case 4:
                LayoutAxis layoutAxis = (LayoutAxis) first;
                CoroutineContextProvider coroutineContextProvider = (CoroutineContextProvider) second;
                ValueConsumer valueConsumer = (ValueConsumer) argument;
                // Flag true registers pageUp and pageDown with PageScrollAction kinds 1 and 2;
                // false registers pageLeft and pageRight with kinds 3 and 4, all sharing the same
                // axis and context provider.
                if (flag) {
                    PageScrollAction pageUp = new PageScrollAction((byte) 1, coroutineContextProvider, layoutAxis);
                    PropertyReference[] properties = SemanticsDelegates.properties;
                    valueConsumer.set(SemanticsActionKeys.pageUp, new LabeledAction(null, pageUp));
                    valueConsumer.set(SemanticsActionKeys.pageDown,
                            new LabeledAction(null, new PageScrollAction((byte) 2, coroutineContextProvider, layoutAxis)));
                    break;
                } else {
                    PageScrollAction pageLeft = new PageScrollAction((byte) 3, coroutineContextProvider, layoutAxis);
                    PropertyReference[] horizontalProperties = SemanticsDelegates.properties;
                    valueConsumer.set(SemanticsActionKeys.pageLeft, new LabeledAction(null, pageLeft));
                    valueConsumer.set(SemanticsActionKeys.pageRight,
                            new LabeledAction(null, new PageScrollAction((byte) 4, coroutineContextProvider, layoutAxis)));
                    break;
                }
            case 5:
                List list = (List) first;
                Function1 onItem = (Function1) second;
                ItemListScope scope = (ItemListScope) argument;
                scope.getClass();
                ItemKeyLambda keyLambda = new ItemKeyLambda((byte) 27);
                int size = list.size();
                ListItemLambda keys = new ListItemLambda(keyLambda, list, (byte) 22);
                ItemContent content = new ItemContent(list, flag, onItem);
                // Declares one item per list entry, with keys from the kind 22 ListItemLambda, a
                // kind 23 ListItemLambda, and content that carries flag and onItem.
                scope.items(size, keys, new ListItemLambda(list, (byte) 23), new ComposableLambda(2039820996, true, content));
                break;
            case 6:
                Group group = (Group) first;
                Function1 openFullscreen = (Function1) second;
                GroupMedia selectedMedia = (GroupMedia) argument;
                selectedMedia.getClass();
                // Fullscreen opens only when flag is false and a group is present, using the group
                // collection and the chosen media.
                if (!flag && group != null) {
                    openFullscreen.invoke(new GroupMediaFullscreenParams(WallSourceType.GROUP, group.collection, selectedMedia, false));
                }
                break;
            case 7:
                ProfileNavigator navigator = (ProfileNavigator) first;
                Function1 onUser = (Function1) second;
                UserInfo userInfo = (UserInfo) argument;
                userInfo.getClass();
                // Flag true navigates to the own-profile target; false passes the user to the
                // callback.
                if (flag) {
                    navigator.navigate(OwnProfileTarget.INSTANCE);
                    break;
                } else {
                    onUser.invoke(userInfo);
                    break;
                }
            case 8:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) first;
                WebViewHolder holder = (WebViewHolder) second;
                ((EffectScope) argument).getClass();
                // Without flag no observer is added and a ContinuationResult of kind 2 is
                // returned.
                if (!flag) {
                    return new ContinuationResult((byte) 2);
                }
                LifecycleCallback observer = new LifecycleCallback((byte) 3, holder);
                lifecycleOwner.getLifecycle().addObserver(observer);
                // If the lifecycle is already at least RESUMED, the held WebView, when present, is
                // resumed right away.
                if (lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    WebView webView = (WebView) holder.webView;
                    if (webView != null) {
                        webView.onResume();
                    }
                }
                // The returned DisposableTask holds the owner and the observer added above.
                return new DisposableTask(lifecycleOwner, observer, (byte) 13);
            default:
                ApiClient client = (ApiClient) first;
                String path = (String) second;
                HttpRequestBuilder httpRequestBuilder = (HttpRequestBuilder) argument;
                httpRequestBuilder.getClass();
                // Sets GET and a URL block built from client and path, with flag passed as 1 or 0.
                httpRequestBuilder.setMethod(HttpMethod.Companion.parse("GET"));
                httpRequestBuilder.url(new RequestUrlBlock(client, path, flag ? 1 : 0, httpRequestBuilder));
                break;
        }
        return Unit.INSTANCE;
    }
}
