package openidapi;

import android.os.IInterface;

/** The OpenID service's interface. */
public interface OpenIdInterface extends IInterface {
}
