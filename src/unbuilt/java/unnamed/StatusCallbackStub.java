/*
 * Binder stub for the IStatusCallback interface: transaction code 1 reads a Status parcelable,
 * checks that the parcel was fully consumed, and hands the status with isCapturing and the
 * callback to StatusResultDispatcher.dispatch.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class StatusCallbackStub extends BinderStub {
   public final Boolean isCapturing;
   public final ResultCallback2 callback;

   public StatusCallbackStub(Boolean isCapturing, ResultCallback2 callback) {
      super("com.google.android.gms.common.api.internal.IStatusCallback", (byte) 2);
      this.isCapturing = isCapturing;
      this.callback = callback;
   }

   @Override
   public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
      // Any other transaction code is reported as unhandled by returning false.
      if (code != 1) {
         return false;
      } else {
         Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
         // Runs before dispatch, so the callback is invoked only once the parcel has been checked
         // as fully read.
         ParcelReader.checkFullyConsumed(data);
         StatusResultDispatcher.dispatch(status, this.isCapturing, this.callback);
         return true;
      }
   }
}
