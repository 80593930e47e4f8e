/*
 * Client-side binder proxy that turns each call into a transaction on the remote interface named
 * by the descriptor string passed to the superclass. Every method gets a Parcel from u() and
 * writes its arguments in a fixed order: a string, then one or two Bundles through ua7.b or a
 * typed Bundle list, then the callback as a binder. It then hands the Parcel to v with a
 * transaction code. Parcel data is read back by position, so the write order and the code of each
 * method must stay in step with the receiving side.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class AssetModuleServiceProxy extends a67 implements tb7 {
   public AssetModuleServiceProxy(IBinder var1) {
      super(var1, "com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
   }

   @Override
   public final void e(String var1, Bundle var2, Bundle var3, xb7 var4) {
      Parcel var5 = this.u();
      var5.writeString(var1);
      ua7.b(var5, var2);
      ua7.b(var5, var3);
      // The callback travels as a strong binder, so it is cast to IBinder; an xb7 that is not also
      // an IBinder fails here with ClassCastException.
      var5.writeStrongBinder((IBinder)var4);
      // Code 7 selects the remote method; e and f write the same argument layout and differ only
      // in the code, 7 versus 6.
      this.v(7, var5);
   }

   @Override
   public final void f(String var1, Bundle var2, Bundle var3, xb7 var4) {
      Parcel var5 = this.u();
      var5.writeString(var1);
      ua7.b(var5, var2);
      ua7.b(var5, var3);
      var5.writeStrongBinder((IBinder)var4);
      this.v(6, var5);
   }

   @Override
   public final void j(String var1, List<Bundle> var2, Bundle var3, xb7 var4) {
      Parcel var5 = this.u();
      var5.writeString(var1);
      // Only this method writes a typed list of Bundles rather than a single Bundle, and it pairs
      // that list with code 14.
      var5.writeTypedList(var2);
      ua7.b(var5, var3);
      var5.writeStrongBinder((IBinder)var4);
      this.v(14, var5);
   }

   @Override
   public final void l(String var1, Bundle var2, Bundle var3, xb7 var4) {
      Parcel var5 = this.u();
      var5.writeString(var1);
      ua7.b(var5, var2);
      ua7.b(var5, var3);
      var5.writeStrongBinder((IBinder)var4);
      this.v(11, var5);
   }

   @Override
   public final void m(String var1, Bundle var2, xb7 var3) {
      Parcel var4 = this.u();
      var4.writeString(var1);
      ua7.b(var4, var2);
      var4.writeStrongBinder((IBinder)var3);
      // m and r write a single Bundle before the callback, unlike the four-argument methods, and
      // use codes 5 and 10.
      this.v(5, var4);
   }

   @Override
   public final void o(String var1, Bundle var2, Bundle var3, xb7 var4) {
      Parcel var5 = this.u();
      var5.writeString(var1);
      ua7.b(var5, var2);
      ua7.b(var5, var3);
      var5.writeStrongBinder((IBinder)var4);
      this.v(9, var5);
   }

   @Override
   public final void r(String var1, Bundle var2, xb7 var3) {
      Parcel var4 = this.u();
      var4.writeString(var1);
      ua7.b(var4, var2);
      var4.writeStrongBinder((IBinder)var3);
      this.v(10, var4);
   }
}
