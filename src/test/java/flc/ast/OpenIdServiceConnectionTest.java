/*
 * Checks that an OpenIdServiceConnection built on the shared OpenIdConnections.holder puts the
 * bound service into holder.service and wakes a thread waiting on holder.lock. A real bind through
 * Robolectric delivers a plain Binder, which is expected to come back wrapped in an OpenIdProxy. A
 * binder whose queryLocalInterface answers with an OpenIdInterface is expected to be stored as it
 * is. Disconnecting, or connecting with a null binder, is expected to leave holder.service null.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.openid.OpenIdConnections;
import app.openid.OpenIdServiceConnection;
import deviceid.ConnectionHolder;
import openidapi.OpenIdInterface;
import openidapi.OpenIdProxy;

@RunWith(RobolectricTestRunner.class)
public class OpenIdServiceConnectionTest {
    @Test
    public void storesTheServiceWakesTheWaiterAndClearsItOnDisconnect() throws Exception {
        ConnectionHolder holder = OpenIdConnections.holder;
        Thread waiter = new Thread(() -> {
            synchronized (holder.lock) {
                try {
                    holder.lock.wait();
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        });
        waiter.start();
        // Binding starts only once the waiter is inside wait(), because a notify sent before that
        // would be lost and the waiter would never wake.
        while (waiter.getState() != Thread.State.WAITING) {
            Thread.sleep(5);
        }
        Application app = RuntimeEnvironment.getApplication();
        ComponentName name = new ComponentName("com.example", "OpenIdService");
        Binder remote = new Binder();
        shadowOf(app).setComponentNameAndServiceForBindService(name, remote);
        OpenIdServiceConnection connection = new OpenIdServiceConnection(holder);
        app.bindService(new Intent().setComponent(name), connection, Context.BIND_AUTO_CREATE);
        // Robolectric posts onServiceConnected to the main looper, so nothing reaches the holder
        // until the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(remote, ((OpenIdProxy) holder.service).binder);
        // The 5 second limit turns a missed notify into a failed assertFalse instead of a test
        // that hangs.
        waiter.join(5000);
        assertFalse(waiter.isAlive());

        OpenIdInterface local = () -> null;
        connection.onServiceConnected(name, new Binder() {
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                return local;
            }
        });
        assertSame(local, holder.service);
        connection.onServiceDisconnected(name);
        assertNull(holder.service);
        connection.onServiceConnected(name, remote);
        // A null binder after a good one must clear the service rather than keep the earlier
        // proxy.
        connection.onServiceConnected(name, null);
        assertNull(holder.service);
    }
}
