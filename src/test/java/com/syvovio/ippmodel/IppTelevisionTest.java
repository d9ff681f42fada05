/*
 * Controls a television model on the LAN through the bound binder, and through a WAN copy with the
 * same id that is expected to reach its LAN twin. A WAN copy with no twin on the LAN fails every
 * set and reads -1. Channel steps, volume limits and text editing are checked with traced values.
 */
package com.syvovio.ippmodel;

import static com.syvovio.testing.Fixture.LAN;
import static com.syvovio.testing.Fixture.WAN;
import static com.syvovio.testing.Fixture.bind;
import static com.syvovio.testing.Fixture.channel;
import static com.syvovio.testing.Fixture.lan;
import static com.syvovio.testing.Fixture.tv;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syvovio.ippservice.IppCoreService;
import com.syvovio.stubs.ShadowIppCoreJni;
import com.syvovio.testing.RecordingHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.function.IntPredicate;
import java.util.function.IntSupplier;

@RunWith(RobolectricTestRunner.class)
public class IppTelevisionTest {

    @Test
    public void tvIsControlledOnTheLan() {
        lan(tv(1, "TV1", LAN));
        // Channels 1, 2 and 5 are added in this order; channel stepping follows this list.
        ShadowIppCoreJni.addChannel(1, channel(1, "News"));
        ShadowIppCoreJni.addChannel(1, channel(2, "Sport"));
        ShadowIppCoreJni.addChannel(1, channel(5, "Movies"));
        IppCoreService.IppCoreBinder binder = bind();
        RecordingHandler handler = new RecordingHandler();
        binder.registerEventHandler(handler);
        IppTelevision tv = (IppTelevision) binder.getIppDevices(IppDataDefine.IPP_DEVICE_TV).get(0);

        assertEquals(50, tv.getBrightness());
        assertEquals(40, tv.getContrast());
        IntPredicate[] setters = {tv::setBrightness, tv::setContrast, tv::setRoomMode,
                tv::setSignalSrc, tv::set3DDeep, tv::setMute, tv::setPicMode, tv::setSoundMode,
                tv::set3DMode, tv::setPowerMode};
        IntSupplier[] getters = {tv::getBrightness, tv::getContrast, tv::getRoomMode,
                tv::getSignalSrc, tv::get3DDeep, tv::getMute, tv::getPicMode, tv::getSoundMode,
                tv::getMode, tv::getPowerMode};
        // Each setter gets its own value 60+i and is read back through the getter at the same
        // index.
        for (int i = 0; i < setters.length; i++) {
            assertTrue(setters[i].test(60 + i));
            assertEquals(60 + i, getters[i].getAsInt());
        }
        assertTrue(tv.setSleep(30) && tv.setMode(1));

        // Volume is expected to stop at 100: the fixture TV starts at 30, so adding 80 gives 100
        // rather than 110, and taking 30 away then gives 70.
        assertTrue(tv.addVolume(80));
        assertEquals(100, tv.getVolume(0));
        assertTrue(tv.subVolume(30));
        assertEquals(70, tv.getVolume(0));

        // Starting on channel 1, +1 gives 2 (Sport), +2 wraps past 5 back to 1 (News), and -1
        // wraps back to 5.
        assertTrue(tv.addChannel(1));
        assertEquals(2, tv.getChannelID());
        assertEquals("Sport", tv.getChannelName());
        assertTrue(tv.addChannel(2));
        assertEquals("News", tv.getChannelName());
        assertTrue(tv.subChannel(1));
        assertEquals(5, tv.getChannelID());

        assertEquals("ready", tv.getDisplay());
        // The cursor trace: "hllo" leaves the cursor at 4, moving -3 puts it at 1, inserting "e"
        // gives "hello" with the cursor at 2, +10 is held at the end (5), and deleting 2
        // characters before the cursor leaves "hel".
        assertTrue(tv.setInputString("hllo", 0));
        assertTrue(tv.moveCursor(-3));
        assertTrue(tv.setInputString("e", 0));
        assertTrue(tv.moveCursor(10));
        assertTrue(tv.deleteString(2));
        assertEquals("hel", tv.getDisplay());

        assertTrue(tv.setTVKey(4, 0) && tv.setTVMouse(10, 20, 1) && tv.touchScreen(0.5f, 0.5f));
        // The screenshot arrives as the second argument of onGetScreen, and its first four bytes
        // are the PNG file signature.
        assertTrue(tv.fnTVGetScreen(1280, 80));
        byte[] png = (byte[]) handler.last("onGetScreen")[1];
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4));
        assertEquals("rtsp://127.0.0.1/mirror", tv.getMirrorPath());
    }

    /**
     * Changes made through the WAN copy show up on the LAN twin, and reads through the WAN copy
     * return the twin's values, such as its volume of 30.
     */
    @Test
    public void wanCopyReachesItsLanTwin() {
        IppTelevision twin = tv(1, "TV1", LAN);
        lan(twin);
        bind();
        IppTelevision wan = tv(1, "TV1", WAN);

        assertTrue(wan.setBrightness(65));
        assertEquals(65, twin.getBrightness());
        assertTrue(wan.setSleep(15) && wan.setTVKey(3, 0));
        assertTrue(wan.set3DDeep(4));
        assertEquals(4, wan.get3DDeep());
        assertEquals(30, wan.getVolume(0));
        assertFalse("mouse input goes over LAN only", wan.setTVMouse(1, 1, 0));

        // TV9 has no twin on the LAN, so its sets return false and its reads return -1.
        IppTelevision orphan = tv(9, "TV9", WAN);
        assertFalse(orphan.setContrast(10) || orphan.setTVKey(3, 0));
        assertEquals(-1, orphan.getContrast());
        assertEquals(-1, orphan.getVolume(0));
    }

    /**
     * For mask 0b0010 the function value 0b0111 is expected to give true, while 0b0010 gives
     * false.
     */
    @Test
    public void functionIsEnabledWhenTheMaskOrTheFunctionGivesTheResult() {
        IppTelevision tv = tv(1, "TV1", LAN);

        assertTrue(tv.isFunctionEnable(0b0010, 0b0111));
        assertFalse(tv.isFunctionEnable(0b0010, 0b0010));
    }
}
