/*
 * Drives the air conditioner, fridge and media renderer models that a bound core returns for
 * devices on the LAN. Each test puts devices into ShadowIppCoreJni through Fixture, binds, looks
 * each device up by id and checks that every setter's value comes back through the matching
 * getter. After ShadowIppCoreJni.removeDevice, the AC and fridge tests expect setters to return
 * false and the stored value to stay as it was.
 */
package com.syvovio.ippmodel;

import static com.syvovio.testing.Fixture.LAN;
import static com.syvovio.testing.Fixture.ac;
import static com.syvovio.testing.Fixture.bind;
import static com.syvovio.testing.Fixture.dmr;
import static com.syvovio.testing.Fixture.fridge;
import static com.syvovio.testing.Fixture.lan;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syvovio.ippctrl.IIppCore;
import com.syvovio.stubs.ShadowIppCoreJni;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.IntPredicate;
import java.util.function.IntSupplier;

@RunWith(RobolectricTestRunner.class)
public class AppliancesTest {

    @Test
    public void airConditionerSettingsAndReadings() {
        lan(ac(2, "AC2", LAN));
        // getIppDevice looks the device up by the id it was given on the LAN, here 2.
        IppAirConditionner ac = (IppAirConditionner) bind().getIppDevice(2);

        // 26 is the starting temperature of the fixture's air conditioner.
        assertEquals(26.0, ac.getTemprature(), 0);
        assertTrue(ac.setTemprature(22.5));
        assertEquals(22.5, ac.getTemprature(), 0);
        // The setters and getters are paired by index. Each setter gets its own value 10+i, so a
        // setter that wrote a different field would fail its check: setFanSpeedMode gets 10 and
        // setIntelligentMode gets 25.
        IntPredicate[] setters = {ac::setFanSpeedMode, ac::setFanDirectionHMode,
                ac::setFanDirectionVMode, ac::setAsistentHot, ac::setWorkMode, ac::setPowerMode,
                ac::setFullAutomatic, ac::setFreshAir, ac::setSleep, ac::setAntiCondensation,
                ac::setTimingPowerOnStatus, ac::setTimingShutDonwStatus, ac::setPowerOnTime,
                ac::setShutDonwTime, ac::setWindAsPeopleMove, ac::setIntelligentMode};
        IntSupplier[] getters = {ac::getFanSpeedMode, ac::getFanDirectionHMode,
                ac::getFanDirectionVMode, ac::getAsistentHot, ac::getWorkMode, ac::getPowerMode,
                ac::getFullAutomatic, ac::getFreshAir, ac::getSleep, ac::getAntiCondensation,
                ac::getTimingPowerOnStatus, ac::getTimingShutDonwStatus, ac::getPowerOnTime,
                ac::getShutDonwTime, ac::getWindAsPeopleMove, ac::getIntelligentMode};
        for (int i = 0; i < setters.length; i++) {
            assertTrue(setters[i].test(10 + i));
            assertEquals(10 + i, getters[i].getAsInt());
        }
        // getFunSpeedMode is expected to return the same value as getFanSpeedMode, 10.
        assertEquals(10, ac.getFunSpeedMode());

        // These readings are the sensor values the fixture gives the device; the model is expected
        // to return them unchanged.
        assertEquals(24.5, ac.getRoomTemperature(), 0);
        assertEquals(18.0, ac.getOutdoorTemperature(), 0);
        assertEquals(1.2, ac.getElecCurrent(), 0);
        assertEquals(35, ac.getAirQuality());
        assertEquals(1, ac.getAirQualityLevel());
        assertEquals(300, ac.getIllumination());
        assertEquals(45, ac.getHumidity());
        assertEquals(1500, ac.getTotalPower());
        assertEquals(800, ac.getAvaragePower());
        assertEquals(120, ac.getFilterReplaceTime());
        // Resetting with 0 brings the filter replace time from 120 down to 0.
        assertTrue(ac.setResetFilterReplaceTime(0));
        assertEquals(0, ac.getFilterReplaceTime());
        assertTrue(ac.setWIFISSID("home") && ac.setWIFIPWD("secret") && ac.setActivatonCode("A1B2"));

        // Once the device leaves the LAN the set fails, and the local field still holds the last
        // value that was accepted, 22.5.
        ShadowIppCoreJni.removeDevice(2);
        assertFalse(ac.setTemprature(30));
        assertEquals(22.5, ac.mTemprature, 0);
    }

    /**
     * Two fridges are used so that the readings pushed for one id are seen not to leak into the
     * other.
     */
    @Test
    public void fridgeTemperaturesModesAndPower() {
        lan(fridge(3, "IB3"), fridge(5, "IB5"));
        IIppCore core = bind();
        IppFridge fridge = (IppFridge) core.getIppDevice(3);
        IppFridge other = (IppFridge) core.getIppDevice(5);

        // 4 is the fixture's starting cold temperature.
        assertEquals(4f, fridge.getColdTemprature(), 0);
        assertTrue(fridge.setColdTemprature(3f));
        assertTrue(fridge.setFreezeTemprature(-20f));
        assertTrue(fridge.setVariableTemprature(-2f));
        // The sensor temperatures follow the values just set: 3, -20 and -2.
        assertEquals(3f, fridge.getSensorColdTemprature(), 0);
        assertEquals(-20f, fridge.getFreezeTemprature(), 0);
        assertEquals(-20f, fridge.getSensorFreezeTemprature(), 0);
        assertEquals(-2f, fridge.getSensorVariableTemprature(), 0);

        // Work modes are kept per slot: slot 2 is set to 1 while slot 1 keeps 0.
        assertTrue(fridge.setWorkMode(2, 1));
        assertEquals(1, fridge.getWorkMode(2));
        assertEquals(0, fridge.getWorkMode(1));
        assertTrue(fridge.setHighTimeStart(22, 0) && fridge.setLowTimeEnd(6, 30));
        // Before any readings are pushed, the door status is three zeros and the indoor
        // temperature is 0.
        assertArrayEquals(new int[3], fridge.getDoorStatus());
        assertEquals(0f, fridge.getIndoorTemprature(), 0);
        // Readings are pushed per device id; the two door arrays have different lengths, 3 and 2,
        // and each fridge returns its own array as given.
        ShadowIppCoreJni.fridgeReadings(3, 5.5f, new int[] {1, 0, 0});
        ShadowIppCoreJni.fridgeReadings(5, 7f, new int[] {0, 1});
        assertEquals(5.5f, fridge.getIndoorTemprature(), 0);
        assertArrayEquals(new int[] {1, 0, 0}, fridge.getDoorStatus());
        assertEquals(7f, other.getIndoorTemprature(), 0);
        assertArrayEquals(new int[] {0, 1}, other.getDoorStatus());
        assertTrue(fridge.setWIFISSID("home") && fridge.setACTIVECODE("A1B2"));

        // Power mode 0 is accepted; after removal, switching to 1 fails and 0 stays.
        assertTrue(fridge.setPowerMode(0));
        assertEquals(0, fridge.getPowerMode());
        ShadowIppCoreJni.removeDevice(3);
        assertFalse(fridge.setPowerMode(1));
        assertEquals(0, fridge.getPowerMode());
    }

    /**
     * Two URIs are queued and the tests step through them. play(2) gives transport 1 and speed
     * 2.0, pause gives 2 and stop gives 3. previous and next return false at either end of the
     * queue.
     */
    @Test
    public void mediaRendererPlaysWhatItIsGiven() {
        lan(dmr(4, "DMR4"));
        IppDMR dmr = (IppDMR) bind().getIppDevice(4);

        assertEquals(20, dmr.getVolume());
        assertTrue(dmr.setVolume(35));
        assertEquals(35, dmr.getVolume());
        assertTrue(dmr.setAVURI("a.mp4", null) && dmr.setAVURI("b.mp4", null));
        assertTrue(dmr.play(2));
        assertEquals(1, dmr.getTransport());
        assertEquals("uri=b.mp4 state=1 speed=2.0", dmr.getMediaInfo());
        assertTrue(dmr.pause());
        assertEquals(2, dmr.getTransport());
        assertTrue(dmr.seek(90));
        assertEquals(90, dmr.getPlayBackPosition());

        // Going back to the first URI also resets the playback position from 90 to 0.
        assertTrue(dmr.previous());
        assertEquals("a.mp4", dmr.getAVURI());
        assertEquals(0, dmr.getPlayBackPosition());
        assertFalse(dmr.previous());
        assertTrue(dmr.next());
        assertFalse(dmr.next());
        assertEquals("b.mp4", dmr.getAVURI());
        assertTrue(dmr.stop());
        assertEquals(3, dmr.getTransport());

        assertEquals(3600, dmr.getCurrentDuration());
        assertEquals(LAN, dmr.getProtocol());
        // The picture is accepted when the length argument equals the array length (4) and
        // rejected when it is 3.
        assertTrue(dmr.setPICURI("image/png", new byte[4], 4));
        assertFalse(dmr.setPICURI("image/png", new byte[4], 3));
        assertTrue(dmr.ZoomInOut(2) && dmr.Rotate(90) && dmr.Imagetransformation(1));
        assertTrue(dmr.Horizontaltranslation(5) && dmr.Verticaltranslation(5));
        assertTrue(dmr.Horizontalsliding(1) && dmr.Verticalsliding(1));
    }
}
