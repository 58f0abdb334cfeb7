/*
 * Wraps a binder in the OpenIdInterface type; asBinder returns the public binder field, which is
 * null until a caller sets it.
 */
package openidapi;

import android.os.IBinder;

/** The OpenID service's interface over the binder of a service in another process. */
public class OpenIdProxy implements OpenIdInterface {
    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
