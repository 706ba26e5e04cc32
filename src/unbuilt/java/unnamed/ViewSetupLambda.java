/*
 * Two-argument callback that captures twenty-six arguments for PageComponents.showContent and
 * forwards them, along with the composer, each time it is invoked. It holds no other state and
 * computes nothing, so argument order is the only thing to get right.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ViewSetupLambda implements Function2 {
    public final ContentState config;
    public final boolean enabled;
    public final List items;
    public final ProfileSchool state;
    public final boolean expanded;
    public final float elevation;
    public final boolean visible;
    public final boolean selected;
    /**
     * A boxed Integer that is forwarded unchanged, so a null count reaches showContent as null.
     */
    public final Integer count;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onRetry;
    public final Function0 onClose;
    public final Function2 onChange;
    public final Function1 onSelect;
    public final Function1 onToggle;
    public final MentionInfo layout;
    public final boolean checked;
    public final Function2 onBind;
    public final Function0 onStart;
    public final Function0 onEnd;
    public final DrawableResource shape;
    public final Function0 onHide;
    public final Function0 onShow;

    /**
     * Parameter names don't match the fields they fill: imageList goes to items, colors to state,
     * num to count, onLoadBlockDomainsListener to layout and passwordFlavor to shape, and the
     * listener-named Function0 values fill onClick through onShow, so match by position.
     */
    public ViewSetupLambda(ContentState config, boolean enabled, List imageList, ProfileSchool colors, boolean expanded, float elevation, boolean visible, boolean selected, Integer num, Function0 textFormattingListener, Function0 backUrlInterceptor, Function0 tileGridMarginScale, Function0 onTileSelectListener, Function0 onNavActionSelectListener, Function0 onCreateStreamListener, Function2 anticipateOnBackCallback, Function1 onRefreshStreamListener, Function1 onBlockedHostSetListener, MentionInfo onLoadBlockDomainsListener, boolean checked, Function2 onInjectScriptListener, Function0 onReceivedZoneChallengeListener, Function0 webClientCertInterceptor, DrawableResource passwordFlavor, Function0 onSuccessfulWebChromeClientPermissionListener, Function0 onFailureWebChromeClientPermissionListener, int flags) {
        this.config = config;
        this.enabled = enabled;
        this.items = imageList;
        this.state = colors;
        this.expanded = expanded;
        this.elevation = elevation;
        this.visible = visible;
        this.selected = selected;
        this.count = num;
        this.onClick = textFormattingListener;
        this.onDismiss = backUrlInterceptor;
        this.onConfirm = tileGridMarginScale;
        this.onCancel = onTileSelectListener;
        this.onRetry = onNavActionSelectListener;
        this.onClose = onCreateStreamListener;
        this.onChange = anticipateOnBackCallback;
        this.onSelect = onRefreshStreamListener;
        this.onToggle = onBlockedHostSetListener;
        this.layout = onLoadBlockDomainsListener;
        this.checked = checked;
        this.onBind = onInjectScriptListener;
        this.onStart = onReceivedZoneChallengeListener;
        this.onEnd = webClientCertInterceptor;
        this.shape = passwordFlavor;
        this.onHide = onSuccessfulWebChromeClientPermissionListener;
        this.onShow = onFailureWebChromeClientPermissionListener;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // Arguments follow the field declaration order one for one, so a new field must be added
        // at the same position here. The flags value is the constant 4097, which is 4096 | 1,
        // passed through ChangedFlags.update; it is not derived from any captured value.
        PageComponents.showContent(this.config, this.enabled, this.items, this.state, this.expanded, this.elevation, this.visible, this.selected, this.count, this.onClick, this.onDismiss, this.onConfirm, this.onCancel, this.onRetry, this.onClose, this.onChange, this.onSelect, this.onToggle, this.layout, this.checked, this.onBind, this.onStart, this.onEnd, this.shape, this.onHide, this.onShow, (Composer) composer, ChangedFlags.update(4097));
        return Unit.INSTANCE;
    }
}
