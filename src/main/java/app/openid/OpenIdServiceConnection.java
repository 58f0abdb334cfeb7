/*
 * Handles Android's service-binding callbacks and puts the resulting OpenID service into a shared
 * ConnectionHolder. On connect, it uses the binder's same-process object or a proxy, stores it,
 * then notifies the holder's lock. On disconnect, it clears the stored service.
 */
package app.openid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import deviceid.ConnectionHolder;

import openidapi.OpenIdInterface;
import openidapi.OpenIdProxy;

public final class OpenIdServiceConnection implements ServiceConnection {
   public final ConnectionHolder holder;

   public OpenIdServiceConnection(ConnectionHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder binder) {
      OpenIdInterface service;
      if (binder == null) {
         service = null;
      } else {
         // A binder that lives in this process returns its own object here; a remote binder
         // returns null, which leads to the proxy path.
         IInterface local = binder.queryLocalInterface("com.heytap.openid.IOpenID");
         if (local != null && local instanceof OpenIdInterface) {
            service = (OpenIdInterface)local;
         } else {
            // Remote service: wrap the binder in a proxy
            OpenIdProxy proxy = new OpenIdProxy();
            proxy.binder = binder;
            service = proxy;
         }
      }

      this.holder.service = service;
      // Wake up the thread waiting for the connection
      synchronized (this.holder.lock) {
         // notify wakes only one waiting thread, and it wakes it even when a null binder left the
         // service null.
         this.holder.lock.notify();
      }
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      this.holder.service = null;
   }
}
