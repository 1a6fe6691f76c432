/*
 * Implements zzlk by forwarding each call to one zzez delegate and returning the delegate's result
 * as is. The method names differ between the two sides: for example, zza goes to zzi and zzh goes
 * to zzA. Arguments pass through unchanged in all but one place. The adapter keeps no state of its
 * own beyond the delegate.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.zzez;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zzlk;

import java.util.List;
import java.util.Map;

public final class MeasurementServiceAdapter implements zzlk {

    public final zzez delegate;

    public MeasurementServiceAdapter(zzez delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void zza(String origin, String name, Bundle params) {
        delegate.zzi(origin, name, params);
    }

    @Override
    public final void zzb(String origin, String name, Bundle params, long eventTimestampMs, long secondaryTimestamp) {
        // secondaryTimestamp is not forwarded; the delegate always receives 0L as its last
        // argument.
        delegate.zzj(origin, name, params, eventTimestampMs, 0L);
    }

    @Override
    public final Map zzd(@Nullable String origin, @Nullable String name, boolean includeInternal) {
        // Null origin and name are passed straight to the delegate, and the map it returns is
        // handed back without copying.
        return delegate.zzC(origin, name, includeInternal);
    }

    @Override
    public final void zze(zzjp interceptor) {
        delegate.zzd(interceptor);
    }

    @Override
    public final void zzf(zzjq listener) {
        delegate.zzf(listener);
    }

    @Override
    public final void zzg(zzjq listener) {
        delegate.zzg(listener);
    }



    /**
     * These four string getters each forward to a different delegate getter and may return null.
     */
    @Override
    public final @Nullable String zzh() {
        return delegate.zzA();
    }

    @Override
    public final @Nullable String zzi() {
        return delegate.zzB();
    }

    @Override
    public final @Nullable String zzj() {
        return delegate.zzy();
    }

    @Override
    public final @Nullable String zzk() {
        return delegate.zzx();
    }



    @Override
    public final long zzl() {
        return delegate.zzz();
    }

    /**
     * The value is passed to the delegate unchanged.
     */
    @Override
    public final void zzm(String value) {
        delegate.zzu(value);
    }

    @Override
    public final void zzn(String value) {
        delegate.zzv(value);
    }

    @Override
    public final void zzo(Bundle bundle) {
        delegate.zzl(bundle);
    }

    /**
     * Only name is required; null origin or params go through as they are.
     */
    @Override
    public final void zzp(String name, @Nullable String origin, @Nullable Bundle params) {
        delegate.zzm(name, origin, params);
    }

    @Override
    public final List zzq(@Nullable String origin, @Nullable String name) {
        return delegate.zzn(origin, name);
    }

    @Override
    public final int zzr(String origin) {
        return delegate.zzF(origin);
    }

    /**
     * The int argument is forwarded as is, and the delegate's result may be null.
     */
    @Override
    public final @Nullable Object zzx(int i) {
        return delegate.zzJ(i);
    }
}
