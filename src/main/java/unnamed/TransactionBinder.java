/*
 * Serves as a base for a Binder service object that registers itself as its own interface under a
 * descriptor and routes each incoming transaction to handleTransaction, which subclasses
 * implement.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 带有确保字符串令牌安全性的{@link Binder} {@link IBinder}。
 */
public abstract class TransactionBinder extends Binder implements IInterface {

    public TransactionBinder(@Nullable String descriptor) {
        this.attachInterface(this, descriptor);
    }

    public abstract boolean handleTransaction(int code, @NonNull Parcel data);

    @Override
    public final boolean onTransact(int code, @NonNull Parcel data, @Nullable Parcel reply,
                                    int flags) throws RemoteException {
        // Codes above 0xffffff, the end of the user transaction range, go to the base Binder
        // first. If it does not handle them, they still reach handleTransaction, without the
        // descriptor check.
        if (code > 0xffffff) {
            if (super.onTransact(code, data, reply, flags)) return true;
            // else fall through
        } else {
            // Ensure that the token passed in is this interface's descriptor.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // handleTransaction receives no reply parcel, so on this path the only result the caller
        // gets back is the boolean return value.
        return handleTransaction(code, data);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
