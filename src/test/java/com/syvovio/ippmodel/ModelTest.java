/*
 * Checks that EPGHelp prints an EPG event in its fixed text layout, and that a VoiceMsg comes back
 * unchanged after a round trip through a Parcel, with and without voice data.
 */
package com.syvovio.ippmodel;

import static com.syvovio.testing.Fixture.date;
import static com.syvovio.testing.Fixture.time;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelTest {

    @Test
    public void epgEventFromTheTvPlatformIsPrinted() {
        IPPEPGEvent e = new IPPEPGEvent();
        e.mEventID = 7;
        e.mEventName = "News";
        e.mShortText = "daily";
        e.mStartDate = IPPUTCDate.fromUTCDate(date(2026, 12, 31, 4));
        e.mStartTime = IPPUTCTime.fromUTCDate(time(20, 5, 9));
        e.mDurationTime = IPPUTCTime.fromUTCDate(time(1, 30, 0));

        // The expected text includes the helper's exact spacing and labels; the time fields are
        // printed without leading zeros, as in 20:5:9.
        assertEquals(" startDate is  miDay 31,miMonth 12,miWeekDay 4,miYear 2026,startTime is,"
                + "time is 20:5:9,id is 7,name is News,duringTime is ,time is 1:30:0,"
                + "shortText is daily end", EPGHelp.print(e));
    }

    @Test
    public void voiceMessageCrossesAParcel() {
        VoiceMsg v = new VoiceMsg();
        v.m_sendID = "10001";
        v.m_receiverID = "10002";
        v.m_samplebit = 16;
        v.m_samplerate = 8000;
        v.m_format = "amr";
        v.m_duration = 3;
        v.m_sendtime = "2026-12-16 10:00:00";
        v.m_txtmsg = "listen";
        v.m_voicemsg = new byte[] {1, 2, 3};
        Parcel parcel = Parcel.obtain();
        v.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        VoiceMsg back = VoiceMsg.CREATOR.createFromParcel(parcel);
        // toString includes the byte array's identity, which differs after unparcelling, so that
        // part is removed before comparing; the bytes are compared on their own.
        assertEquals(v.toString().replaceAll("\\[B@\\w+", ""), back.toString().replaceAll("\\[B@\\w+", ""));
        assertArrayEquals(v.m_voicemsg, back.m_voicemsg);

        // A VoiceMsg with no fields set also survives the Parcel and comes back with null voice
        // data.
        Parcel textOnly = Parcel.obtain();
        new VoiceMsg().writeToParcel(textOnly, 0);
        textOnly.setDataPosition(0);
        assertTrue(VoiceMsg.CREATOR.createFromParcel(textOnly).toString().endsWith(" voicemsg= null"));
    }
}
