/*
 * Exercises the account, friend, device-sharing, messaging and order calls that the bound core
 * answers as an IIppPlatform. Each test starts with one TV on the LAN, a bound core whose event
 * handler records every callback, and two newly registered users who are both signed out. Many
 * results are callbacks rather than return values, so tests read them back from the handler by
 * name. Messages for a user who is signed out are expected to arrive through onMsgReceived at that
 * user's next login, which is why tests log out and log in between steps.
 */
package com.syvovio.ippctrl;

import static com.syvovio.testing.Fixture.LAN;
import static com.syvovio.testing.Fixture.bind;
import static com.syvovio.testing.Fixture.lan;
import static com.syvovio.testing.Fixture.tv;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.syvovio.ippmodel.FavouriteProgram;
import com.syvovio.ippmodel.FriendTO;
import com.syvovio.ippmodel.IPPMsg;
import com.syvovio.ippmodel.IppDataDefine;
import com.syvovio.ippmodel.IppDevice;
import com.syvovio.ippmodel.IppTelevision;
import com.syvovio.ippmodel.IppUser;
import com.syvovio.ippmodel.RemoteOrderChannel;
import com.syvovio.ippmodel.VoiceMsg;
import com.syvovio.testing.RecordingHandler;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IppPlatformTest {

    /**
     * The two phone numbers are the keys that checkUser, changePwd, deleteAccount and
     * deviceInitBinding receive.
     */
    private static final String ALICE_PHONE = "13800000001", BOB_PHONE = "13800000002";

    /**
     * Keeps every callback's name and arguments in order; last(name) returns the arguments of the
     * latest call with that name, or null if there was none.
     */
    private final RecordingHandler handler = new RecordingHandler();
    /**
     * Kept so a test can check that a change made through another copy of the device reached the
     * object that sits on the LAN.
     */
    private IppTelevision lanTv;
    private IIppPlatform platform;
    /**
     * The user ids that registration returns, passed wherever a call takes a user id.
     */
    private String alice, bob;

    /**
     * The order matters: the TV goes on the LAN before bind() so the core sees it, and the handler
     * is registered before the users act so that no callback is lost.
     */
    @Before
    public void twoUsersAndATv() {
        lanTv = tv(1, "TV1", LAN);
        lan(lanTv);
        IIppCore core = bind();
        core.registerEventHandler(handler);
        // The same binder object is used through both interfaces, so the handler registered on the
        // core also receives the platform's callbacks.
        platform = (IIppPlatform) core;
        alice = platform.userRegistByPhone("alice", "pw1", ALICE_PHONE, "Alice");
        bob = platform.userRegistByPhone("bob", "pw2", BOB_PHONE, "Bob");
    }

    /**
     * Takes two host names and a language code.
     */
    @Test
    public void platformAddressIsSet() {
        assertTrue(platform.setPlatformIP("localhost", "localhost", "en"));
    }

    /**
     * Walks an account from registration to deletion and checks each step's result.
     */
    @Test
    public void account() {
        assertNotNull(alice);
        // A second registration under a login name that already exists returns null, even with a
        // different password and phone.
        assertNull("the account exists", platform.userRegistByPhone("alice", "x", "1", "A"));
        assertTrue(platform.checkUser(ALICE_PHONE));
        // A wrong password gives null instead of a user.
        assertNull(platform.loginByUserName("alice", "wrong", "phone", "code", "id"));
        IppUser user = login("alice", "pw1");
        assertEquals(Arrays.asList(alice, "alice", "Alice"),
                Arrays.asList(user.mUserId, user.mLoginName, user.mNickName));

        // The password changes only when the old one matches; after that only the new password
        // logs in.
        assertFalse(platform.changePwd(ALICE_PHONE, "wrong", "pw3"));
        assertTrue(platform.changePwd(ALICE_PHONE, "pw1", "pw3"));
        // loginOut returns true only while someone is signed in, so a second call in a row returns
        // false.
        assertTrue(platform.loginOut());
        assertFalse(platform.loginOut());
        assertNull(login("alice", "pw1"));
        assertNotNull(login("alice", "pw3"));

        assertTrue(platform.deleteAccount(ALICE_PHONE));
        assertFalse(platform.checkUser("alice"));
        // Expects getPhoneMD to turn the input into this fixed string of 32 lowercase hex digits.
        assertEquals("e10adc3949ba59abbe56e057f20f883e", platform.getPhoneMD("123456"));
        assertTrue(platform.sendSMS(BOB_PHONE, "code 1234"));
    }

    /**
     * A refused request ("0") leaves both friend lists empty; an accepted request ("1") links both
     * users, and the same request cannot be answered twice.
     */
    @Test
    public void friends() {
        login("alice", "pw1");
        String refused = platform.toBeFriendRequest(alice, BOB_PHONE, "hello");
        assertTrue(platform.confirmFriendRequest(refused, "0", "no"));
        assertTrue(platform.getFriendsList(alice).isEmpty());
        String request = platform.toBeFriendRequest(alice, BOB_PHONE, "hi");
        assertTrue(platform.confirmFriendRequest(request, "1", "ok"));
        assertFalse("answered already", platform.confirmFriendRequest(request, "1", "ok"));

        // Bob's entry shows "0" because he is signed out, while Bob's entry for Alice shows "1"
        // because Alice is logged in.
        FriendTO friend = platform.getFriendsList(alice).get(0);
        assertEquals(Arrays.asList(bob, "Bob", "0"),
                Arrays.asList(friend.friendid, friend.firendnickname, friend.onlinestate));
        assertEquals("1", platform.getFriendsList(bob).get(0).onlinestate);
        // Expects one onFriendOnline call per listed id; the last is for Bob, who is offline, so
        // its flag is false.
        platform.getFriendListNofity(new String[] {alice, bob});
        assertArrayEquals(new Object[] {bob, false}, handler.last("onFriendOnline"));

        // Deleting the friendship removes it from both sides, so the reverse delete finds nothing
        // and returns false.
        assertTrue(platform.deleteFriend(alice, bob));
        assertFalse(platform.deleteFriend(bob, alice));
        assertTrue(platform.getFriendsList(bob).isEmpty());

        // Both requests were sent while Bob was signed out, so they arrive at his login and the
        // later one ("hi") is the last message.
        platform.loginOut();
        login("bob", "pw2");
        assertEquals("hi", ((IPPMsg) handler.last("onMsgReceived")[0]).mMsgContent);
    }

    /**
     * Binding needs the captcha stored by updateDevBindCaptcha, and the first user to bind owns
     * the device. Only the owner can share, unbind or be asked for access.
     */
    @Test
    public void deviceBindingAndSharing() {
        assertTrue(platform.updateDevBindCaptcha("TV1", IppDataDefine.IPP_DEVICE_TV, "4321"));
        // A wrong captcha gives null; the right one returns the new owner's id, as the last line
        // of this test shows.
        assertNull(platform.deviceInitBinding(alice, ALICE_PHONE, "TV", "TV1", "0000"));
        assertNotNull(platform.deviceInitBinding(alice, ALICE_PHONE, "TV", "TV1", "4321"));
        assertNull("owned already", platform.deviceInitBinding(bob, BOB_PHONE, "TV", "TV1", "4321"));
        assertEquals(alice, platform.getDeviceBindStatus("TV1", "TV").mUserId);

        // The owner's device list gives another object for TV1, and a setting made through it
        // shows up on the LAN TV.
        IppTelevision owned = (IppTelevision) platform.getDevice4Owner(alice).get(0);
        assertTrue(owned.setBrightness(80));
        assertEquals(80, lanTv.getBrightness());

        assertTrue(platform.deviceAutho(alice, bob, "TV", "TV1", 1));
        assertEquals("TV1", platform.getDevice4User(bob).get(0).getSN());
        // The test signs in as each side before it lists what Alice shares with Bob and what Bob
        // receives from Alice.
        login("alice", "pw1");
        assertEquals(1, platform.getDeviceAuthToFriend(bob).size());
        platform.loginOut();
        login("bob", "pw2");
        assertEquals(1, platform.getDeviceAuthFromFriend(alice).size());
        assertTrue(platform.deviceCancleAutho(alice, bob, "TV", "TV1"));
        assertTrue(platform.getDevice4User(bob).isEmpty());
        // Bob is not the owner, so he cannot share the TV with Alice.
        assertFalse(platform.deviceAutho(bob, alice, "TV", "TV1", 1));

        // Bob asks the owner for level 2 access; the online notice reports the serial together
        // with its owner, its type and true.
        assertNotNull(platform.requestAuto(bob, alice, "TV1", 2));
        platform.getDeviceListNofity(new String[] {"TV1"});
        assertArrayEquals(new Object[] {"TV1", alice, IppDataDefine.IPP_DEVICE_TV, true},
                handler.last("onDeviceOnline"));
        platform.loginOut();
        login("alice", "pw1");
        // The request waits for Alice's login and carries the sender, the serial and the level
        // that were asked for.
        IPPMsg asked = (IPPMsg) handler.last("onMsgReceived")[0];
        assertEquals(Arrays.asList(bob, "TV1", 2), Arrays.asList(asked.mFromID, asked.mAuthDevSN, asked.mAuthLevel));

        // Only the owner can unbind; afterwards the device has no bind status.
        assertFalse(platform.deviceNoBinding(bob, "TV1"));
        assertTrue(platform.deviceNoBinding(alice, "TV1"));
        assertNull(platform.getDeviceBindStatus("TV1", "TV"));

        assertNotNull(platform.deviceInitBinding(alice, ALICE_PHONE, "TV", "TV1", "4321"));
        assertTrue(platform.deviceAutho(alice, bob, "TV", "TV1", 1));
        // Deleting the owner's account drops her binding and her shares, so Bob can then bind the
        // TV with the same captcha.
        assertTrue(platform.deleteAccount(ALICE_PHONE));
        assertNull(platform.getDeviceBindStatus("TV1", "TV"));
        assertTrue(platform.getDevice4User(bob).isEmpty());
        assertEquals(bob, platform.deviceInitBinding(bob, BOB_PHONE, "TV", "TV1", "4321"));
    }

    /**
     * A sender must be signed in. Messages and voice notes sent to a user who is signed out wait,
     * and at that user's login they arrive in the order they were sent.
     */
    @Test
    public void messagesReachTheTargetAtItsNextLogin() {
        assertFalse("nobody signed in", platform.sendIPPMessage(bob, 5, 0, "t", "c", "now"));
        login("alice", "pw1");
        assertTrue(platform.sendIPPMessage(bob, 5, 0, "title", "hello", "2026-12-16 10:00:00"));
        assertTrue(platform.sendIPPTimingMessage(bob, 5, 0, "later", "remind", "now", "08:00"));
        // The voice call returns its id as a decimal string, and the sender gets
        // onSendVoiceMsgResponse with that id as an int and true.
        String voice = platform.sendVoiceMsg(alice, bob, "listen", "amr", "now", new byte[] {1, 2}, 16, 8000, 3);
        assertArrayEquals(new Object[] {Integer.parseInt(voice), true}, handler.last("onSendVoiceMsgResponse"));
        // Nothing has been delivered yet because Bob is still signed out.
        assertNull(handler.last("onMsgReceived"));

        platform.loginOut();
        login("bob", "pw2");
        // The last three callbacks at Bob's login are the two messages, then the voice note.
        assertEquals(Arrays.asList("onMsgReceived", "onMsgReceived", "onRecvVoiceMsg"),
                handler.names.subList(handler.names.size() - 3, handler.names.size()));
        IPPMsg timed = (IPPMsg) handler.last("onMsgReceived")[0];
        // The timed message keeps its trigger time, "08:00", in mTimeTriger.
        assertEquals(Arrays.asList(alice, "remind", "08:00"), Arrays.asList(timed.mFromID, timed.mMsgContent, timed.mTimeTriger));
        VoiceMsg v = (VoiceMsg) handler.last("onRecvVoiceMsg")[0];
        assertEquals(Arrays.asList(alice, "listen", 8000), Arrays.asList(v.m_sendID, v.m_txtmsg, v.m_samplerate));

        // Bob is signed in, so a message he sends to himself arrives at once.
        assertTrue(platform.sendIPPMessage(bob, 5, 0, "note", "to self", "now"));
        assertEquals("to self", ((IPPMsg) handler.last("onMsgReceived")[0]).mMsgContent);
    }

    /**
     * A same-view request is accepted even while nobody is signed in and reaches Bob at his login;
     * his answer carries the channel name back to Alice at her login.
     */
    @Test
    public void sameViewAndChannelSync() {
        assertNotNull(platform.requestSameView(alice, bob, "TV1"));
        login("bob", "pw2");
        assertEquals("TV1", ((IPPMsg) handler.last("onMsgReceived")[0]).mAuthDevSN);
        assertNotNull(platform.responseSameView(alice, 1, "TV1", "Sport"));
        platform.loginOut();
        login("alice", "pw1");
        assertEquals("Sport", ((IPPMsg) handler.last("onMsgReceived")[0]).mMsgContent);

        // Alice is signed in, so the channel change reaches her handler at once, and getTVChannel
        // returns the channel number as a string.
        assertTrue(platform.sendChangeTVChannel(alice, alice, "TV1", "5", "Movies"));
        assertArrayEquals(new Object[] {alice, "TV1", "5", "Movies"}, handler.last("onIPPDeviceChannelChange"));
        assertEquals("5", platform.getTVChannel("TV1"));
    }

    /**
     * sendJsonToMina fails until fnACConnectMina has run; after that the reply, either as a
     * callback or as the return of fnACSetJsonString, is JSON whose "request" field echoes what
     * was sent.
     */
    @Test
    public void airConditionerThroughThePlatform() throws Exception {
        assertFalse(platform.sendJsonToMina("{\"power\":1}"));
        assertTrue(platform.fnACConnectMina(alice));
        assertTrue(platform.sendJsonToMina("{\"power\":1}"));
        assertEquals("{\"power\":1}", new JSONObject((String) handler.last("onMinaReturn")[0]).getString("request"));
        assertEquals("{\"temp\":22}", new JSONObject(platform.fnACSetJsonString("{\"temp\":22}", "AC2")).getString("request"));
    }

    /**
     * The server is expected to keep its own copy of the uploaded list, so changing the object
     * after the upload does not change what is downloaded.
     */
    @Test
    public void favouriteProgrammes() {
        assertTrue(platform.downgrateFavoriteProgramList(alice).isEmpty());
        FavouriteProgram news = new FavouriteProgram();
        news.mChannelName = "News";
        news.mProgramName = "Evening news";
        assertTrue(platform.upgrateFavoriteProgramList(alice, Arrays.asList(news)));
        news.mProgramName = "changed after upload";
        assertEquals("Evening news", platform.downgrateFavoriteProgramList(alice).get(0).mProgramName);
    }

    /**
     * An order can be added once and deleted once. Its end time is the start plus the length:
     * 23:30 on the last day of a year plus 01:00:00 gives 00:30 on the first day of the next year.
     */
    @Test
    public void remoteOrders() {
        assertTrue(platform.addOrderProgramme("TV1", 1, "2026-12-31 23:30:00", "01:00:00", "Late news"));
        assertFalse(platform.addOrderProgramme("TV1", 1, "2026-12-31 23:30:00", "01:00:00", "Late news"));
        List<RemoteOrderChannel> orders = platform.getOrderList("TV1");
        assertEquals("2027-01-01 00:30:00", orders.get(0).endNotifyDateTime);

        assertTrue(platform.deleteOrder("TV1", 1, "Late news", "2026-12-31 23:30:00"));
        assertFalse(platform.deleteOrder("TV1", 1, "Late news", "2026-12-31 23:30:00"));
        assertTrue(platform.getOrderList("TV1").isEmpty());
    }

    /**
     * The last three login arguments are fixed; the helper returns null when the login fails.
     */
    private IppUser login(String account, String password) {
        return platform.loginByUserName(account, password, "phone", "code", "id");
    }
}
