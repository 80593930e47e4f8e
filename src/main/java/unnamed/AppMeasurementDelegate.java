/*
 * Adapts a zzee to the zzie interface. Every override forwards its arguments unchanged to one zzee
 * method and returns that method's result, with no state beyond the wrapped delegate. Most target
 * names differ from the overriding names, so the body of each method is the only record of which
 * delegate call runs.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzee;
import com.google.android.gms.measurement.internal.zzgy;
import com.google.android.gms.measurement.internal.zzgz;
import com.google.android.gms.measurement.internal.zzie;

import java.util.List;
import java.util.Map;

public final class AppMeasurementDelegate implements zzie {
    /**
     * Set once in the constructor with no null check; a null delegate makes every call throw
     * NullPointerException.
     */
    public final zzee delegate;

    public AppMeasurementDelegate(zzee delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int zza(String str) {
        return this.delegate.zza(str);
    }

    @Override
    public final long zzb() {
        return this.delegate.zzb();
    }

    @Override
    public final Object zzg(int i) {
        // zzg goes to zzh on the delegate; from here on the names shift, for example zzh goes to
        // zzl and zzm goes to zzp.
        return this.delegate.zzh(i);
    }

    @Override
    public final String zzh() {
        return this.delegate.zzl();
    }

    @Override
    public final String zzi() {
        return this.delegate.zzm();
    }

    @Override
    public final String zzj() {
        return this.delegate.zzn();
    }

    @Override
    public final String zzk() {
        return this.delegate.zzo();
    }

    @Override
    public final List zzm(String str, String str2) {
        return this.delegate.zzp(str, str2);
    }

    @Override
    public final Map zzo(String str, String str2, boolean z) {
        return this.delegate.zzq(str, str2, z);
    }

    @Override
    public final void zzp(String str) {
        this.delegate.zzu(str);
    }

    @Override
    public final void zzq(String str, String str2, Bundle bundle) {
        this.delegate.zzv(str, str2, bundle);
    }

    @Override
    public final void zzr(String str) {
        this.delegate.zzw(str);
    }

    @Override
    public final void zzs(String str, String str2, Bundle bundle) {
        this.delegate.zzy(str, str2, bundle);
    }

    @Override
    public final void zzt(String str, String str2, Bundle bundle, long j) {
        this.delegate.zzz(str, str2, bundle, j);
    }

    @Override
    public final void zzu(zzgz zzgzVar) {
        // zzu and zzx both take a zzgz but reach different delegate methods, zzB here and zzO
        // below, so the two are not interchangeable.
        this.delegate.zzB(zzgzVar);
    }

    @Override
    public final void zzv(Bundle bundle) {
        this.delegate.zzD(bundle);
    }

    @Override
    public final void zzw(zzgy zzgyVar) {
        this.delegate.zzJ(zzgyVar);
    }

    @Override
    public final void zzx(zzgz zzgzVar) {
        this.delegate.zzO(zzgzVar);
    }
}
