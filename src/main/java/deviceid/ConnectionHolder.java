/*
 * volatile makes a service written on one thread visible to the thread that waits on lock.
 */
package deviceid;

import openidapi.OpenIdInterface;

/** Holds the service of one connection; the thread waiting for it waits on lock. */
public class ConnectionHolder {
    public final int type;
    public final Object lock = new Object();
    public volatile OpenIdInterface service;

    public ConnectionHolder(int type) {
        this.type = type;
    }
}
