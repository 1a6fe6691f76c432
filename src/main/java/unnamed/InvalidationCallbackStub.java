/*
 * Unmarshals incoming binder calls with code 1 into a string array and passes it to the abstract
 * onInvalidation, which subclasses implement. asInterface returns this object when the binder is
 * local and wraps any other binder in an InvalidationCallbackProxy.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InvalidationCallbackStub extends Binder implements InvalidationCallback {

    public InvalidationCallbackStub() {
        // Attaching the descriptor makes queryLocalInterface return this object, which lets
        // asInterface skip the proxy in-process.
        this.attachInterface(this, InvalidationCallback.DESCRIPTOR);
    }

    public static InvalidationCallback asInterface(IBinder binder) {
        if(binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface(InvalidationCallback.DESCRIPTOR);
        if(((localInterface == null ? true : false)) || !(localInterface instanceof InvalidationCallback)) {
            InvalidationCallbackProxy proxy = new InvalidationCallbackProxy();
            proxy.remote = binder;
            return proxy;
        }
        return (InvalidationCallback)localInterface;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = InvalidationCallback.DESCRIPTOR;
        // User transaction codes 1 to 0xFFFFFF must start with the interface token;
        // enforceInterface throws when it does not match.
        if(code >= 1 && code <= 0xFFFFFF) {
            data.enforceInterface(descriptor);
        }
        // Interface descriptor query
        if(code == 0x5F4E5446) {
            reply.writeString(descriptor);
            return true;
        }
        if(code == 1) {
            this.onInvalidation(data.createStringArray());
            return true;
        }
        // Unknown codes fall to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }

    @Override
    public abstract void onInvalidation(String[] tables) throws RemoteException;
}
