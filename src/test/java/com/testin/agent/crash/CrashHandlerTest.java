/*
 * Runs the crash agent's CrashHandler against a local CrashServer, whose address is stored under
 * crashserver in the user_info preferences. The tests check what the handler sends, what it keeps
 * in ReportCache, and what it passes on to the previous default handler. setUp clears the
 * singleton and installs a recording handler before getInstance. tearDown stops the server and
 * clears both again, so each test starts from the same state. The tests cover a first and a
 * repeated uncaught crash, the store-only report mode, the async and exception reports, and
 * offline and refused sends.
 */
package com.testin.agent.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Process;

import com.testin.agent.data.ReportCache;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import standin.CrashServer;

/** The crash agent reporting to the crash-report server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {
	private Application app;
	private CrashServer server;
	private CrashHandler handler;
	private Thread.UncaughtExceptionHandler installed;
	/**
	 * Every throwable the recording handler receives, in order; the tests read its first entry and
	 * its size.
	 */
	private final List<Throwable> handedOn = new ArrayList<Throwable>();

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		// This is read before setUp replaces it, so the first test can check what the application
		// installed at start-up.
		installed = Thread.getDefaultUncaughtExceptionHandler();
		server = CrashServer.start();
		// commit writes at once, so the server address is stored before the handler is created
		// below.
		prefs().edit().putString("crashserver", server.url()).commit();
		// A fresh singleton whose previous default handler records what it is handed.
		resetInstance();
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			public void uncaughtException(Thread t, Throwable e) {
				handedOn.add(e);
			}
		});
		handler = CrashHandler.getInstance(app);
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		// Clearing the default handler keeps the recording one, which is tied to this test's list,
		// out of later tests.
		Thread.setDefaultUncaughtExceptionHandler(null);
		resetInstance();
	}

	@Test
	public void uncaughtCrashIsReportedThenHandedOnAndALaterOneKills() throws Exception {
		assertTrue(installed instanceof CrashHandler);	// MyApplication installed it
		RuntimeException boom = new RuntimeException("boom");
		// Called directly on the test thread. Under Robolectric a kill is only recorded, so the
		// test keeps running even on the second call.
		handler.uncaughtException(Thread.currentThread(), boom);

		// One send per crash. Its action is submore, and its body is a JSON array whose first
		// entry is the submit report, with the message inside data.tag.
		assertEquals(1, server.reports().size());
		CrashServer.Report sent = server.reports().get(0);
		assertEquals("submore", sent.action);
		JSONObject report = new JSONArray(sent.body).getJSONObject(0);
		assertEquals("submit", report.getString("action"));
		assertTrue(report.getJSONObject("data").getString("tag").contains("boom"));
		assertSame(boom, handedOn.get(0));
		// A report that was sent leaves nothing in the cache.
		assertNull(new ReportCache(app).load());

		// A second crash through the same handler is neither sent nor passed on; the process is
		// killed instead, so both counts stay at 1.
		handler.uncaughtException(Thread.currentThread(), new RuntimeException("again"));
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		assertEquals(1, handedOn.size());
		assertEquals(1, server.reports().size());
	}

	@Test
	public void reportMode1OnlyStores() throws Exception {
		// With crashreportmode set to 1, the crash is only written to the cache. Nothing is sent,
		// yet it is still passed on.
		prefs().edit().putString("crashreportmode", "1").commit();
		handler.uncaughtException(Thread.currentThread(), new RuntimeException("kept here"));

		assertTrue(server.reports().isEmpty());
		assertTrue(cached().getJSONObject(0).getJSONObject("data").getString("tag").contains("kept here"));
		assertEquals(1, handedOn.size());
	}

	@Test
	public void reportAsyncReportsOnce() throws Exception {
		handler.reportAsync(0, "first info", "");
		handler.reportAsync(0, "second info", "");

		// reportAsync sends off the test thread. The test waits up to 5000 ms for one report, then
		// sleeps 300 ms so that a second send would have time to arrive before the count is
		// checked.
		assertTrue(server.awaitReports(1, 5000));
		Thread.sleep(300);
		assertEquals(1, server.reports().size());
		assertTrue(server.reports().get(0).body.contains("first info"));
	}

	@Test
	public void reportExceptionSendsSdkcatch() throws Exception {
		// The static reportException sends at once. Its action is sdkcatch, and its body is one
		// JSON object whose et field holds the exception text.
		CrashHandler.reportException(new IllegalStateException("sdk side"));

		CrashServer.Report sent = server.reports().get(0);
		assertEquals("sdkcatch", sent.action);
		assertTrue(new JSONObject(sent.body).getString("et").contains("sdk side"));
		assertEquals(0, sent.en);
	}

	@Test
	public void offlineReportIsStoredThenSentWithTheNext() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo online = cm.getActiveNetworkInfo();
		// With no active network the report cannot be sent, so it becomes the cache's single
		// entry.
		shadowOf(cm).setActiveNetworkInfo(null);
		handler.reportSync(0, "offline crash", "");
		assertTrue(server.reports().isEmpty());
		assertEquals(1, cached().length());

		shadowOf(cm).setActiveNetworkInfo(online);
		// Clearing reported lets the same handler report a second time; reportAsyncReportsOnce
		// shows that without this the second report is not sent.
		handler.reported = false;
		handler.reportSync(0, "online crash", "");

		// The next send carries the new report first and the cached one second, as an entry whose
		// action is cache.
		JSONArray body = new JSONArray(server.reports().get(0).body);
		assertEquals("online crash", body.getJSONObject(0).getJSONObject("data").getString("tag"));
		assertEquals("cache", body.getJSONObject(1).getString("action"));
		assertTrue(body.getJSONObject(1).toString().contains("offline crash"));
		assertNull(new ReportCache(app).load());	// marked reported: dropped
	}

	@Test
	public void refusedReportIsKeptAndMarked() throws Exception {
		// With refuse set, the server still records the send, with en 1, and the handler keeps the
		// report in the cache.
		server.refuse = true;
		handler.reportSync(0, "refused crash", "");
		assertEquals(1, server.reports().get(0).en);
		assertEquals(1, cached().length());

		handler.reported = false;
		handler.reportSync(0, "refused again", "");
		assertTrue(server.reports().get(1).body.contains("refused crash"));	// sent along
		JSONArray kept = cached();
		assertEquals(2, kept.length());
		// The cache lists oldest first. The first report was refused again after being cached and
		// now has fails 1; the new one has fails 0.
		assertEquals(1, kept.getJSONObject(0).getInt("fails"));	// marked failed
		assertEquals(0, kept.getJSONObject(1).getInt("fails"));
	}

	private SharedPreferences prefs() {
		return app.getSharedPreferences("user_info", Context.MODE_PRIVATE);
	}

	private JSONArray cached() throws Exception {
		// Unwraps the stored cache to its report list, data.reports in its JSON form. load returns
		// null when nothing is cached, so call this only when a report is expected.
		return new ReportCache(app).load().toJson().getJSONObject("data").getJSONArray("reports");
	}

	/**
	 * Sets the private static instance to null, so the next getInstance builds a new handler.
	 */
	private static void resetInstance() throws Exception {
		Field instance = CrashHandler.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
	}
}
