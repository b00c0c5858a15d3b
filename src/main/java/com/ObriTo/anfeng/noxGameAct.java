/*
 * Hosts a native game engine loaded from a shared library. onCreate builds a full-screen
 * FrameLayout holding a hidden EditText and enters native code through MainC; StartApp and StopApp
 * later add and remove the noxGLView. User input (keys, touches, text edits, the accelerometer and
 * keyboard layout) is copied into final locals and queued through mView.queueEvent to the native
 * *C methods, while requests that touch widgets are posted to mHandler, which is bound to the
 * thread that ran onCreate. A static gInstance lets static helpers reach the single instance, and
 * lifecycle callbacks are also forwarded to OutFace. At startup, pending .dmp crash files are each
 * paired with a generated log and uploaded on background threads.
 */
package com.ObriTo.anfeng;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Debug;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import fly.fish.aidl.OutFace;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.InputStream;
import java.util.Date;
import java.util.UUID;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.DefaultHttpClient;

public class noxGameAct extends Activity implements DialogInterface.OnDismissListener, DialogInterface.OnCancelListener, DialogInterface.OnKeyListener, SensorEventListener, TextWatcher, TextView.OnEditorActionListener {
	/**
	 * Null until StartApp runs and again after StopApp. Every input forwarder checks it, so events
	 * that arrive before the view exists are dropped or left to normal dispatch.
	 */
	noxGLView mView;				// 引擎内部View
	ActivityManager mActivityManager;		// 系统内存管理器
	WifiManager mWifiManager;				// 无线网络管理器
	Handler mHandler;						// 主线程Handler
	/**
	 * Static so SetResultObserver can install it without an instance; onActivityResult forwards
	 * each result to it when it is set.
	 */
	static noxActivityResultObserver mResultObserver = null;	// 事件分发接口，和外部模块交互
	/**
	 * Set once in onCreate. RunOnUIThread and RunOnRenderThread dereference it, and the render
	 * variant also dereferences its mView, so neither may run before onCreate, and the render one
	 * not before StartApp.
	 */
	static noxGameAct gInstance = null;		// Activity对象实例保存
	static {
		try {
			// Runs once when the class loads, before any native method below can be called. Only
			// SecurityException is caught; other load errors propagate.
			System.loadLibrary("asgardObriTo");		// 加载引擎so库
		} catch (SecurityException e) {
		}
	}
	/**
	 * Filled from native GetCrashReportUrlC at the start of UploadAllCrashDumpFiles and read later
	 * by each upload thread as the POST target.
	 */
	String mBreakpadUploadUrl; // 上传奔溃日志的 Url, 该地址和服务器端有关

	// 设置全屏显示
	public void setFullscreen() {
		// requestWindowFeature only takes effect before content is set, which is why onCreate
		// calls this before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	public void setKeepScreenOn(final boolean bOn) {
		// Posted to mHandler because window flags must change on the thread that owns the window;
		// bOn is final so the Runnable can capture it.
		mHandler.post(new Runnable() { 
			public void run() {
				if (bOn) {
					getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				} else {
					getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				}
			}
		});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Full-screen flags come first because they must precede setContentView. The crash upload
		// that follows calls native GetCrashReportUrlC, which relies on the library loaded by the
		// static initializer.
		setFullscreen();
		// 上传奔溃日志
		UploadAllCrashDumpFiles();
		// 友盟推送回调
		PushAgent.getInstance(this).enable(new IUmengRegisterCallback()
		{
			@Override
			public void onRegistered(String registrationId)
			{
				System.out.println("++++++ DeviceToken: " + registrationId);
			}
		});
		PushAgent.getInstance(this).onAppStart();
		// Created before the instance check. It binds to the thread running onCreate, so every
		// later post lands there.
		mHandler = new Handler();
		// Only one instance is allowed per process: gInstance is static and is not cleared in
		// onDestroy, so any second onCreate ends the process instead of starting a second engine.
		if (gInstance != null) {
			System.out.println("程序不可预期地调用了onCreate");
			System.exit(0);
		} else {
			gInstance = this;
			if (mActivityManager == null) {
				mActivityManager = (ActivityManager)getSystemService(ACTIVITY_SERVICE);
			}
			if (mWifiManager == null) {
				mWifiManager = (WifiManager)getSystemService(Context.WIFI_SERVICE); 
			}
			// Kept in mFrameLayout so StartApp can later add the GL view as a later child, which
			// draws over the EditText added first.
			mFrameLayout = new FrameLayout(this);
			mFrameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
			mEditText = new noxEditText(this);
			// The field stays invisible and unclickable until ShowTextEntryDialog. It exists to
			// host the soft keyboard and relay edits to the engine.
			mEditText.setClickable(false);
			mEditText.setVisibility(View.INVISIBLE);
			// IME actions such as Done come back through onEditorAction.
			mEditText.setOnEditorActionListener(this);
			mEditText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			mFrameLayout.addView(mEditText);
			setContentView(mFrameLayout);
			OutFace.getInstance(this).outOnCreate(this);
			// Hands control to the engine with the app-private files directory and the APK path;
			// the config argument is passed as null.
			MainC(this.getFilesDir().getAbsolutePath(), getPackageCodePath(), null);
		}
	}
	
	// Get the current Access Point information
	public String GetProxyInfo() {
		String proxyIP = null;
		int proxyPort = -1;
		try {
			ConnectivityManager mCM = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = mCM.getActiveNetworkInfo();
			if (networkInfo == null) {
				return "";
			}
			if (networkInfo.getType() != ConnectivityManager.TYPE_MOBILE) {
				return "";
			}
			Uri uri = Uri.parse("content://telephony/carriers/preferapn");

			Cursor cur = getContentResolver().query(uri, null, null, null, null);
			// Only the first row is read, and the cursor is closed on both branches before
			// returning.
			if (cur != null && cur.moveToNext()) {
				proxyIP = cur.getString(cur.getColumnIndex("proxy"));
				String proxyPortStr = cur.getString(cur.getColumnIndex("port"));
				cur.close();
				if (proxyIP != null && proxyIP.length() > 0) {
					return proxyIP + ":" + proxyPortStr;
				}
			} else if (cur != null) {
				cur.close();
			}
			return "";
		}
		catch (SecurityException e) {
			// Fallback when the APN provider denies access. A missing default host returns empty
			// below; otherwise the port is used exactly as returned.
			proxyIP = Proxy.getDefaultHost();
			proxyPort = Proxy.getDefaultPort();
		}
		if (proxyIP == null || proxyIP.length() == 0) {
			return "";
		}
		return proxyIP + ":" + proxyPort;
	}
	
	/**
	 * Touched only inside Runnables posted to mHandler, so show and hide run in the order they
	 * were posted.
	 */
	ProgressDialog mRestoreDlg;
	/**
	 * Shows an indeterminate, non-cancelable progress dialog; HideRestoreDlg dismisses it.
	 */
	public void ShowRestoreDlg() {
		mHandler.post(new Runnable() { 
			public void run() {
				mRestoreDlg = ProgressDialog.show(noxGameAct.this, "正在装载资源", "装载...", true, false);
			}
		});
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		OutFace.getInstance(this).outOnStart(this);
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		OutFace.getInstance(this).outRestart(this);
	}
	
	@Override
	protected void onNewIntent (Intent intent) {
		super.onNewIntent(intent);
		OutFace.getInstance(this).outNewIntent(this, intent);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		OutFace.getInstance(this).outOnStop(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		OutFace.getInstance(this).outDestroy(this);
	}
	
	public void HideRestoreDlg () {
		mHandler.post(new Runnable() { 
			public void run() {
				// The null check lets repeated hides pass harmlessly, and also a hide that runs
				// before any show.
				if (mRestoreDlg != null) {
					mRestoreDlg.dismiss();
					mRestoreDlg = null;
				}
			}
		});
	}
	
	/**
	 * Creates the engine view and adds it over the EditText. Unlike most engine-facing calls it
	 * touches views directly instead of posting, so it must be called on the UI thread.
	 */
	public void StartApp() {
		mView = new noxGLView(this);
		mFrameLayout.addView(mView);
		((noxEditText) mEditText).setGLView(mView);
		// Each layout pass, including the soft keyboard opening or closing, measures the visible
		// window frame and reports it, with the IME full-screen mode, to native
		// OnKeyboardChangedC.
		mView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
            	if (mView != null) {
                    Rect rect = new Rect();
                    getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            		final boolean fs = IsFullScreenEdit();
                    // A new Rect is allocated on each pass, so a later layout never overwrites a
                    // value still waiting in the queue.
                    final Rect r = rect;
                    mView.queueEvent(new Runnable() {
                		public void run() {
                			OnKeyboardChangedC(fs, r.left, r.top, r.right, r.bottom);
                		}
                	});
            	}
            }
	    });
	}
	
	/**
	 * Returns at once. The view removal, finish and System.exit all run later on the handler
	 * thread, and exiting the process means gInstance never needs resetting.
	 */
	public void StopApp() {
		mHandler.post(new Runnable() { 
			public void run() {
				if (mView != null){
					mFrameLayout.removeView(mView);
					mView = null;
				}
				finish ();
				System.exit(0);
			}
		});
	}
	
	// ----------------------------------------------------------------
	public View GetView() { return this.mView; }
	/**
	 * Static entry points for code that holds no activity reference; they dereference gInstance
	 * without null checks.
	 */
	static void RunOnUIThread(Runnable r) { gInstance.mHandler.post(r);	}
	static void RunOnRenderThread(Runnable r) { gInstance.mView.queueEvent(r); }
	
	// ----------------------------------------------------------------
	// 类似Windows上的MessageBox, NoxGame对常用部分进行了封装
	boolean mDialogResult = false;
	/**
	 * Plain booleans written on the handler thread by the button and cancel callbacks. The
	 * intended read order is IsMsgDlgShowing until it turns false, then GetMsgDlgResult.
	 */
	boolean mDialogShowing = false;
	public void ShowMsgDlg(final String szInfo, final String szCaption, final String szYes, final String szNo) {
		// Set before posting, so an immediate IsMsgDlgShowing already sees true even before the
		// dialog appears.
		mDialogShowing = true;
		mHandler.post(new Runnable() {
            public void run() {
               	AlertDialog.Builder builder = new AlertDialog.Builder(noxGameAct.this);
               	// An empty caption leaves the dialog without a title. A null caption or button
               	// label throws inside the posted Runnable.
               	if (szCaption.length() > 0) builder.setTitle(szCaption);  
               	builder.setMessage(szInfo);  
               	builder.setPositiveButton(szYes, new DialogInterface.OnClickListener() {  
               		public void onClick(DialogInterface dialog, int which) {
               			mDialogResult = true;
               			mDialogShowing = false;
               			dialog.dismiss();  
               		}
               	});
               	// An empty No label gives a single-button dialog; then only Yes (true) or Back
               	// (false) can close it.
               	if (szNo.length() > 0) {
               		builder.setNegativeButton(szNo, new DialogInterface.OnClickListener() {  
               			public void onClick(DialogInterface dialog, int which) {
               				mDialogResult = false;
               				mDialogShowing = false;
               				dialog.dismiss();  
               			}  
               		});
               	}
               	// Back cancels the dialog: the same result as No.
               	builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
               		public void onCancel(DialogInterface dialog) {
               			mDialogResult = false;
               			mDialogShowing = false;
               		}
               	});
           		AlertDialog dialog = builder.create();  
           		dialog.show();
            }
		});

	}

	public boolean IsMsgDlgShowing() {
		return mDialogShowing;
	}
	public boolean GetMsgDlgResult() {
		return mDialogResult;
	}
	
	// ----------------------------------------------------------------
	public long GetInstallMark(boolean bOnSdcard) {
		// Reads one of two long marks from the activity's private preferences, chosen by
		// bOnSdcard; an unset mark reads 0.
		SharedPreferences pref = getPreferences(Context.MODE_PRIVATE);	
		return pref.getLong(bOnSdcard?"runningOnSdcardMark":"runningOnPhoneMark", 0);
	}
	
	public void SetInstallMark(boolean bOnSdcard, long mark) {
		SharedPreferences.Editor pref = getPreferences(Context.MODE_PRIVATE).edit();
    	pref.putLong(bOnSdcard?"runningOnSdcardMark":"runningOnPhoneMark", mark);
    	// commit writes synchronously, so the caller waits until the preference file is saved.
    	pref.commit();
	}
	
	// ----------------------------------------------------------------
	public static void SetResultObserver (noxActivityResultObserver observer) {
		// Replaces any previous observer; passing null stops forwarding in onActivityResult.
		mResultObserver = observer;
	}
	
	// ----------------------------------------------------------------
	public int GetProcessMaxMemory() {
		ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		// The value is the large-heap memory class in megabytes.
		int largeMemoryClass = am.getLargeMemoryClass();
		System.out.println("ProcessHeapSize: " + largeMemoryClass);
		return largeMemoryClass;
	}
	
	// ----------------------------------------------------------------
	public String GetSDPath() {
		// Picks the first usable root: SECONDARY_STORAGE if it names an existing directory, then
		// EXTERNAL_STORAGE checked the same way, then the external storage directory if it is
		// mounted, else the literal "/sdcard".
		String path = System.getenv("SECONDARY_STORAGE");
		if (path== null || path.length()==0  || !(new File(path)).isDirectory()) {
			// 或者用户主动指定，留在下一优先级使用
			path = System.getenv("EXTERNAL_STORAGE");
			if (path== null || path.length()==0  || !(new File(path)).isDirectory()) {
				String sdCardExist = Environment.getExternalStorageState();
				if (sdCardExist.equals(Environment.MEDIA_MOUNTED)) {
						path = Environment.getExternalStorageDirectory().toString();				   
				} else { 
					// 最后没办法才使用内置存储器
					path = "/sdcard";
				}
			}
		}
		return path;
	}
	
	/**
	 * Returns free space in kilobytes: block size times available blocks, divided by 1024. For
	 * example, 4096-byte blocks with 1000 free give 4,096,000 bytes, which returns 4000. Any
	 * failure, such as a missing path, gives 0, and the long casts keep the product from
	 * overflowing int.
	 */
	public long GetDirFreeSpace(String szPath) {
		try {
			StatFs statFs = new StatFs(szPath);
			long nSize = (long)statFs.getBlockSize(); 
			long nAvailableBlock = (long)statFs.getAvailableBlocks(); 
			return nSize * nAvailableBlock / 1024;
		} catch (Exception e) {
		}
		return 0;
	}
	
	//------------------------------------------------------------------
	// 获取手机IMEI号的配置信息
	public String GetIMEI() {
	    TelephonyManager tm = (TelephonyManager)this.getSystemService(TELEPHONY_SERVICE);
	    // With no device id, the Wi-Fi MAC address is used, and an empty string if that is null
	    // too, so the result is never null.
	    String imei = tm.getDeviceId();
	    if (imei == null) {
	    	WifiManager wm = (WifiManager)this.getSystemService(WIFI_SERVICE);
	    	imei = wm.getConnectionInfo().getMacAddress();
	    	if (imei == null) {
	    		imei = "";
	    	}
	 	}
	    return imei;
	}

	//------------------------------------------------------------------
	// 获取手机UA的配置信息
	public String GetUserAgent() {
		// The model name and the build fingerprint, separated by one space.
		return android.os.Build.MODEL + " " + android.os.Build.FINGERPRINT;
	}

	//------------------------------------------------------------------
	// 发送短信
	public void SendSms(String message, String phoneno, String appname){
        Intent i;
		// A non-empty number opens a compose screen addressed to it; an empty one opens the
		// messaging app with only the body filled in.
		if( phoneno.length() != 0 ){
			i = new Intent(Intent.ACTION_SENDTO,Uri.parse("smsto:"+phoneno));
	        i.putExtra("sms_body", message);
		}else{
			i = new Intent(Intent.ACTION_VIEW);   
	        i.putExtra("sms_body", message);   
	        i.setType("vnd.android-dir/mms-sms");
		}
		// If no app handles the intent, nothing happens and no error reaches the caller.
		try{
			this.startActivity(i);		// 调用系统短信发送界面
		}catch(ActivityNotFoundException e){
		} 
	}
	
	// ----------------------------------------------------------------
	android.hardware.SensorManager mSensorManager;
	/**
	 * Non-null only while registered: a successful SensorOpen sets it, and SensorClose clears it.
	 */
	android.hardware.Sensor mSensor;
	
	/**
	 * Registers this activity for accelerometer events at game rate. Returns false without
	 * registering anything when the device has no accelerometer.
	 */
	public boolean SensorOpen() {
		if (mSensorManager == null) {
			mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		}
		mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (mSensor != null) {
			mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_GAME);
			return true;
		} else {
			return false;
		}
	}
	
	public void SensorClose() {
		// The mSensor check makes this a no-op when opening failed or the sensor is already
		// closed.
		if (mSensor != null) {
			mSensorManager.unregisterListener(this);
			mSensor = null;
		}
	}
	
	/**
	 * Dividing each axis by standard gravity (9.80665 m/s²) gives the engine values in g; a phone
	 * lying flat reads about (0, 0, 1).
	 */
	public void onSensorChanged(SensorEvent event) {
		//调用本地方法，加速度按重力加速度归一化
		float alpha = event.values[SensorManager.DATA_X];
		float beta = event.values[SensorManager.DATA_Y];
		float gamma = event.values[SensorManager.DATA_Z];
		OnSensorChangedC(alpha / SensorManager.STANDARD_GRAVITY, beta / SensorManager.STANDARD_GRAVITY, gamma / SensorManager.STANDARD_GRAVITY);
	}
	
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // can be safely ignored
    }
	
    // ----------------------------------------------------------------
	Vibrator mVibrator;
	/**
	 * Opening and closing need no setup, because the vibrator service is fetched lazily by
	 * VibratorStart and VibratorStop.
	 */
	public boolean VibratorOpen() {
		return true;
	}
	
	public void VibratorClose() {
	}
	
	public void VibratorStart(int duration) {
		if (mVibrator == null) {
			mVibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
		}
		// duration is in milliseconds.
		mVibrator.vibrate(duration);
	}
	
	public void VibratorStop() {
		if (mVibrator == null) {
			mVibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
		}
		mVibrator.cancel();
	}
	
	// ----------------------------------------------------------------
	public boolean VideoPlay(String szPathName, final boolean bClickSkipEnabled, final int nObserverNative) {
		// Backslashes become forward slashes, so a\b.mp4 becomes a/b.mp4.
		final String pathName = szPathName.replace('\\', '/');
		// Parameters are passed by setting static fields on noxVideoPlay before starting it, not
		// as Intent extras. True is returned right away, before the player activity has been
		// started.
		RunOnUIThread(new Runnable () {
			public void run () {
				noxVideoPlay.mVideoPathName = pathName;
				noxVideoPlay.mObserverNative = nObserverNative;
				noxVideoPlay.mIsClickSkip = bClickSkipEnabled;
				Intent in = new Intent(noxGameAct.this, com.ObriTo.anfeng.noxVideoPlay.class);		// 启动视频播放器
				startActivity(in);
			}
		});
		return true;
	}
	
	// ----------------------------------------------------------------
	MediaPlayer mMediaPlayer;
	
	/**
	 * Creates a fresh player. The other MediaPlayer methods assume this has run and
	 * MediaPlayerClose has not; only MediaPlayerIsPlaying checks for null.
	 */
	public boolean MediaPlayerOpen() {
		mMediaPlayer = new MediaPlayer();
		return true;
	}
	
	public void MediaPlayerClose() {
		mMediaPlayer.release();
		mMediaPlayer = null;
	}
	
	/**
	 * Loads a local file by descriptor, turns looping on by default and prepares synchronously;
	 * any failure is logged and returns false. Loading again needs MediaPlayerUnload first,
	 * because setDataSource on a player that is not idle throws and ends up here as false.
	 */
	public boolean MediaPlayerLoad(String szPathName) {
		System.out.println("++++ MediaPlayerLoad " + szPathName);
		try {			
			szPathName = szPathName.replace('\\', '/');
			File file = new File (szPathName);
			InputStream mediaStream = new FileInputStream (file);
			FileDescriptor fd = ((FileInputStream)mediaStream).getFD();
			mMediaPlayer.setLooping(true);
			
			mMediaPlayer.setDataSource(fd);
			mediaStream.close();
			mMediaPlayer.prepare();
			return true;
		} catch (Exception e) {
			System.out.println("MediaPlayerLoad " + szPathName + " Exceition: " + e.getMessage());
		}
		return false;
	}
	
	public void MediaPlayerUnload() {
		System.out.println("++++ MediaPlayerUnload");
		mMediaPlayer.reset(); // 这个调用return到未初始化状态
	}
	
	public boolean MediaPlayerPlay() {
		System.out.println("++++ MediaPlayerPlay");
		// Play always restarts from the beginning; MediaPlayerResume continues from the paused
		// position instead.
		mMediaPlayer.seekTo(0);
		mMediaPlayer.start();
		return true;
	}
	
	public void MediaPlayerStop() {
		System.out.println("++++ MediaPlayerStop");
		// Stop only pauses, keeping the player prepared so MediaPlayerPlay can restart it without
		// reloading.
		mMediaPlayer.pause();
	}

	public void MediaPlayerPause() {
		System.out.println("++++ MediaPlayerPause");
		mMediaPlayer.pause();
	}

	public void MediaPlayerResume() {
		System.out.println("++++ MediaPlayerResume");
		mMediaPlayer.start();
	}
	
	public void MediaPlayerSetRepeat(boolean bRepeat) {
		System.out.println("++++ MediaPlayerSetRepeat");
		mMediaPlayer.setLooping(bRepeat);
	}	

	public boolean MediaPlayerIsPlaying() {
		// The null check lets this be called safely after MediaPlayerClose.
		if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
			return true;
		} else {
			return false;
		}
	}

	// ----------------------------------------------------------------
	public long GetSystemAvaialbeMemorySize() {
		// Bytes available to the system as reported by availMem, or 0 if mActivityManager was
		// never set.
		long size = 0;
		if (mActivityManager != null) {
			ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo(); 
			mActivityManager.getMemoryInfo(memoryInfo);
			size = memoryInfo.availMem;
		}
		return size; 
	}

	// ----------------------------------------------------------------
	public long GetProcessMemoryUsed() {
		long size = 0;
		if (mActivityManager != null) {
	        // Adds the private dirty, PSS and shared dirty totals for this process, all in
	        // kilobytes, then multiplies by 1024 to report bytes. For example, 10000 + 20000 +
	        // 5000 KB = 35000 KB, which returns 35,840,000.
	        int[] pids = new int[1];
	        pids[0] = android.os.Process.myPid();
	        Debug.MemoryInfo[] memoryInfoArray = mActivityManager.getProcessMemoryInfo(pids);
	        size += memoryInfoArray[0].getTotalPrivateDirty() + memoryInfoArray[0].getTotalPss() + memoryInfoArray[0].getTotalSharedDirty();
		} 
		return size * 1024;
	}

	// ----------------------------------------------------------------
	// 返回值：1 wifi，2 移动网络，3 无网络
	public int GetNetworkConnectedType() {
		ConnectivityManager mCM = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = mCM.getActiveNetworkInfo();
		// A missing or unavailable active network returns 3 before the per-type checks run.
		if (info == null || !info.isAvailable()) {
			return 3;
	    }
	    // Wi-Fi is checked before mobile, so having both connected returns 1.
	    // A device without a Wi-Fi or mobile radio has no NetworkInfo of that type.
	    NetworkInfo wifiInfo = mCM.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
	    NetworkInfo.State wifi = wifiInfo == null ? null : wifiInfo.getState();
        if (NetworkInfo.State.CONNECTED == wifi) {
        	return 1;
        }
	    NetworkInfo mobileInfo = mCM.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
	    NetworkInfo.State mobile = mobileInfo == null ? null : mobileInfo.getState();
	    if (NetworkInfo.State.CONNECTED == mobile) {
            return 2;
	    }
		return 3;
	}

	public boolean IsEmulator () {
		// Returns true for a null or empty device id, an id equal to the fixed string of zeros, or
		// a product name of sdk, google_sdk or generic_x86; anything else returns false.
		TelephonyManager tm = (TelephonyManager)getSystemService(TELEPHONY_SERVICE);
	    String imei = tm.getDeviceId();
	    if (imei == null || imei.length() == 0 || imei.equals("000000000000000")) {
	    	return true;
	    }
		if ((android.os.Build.PRODUCT.equals("sdk")) || (android.os.Build.PRODUCT.equals("google_sdk")) || (android.os.Build.PRODUCT.equals("generic_x86"))) {
			return true;
        }
		return false;
	}
	
	// ----------------------------------------------------------------
	// 设备需要支持软键盘，原理是把一个EditText捕获的键盘输入反馈给游戏引擎，类似NativeActivity处理软键盘的方式
	
	static AssetManager mAM;
	static EditText mNameEditText;
	static Dialog mTextEntryDialog;
	EditText mEditText;
	FrameLayout mFrameLayout;

	/**
	 * Asks the input method whether it is in full-screen extract mode; the layout listener sends
	 * this to the engine along with the visible frame.
	 */
	private boolean IsFullScreenEdit() {
		InputMethodManager imm = (InputMethodManager) mEditText.getContext() .getSystemService(Context.INPUT_METHOD_SERVICE); 
		return 	imm.isFullscreenMode();
	}

	/**
	 * Shows the hidden field, loads the engine's text and selection, applies the input type, IME
	 * flags and a length limit, then raises the soft keyboard. The text watcher is removed while
	 * the text is replaced, so these setup edits are not reported to the engine, and added back
	 * afterwards. If focus cannot be taken, the field is hidden again.
	 */
	@SuppressWarnings("deprecation")
	public void ShowTextEntryDialog(final String szText, final int nSelectStart, final int nSelectEnd, final int nInputType, final int nImeOptions, final int nTextLimit) {
		mHandler.post(new Runnable() { 
			public void run() {
				if (mEditText != null) {
					mEditText.setVisibility(View.VISIBLE);
					if (mEditText.requestFocus()) {						
						mEditText.removeTextChangedListener(noxGameAct.this);				
						mEditText.setText("");
						// Clearing and then appending leaves the cursor after the text before the
						// requested range is set; nSelectStart and nSelectEnd must lie within
						// szText's length, or setSelection throws.
						mEditText.append(szText);
						mEditText.setSelection(nSelectStart, nSelectEnd);
						mEditText.setInputType(nInputType);
						// Options are OR-ed into the current ones, so flags from earlier calls
						// build up and are not cleared here.
						mEditText.setImeOptions(mEditText.getImeOptions() | nImeOptions);
						InputFilter[] fArray = new InputFilter[1]; 
						// Replaces all filters with a single limit of nTextLimit characters.
						fArray[0] = new InputFilter.LengthFilter(nTextLimit); 
						mEditText.setFilters(fArray);

						mEditText.addTextChangedListener(noxGameAct.this);						
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.showSoftInput(mEditText, 0);
					} else {
						mEditText.setVisibility(View.INVISIBLE);
					}
				}
			}
		});
	}
	
	/**
	 * Only moves the selection and ignores szText. Nothing happens unless the field has focus, and
	 * indices outside 0 to the text length are skipped rather than applied.
	 */
	public void UpdateTextEntryDialog(String szText, final int nSelectStart, final int nSelectEnd) {
		mHandler.post(new Runnable() { 
			public void run() {
				if (mEditText != null && mEditText.isFocused()) {		
					if (nSelectStart >= 0 && nSelectEnd >= 0 && nSelectStart <= mEditText.getText().length() && nSelectEnd <= mEditText.getText().length()) {
						mEditText.setSelection(nSelectStart, nSelectEnd);
					}
				}
			}
		});
	}
	
	/**
	 * Hides the field, stops relaying edits, closes the keyboard and, if the field still had
	 * focus, hands focus back to mView.
	 */
	public void HideTextEntryDialog() {
		mHandler.post(new Runnable() { 
			public void run() {
				if (mEditText != null) {
					mEditText.setVisibility(View.INVISIBLE);
					mEditText.removeTextChangedListener(noxGameAct.this);		
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
					if (mEditText.isFocused()) {
						mView.requestFocus();
					}					
				}
			}
		});
	}

	/**
	 * This and the other TextWatcher callbacks, plus onEditorAction, snapshot the text as a String
	 * before queuing the native call. The live Editable keeps changing after the callback returns,
	 * so the snapshot fixes what the engine sees.
	 */
	public void afterTextChanged (Editable s) {
		if (mView != null) {
			final String changedString = s.toString(); 
			mView.queueEvent(new Runnable() {
				public void run() {
					OnAfterTextChangedC(changedString);
				}
			});
		}
	}

	public void beforeTextChanged (final CharSequence s, final int start, final int count, final int after) {
		if (mView != null) {
			final String changedString = s.toString(); 
			mView.queueEvent(new Runnable() {
				public void run() {
					OnBeforeTextChangedC(changedString, start, count, after);
				}
			});
		}
	}

	public void onTextChanged (final CharSequence s, final int start, final int before, final int count) {
		if (mView != null) {
			final String changedString = s.toString(); 
			mView.queueEvent(new Runnable() {
				public void run() {
					OnTextChangedC(changedString, start, before, count);
				}
			});
		}
	}
	
	public boolean onEditorAction (final TextView v, final int actionId, final KeyEvent event) {
		if (mView != null) {
			final String editString = v.getText().toString();
			mView.queueEvent(new Runnable() {
				public void run() {
					OnEditorActionC(editString, actionId);
				}
			});
		}
		// Returning false leaves the TextView's default handling of the action in place.
		return false;
	}
	
	// ----------------------------------------------------------------	
	public void onDismiss(DialogInterface dialog) {
		mTextEntryDialog = null;
		mNameEditText = null;
	}

	public void onCancel(DialogInterface dialog) {				
	}

	/**
	 * A Back key press on the dialog cancels it and is consumed, so the key does not travel
	 * further.
	 */
	public boolean onKey(DialogInterface dialog, final int keyCode, final KeyEvent event) { 
		if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			mTextEntryDialog.cancel();
			return true;
		}
		return false;
	}

	// ----------------------------------------------------------------
	public void onResume() {
		// With a view, the native resume is queued before the view itself resumes. Without one,
		// before StartApp, OnResumeC runs directly on the calling thread.
		if (mView != null) {
			mView.queueEvent(new Runnable() {
				public void run() {
					OnResumeC();
				}
			});
			mView.onResume();
		} else {
			OnResumeC();
		}
		super.onResume();
		OutFace.getInstance(this).outOnResume(this);
	}
	
    @Override
    protected void onPause() {
    	// OnPauseC is queued before mView.onPause, so it is already in the queue when the view
    	// pauses; without a view it runs directly.
    	if (mView != null) {
    		mView.queueEvent(new Runnable() {
                public void run() {
                	noxGameAct.this.OnPauseC();
                }
            });
            mView.onPause();
    	} else {
    		OnPauseC();
    	}
        super.onPause();
        OutFace.getInstance(this).outOnPause(this);
    }

	/**
	 * Once the view exists, only Back and Menu go to the engine, and they are consumed for both
	 * down and up, so the system never handles Back itself. Other keys, and all keys before
	 * StartApp, go through normal dispatch.
	 */
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (mView != null) {
			final int action = event.getAction();
	  		final int keyCode = event.getKeyCode();
	  		final int repeatCount = event.getRepeatCount();
			if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
				mView.queueEvent(new Runnable() {
					public void run() {
						DispatchKeyEventC(action, keyCode, repeatCount);
					}
				});
				return true;
			}
		}
		return super.dispatchKeyEvent(event);
	}

	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (mView != null) {
			// ACTION_MASK strips the pointer-index bits, so events for secondary pointers match
			// the POINTER cases below.
			final int action = (ev.getAction() & MotionEvent.ACTION_MASK);
			// Codes sent to DispatchTouchEventC: 0 when any pointer goes down, 1 when one goes up,
			// 2 for move and 3 for cancel. Each call carries the pointer's id, not its index.
			switch (action) {
				case MotionEvent.ACTION_DOWN: {
		  			final int pointerId = ev.getPointerId(0);
		  			final float x = ev.getX(0);
		  			final float y = ev.getY(0);	
					mView.queueEvent(new Runnable() {
						public void run() {
							DispatchTouchEventC(0, pointerId, x, y);
						}
					});
		  			break;
	  			} 
		    	case MotionEvent.ACTION_UP: {
		    		final int pointerId = ev.getPointerId(0);
		    		final float x = ev.getX(0);
		    		final float y = ev.getY(0);
					mView.queueEvent(new Runnable() {
						public void run() {
							DispatchTouchEventC(1, pointerId, x, y);
						}
					});
	    			break;
		    	}
				case MotionEvent.ACTION_POINTER_DOWN: {
		    		// The index sits above ACTION_POINTER_ID_SHIFT (8), so action 0x0105 is
		    		// POINTER_DOWN (5) for index 1. Index and id differ once fingers lift out of
		    		// order, which is why the id is looked up.
		    		final int pointerIndex = ev.getAction() >> MotionEvent.ACTION_POINTER_ID_SHIFT;
		    		final int pointerId = ev.getPointerId(pointerIndex);
		    		final float x = ev.getX(pointerIndex);
		    		final float y = ev.getY(pointerIndex);
					mView.queueEvent(new Runnable() {
						public void run() {
							DispatchTouchEventC(0, pointerId, x, y);
						}
					});
					break;
		    	}
				case MotionEvent.ACTION_POINTER_UP: {
					final int pointerIndex = ev.getAction() >> MotionEvent.ACTION_POINTER_ID_SHIFT;
		    		final int pointerId = ev.getPointerId(pointerIndex);
		    		final float x = ev.getX(pointerIndex);
		    		final float y = ev.getY(pointerIndex);
					mView.queueEvent(new Runnable() {
						public void run() {
							DispatchTouchEventC(1, pointerId, x, y);
						}
					});
					break;
		    	}
				case MotionEvent.ACTION_MOVE: {
					// A move event carries every active pointer, so one call is queued per
					// pointer.
					for (int i = 0; i < ev.getPointerCount(); i++) {
			    		final int pointerId = ev.getPointerId(i);
			    		final float x = ev.getX(i);
			    		final float y = ev.getY(i);
						mView.queueEvent(new Runnable() {
							public void run() {
								DispatchTouchEventC(2, pointerId, x, y);
							}
						});
					}
					break;
				}
				case MotionEvent.ACTION_CANCEL: {
					for (int i = 0; i < ev.getPointerCount(); i++) {
		    			final int pointerId = ev.getPointerId(i);
			    		final float x = ev.getX(i);
			    		final float y = ev.getY(i);
						mView.queueEvent(new Runnable() {
							public void run() {
								DispatchTouchEventC(3, pointerId, x, y);
							}
						});
					}
					break;
				}
			} 
		}
		// Events also go on to normal dispatch, so the views still receive them, and the return
		// value comes from there.
		return super.dispatchTouchEvent(ev);		
	}
	
	/**
	 * Returns true at once if the active network is connected. Otherwise it requests the Wi-Fi and
	 * then the mobile network feature, checking the active network again right after each request.
	 */
	public boolean isNetworkAvailable() {  
        ConnectivityManager connectMgr= (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);  
        if (connectMgr==null)
        	return false;
		NetworkInfo info = connectMgr.getActiveNetworkInfo();  
		if (info != null) {
			System.out.println(info.getTypeName());  
			System.out.println(info.getSubtypeName());  
			System.out.println(info.getExtraInfo());  
			System.out.println("\n");  
		}
		if (info != null && info.isConnected())// 判断是否连接  
			return true;  
		else {  
			/* 开启wifi */ 
			connectMgr.startUsingNetworkFeature(ConnectivityManager.TYPE_WIFI,"");  
			info = connectMgr.getActiveNetworkInfo();  
			if (info != null && info.isConnected()) {  
				return true;
			}  
			// 尝试打开gprs  
			connectMgr.startUsingNetworkFeature(ConnectivityManager.TYPE_MOBILE,  
					"");  
			info = connectMgr.getActiveNetworkInfo();  
			return info != null && info.isConnected();  
		}  
	}
	
	/**
	 * Fetches the upload URL from native code, then pairs each .dmp file with a newly written log
	 * file and starts one upload thread per pair. A dump whose log cannot be written is left in
	 * place and found again at the next start.
	 */
	public void UploadAllCrashDumpFiles() {
		mBreakpadUploadUrl = this.GetCrashReportUrlC();
		// 查找所有的崩溃文件
		String[] crashDumpFileList = this.SearchForAllCrashDumpFiles();
		for (String dumpFilename : crashDumpFileList) {
			// 生成对应的日志文件
			String logFilename = this.CreateCrashLogFile();
			// 开始上传
			if (logFilename != null) {
				this.UploadCrashDumpFile(dumpFilename, logFilename);
			}
		}
	}

	/**
	 * Builds the path as the storage root plus "/" plus the package name. The mkdir result is
	 * ignored, so the path is returned even if creation fails.
	 */
	public String GetCrashDumpFileDir() {
		String dirPath = GetSDPath() + "/" + this.getPackageName();
		(new File(dirPath)).mkdir();
		return dirPath;
	}

	private String[] SearchForAllCrashDumpFiles() {
		String[] dumpFileList;
		if (this.GetCrashDumpFileDir() != null) {
			File file = new File(this.GetCrashDumpFileDir() + "/");
			// Only names ending in .dmp are returned, and every branch yields a non-null array, so
			// callers can iterate it directly.
			if (file.mkdir() || file.exists()) {
				dumpFileList = file.list(new FilenameFilter() {
					public boolean accept(File dir, String name) {
						return name.endsWith(".dmp");
					}
				});
				// list gives null when the path cannot be listed (e.g. a file, or unreadable storage).
				if (dumpFileList == null)
					dumpFileList = new String[0];
			} else
				dumpFileList = new String[0];
		} else {
			Log.d("Breakpad", "Can't search for exception as file path is null.");
			dumpFileList = new String[0];
		}
		return dumpFileList;
	}

	/**
	 * Writes a short text record (SDK level, manufacturer, model, current time and a fixed
	 * trailer) under a random UUID name. It returns only the file name, because the upload builds
	 * the path from the crash directory; any I/O failure returns null.
	 */
	public String CreateCrashLogFile() {
		final Date currentTime = new Date();
		try {
			String uuid = UUID.randomUUID().toString();
			String recordFilePath = this.GetCrashDumpFileDir() + "/" + uuid + ".faketrace";
			Log.d("Breakpad", "Writing unhandled exception to: " + recordFilePath);

			BufferedWriter contentWriter = new BufferedWriter(
					new FileWriter(recordFilePath));
			String version = android.os.Build.VERSION.SDK;
			contentWriter.write("Android: " + version + "\n");
			String manufacturer = android.os.Build.MANUFACTURER;
			contentWriter.write("Manufacturer: " + manufacturer + "\n");
			String model = android.os.Build.MODEL;
			contentWriter.write("Model: " + model + "\n");
			contentWriter.write("Date: " + currentTime + "\n");
			contentWriter.write("\n");
			contentWriter.write("MinidumpContainer");

			contentWriter.flush();
			contentWriter.close();

			return uuid + ".faketrace";
		} catch (final Exception e) {
			return null;
		}
	}

	public void UploadCrashDumpFile(final String dumpFilename, final String logFilename) {
		// Uploads the pair on its own thread as a multipart POST with parts named attachment0 (the
		// dump) and log. The finally block deletes both files whether the post succeeds or throws,
		// so each dump is sent at most once.
		Thread thread = new Thread() {
			public void run() {
				System.out.println("=> uploadCrashFile Start ->  dumpFilename: "
								+ dumpFilename + " logFilename: " + logFilename);
				try {
					HttpClient httpClient = new DefaultHttpClient();
					// mBreakpadUploadUrl is read here on the worker thread, so it must already be
					// set by UploadAllCrashDumpFiles.
					HttpPost httpPost = new HttpPost(mBreakpadUploadUrl);
					MultipartEntity entity = new MultipartEntity();
					// dmp 文件，日志文件
					File fileForUpload = new File(GetCrashDumpFileDir(),dumpFilename);
					FileBody bodyForUpload = new FileBody(fileForUpload);
					entity.addPart("attachment0", bodyForUpload);
					File logForUpload = new File(GetCrashDumpFileDir(), logFilename);
					FileBody logForUploadBody = new FileBody(logForUpload);
					entity.addPart("log", logForUploadBody);
					httpPost.setEntity(entity);
					httpClient.execute(httpPost);
					System.out.println("=> uploadCrashFile Done ->  dumpFilename: " + dumpFilename + " logFilename: " + logFilename);
				} catch (Exception e) {
					e.printStackTrace();
					System.out.println("=> uploadCrashFile Exception ->  dumpFilename: " + dumpFilename + " logFilename: " + logFilename);
				} finally {
					(new File(GetCrashDumpFileDir(), dumpFilename)).delete();
					(new File(GetCrashDumpFileDir(), logFilename)).delete();
				}
			}
		};
		thread.start();
	}

	// ----------------------------------------------------------------
	@Override public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Any exception from the superclass handler is caught and dropped.
		try {
			super.onConfigurationChanged(newConfig);
		} catch (Exception e) {
		};
	}
	
	/**
	 * Each result goes first to the optional static observer and then to OutFace, so both see
	 * every result.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (mResultObserver != null) {
			mResultObserver.OnActivityResult(requestCode, resultCode, data);
		}
		OutFace.getInstance(this).outActivityResult(this, requestCode, resultCode, data);
	}
	
	// ----------------------------------------------------------------	
	public native void MainC(String szDataPath, String szAppPath, Object cfg);
	
	/**
	 * The input and text callbacks are called from Runnables queued through mView. MainC,
	 * GetCrashReportUrlC and the no-view branches of OnResumeC and OnPauseC run directly on the
	 * calling thread.
	 */
	public native void OnVideoPlayCompletedC(int android_object_pointer);
	public native boolean DispatchKeyEventC(int action, int keyCode, int repeatCount);
	public native boolean DispatchTouchEventC(int action, int pointerId, float x, float y);
	public native void OnAfterTextChangedC(String changedString);
	public native void OnBeforeTextChangedC(String changedString, int start, int count, int after);
	public native void OnTextChangedC(String changedString, int start, int before, int count);
	public native void OnEditorActionC(String changedString, int actionId);	
	public native void OnKeyboardChangedC(boolean isFullScreen, int left, int top, int right, int bottom);
	public native void OnSensorChangedC(float x, float y, float z);
	public native void OnResumeC();
	public native void OnPauseC();
	
	/**
	 * Called from onCreate through UploadAllCrashDumpFiles, before MainC has run.
	 */
	public native String GetCrashReportUrlC();	
}
