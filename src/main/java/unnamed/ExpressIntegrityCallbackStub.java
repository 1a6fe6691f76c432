/*
 * Binder callback stub for the express integrity service. It passes the interface descriptor to
 * the superclass, and each incoming transaction is dispatched on its code to one of four abstract
 * handlers that subclasses implement. Each handled code reads a single Bundle from the parcel
 * before calling its handler.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ExpressIntegrityCallbackStub extends cmi implements naj {
    public ExpressIntegrityCallbackStub() {
        super("com.google.android.play.core.integrity.protocol.IExpressIntegrityServiceCallback");
    }

    /**
     * Code 2 calls e, 3 calls c, 4 calls d and 5 calls b. Any other code returns false, so the
     * transaction counts as unhandled, and true is returned only after a handler has completed.
     */
    @Override
    public final boolean a(int i, Parcel parcel) {
        try {
            Bundle bundle;
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return false;
                        }
                        bundle = (Bundle) pqi.a(parcel, Bundle.CREATOR);
                        pqi.b(parcel);
                        b(bundle);
                    } else {
                        bundle = (Bundle) pqi.a(parcel, Bundle.CREATOR);
                        pqi.b(parcel);
                        d(bundle);
                    }
                } else {
                    bundle = (Bundle) pqi.a(parcel, Bundle.CREATOR);
                    pqi.b(parcel);
                    c(bundle);
                }
            } else {
                bundle = (Bundle) pqi.a(parcel, Bundle.CREATOR);
                pqi.b(parcel);
                e(bundle);
            }
            return true;
        } catch (Throwable thrown) {
            // Handler exceptions, including the checked RemoteException, propagate as they are
            // instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    @Deprecated
    public abstract void b(Bundle bundle) throws RemoteException;

    @Override
    public abstract void c(Bundle bundle) throws RemoteException;

    @Override
    @Deprecated
    public abstract void d(Bundle bundle) throws RemoteException;

    @Override
    public abstract void e(Bundle bundle) throws RemoteException;

    // Rethrows the callbacks' checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
