package com.syvovio.example;

import android.content.Intent;

import com.syvovio.ippctrl.IIppCore;
import com.syvovio.ippmodel.IppAirConditionner;
import com.syvovio.ippmodel.IppDataDefine;
import com.syvovio.ippmodel.IppDevice;
import com.syvovio.ippmodel.IppTelevision;
import com.syvovio.ippservice.IppCoreService;
import com.syvovio.stubs.ShadowIppCoreJni;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: does the Android host's part (Robolectric plays it), puts a TV and an air conditioner
 * on the stand-in's LAN, binds IppCoreService as a client app would and prints the devices that
 * the binder finds. Run it with: mvn -q test -Dtest=IppCoreServiceExample
 */
@RunWith(RobolectricTestRunner.class)
public class IppCoreServiceExample {

    @Test
    public void start() {
        ShadowIppCoreJni.reset();
        ShadowIppCoreJni.addDevice(new IppTelevision(1, 30, 0, 1, 1, 0, 1, 1, 0xFFL,
                "tv-uuid-1", "Living room TV", "living room", "", 1, IppDataDefine.IPP_DEVICE_TV,
                "", "News 1", "online", "", "TV0001", "TV", 50, 50, 0, 0, 0, 0, 0, "", 0,
                "127.0.0.1"));
        ShadowIppCoreJni.addDevice(new IppAirConditionner(1, 26, 1, 0, 0, 0, 0, 2, 2, 0x7FL,
                "ac-uuid-2", "Bedroom air conditioner", "bedroom", "", 1,
                IppDataDefine.IPP_DEVICE_AC, "online", "", "AC0002", "AC", 0, 0, 0, 0, 0, 0, 0, 0,
                0, 24.5, 1.2, 35, 300, 45, 0, 1, 120, 18.0, 800, 1500, 0, "", 0, "127.0.0.1"));

        IppCoreService service = Robolectric.buildService(IppCoreService.class).create().get();
        IIppCore core = (IIppCore) service.onBind(new Intent());
        for (IppDevice device : core.getIppDevices()) {
            System.out.println(device.getClass().getSimpleName() + " " + device.getDeviceName()
                    + "\n" + device + "\n");
        }
        service.onUnbind(new Intent());
    }
}
