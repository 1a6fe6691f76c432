/*
 * Fluent builder that collects a client type and Android client info, then builds a cp0 from the
 * two.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ClientInfoBuilder extends hd2.a_2 {

    public hd2.b clientType;

    public kn androidClientInfo;

    public ClientInfoBuilder() {
    }

    @Override
    public hd2.a_2 setAndroidClientInfo(@Nullable kn knVar) {
        this.androidClientInfo = knVar;
        return this;
    }

    @Override
    public hd2.a_2 setClientType(@Nullable hd2.b bVar) {
        this.clientType = bVar;
        return this;
    }

    @Override
    public hd2 build() {
        // Fields that were never set reach cp0 as null; nothing is checked here.
        return new cp0(this.clientType, this.androidClientInfo);
    }
}
