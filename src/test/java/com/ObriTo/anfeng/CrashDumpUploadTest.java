/*
 * Checks that crash dumps waiting in the game's dump directory when the game screen starts are
 * posted, each with a log file, to the URL in the engine.crashReportUrl system property, and that
 * both files are removed afterwards. The dump is written after the activity is built but before
 * setup() runs onCreate, so it is already there when the screen starts. A second case turns the
 * directory into a plain file so it cannot be listed, and expects no upload.
 */
package com.ObriTo.anfeng;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import standin.CrashServer;

/** Each crash dump found at start is posted with a fresh log to the engine's URL, then both files are deleted. */
@RunWith(RobolectricTestRunner.class)
public class CrashDumpUploadTest {
	CrashServer server;

	@Before
	public void start() throws Exception {
		noxGameAct.gInstance = null;
		server = CrashServer.start();
		// The upload target comes from this property, so it must be set before the activity is
		// created.
		System.setProperty("engine.crashReportUrl", server.dumpUrl());
		// With storage mounted, GetCrashDumpFileDir lies under the external storage directory.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	@After
	public void stop() {
		server.stop();
	}

	@Test
	public void dumpsFoundAtStartAreUploadedWithTheirLogThenDeleted() throws Exception {
		ActivityController<noxGameAct> controller = Robolectric.buildActivity(noxGameAct.class);
		File dir = new File(controller.get().GetCrashDumpFileDir());
		FileOutputStream out = new FileOutputStream(new File(dir, "1.dmp"));
		out.write(new byte[] { 'M', 'D', 'M', 'P' });
		out.close();

		controller.setup();

		assertTrue(server.awaitUploads(1, 5000));
		CrashServer.Upload upload = server.uploads().get(0);
		assertArrayEquals(new byte[] { 'M', 'D', 'M', 'P' }, upload.parts.get("attachment0"));
		assertEquals("1.dmp", upload.fileNames.get("attachment0"));
		assertTrue(upload.fileNames.get("log").endsWith(".faketrace"));
		assertTrue(new String(upload.parts.get("log"), "UTF-8").endsWith("MinidumpContainer"));
		// Deletion may finish after the upload is seen, so this polls up to 500 times at 10 ms,
		// about five seconds, for the directory to empty.
		for (int i = 0; i < 500 && dir.list().length > 0; i++) {
			Thread.sleep(10);
		}
		assertEquals(0, dir.list().length);
	}

	@Test
	public void aCrashDirThatCannotBeListedIsSkipped() throws Exception {
		ActivityController<noxGameAct> controller = Robolectric.buildActivity(noxGameAct.class);
		File dir = new File(controller.get().GetCrashDumpFileDir());
		// Swaps the freshly made directory for an empty file at the same path, so listing it
		// fails; the file is deleted at the end.
		assertTrue(dir.delete() && dir.createNewFile());

		controller.setup();

		// A false result only means no upload arrived within 500 ms.
		assertFalse(server.awaitUploads(1, 500));
		dir.delete();
	}
}
