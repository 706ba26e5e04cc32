/*
 * Keeps a platform Magnifier in step with composition. Attaching creates an update channel and
 * launches a task, and each draw offers one item into that channel. updateMagnifier resolves the
 * sizes and builds the magnifier lazily through recreateMagnifier, which uses the configuration
 * fields, then shows or dismisses it. syncPositionState pushes the magnifier's size, converted
 * through density, into offsetHolder's state, but only when the size changes.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

import androidx.compose.ui.Modifier$Node;

import kotlin.Unit;

/**
 * Drives a platform Magnifier. Each draw signals an update that shows it at the sum of the two
 * sizes, and it is dismissed when either size is the sentinel.
 */
public final class MagnifierNode extends Modifier$Node implements GlobalPositionListener, DrawModifier, SemanticsModifier, OwnerNode {

    public DensityOffsetProvider sizeProvider;

    public OffsetSink offsetHolder;

    /**
     * NaN means unset: the zoom is neither applied at build time nor set before showing.
     */
    public float zoom;

    /**
     * While true, a plain Magnifier(view) is built and size, cornerRadius, elevation, clipping and
     * zoom are ignored.
     */
    public boolean useSimpleMagnifier;

    /**
     * Left at the sentinel, no explicit size is set on the builder.
     */
    public long size;

    public float cornerRadius;

    public float elevation;

    public boolean clipping;

    public LegacySdkFactory config;

    public StateFlowHolder sizeLazy;

    public ChannelRef updateChannel;

    public final bhb positionState;

    public Density2 density;

    public View view;

    /**
     * Packed position: x in the high 32 bits and y in the low 32, both as float bits. It is reset
     * to the sentinel whenever the magnifier is dismissed by an update.
     */
    public long centerOffset;

    public DelegatingHolder magnifier;

    /**
     * The last magnifier size reported, so unchanged sizes are not written to offsetHolder again.
     */
    public PackedSize lastSize;

    public MagnifierNode(DensityOffsetProvider sizeProvider, OffsetSink offsetHolder, LegacySdkFactory config) {
        this.sizeProvider = sizeProvider;
        this.offsetHolder = offsetHolder;
        this.zoom = Float.NaN;

        this.useSimpleMagnifier = true;
        this.size = 9205357640488583168L;
        this.cornerRadius = Float.NaN;
        this.elevation = Float.NaN;
        this.clipping = true;
        this.config = config;
        // Starts holding null until the first global positioning stores the coordinates.
        this.positionState = androidx.compose.runtime.e.h(null, fv2.f);
        this.centerOffset = 9205357640488583168L;
    }

    @Override 
    public final void observeReads() {
        NodeSnapshotUtil.observe(this, new MagnifierAction( this, (byte) 0));
    }

    @Override 
    public final void applySemantics(ValueConsumer valueConsumer) {
        valueConsumer.accept(MagnifierSemantics.KEY, new MagnifierAction( this, (byte) 1));
    }

    @Override 
    public final void draw(nj3 contentDrawScope) {
        contentDrawScope.y0();
        // The channel exists only after onAttach, so draws before attaching send nothing.
        ChannelRef sendChannel = this.updateChannel;

        if (sendChannel != null) {
            sendChannel.trySend_JP2dKIU(Unit.INSTANCE);
        }
    }

    public final long getSourceSize() {
        StateFlowHolder stateFlowHolder = this.sizeLazy;
        if (stateFlowHolder == null) {
            // Created once on first use and cached, so later calls read the same state holder.
            stateFlowHolder = StateFlowFactory.create(new MagnifierAction( this, (byte) 2));
            this.sizeLazy = stateFlowHolder;
        }
        return ((DurationValue) stateFlowHolder.getValue()).value;
    }

    @Override 
    public final void onAttach() {
        observeReads();
        // The channel is created before launching, so the launched task and later draws see it.
        this.updateChannel = ChannelFactory.create(0, 7, null);
        CoroutineBuildersKt.launch(getCoroutineScope(), null, CoroutineStartMode.UNDISPATCHED, new SuspendTaskRunner2(this, null, (byte) 14 ), 1);
    }

    @Override 
    public final void onDetach() {
        // The magnifier is dismissed and dropped, so the next update builds a fresh one.
        DelegatingHolder holder = this.magnifier;
        if (holder != null) {
            Magnifier platformMagnifier = (Magnifier) holder.value;
            platformMagnifier.dismiss();
        }
        this.magnifier = null;
    }

    public final void recreateMagnifier() {
        // Any current magnifier is dismissed before it is replaced, so two are never shown at
        // once.
        DelegatingHolder holder = this.magnifier;
        if (holder != null) {
            Magnifier platformMagnifier = (Magnifier) holder.value;
            platformMagnifier.dismiss();
        }
        View view = this.view;
        if (view == null) {
            // The view and density are fetched from the node only when unset, then cached for
            // later rebuilds.
            view = NodeViewAccess.requireView(this);
        }
        this.view = view;
        Density2 d = this.density;
        if (d == null) {
            d = NodeOwnerAccess.owner(this).getDensity();
        }
        this.density = d;
        LegacySdkFactory config = this.config;
        boolean useSimpleMagnifier = this.useSimpleMagnifier;
        long size = this.size;
        float cornerRadius = this.cornerRadius;
        float elevation = this.elevation;
        boolean clipping = this.clipping;
        float zoom = this.zoom;
        config.getClass();
        DelegatingHolder created;
        if (useSimpleMagnifier) {
            created = new DelegatingHolder((byte) 9, new Magnifier(view));
        } else {
            // Size, corner radius and elevation are converted to pixels with the cached density.
            // NaN or sentinel results leave the builder's defaults in place.
            long sizePx = d.toSize(size);
            float cornerRadiusPx = d.toPx(cornerRadius);
            float elevationPx = d.toPx(elevation);
            Magnifier.Builder builder = new Magnifier.Builder(view);
            if (sizePx != 9205357640488583168L) {
                builder.setSize(Rounding.roundToInt(Float.intBitsToFloat((int) (sizePx >> 32))),
                        Rounding.roundToInt(Float.intBitsToFloat((int) (sizePx & 0xffffffffL))));
            }
            if (!Float.isNaN(cornerRadiusPx)) {
                builder.setCornerRadius(cornerRadiusPx);
            }
            if (!Float.isNaN(elevationPx)) {
                builder.setElevation(elevationPx);
            }
            if (!Float.isNaN(zoom)) {
                builder.setInitialZoom(zoom);
            }
            builder.setClippingEnabled(clipping);
            Magnifier platformMagnifier = builder.build();
            created = new DelegatingHolder((byte) 9, platformMagnifier);
        }
        this.magnifier = created;
        // Reports the new magnifier's size in case it differs from the last one.
        syncPositionState();
    }

    public final void updateMagnifier() {
        long size;
        Density2 density = this.density;
        if (density == null) {
            density = NodeOwnerAccess.owner(this).getDensity();
            this.density = density;
        }
        // The magnifier size is read on every update, while the source size comes from the cached
        // state holder.
        size = ((DurationValue) this.sizeProvider.invoke(density)).value;
        // The mask clears each half's sign bit, so the sentinel is recognised whatever its signs.
        if ((0x7fffffff7fffffffL & size) != 9205357640488583168L) {

            if ((0x7fffffff7fffffffL & getSourceSize()) != 9205357640488583168L) {

                long sourceSize = getSourceSize();
                // The offset is the source size plus the magnifier size, per component.
                this.centerOffset = DurationValue.plus(sourceSize, size);
                // The magnifier is built lazily here, including after onDetach or
                // recreateMagnifier cleared it.
                if (this.magnifier == null) {
                    recreateMagnifier();
                }
                DelegatingHolder holder = this.magnifier;
                if (holder != null) {
                    long offset = this.centerOffset;
                    float zoom = this.zoom;
                    Magnifier platformMagnifier = (Magnifier) holder.value;
                    if (!Float.isNaN(zoom)) {
                        platformMagnifier.setZoom(zoom);
                    }
                    // The magnifier center is unspecified, so only the source position is used.
                    if ((0x7fffffff7fffffffL & 0x7fc000007fc00000L) != 9205357640488583168L) {
                        platformMagnifier.show(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xffffffffL)),
                                Float.intBitsToFloat((int) (9205357640488583168L >> 32)),
                                Float.intBitsToFloat((int) (0x7fc000007fc00000L & 0xffffffffL)));
                    } else {
                        platformMagnifier.show(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                    }
                }
                syncPositionState();
            } else {
                // The magnifier is dismissed but kept, so a later update can show it again without
                // rebuilding.
                this.centerOffset = 9205357640488583168L;
                DelegatingHolder holder2 = this.magnifier;
                if (holder2 != null) {
                    Magnifier platformMagnifier = (Magnifier) holder2.value;
                    platformMagnifier.dismiss();
                }
            }
        } else {
            this.centerOffset = 9205357640488583168L;
            DelegatingHolder holder = this.magnifier;
            if (holder != null) {
                Magnifier platformMagnifier = (Magnifier) holder.value;
                platformMagnifier.dismiss();
            }
        }
    }


    /**
     * Does nothing until both a magnifier and a density exist. lastSize is updated even when
     * offsetHolder is null.
     */
    public final void syncPositionState() {
        DelegatingHolder holder = this.magnifier;
        if (holder != null) {
            Density2 d = this.density;
            if (d != null) {
                long size = holder.getSize();
                PackedSize packedSize = this.lastSize;
                if (packedSize == null || size != packedSize.value) {
                    OffsetSink offsetSink = this.offsetHolder;
                    if (offsetSink != null) {
                        long size2 = holder.getSize();
                        // The pixel size becomes dp through this node's density, then is rounded
                        // back to pixels with the sink's own density.
                        long packedValue = d.pxSizeToDp(Versions.toOffset(size2));
                        Density2 density = offsetSink.density;
                        bhb state = offsetSink.state;
                        // The rounded x (width) goes in the high 32 bits and y (height) in the low
                        // 32, as PackedSize reads them; e.g. x 3, y 5 packs to 0x0000000300000005.
                        state.setValue(new PackedSize((long) density.roundToPx(CellSizeUtils.xOf(packedValue)) << 32 | density.roundToPx(CellSizeUtils.yOf(packedValue)) & 0xFFFFFFFFL));
                    }
                    long size3 = holder.getSize();
                    this.lastSize = new PackedSize(size3);

                }
            }
        }
    }

    /**
     * Stores the latest coordinates in the observable positionState on every global positioning.
     */
    @Override
    public final void onGloballyPositioned(mg9 measureScope) {
        ((StateValue) this.positionState).setValue(measureScope);
    }
}
