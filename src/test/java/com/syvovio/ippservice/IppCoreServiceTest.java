/*
 * Robolectric tests that drive IppCoreService through its binder while ShadowIppCoreJni plays the
 * native core. Each test first calls Fixture.lan, which resets the shadow's static state and puts
 * the given devices on its LAN, then binds and checks results against that state. The tests cover
 * three areas: the forwarder that onBind installs and onUnbind drops, device lookups over the last
 * fetched list, and the forwarding of every IIppEvent report to a registered handler.
 */
package com.syvovio.ippservice;

import static com.syvovio.testing.Fixture.LAN;
import static com.syvovio.testing.Fixture.ac;
import static com.syvovio.testing.Fixture.bind;
import static com.syvovio.testing.Fixture.lan;
import static com.syvovio.testing.Fixture.tv;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.os.IBinder;

import com.syvovio.ippctrl.IIppCore;
import com.syvovio.ippctrl.IIppPlatform;
import com.syvovio.ippmodel.IIppEvent;
import com.syvovio.ippmodel.IPPMsg;
import com.syvovio.ippmodel.IPPVideoPlayerStatus;
import com.syvovio.ippmodel.IppDataDefine;
import com.syvovio.ippmodel.IppDevice;
import com.syvovio.ippmodel.IppTelevision;
import com.syvovio.ippmodel.VoiceMsg;
import com.syvovio.stubs.ShadowIppCoreJni;
import com.syvovio.testing.Fixture;
import com.syvovio.testing.RecordingHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IppCoreServiceTest {

    @Test
    public void bindStartsTheCoreAndUnbindStopsIt() {
        // With no arguments this only resets the shadow, so nothing is left over from an earlier
        // test.
        lan();
        IppCoreService service = Fixture.service();
        IBinder binder = service.onBind(new Intent());
        // Binding must hand the core an IppCoreService.IppEvent as its event forwarder.
        assertTrue(ShadowIppCoreJni.event() instanceof IppCoreService.IppEvent);
        // False because reset left no accounts for the shadow to find.
        assertFalse(((IIppPlatform) binder).checkUser("nobody"));

        service.onUnbind(new Intent());
        // Unbinding must leave the shadow without a forwarder.
        assertNull(ShadowIppCoreJni.event());
        ((IIppCore) binder).setWLANIP("localhost");
        // setWLANIP above must still return normally; only the platform call is expected to throw
        // NullPointerException.
        try {
            ((IIppPlatform) binder).checkUser("nobody");
            fail("the platform is gone after onUnbind");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void devicesAreFoundByTypeAndId() {
        IppTelevision tv = tv(1, "TV1", LAN);
        // TV id 1 and AC id 2, both on the LAN.
        lan(tv, ac(2, "AC2", LAN));
        IIppCore core = bind();

        assertEquals(2, core.getIppDevices().size());
        assertEquals(Arrays.asList(tv), core.getIppDevices(IppDataDefine.IPP_DEVICE_TV));
        // assertSame holds because the shadow returns the same device objects it was given.
        assertSame(tv, core.getIppDevice(1));
        assertNull(core.getIppDevice(9));
        assertNotNull(core.getVersion());

        // lookups run on the list last fetched, until getIppDevices() is called again
        ShadowIppCoreJni.addDevice(tv(3, "TV3", LAN));
        // TV3 joined after the last getIppDevices(), so a lookup by id misses it.
        assertNull(core.getIppDevice(3));
        core.getIppDevices();
        // After the refetch both TV1 and TV3 match the TV type.
        assertEquals(2, core.getIppDevices(IppDataDefine.IPP_DEVICE_TV).size());
    }

    @Test
    public void everyReportReachesTheRegisteredHandler() throws Exception {
        lan();
        IIppCore core = bind();
        RecordingHandler handler = new RecordingHandler();
        // A non-zero answer shows whether int-returning reports pass the handler's return value
        // back.
        handler.answer = 7;
        assertTrue(core.registerEventHandler(handler));
        IppTelevision tv = tv(1, "TV1", LAN);
        // addDevice reports onDeviceAdd through the forwarder, which reaches the handler.
        ShadowIppCoreJni.addDevice(tv);
        assertSame(tv, handler.last("onDeviceAdd")[0]);

        IIppEvent forwarder = ShadowIppCoreJni.event();
        // Every IIppEvent method is called with sample arguments, and the handler must record the
        // same array; last() gives null for a name never reported, which fails the check.
        for (Method m : IIppEvent.class.getMethods()) {
            Object[] args = Arrays.stream(m.getParameterTypes()).map(t -> value(t, tv)).toArray();
            Object answer = m.invoke(forwarder, args);
            assertTrue(m.getName(), Arrays.equals(args, handler.last(m.getName())));
            if (m.getReturnType() == int.class) assertEquals(m.getName(), 7, answer);
        }

        // With no handler, an int report must answer 0 and not throw.
        core.registerEventHandler(null);
        assertEquals(0, forwarder.OnVODUpdateCurrentVolume(tv, 30));
    }

    @Test
    public void deviceNameIsSetAndReadBack() {
        lan(tv(1, "TV1", LAN));
        IppDevice tv = bind().getIppDevice(1);

        // "TV 1" is the name that Fixture.tv gives id 1.
        assertEquals("TV 1", tv.getDeviceName());
        assertTrue(tv.setDeviceName("Kitchen TV"));
        assertEquals("Kitchen TV", tv.getDeviceName());
        ShadowIppCoreJni.removeDevice(1);
        // The shadow drops a device's settings on removal, so a store for that id returns false.
        assertFalse(tv.setDeviceName("Gone"));
    }

    /**
     * One sample per parameter type; any type not matched here, such as IppDevice, gets the
     * device.
     */
    private static Object value(Class<?> type, IppDevice device) {
        if (type == int.class) return 3;
        if (type == long.class) return 4L;
        if (type == boolean.class) return true;
        if (type == String.class) return "text";
        if (type == String[].class) return new String[] {"english"};
        if (type == int[].class) return new int[] {301};
        if (type == byte[].class) return new byte[] {1};
        if (type == IPPVideoPlayerStatus.class) return new IPPVideoPlayerStatus();
        if (type == IPPMsg.class) return new IPPMsg();
        if (type == VoiceMsg.class) return new VoiceMsg();
        if (type == List.class) return new ArrayList<>();
        return device;
    }
}
