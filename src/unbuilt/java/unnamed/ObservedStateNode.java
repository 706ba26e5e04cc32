/*
 * A delegating node with a LambdaAdapter callback and two state holders that start as null. The
 * constructor delegates to a CallbackNode whose callback is a Listener2 bound to this node. M and
 * onAttach (after super.onAttach) both pass a new ColumnSetFactory over this node to bol.a.
 */
package unnamed;

import androidx.compose.ui.node.DelegatingNode;

public final class ObservedStateNode extends DelegatingNode implements sb3, cub {
    public LambdaAdapter callback;
    public final bhb enabledState;
    public final bhb visibleState;

    public ObservedStateNode(LambdaAdapter lambdaAdapter) {
        this.callback = lambdaAdapter;
        this.enabledState = androidx.compose.runtime.e.i(null);
        this.visibleState = androidx.compose.runtime.e.i(null);
        Listener2 listener = new Listener2((byte) 11, this);
        CallbackNode callbackNode = new CallbackNode();
        callbackNode.callback = listener;
        delegate(callbackNode);
    }

    @Override
    public final void M() {
        bol.a(this, new ColumnSetFactory((byte) 0, this));
    }

    @Override
    public final void onAttach() {
        super.onAttach();
        bol.a(this, new ColumnSetFactory((byte) 0, this));
    }
}
