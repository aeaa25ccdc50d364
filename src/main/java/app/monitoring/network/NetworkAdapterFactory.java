/*
 * Creates NetworkActionAdapter instances; one shared INSTANCE is built in the static initializer.
 */
package app.monitoring.network;

import b0.s.b.k;

public final class NetworkAdapterFactory extends k implements b0.s.a.a<NetworkActionAdapter> {
    public static final NetworkAdapterFactory INSTANCE;

    public NetworkActionAdapter a() {
        // Mask 1 sets bit 0, so the adapter ignores the null and starts with a new empty
        // ArrayList.
        return new NetworkActionAdapter(null, 1);
    }

    public NetworkAdapterFactory() {
        super(0);
    }

    static {
        INSTANCE = new NetworkAdapterFactory();
    }
}
