/*
 * Prepares a thumbnail request for one video Uri at a fixed Size. The constructor null-checks its
 * inputs, then creates a 16 by 16 EGL pbuffer and initializes it. After that it builds the
 * renderer through function2, a value resolver whose two callbacks capture this, and a frame
 * source for the Uri. The matrix starts as identity, while surface and frameCount are left for
 * later code to set.
 */
package unnamed;

import android.net.Uri;
import android.util.Size;

import app.salo.YopeApplication;

import kotlin.jvm.functions.Function2;

public final class ThumbnailRequest
{
	public final Size size;
	public final ValueResolver resolver;
	public final EventHub eventHub;
	public final EglPbuffer pbuffer;
	public final AspectRatioRenderer renderer;
	public final float[] matrix = MatrixHelper.createIdentityMatrix();
	public final VideoFrameSource frameSource;
	public EglSurfaceWrapper surface;
	public int frameCount;

	public ThumbnailRequest(YopeApplication application,
		Size size,
		ResolverConfig resolverConfig,
		Function2 function2,
		Uri uri,
		FormatIntSupplier formatSupplier,
		Callback3 callback)
	{
		application.getClass();
		size.getClass();
		resolverConfig.getClass();
		function2.getClass();
		uri.getClass();
		this.size = size;
		this.eventHub = new EventHub(2);
		// The pbuffer is initialized before function2 runs, so the renderer is created only after
		// it is ready.
		EglPbuffer pbuffer = new EglPbuffer(this.eventHub, 16, 16);
		pbuffer.initialize();
		this.pbuffer = pbuffer;
		this.renderer = (AspectRatioRenderer) function2.invoke(application, size);
		// Both lambdas capture this before the constructor finishes; frameSource is still
		// unassigned at that point.
		this.resolver = new ValueResolver(resolverConfig, new SuspendLambdaDispatch(this,
				formatSupplier,
				(byte) 10),
			new LambdaAdapter(callback, this, (byte) 22));
		this.frameSource = new VideoFrameSource(application, uri);
	}

}
