/*
 * Checks the programme guide, local programme orders, video on demand and binding started from the
 * TV, on one LAN TV with three channels. News has three events in time order, Sport has three
 * events listed out of time order, and Movies has none. Every test gets these channels from the
 * @Before method.
 */
package com.syvovio.ippmodel;

import static com.syvovio.testing.Fixture.LAN;
import static com.syvovio.testing.Fixture.bind;
import static com.syvovio.testing.Fixture.channel;
import static com.syvovio.testing.Fixture.lan;
import static com.syvovio.testing.Fixture.tv;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.syvovio.stubs.ShadowIppCoreJni;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class TvGuideTest {

    private IppTelevision tv;

    @Before
    public void tvWithChannels() {
        lan(tv(1, "TV1", LAN));
        // After the channel number and name, each event is given as its name, start hour, start
        // minute and length in minutes.
        ShadowIppCoreJni.addChannel(1, channel(1, "News", "Morning news", 7, 0, 30,
                "Noon news", 12, 0, 30, "Evening news", 19, 0, 60));
        ShadowIppCoreJni.addChannel(1, channel(2, "Sport", "Late match", 23, 0, 120,
                "Football", 20, 0, 90, "Tennis", 9, 30, 90));
        ShadowIppCoreJni.addChannel(1, channel(3, "Movies"));
        tv = (IppTelevision) bind().getIppDevice(1);
    }

    @Test
    public void programmeGuide() {
        // The third argument picks the channel: 2 gives only Sport and 0 gives all three channels.
        // With -1 the second entry has no events, and 7, a channel that does not exist, gives
        // null.
        IPPDTVChannelInfo[] sport = tv.getEPGInfo(0, 0, 2);
        assertEquals("Sport", sport[0].mChanneName);
        assertEquals(3, sport[0].mEvents.length);
        IPPDTVChannelInfo[] all = tv.getEPGInfo(0, 0, 0);
        assertEquals(3, all.length);
        assertEquals("Evening news", all[0].mEvents[2].mEventName);
        assertNull(tv.getEPGInfo(0, 0, -1)[1].mEvents);
        assertNull(tv.getEPGInfo(0, 0, 7));

        // The window runs from 9:00 to 21:00 in seconds (32400 to 75600). News keeps Noon and
        // Evening and drops Morning at 7:00. Sport keeps Tennis at 9:30 and Football at 20:00,
        // sorted by start time, and drops the 23:00 match.
        IPPDTVChannelInfo[] sorted = tv.getSortedEPGInfo(9 * 3600, 21 * 3600, 0);
        assertEquals(Arrays.asList("Noon news", "Evening news"), names(sorted[0].mEvents));
        assertEquals(Arrays.asList("Tennis", "Football"), names(sorted[1].mEvents));

        // Movies has no events, so its current programme name is null.
        IPPSimpleEPGInfo[] simple = tv.getSimpleEPGInfo();
        assertEquals("Morning news", simple[0].playingProgrammeName);
        assertEquals("Noon news", simple[0].nextPlayingProgrammeName);
        assertEquals(12, simple[0].nextPlayingStartUTCTime.mHours);
        assertNull(simple[2].playingProgrammeName);

        List<IPPSimpleEPGInfo> found = tv.searchProgramme("Football");
        assertEquals(1, found.size());
        assertEquals("Sport", found.get(0).mChanneName);
        assertEquals("Tennis", found.get(0).nextPlayingProgrammeName);
        assertTrue(tv.searchProgramme("Opera").isEmpty());

        assertEquals("Movies", tv.getProgrammerInfo(3).mChanneName);
        // changeChannel moves from 1 to 2; moving to 9 fails because that channel does not exist.
        assertTrue(tv.changeChannel("1", "2"));
        assertEquals("Sport", tv.getChannelName());
        assertFalse(tv.changeChannel("2", "9"));
        // With the first two arguments 10 and 100, a third argument of 50 is accepted and 150 is
        // rejected.
        assertTrue(tv.seekshow(10, 100, 50));
        assertFalse(tv.seekshow(10, 100, 150));
    }

    /**
     * Orders are made by channel and event number, counting events from 1, so (1, 3) is Evening
     * news. The same order cannot be made twice, and event 9 does not exist.
     */
    @Test
    public void localOrders() {
        assertTrue(tv.addOrderProgramme(1, 3));
        assertTrue(tv.addOrderProgramme(2, 1));
        assertFalse("already ordered", tv.addOrderProgramme(1, 3));
        assertFalse("no such event", tv.addOrderProgramme(1, 9));

        List<OrderChannel> orders = tv.getOrderList();
        assertEquals(2, orders.size());
        OrderChannel news = orders.get(0);
        assertEquals("Evening news", news.programmerName);
        assertEquals("News", news.channelName);
        // Evening news starts at 19:00 and lasts 60 minutes, so its end notice is at 20:00.
        assertEquals(20, news.endNotifyTime.mHours);
        OrderChannel late = orders.get(1);
        // The late match starts at 23:00 and lasts 120 minutes, so its end notice rolls over to
        // 01:00 on the first day of a new year, with weekday 5.
        assertArrayEquals(new int[] {2027, 1, 1, 5, 1}, new int[] {late.endNotifyDate.mYears,
                late.endNotifyDate.mMonths, late.endNotifyDate.mDays, late.endNotifyDate.mWeekDay,
                late.endNotifyTime.mHours});

        assertTrue(tv.deleteOrder(1, 3));
        assertFalse(tv.deleteOrder(1, 3));
        assertEquals(1, tv.getOrderList().size());
    }

    /**
     * playVodNext(600) sets the duration to 600 and playVodForward(100) moves the position to 100.
     * Invalid definitions and unsupported languages are refused.
     */
    @Test
    public void videoOnDemand() {
        assertEquals(ReturnValue.RETURN_OK, tv.playVodRecommendVideo("concert"));
        assertEquals("concert", tv.getVodRecommendVideo());
        assertEquals(ReturnValue.RETURN_OK, tv.setVodPlayerStatus(IPPVideoPlayerStatus.PAUSE_PLAY_CMD));
        assertEquals(ReturnValue.RETURN_OK, tv.playVodNext(600));
        assertEquals(ReturnValue.RETURN_OK, tv.playVodForward(100));
        assertEquals(ReturnValue.RETURN_OK, tv.setVodPlayScale(IPPVideoPlayerStatus.FULL_SCREEN));
        assertEquals(ReturnValue.RETURN_OK, tv.setVodVideoDefinition(IPPVideoPlayerStatus.HIGH_DEFINITION));
        assertEquals(ReturnValue.RETURN_ERROR, tv.setVodVideoDefinition(IPPVideoPlayerStatus.INVALID_DEFINITION));
        assertEquals(ReturnValue.RETURN_OK, tv.setVodVideoLanguage(tv.getVodSupportLanguage()[1]));
        assertEquals(ReturnValue.RETURN_ERROR, tv.setVodVideoLanguage("none"));
        assertEquals(ReturnValue.RETURN_OK, tv.setVodVolume(40));
        tv.setVodPlayerName(401);

        IPPVideoPlayerStatus status = tv.getVodPlayerStatus();
        assertEquals(100, status.currentPosition);
        assertEquals(600, status.duration);
        assertEquals(IPPVideoPlayerStatus.FULL_SCREEN, status.screenStatus);
        assertEquals(IPPVideoPlayerStatus.HIGH_DEFINITION, status.videoDefinition);
        assertEquals(tv.getVodSupportLanguage()[1], status.videoLanguage);
        assertEquals(401, status.playerName);
        // A fast-forward to 900 is held at the duration, 600.
        assertEquals(ReturnValue.RETURN_OK, tv.setVodFastForwardPlay(900L));
        assertEquals(600, tv.getVodPlayerStatus().currentPosition);
        assertTrue(tv.getVodVideoDescription().contains("volume=40"));
        assertTrue(tv.startVODConnect(1));

        // Once the TV leaves the LAN, starting a VOD connection fails.
        ShadowIppCoreJni.removeDevice(1);
        assertFalse(tv.startVODConnect(1));
    }

    /**
     * Each bind step from the TV succeeds while the TV is on the LAN and fails after it is
     * removed.
     */
    @Test
    public void bindingFromTheTv() {
        assertTrue(tv.requiredBind());
        assertTrue(tv.loginFromTV("TV1", "alice", "13800000001", "Alice", "/head.png"));
        assertTrue(tv.showPhoneCtrl("secret"));

        ShadowIppCoreJni.removeDevice(1);
        assertFalse(tv.requiredBind() || tv.showPhoneCtrl("secret"));
        assertFalse(tv.loginFromTV("TV1", "alice", "13800000001", "Alice", "/head.png"));
    }

    /**
     * Turns an event array into its event names so that order can be compared as a list.
     */
    private static List<String> names(IPPEPGEvent[] events) {
        return Arrays.stream(events).map(e -> e.mEventName).collect(Collectors.toList());
    }
}
