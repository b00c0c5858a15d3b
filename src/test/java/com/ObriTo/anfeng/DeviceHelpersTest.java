/*
 * Drives the game screen's device helpers the way the engine calls them, with Robolectric shadows
 * supplying the state of sensors, vibrator, media player, connectivity, telephony, Wi-Fi, memory,
 * storage and the window. Each test starts a fresh screen on the AnFeng channel through Game.open,
 * sets a shadow's state, then reads what the helper returns or what reaches the engine log through
 * Engine.find. ProcessMemory is installed only for the identity and memory test, through @Config.
 */
package com.ObriTo.anfeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.os.Debug;
import android.os.Environment;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;

import standin.Android;
import standin.Engine;

/** The game screen's device helpers, called as the engine calls them. */
@RunWith(RobolectricTestRunner.class)
public class DeviceHelpersTest {
	private noxGameAct act;

	@Before
	public void setUp() throws Exception {
		act = Game.open("AnFengSDK");
	}

	@SuppressWarnings("unchecked")
	private <T> T service(String name) {
		return (T) act.getSystemService(name);
	}

	/** Robolectric's ActivityManager answers no process memory: this one answers 20000 KB PSS, 10000 + 3000 KB dirty. */
	@Implements(ActivityManager.class)
	public static class ProcessMemory extends ShadowActivityManager {
		@Implementation
		protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
			Debug.MemoryInfo m = new Debug.MemoryInfo();
			m.otherPss = 20000;
			m.otherPrivateDirty = 10000;
			m.otherSharedDirty = 3000;
			return new Debug.MemoryInfo[] {m};
		}
	}

	@Test
	public void accelerometerReadingsReachEngineInG() {
		SensorManager sm = service(Context.SENSOR_SERVICE);
		// No accelerometer is registered yet, so SensorOpen fails; it succeeds once one is added.
		assertFalse(act.SensorOpen());
		Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sm).addSensor(accel);
		assertTrue(act.SensorOpen());
		float g = SensorManager.STANDARD_GRAVITY;
		// Readings are divided by standard gravity before they reach the engine: g/4, -g/2 and g
		// arrive as 0.25, -0.5 and 1.0.
		shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accel, new float[] {g / 4, -g / 2, g}).build());
		assertEquals("OnSensorChangedC(0.25, -0.5, 1.0)", Engine.find("OnSensorChangedC"));
		act.SensorClose();
		// Closing unregisters the activity as a sensor listener.
		assertFalse(shadowOf(sm).hasListener(act));
	}

	@Test
	public void vibratorStartsAndStops() {
		Vibrator v = service(Context.VIBRATOR_SERVICE);
		assertTrue(act.VibratorOpen());
		act.VibratorStart(300);
		assertTrue(shadowOf(v).isVibrating());
		// The duration passed to VibratorStart reaches the vibrator unchanged.
		assertEquals(300, shadowOf(v).getMilliseconds());
		act.VibratorStop();
		assertFalse(shadowOf(v).isVibrating());
		act.VibratorClose();
	}

	@Test
	public void musicLoadsPlaysPausesAndRestarts() throws Exception {
		File song = File.createTempFile("song", ".ogg");
		song.deleteOnExit();
		// Every data source reports a 10000 ms track, so the empty temp file loads.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(10000, 0));
		assertTrue(act.MediaPlayerOpen());
		// A path that does not exist fails to load.
		assertFalse(act.MediaPlayerLoad(song.getPath() + ".missing"));
		// A path written with backslashes still loads, and a fresh load loops until
		// MediaPlayerSetRepeat(false).
		assertTrue(act.MediaPlayerLoad(song.getPath().replace('/', '\\')));
		assertTrue(act.mMediaPlayer.isLooping());
		act.MediaPlayerSetRepeat(false);
		assertFalse(act.mMediaPlayer.isLooping());
		assertTrue(act.MediaPlayerPlay());
		assertTrue(act.MediaPlayerIsPlaying());
		Android.pass(500);
		act.MediaPlayerPause();
		assertFalse(act.MediaPlayerIsPlaying());
		act.MediaPlayerResume();
		assertTrue(act.MediaPlayerIsPlaying());
		act.MediaPlayerStop();
		assertFalse(act.MediaPlayerIsPlaying());
		// Playing after stop starts near the beginning: the position is under 100 ms although 500
		// ms had played before.
		act.MediaPlayerPlay();
		Android.pass(0);
		assertTrue(act.mMediaPlayer.getCurrentPosition() < 100);
		act.MediaPlayerUnload();
		// After unload, a new load succeeds.
		assertTrue(act.MediaPlayerLoad(song.getPath()));
		act.MediaPlayerClose();
		// Close also ends playback.
		assertFalse(act.MediaPlayerIsPlaying());
	}

	@Test
	public void networkTypeAvailabilityAndApnProxy() {
		ShadowConnectivityManager cm = shadowOf((ConnectivityManager) service(Context.CONNECTIVITY_SERVICE));
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		NetworkInfo mobile = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED);
		final MatrixCursor apn = new MatrixCursor(new String[] {"proxy", "port"});
		// The APN provider answers one row of proxy and port; on mobile the helper joins them as
		// host:port.
		apn.addRow(new Object[] {"10.0.0.172", "80"});
		ShadowContentResolver.registerProviderInternal("telephony", new ContentProvider() {
			public boolean onCreate() { return true; }
			public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return apn; }
			public String getType(Uri u) { return null; }
			public Uri insert(Uri u, ContentValues v) { return null; }
			public int delete(Uri u, String s, String[] a) { return 0; }
			public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
		});
		cm.setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
		cm.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
		cm.setActiveNetworkInfo(wifi);
		// Type codes as checked here: Wi-Fi 1, mobile 2, anything else 3.
		assertEquals(1, act.GetNetworkConnectedType());
		assertTrue(act.isNetworkAvailable());
		// No proxy is reported on Wi-Fi, even though an APN row exists.
		assertEquals("", act.GetProxyInfo());
		cm.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		cm.setActiveNetworkInfo(mobile);
		assertEquals(2, act.GetNetworkConnectedType());
		assertEquals("10.0.0.172:80", act.GetProxyInfo());
		cm.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);	// no mobile radio, on Ethernet
		cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED));
		assertEquals(3, act.GetNetworkConnectedType());
		cm.setActiveNetworkInfo(null);
		// With no active network the type still reads 3, the network counts as unavailable and no
		// proxy is given.
		assertEquals(3, act.GetNetworkConnectedType());
		assertFalse(act.isNetworkAvailable());
		assertEquals("", act.GetProxyInfo());
	}

	@Test
	@Config(shadows = ProcessMemory.class)
	public void deviceIdentityAndMemory() {
		TelephonyManager tm = service(Context.TELEPHONY_SERVICE);
		WifiInfo wifi = ShadowWifiInfo.newInstance();
		shadowOf(wifi).setMacAddress("02:11:22:33:44:55");
		shadowOf(act.mWifiManager).setConnectionInfo(wifi);
		// With no device id, GetIMEI falls back to the Wi-Fi MAC address, and the device counts as
		// an emulator.
		shadowOf(tm).setDeviceId(null);
		assertEquals("02:11:22:33:44:55", act.GetIMEI());
		assertTrue(act.IsEmulator());
		shadowOf(tm).setDeviceId("000000000000000");
		assertTrue(act.IsEmulator());
		// A normal id is returned as is; whether the device counts as an emulator then follows
		// Build.PRODUCT, checked next.
		shadowOf(tm).setDeviceId("356938035643809");
		assertEquals("356938035643809", act.GetIMEI());
		ShadowBuild.setProduct("phone");
		assertFalse(act.IsEmulator());
		ShadowBuild.setProduct("google_sdk");
		assertTrue(act.IsEmulator());
		ShadowBuild.setModel("X1");
		ShadowBuild.setFingerprint("brand/x1/x1:15/user");
		// The user agent is the model and the build fingerprint joined by one space.
		assertEquals("X1 brand/x1/x1:15/user", act.GetUserAgent());
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		mi.availMem = 123456789L;
		shadowOf(act.mActivityManager).setMemoryInfo(mi);
		assertEquals(123456789L, act.GetSystemAvaialbeMemorySize());
		// Used memory is the sum of the three ProcessMemory figures in KB, turned into bytes:
		// (20000 + 10000 + 3000) × 1024 = 33792000.
		assertEquals(33000L * 1024, act.GetProcessMemoryUsed());
		ShadowSystemProperties.override("dalvik.vm.heapsize", "512m");
		// The heap size property is read in megabytes: 512m gives 512.
		assertEquals(512, act.GetProcessMaxMemory());
	}

	@Test
	public void storagePathsAndFreeSpace() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		String sd = Environment.getExternalStorageDirectory().toString();
		assertEquals(sd, act.GetSDPath());
		String dir = act.GetCrashDumpFileDir();
		// The dump directory is the package name under the external storage root, and it exists
		// once the call returns.
		assertEquals(sd + "/com.ObriTo.anfeng", dir);
		assertTrue(new File(dir).isDirectory());
		ShadowStatFs.registerStats(dir, 2000000, 1500000, 1000000);
		// Free space is the available block count (the third figure, not the total or free count)
		// times the block size, in KB.
		assertEquals(1000000L * ShadowStatFs.BLOCK_SIZE / 1024, act.GetDirFreeSpace(dir));
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		// When storage is not mounted the path falls back to the fixed /sdcard.
		assertEquals("/sdcard", act.GetSDPath());
	}

	@Test
	public void installMarksKeptPerLocation() {
		// An unset mark reads 0; the true and false locations keep separate values.
		assertEquals(0, act.GetInstallMark(true));
		act.SetInstallMark(true, 7);
		act.SetInstallMark(false, 9);
		assertEquals(7, act.GetInstallMark(true));
		assertEquals(9, act.GetInstallMark(false));
	}

	@Test
	public void sendSmsOpensMessagingScreen() {
		act.SendSms("hi", "10086", "game");
		// With a number given, a SENDTO intent to smsto:<number> carries the text in sms_body.
		Intent to = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, to.getAction());
		assertEquals("smsto:10086", to.getDataString());
		assertEquals("hi", to.getStringExtra("sms_body"));
		// An empty number opens a VIEW intent typed vnd.android-dir/mms-sms instead, still
		// carrying the text.
		act.SendSms("hi", "", "game");
		Intent any = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, any.getAction());
		assertEquals("vnd.android-dir/mms-sms", any.getType());
		assertEquals("hi", any.getStringExtra("sms_body"));
	}

	@Test
	public void keepScreenOnSetsAndClearsFlag() {
		act.setKeepScreenOn(true);
		// Android.pass(0) comes before each check so the change has been applied on the main
		// thread.
		Android.pass(0);
		assertTrue((act.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		act.setKeepScreenOn(false);
		Android.pass(0);
		assertEquals(0, act.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}
}
