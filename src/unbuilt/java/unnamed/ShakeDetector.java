/*
 * Turns sensor events into shake callbacks. Each event's first three values are scaled to
 * multiples of standard gravity, and when their combined magnitude is above 2.3,
 * shakeListener.onShake is called. Both callbacks do nothing once CrashShield lists this object.
 * Any throwable from event handling goes to CrashShield.handleThrowable instead of propagating.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class ShakeDetector implements SensorEventListener {
   private static final float GRAVITY_FORCE = 9.80665F;
   /**
    * The limit is on the magnitude of all three axes combined, measured in multiples of
    * GRAVITY_FORCE.
    */
   private static final double SHAKE_THRESHOLD = 2.3;
   public ShakeListener shakeListener;

   @Override
   public final void onAccuracyChanged(Sensor sensor, int accuracy) {
      if (CrashShield.crashingObjects.contains(this)) {
         return;
      }
   }

   @Override
   public final void onSensorChanged(SensorEvent sensorEvent) {
      if (!CrashShield.crashingObjects.contains(this)) {
         try {
            ShakeListener listener = this.shakeListener;
            // With no listener set, the event is ignored.
            if (listener != null) {
               float[] values = sensorEvent.values;
               float x = values[0];
               float y = values[1];
               float z = values[2];
               // Acceleration in units of g on each axis.
               double gX = x / GRAVITY_FORCE;
               double gY = y / GRAVITY_FORCE;
               double gZ = z / GRAVITY_FORCE;
               // Example: values 20, 10 and 9.80665 scale to about 2.04, 1.02 and 1.0, a magnitude
               // of about 2.49, so the listener fires. A value of 9.80665 on one axis alone gives
               // 1.0 and does not fire it.
               if (Math.sqrt(gZ * gZ + (gY * gY + gX * gX)) > SHAKE_THRESHOLD) {
                  listener.onShake();
               }
            }
         } catch (Throwable e) {
            CrashShield.handleThrowable(this, e);
         }
      }
   }
}
