/*
 * Checks the game screen's own behaviour on a fresh AnFeng screen from Game.open: window setup,
 * the view tree, dialogs, text entry, touch and key forwarding, layout, lifecycle, activity
 * results, shutdown and the GL view. Most checks read the engine log, either through
 * Android.until, which waits for a call, or through calls, which filters the log and keeps its
 * order. Dialog and text-entry results are read only after idle() has run the main looper.
 */
package com.ObriTo.anfeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.anfeng.pay.AnFengPaySDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.Android;
import standin.Engine;

/** The game screen's own work, on the engine stand-in. */
@RunWith(RobolectricTestRunner.class)
public class noxGameActTest {
	private noxGameAct act;

	@Before
	public void setUp() throws Exception {
		act = Game.open("AnFengSDK");
	}

	@After
	public void tearDown() {
		// The result observer is static, so it is cleared to keep it from reaching the next test.
		noxGameAct.SetResultObserver(null);
		// Drops any security manager that Android.noExit left in place.
		System.setSecurityManager(null);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The engine calls starting with prefix, in order. */
	private static List<String> calls(String prefix) {
		List<String> found = new ArrayList<String>();
		// Copies the matching calls while holding the Engine.class lock and keeps their order, so
		// a test can compare a sequence of one kind of call and ignore the rest.
		synchronized (Engine.class) {
			for (String call : Engine.calls) {
				if (call.startsWith(prefix)) {
					found.add(call);
				}
			}
		}
		return found;
	}

	@Test
	public void onCreateStartsTheEngineWhichAddsTheGLView() {
		assertTrue(act.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((act.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(View.INVISIBLE, act.mEditText.getVisibility());
		// Starting the screen stores a device token in the push_agent preferences.
		assertNotNull(act.getSharedPreferences("push_agent", 0).getString("device_token", null));
		// The engine's main entry gets the files directory, the package code path and null.
		assertEquals("MainC(" + act.getFilesDir().getAbsolutePath() + ", " + act.getPackageCodePath() + ", null)",
				Engine.find("MainC"));
		// The edit text sits under the GL view in one frame layout, which is the first child of
		// the content view.
		assertSame(act.mEditText, act.mFrameLayout.getChildAt(0));
		assertTrue(act.mFrameLayout.getChildAt(1) instanceof noxGLView);
		assertSame(act.mFrameLayout, ((android.view.ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0));
	}

	@Test
	public void messageBoxWithAndWithoutTitleAndSecondButton() {
		act.ShowMsgDlg("Quit?", "Game", "Yes", "No");
		// The showing flag is set as soon as ShowMsgDlg returns, before idle() has built the
		// dialog.
		assertTrue(act.IsMsgDlgShowing());
		idle();
		AlertDialog dlg = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Game", shadowOf(dlg).getTitle().toString());
		assertEquals("Quit?", shadowOf(dlg).getMessage().toString());
		assertEquals("Yes", dlg.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		dlg.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(act.IsMsgDlgShowing());
		// The negative button gives a false result.
		assertFalse(act.GetMsgDlgResult());
		assertFalse(dlg.isShowing());

		act.ShowMsgDlg("Saved", "", "OK", "");
		idle();
		dlg = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("", shadowOf(dlg).getTitle().toString());
		// An empty title shows none, and an empty second label hides the negative button.
		assertEquals(View.GONE, dlg.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
		dlg.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(act.IsMsgDlgShowing());
		assertTrue(act.GetMsgDlgResult());

		act.ShowMsgDlg("Quit?", "Game", "Yes", "No");
		idle();
		// Back closes the box with a false result, as the negative button does.
		ShadowAlertDialog.getLatestAlertDialog().onBackPressed();
		idle();
		assertFalse(act.IsMsgDlgShowing());
		assertFalse(act.GetMsgDlgResult());
	}

	@Test
	public void loadingDialogShowsUntilHidden() {
		act.ShowRestoreDlg();
		idle();
		Dialog dlg = ShadowDialog.getLatestDialog();
		assertTrue(dlg.isShowing());
		// The loading dialog cannot be cancelled by the user; only HideRestoreDlg closes it.
		assertFalse(shadowOf(dlg).isCancelable());
		act.HideRestoreDlg();
		idle();
		assertFalse(dlg.isShowing());
	}

	@Test
	public void textEntryReachesTheEngine() throws Exception {
		act.ShowTextEntryDialog("abc", 1, 2, InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_DONE, 5);
		idle();
		assertEquals(View.VISIBLE, act.mEditText.getVisibility());
		assertTrue(act.mEditText.isFocused());
		assertEquals("abc", act.mEditText.getText().toString());
		assertTrue(shadowOf(act.getSystemService(InputMethodManager.class)).isSoftInputVisible());
		act.mEditText.append("defg");
		// The last ShowTextEntryDialog argument caps the length at 5: appending defg to abc keeps
		// abcde.
		assertEquals("abcde", act.mEditText.getText().toString());
		assertEquals("OnAfterTextChangedC(abcde)", Android.until("OnAfterTextChangedC"));
		// The change events give start 3, 0 characters replaced and 2 added, which are the two
		// characters kept.
		assertEquals("OnBeforeTextChangedC(abc, 3, 0, 2)", Engine.find("OnBeforeTextChangedC"));
		assertEquals("OnTextChangedC(abcde, 3, 0, 2)", Engine.find("OnTextChangedC"));
		act.mEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
		// IME_ACTION_DONE reaches the engine as its value, 6.
		assertEquals("OnEditorActionC(abcde, 6)", Android.until("OnEditorActionC"));

		act.UpdateTextEntryDialog("abcde", 0, 4);
		act.UpdateTextEntryDialog("abcde", 0, 9);
		idle();
		// A selection past the text length (9 on five characters) is not applied, so the end stays
		// at 4 from the previous call.
		assertEquals(4, act.mEditText.getSelectionEnd());

		act.mEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));	// asks the GL view for focus
		assertTrue(act.mView.isFocused());
		act.HideTextEntryDialog();
		idle();
		// Hiding makes the field invisible and closes the soft keyboard.
		assertEquals(View.INVISIBLE, act.mEditText.getVisibility());
		assertFalse(shadowOf(act.getSystemService(InputMethodManager.class)).isSoftInputVisible());
		Engine.clear();
		act.mEditText.setText("z");
		act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		assertNotNull(Android.until("DispatchKeyEventC"));
		// Once the field is hidden, text changes no longer reach the engine, though key events
		// still do.
		assertNull(Engine.find("OnTextChangedC"));
	}

	@Test
	public void touchesAndBackMenuKeysReachTheEngine() throws Exception {
		MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[2];
		MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[2];
		for (int i = 0; i < 2; i++) {
			ids[i] = new MotionEvent.PointerProperties();
			ids[i].id = i * 5;
			at[i] = new MotionEvent.PointerCoords();
			at[i].x = 10 + i * 20;
			at[i].y = 20 + i * 20;
		}
		// Index 1 in the pointer-index bits marks the second pointer as the one going down or up.
		int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN | second, MotionEvent.ACTION_MOVE,
				MotionEvent.ACTION_POINTER_UP | second, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP };
		for (int action : actions) {
			int n = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP ? 1 : 2;
			act.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
		}
		// Back on key-down is consumed.
		assertTrue(act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
		act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
		assertNotNull(Android.until("DispatchKeyEventC(1"));
		// The engine gets action, pointer id, x and y per pointer: down 0, up 1, move 2, cancel 3.
		// A pointer down or up sends only the pointer it names, while move and cancel send every
		// pointer. Key events send 0 for down or 1 for up, the key code and 0, and the key-up of A
		// is not passed on.
		assertEquals(Arrays.asList("DispatchTouchEventC(0, 0, 10.0, 20.0)", "DispatchTouchEventC(0, 5, 30.0, 40.0)",
				"DispatchTouchEventC(2, 0, 10.0, 20.0)", "DispatchTouchEventC(2, 5, 30.0, 40.0)",
				"DispatchTouchEventC(1, 5, 30.0, 40.0)", "DispatchTouchEventC(3, 0, 10.0, 20.0)",
				"DispatchTouchEventC(3, 5, 30.0, 40.0)", "DispatchTouchEventC(1, 0, 10.0, 20.0)",
				"DispatchKeyEventC(0, 4, 0)", "DispatchKeyEventC(1, 82, 0)"), calls("Dispatch"));
	}

	@Test
	public void layoutChangeReportsTheVisibleFrame() throws Exception {
		Engine.clear();
		act.mView.getViewTreeObserver().dispatchOnGlobalLayout();
		Rect r = new Rect();
		act.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
		// A layout pass reports false along with the window's visible display frame.
		assertEquals("OnKeyboardChangedC(false, " + r.left + ", " + r.top + ", " + r.right + ", " + r.bottom + ")",
				Android.until("OnKeyboardChangedC"));
	}

	@Test
	public void pauseAndResumeReachTheEngineAndTheChannel() throws Exception {
		noxAGameSdk sdk = Game.sdk(act);
		sdk.login("data", "key");
		assertNotNull(Android.until("onLoginBackC"));
		Instrumentation in = ShadowInstrumentation.getInstrumentation();
		Engine.clear();
		in.callActivityOnPause(act);
		assertEquals("OnPauseC()", Android.until("OnPauseC"));
		Engine.clear();	// the GL queue is in order: an earlier OnResumeC has run by now
		in.callActivityOnResume(act);
		assertEquals("OnResumeC()", Android.until("OnResumeC"));
		// On resume after login the channel's float ball is shown, and pausing hides it.
		assertTrue(AnFengPaySDK.getInstance().floatBall);
		in.callActivityOnPause(act);
		assertFalse(AnFengPaySDK.getInstance().floatBall);
	}

	@Test
	public void activityResultGoesToTheObserver() {
		final List<Object> seen = new ArrayList<Object>();
		noxGameAct.SetResultObserver(new noxActivityResultObserver() {
			public void OnActivityResult(int requestCode, int resultCode, Intent data) {
				seen.addAll(Arrays.asList(requestCode, resultCode, data));
			}
		});
		Intent asked = new Intent("pick");
		Intent data = new Intent();
		act.startActivityForResult(asked, 7);
		shadowOf(act).receiveResult(asked, 3, data);
		// Request code, result code and data reach the observer unchanged.
		assertEquals(Arrays.<Object>asList(7, 3, data), seen);
	}

	@Test
	public void stopAppRemovesTheGLViewFinishesAndExits() {
		Android.noExit();
		act.StopApp();
		try {
			idle();
			fail("no exit");
		} catch (SecurityException e) {
			assertEquals("exit", e.getMessage());
		}
		// StopApp clears the GL view reference and removes the view, so only the edit text is left
		// in the frame layout.
		assertNull(act.mView);
		assertEquals(1, act.mFrameLayout.getChildCount());
		assertTrue(act.isFinishing());
	}

	@Test
	public void glViewIsNoTextEditorAndRendersThroughTheEngine() {
		noxGLView view = act.mView;
		// The GL view does not present itself as a text editor.
		assertFalse(view.onCheckIsTextEditor());
		Engine.clear();
		view.onSurfaceCreated(null, null);
		view.onSurfaceChanged(null, 640, 480);
		view.onDrawFrame(null);
		view.onCreateInputConnection(new EditorInfo());
		// Each renderer and input callback reaches the engine once, in call order, and the surface
		// size is passed through.
		assertEquals(Arrays.asList("onSurfaceCreatedC()", "onSurfaceChangedC(640, 480)", "onDrawFrameC()",
				"onCreateInputConnection()"), calls("on"));
	}
}
