package com.syvovio.testing;

import android.content.Intent;

import com.chos.tv.DTVManager;
import com.syvovio.ippmodel.IPPDTVChannelInfo;
import com.syvovio.ippmodel.IPPEPGEvent;
import com.syvovio.ippmodel.IPPUTCDate;
import com.syvovio.ippmodel.IPPUTCTime;
import com.syvovio.ippmodel.IppAirConditionner;
import com.syvovio.ippmodel.IppDMR;
import com.syvovio.ippmodel.IppDataDefine;
import com.syvovio.ippmodel.IppDevice;
import com.syvovio.ippmodel.IppFridge;
import com.syvovio.ippmodel.IppTelevision;
import com.syvovio.ippservice.IppCoreService;
import com.syvovio.stubs.ShadowIppCoreJni;

import org.robolectric.Robolectric;

/** Devices, channels and a bound service, as the tests and a client app use them. */
public final class Fixture {

    public static final int LAN = 1, WAN = 2;

    private Fixture() {
    }

    public static IppCoreService service() {
        return Robolectric.buildService(IppCoreService.class).create().get();
    }

    /** The binder that onBind hands a client, with no event handler registered. */
    public static IppCoreService.IppCoreBinder bind() {
        IppCoreService.IppCoreBinder binder =
                (IppCoreService.IppCoreBinder) service().onBind(new Intent());
        binder.registerEventHandler(null);
        return binder;
    }

    /** A TV: volume 30, channel 1 named "News", brightness 50, contrast 40, display "ready". */
    public static IppTelevision tv(int id, String sn, int protocol) {
        return new IppTelevision(1, 30, 0, 2, 3, 0, 1, id, 0b0101L, "uuid-" + sn, "TV " + id,
                "hall", "", protocol, IppDataDefine.IPP_DEVICE_TV, "ready", "News", "online", "",
                sn, "TV", 50, 40, 1, 2, 0, 1, 0, "", 0, "127.0.0.1");
    }

    /** An air conditioner at 26 degrees, room 24.5, outdoor 18, filter time 120, power 800/1500. */
    public static IppAirConditionner ac(int id, String sn, int protocol) {
        return new IppAirConditionner(1, 26, 1, 0, 0, 0, 0, 2, id, 0b0101L, "uuid-" + sn,
                "AC " + id, "bedroom", "", protocol, IppDataDefine.IPP_DEVICE_AC, "online", "", sn,
                "AC", 0, 0, 0, 0, 0, 0, 0, 0, 0, 24.5, 1.2, 35, 300, 45, 0, 1, 120, 18.0, 800, 1500,
                0, "", 0, "127.0.0.1");
    }

    /** A fridge: cold 4, freeze -18, variable 0, power on. */
    public static IppFridge fridge(int id, String sn) {
        return new IppFridge(1, 4f, -18f, 0f, new int[0], id, 0b0101L, "uuid-" + sn, "Fridge " + id,
                "kitchen", "", LAN, IppDataDefine.IPP_DEVICE_IB, "online", "", sn, "IB", 0, "", 0,
                "127.0.0.1");
    }

    /** A media renderer: volume 20, stopped, duration 3600, playing "first.mp4". */
    public static IppDMR dmr(int id, String sn) {
        return new IppDMR(id, 0b0101L, "uuid-" + sn, "Renderer " + id, "hall", "", LAN,
                IppDataDefine.IPP_DEVICE_DMR, 0, 3, 20, 3600, 1f, "", "first.mp4", "online", "", sn,
                "DMR", 0, "", 0, "127.0.0.1");
    }

    /** A channel whose events are given as name, start (hh, mm) and length in minutes. */
    public static IPPDTVChannelInfo channel(int index, String name, Object... events) {
        IPPDTVChannelInfo c = new IPPDTVChannelInfo();
        c.mChannelIndex = index;
        c.mChanneName = name;
        c.mEvents = new IPPEPGEvent[events.length / 4];
        for (int i = 0; i < c.mEvents.length; i++) {
            IPPEPGEvent e = new IPPEPGEvent();
            e.mEventID = i + 1;
            e.mEventName = (String) events[4 * i];
            e.mStartDate = IPPUTCDate.fromUTCDate(date(2026, 12, 31, 4));
            e.mStartTime = IPPUTCTime.fromUTCDate(time((Integer) events[4 * i + 1], (Integer) events[4 * i + 2], 0));
            e.mDurationTime = IPPUTCTime.fromUTCDate(time(0, (Integer) events[4 * i + 3], 0));
            c.mEvents[i] = e;
        }
        return c;
    }

    public static DTVManager.UTCDate date(int year, int month, int day, int weekDay) {
        DTVManager.UTCDate d = new DTVManager.UTCDate();
        d.miYear = year;
        d.miMonth = month;
        d.miDay = day;
        d.miWeekDay = weekDay;
        return d;
    }

    public static DTVManager.UTCTime time(int hour, int minute, int second) {
        DTVManager.UTCTime t = new DTVManager.UTCTime();
        t.miHour = hour;
        t.miMinute = minute;
        t.miSecond = second;
        return t;
    }

    /** Puts the devices on the stand-in's LAN after forgetting everything before. */
    public static void lan(IppDevice... devices) {
        ShadowIppCoreJni.reset();
        for (IppDevice d : devices) ShadowIppCoreJni.addDevice(d);
    }
}
