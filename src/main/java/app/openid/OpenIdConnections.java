/*
 * Keeps one shared ConnectionHolder that OpenID service connections can report into.
 */
package app.openid;

import deviceid.ConnectionHolder;

public abstract class OpenIdConnections {
   public static final ConnectionHolder holder = new ConnectionHolder(2);
}
