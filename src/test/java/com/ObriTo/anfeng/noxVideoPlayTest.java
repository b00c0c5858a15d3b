/*
 * Drives the engine's VideoPlay request through to the noxVideoPlay screen it opens, and checks
 * how playback ends. play() makes the request, lets the main looper open the screen, tells the
 * view's surface callbacks a surface was created so the player can start, and checks that it is
 * playing. tap() sends one touch down and reports whether the screen began finishing. A video that
 * runs to its end must reach the engine with its observer number; a skip with observer 0 must
 * reach no observer.
 */
package com.ObriTo.anfeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.SurfaceHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.Android;
import standin.Engine;

/** The engine's video, played by noxVideoPlay. */
@RunWith(RobolectricTestRunner.class)
public class noxVideoPlayTest {
	private noxGameAct act;

	@Before
	public void setUp() throws Exception {
		act = Game.open("AnFengSDK");
		// MediaInfo(1000, 0) gives the file a 1000 ms length and no preparation delay, so passing
		// 1100 in the first test plays it to its end.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("data/intro.mp4"), new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	/** The engine's VideoPlay, then Android's part: the player screen opens and gets its surface. */
	private noxVideoPlay play(boolean clickSkip, int observer) {
		assertTrue(act.VideoPlay("data\\intro.mp4", clickSkip, observer));
		Android.pass(0);
		noxVideoPlay video = (noxVideoPlay) Android.next();
		SurfaceHolder holder = video.mVideoView.getHolder();
		// Robolectric makes no real surface, so every callback the screen registered on the fake
		// holder is told by hand that the surface exists; the following pass lets the work posted
		// from those callbacks run.
		for (SurfaceHolder.Callback c : shadowOf(video.mVideoView).getFakeSurfaceHolder().getCallbacks()) {
			c.surfaceCreated(holder);
		}
		Android.pass(0);
		assertTrue(video.mVideoPlayer.isPlaying());
		return video;
	}

	private static boolean tap(noxVideoPlay video) {
		video.mVideoView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		return video.isFinishing();
	}

	@Test
	public void videoPlaysToItsEndAndTellsEngine() throws Exception {
		noxVideoPlay video = play(false, 77);
		// With clickSkip false, a tap must leave the video playing.
		assertFalse(tap(video));
		Android.pass(1100);
		assertTrue(video.isFinishing());
		// onDestroy is called directly, and the completion report is awaited after it.
		video.onDestroy();
		assertEquals("OnVideoPlayCompletedC(77)", Android.until("OnVideoPlayCompletedC"));
	}

	@Test
	public void tapSkipsWhenAllowedAndNoObserverIsTold() throws Exception {
		noxVideoPlay video = play(true, 0);
		assertTrue(tap(video));
		video.onDestroy();
		// A runnable queued on the game view's event queue runs after anything queued before it,
		// so once the latch opens, any report queued by onDestroy would already have reached the
		// engine.
		final CountDownLatch glDone = new CountDownLatch(1);
		act.mView.queueEvent(new Runnable() {
			public void run() {
				glDone.countDown();
			}
		});
		assertTrue(glDone.await(5, TimeUnit.SECONDS));
		assertNull(Engine.find("OnVideoPlayCompletedC"));
	}
}
