/*
 * Starts camera capture on the first startCapture call by creating a SurfaceTextureHelper on the
 * shared EGL context and initializing the lazily built capturer with it. It then starts that
 * capturer at the supported size and frame-rate range closest to the request. A non-null
 * surfaceTextureHelper acts as the started flag, and every failure path disposes and clears it so
 * a later call can try again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import realtimekit.org.webrtc.CameraEnumerationAndroid;
import realtimekit.org.webrtc.CameraEnumerator;
import realtimekit.org.webrtc.Size;
import realtimekit.org.webrtc.SurfaceTextureHelper;
import realtimekit.org.webrtc.VideoCapturer;
import realtimekit.org.webrtc.VideoSource;

public abstract class CameraCapturerBase {
   public CaptureFormatState captureFormat;
   public Transform cameraState;
   /**
    * Built on first getValue by a CapturerInitializer bound to this object; startCapture
    * initializes and then starts this same instance.
    */
   public final SynchronizedLazy capturer;
   /**
    * Null until startCapture creates it, and reset to null when a start attempt fails, so null
    * means capture has not started.
    */
   public SurfaceTextureHelper surfaceTextureHelper;
   public final VideoSource videoSource;

   public CameraCapturerBase(VideoSource videoSource) {
      this.videoSource = videoSource;
      this.captureFormat = new CaptureFormatState(null, null, null, null, null);
      this.cameraState = new ErrorLogger((byte) 10);
      this.capturer = LazyFactory.create(new CapturerInitializer((byte) 5, this));
   }

   public final void startCapture() {
      if (this.surfaceTextureHelper == null) {
         WebRtcFactoryHolder factoryHolder = WebRtcFactoryHolder.INSTANCE;
         this.surfaceTextureHelper = SurfaceTextureHelper.create("VideoCapturerTextureHelper", WebRtcFactoryHolder.getEglBase().getEglBaseContext());
         SynchronizedLazy capturer = this.capturer;
         ((VideoCapturer) capturer.getValue()).initialize(this.surfaceTextureHelper, WebRtcFactoryHolder.getApplicationContext(), this.videoSource.getCapturerObserver());
         // The method assumes every subclass is CameraCapturer; any other subclass fails here with
         // ClassCastException, after the capturer has already been initialized.
         CameraCapturer camera = (CameraCapturer) this;
         CaptureParams params = camera.params;
         OptionalValue widthValue = params.width;
         // A missing width or height defaults to 640 by 480.
         int width = widthValue != null ? ((Integer) widthValue.value).intValue() : 640;
         OptionalValue heightValue = params.height;
         int height = heightValue != null ? ((Integer) heightValue.value).intValue() : 480;
         String deviceId = camera.captureFormat.deviceId;
         if (deviceId != null) {
            CameraEnumerator enumerator = camera.enumerator;
            List<CameraEnumerationAndroid.CaptureFormat> formats = enumerator.getSupportedFormats(deviceId);
            List sizes;
            if (formats != null) {
               ArrayList<Size> supportedSizes = new ArrayList<>(z23.r(formats, 10));
               sizes = supportedSizes;
               for (CameraEnumerationAndroid.CaptureFormat format : formats) {
                  supportedSizes.add(new Size(format.width, format.height));
               }
            } else {
               sizes = f05.a;
            }

            // A device that reports null or no formats cannot be matched to a size, so the helper
            // is disposed before throwing, letting the next call start afresh.
            if (sizes.isEmpty()) {
               int errorCode = CaptureErrors.code;
               this.releaseSurfaceTextureHelper();
               throw ExceptionFactory.create(params);
            }

            // Picks the supported size nearest the request; for example, a 640 by 480 request
            // against supported 1280 by 720 and 640 by 480 gets 640 by 480.
            Size closestSize = CameraEnumerationAndroid.getClosestSupportedSize(sizes, width, height);
            closestSize.getClass();
            OptionalValue framerateValue = params.framerate;
            // The stored rate is a Double and is truncated by intValue below, so 29.97 becomes 29;
            // when no rate is given, 30 is requested.
            Number framerate = framerateValue != null ? (Number) (Double) framerateValue.value : Integer.valueOf(30);
            String currentDeviceId = camera.captureFormat.deviceId;
            if (currentDeviceId != null) {
               List<CameraEnumerationAndroid.CaptureFormat> rangeFormats = enumerator.getSupportedFormats(currentDeviceId);
               List ranges;
               if (rangeFormats != null) {
                  ArrayList<CameraEnumerationAndroid.CaptureFormat.FramerateRange> supportedRanges = new ArrayList<>(z23.r(rangeFormats, 10));
                  ranges = supportedRanges;
                  for (CameraEnumerationAndroid.CaptureFormat format : rangeFormats) {
                     supportedRanges.add(format.framerate);
                  }
               } else {
                  ranges = f05.a;
               }

               if (ranges.isEmpty()) {
                  int errorCode = CaptureErrors.code;
                  this.releaseSurfaceTextureHelper();
                  throw ExceptionFactory.create(params);
               }

               int requestedFps = framerate.intValue();
               CameraEnumerationAndroid.CaptureFormat.FramerateRange closestRange = CameraEnumerationAndroid.getClosestSupportedFramerateRange(ranges, requestedFps);
               // Framerate ranges are reported in frames per 1000 seconds
               int fps = pyd.d(requestedFps, closestRange.min / 1000, closestRange.max / 1000);
               CaptureFormatState current = this.captureFormat;
               int chosenWidth = closestSize.width;
               int chosenHeight = closestSize.height;
               // captureFormat is replaced before the capturer starts, so it holds the chosen
               // rate, height and width once capture is running.
               this.captureFormat = CaptureFormatState.copyWith(current, null, null, (double) fps, chosenHeight, chosenWidth, 7871);
               ((VideoCapturer) capturer.getValue()).startCapture(closestSize.width, closestSize.height, fps);
               return;
            }

            this.releaseSurfaceTextureHelper();
            CoroutineErrors.reportWarning("Required value was null.");
            return;
         }

         // Reached when captureFormat has no device id: the helper is released and only a warning
         // is raised, unlike the empty-format case, which throws.
         this.releaseSurfaceTextureHelper();
         CoroutineErrors.reportWarning("Required value was null.");
         return;
      }

      CoroutineErrors.reportWarning("Video capturer already started");
   }

   /**
    * Call only while the helper is non-null; clearing the field lets startCapture run again.
    */
   private void releaseSurfaceTextureHelper() {
      this.surfaceTextureHelper.dispose();
      this.surfaceTextureHelper = null;
   }
}
