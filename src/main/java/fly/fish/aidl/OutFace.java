/*
 * Most calls here run a string switch on the "othersdk" setting and call the matching adapter; a
 * setting that no case names does nothing, except in outInitLaunch, whose default answers 0. The
 * expected order is callBack, then outInitLaunch, then init, then login and pay. callBack stores
 * the FlyFishSDK that init, query and MyRemoteService call. outInitLaunch's listener records the
 * status that init later reports, and init stores the game ids that every request Intent carries.
 * Answers arrive asynchronously through the static flyFishSDK, from adapters or from
 * MyRemoteService on the main thread.
 */
package fly.fish.aidl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.RemoteException;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;
import fly.fish.othersdk.*;
import fly.fish.tools.MLog;

/**
 * The game's way into the channel SDK: it builds each request, routes it to the adapter of the channel that
 * the "othersdk" setting names, and keeps the game's FlyFishSDK for the answers (MyRemoteService gives them).
 */
public class OutFace {

	/**
	 * Every status goes to the game as a string. MyRemoteService passes "0" for a login the
	 * account server accepted, and "1" when the server cannot be reached or leaves the status out.
	 */
	public interface FlyFishSDK {
		void initback(String status) throws RemoteException;

		void loginback(String sessionid, String accountid, String status, String customstring) throws RemoteException;

		void payback(String msg, String status, String sum, String chargetype, String customorgerid,
				String customstring) throws RemoteException;

		void queryback(String status, String sum, String chargetype, String customstring) throws RemoteException;
	}

	/**
	 * There is one instance per process, created on the first getInstance call; the context passed
	 * in is not kept.
	 */
	private static OutFace instance;
	/**
	 * This is static so MyRemoteService can answer through it without an OutFace reference. It
	 * stays null until callBack runs, and init, query and every answer call it directly.
	 */
	static FlyFishSDK flyFishSDK;

	private String cpid = "";
	private String gameid = "";
	private String gamekey = "";
	private String gamename = "";
	/**
	 * This stays 0 until the channel's init answers, so an init call made before that answer
	 * reports "0".
	 */
	private int initStatus = 0;
	/** Whether the channel's init has answered: DaMai's lifecycle hooks use what its init creates. */
	private boolean inited = false;

	public static OutFace getInstance(Context context) {
		if (instance == null) {
			// This check and the assignment below are not synchronized, so the first call should
			// come from one thread.
			instance = new OutFace();
		}
		return instance;
	}

	/** The settings (MyApplication copies the shipped ones in). */
	private SharedPreferences pref() {
		// This reads the "user_info" preferences on every call, so a changed "othersdk" or
		// "accountserver" value takes effect on the next call.
		return MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
	}

	public void callBack(FlyFishSDK callback, String gamekey) {
		flyFishSDK = callback;
		// init overwrites this key with its own argument, so the value from init is the one
		// requests carry.
		this.gamekey = gamekey;
	}

	public void setDebug(boolean debug) {
		// Several cases in outInitLaunch pass MLog.debug to the adapter's init, so this must run
		// before outInitLaunch to reach them.
		MLog.debug = debug;
	}

	/** The channel's adapter class name in fly.fish.othersdk. */
	String channel() {
		// An empty string matches no case in any switch.
		return pref().getString("othersdk", "");
	}

	public void outInitLaunch(Activity act, boolean landscape, final CallBackListener listener) {
		// The channel's init status is kept for the game's init request that follows.
		final CallBackListener answer = new CallBackListener() {
			@Override
			public void callback(int status, boolean hasExitBox) {
				// This callback records the status and inited before the game's listener sees it,
				// so the listener may call init at once and get the real status.
				initStatus = status;
				inited = true;
				listener.callback(status, hasExitBox);
			}
		};
		switch (channel()) {
		case "AnFengSDK": AnFengSDK.initSDK(act, landscape, answer); break;
		// Cases like this one init synchronously and answer ready straight away, with no exit box
		// of the channel's own.
		case "AMSDK": AMSDK.initSDK(act); answer.callback(0, false); break;
		case "MZYSDK": MZYSDK.initSDK(act, MLog.debug, answer); break;
		case "PaPaGameSDK": PaPaGameSDK.initSDK(act, landscape, answer); break;
		case "UCSDK": UCSDK.initSDK(act, landscape, answer); break;
		case "YouXunSDK": YouXunSDK.initSDK(act, false, answer); break;
		// Cases like this one have no init call here; they answer ready at once and report that
		// the channel shows its own exit box.
		case "QikeSDK": answer.callback(0, true); break;
		case "HaoMengSDK": HaoMengSDK.initSDK(act, MLog.debug, answer); break;
		case "QKSDK": QKSDK.initSDK(act, MLog.debug, answer); break;
		case "MeiTuSDK300": MeiTuSDK300.initSDK(act, MLog.debug, answer); break;
		case "CHSDK": CHSDK.initSDK(act, landscape, answer); break;
		case "CMCame": answer.callback(0, false); break;
		case "CMGameSDK": CMGameSDK.initSDK(act, landscape, answer); break;
		case "CMGameDJ": answer.callback(0, true); break;
		case "XmwSDK": XmwSDK.initSDK(act, landscape, answer); break;
		case "CcSDK": CcSDK.initSDK(act); answer.callback(0, false); break;
		case "MyCornSDK": MyCornSDK.initSDK(act, landscape, answer); break;
		case "SeaHorseSDK": SeaHorseSDK.initSDK(act, landscape, answer); break;
		case "YuWanSDK": YuWanSDK.initSDK(act); answer.callback(0, false); break;
		case "DaMaiSDK": DaMaiSDK.initSDK(act, landscape, answer); break;
		case "DuanZiSDK": answer.callback(0, true); break;
		case "TouTiaoSDK": answer.callback(0, true); break;
		case "M4399SDK": M4399SDK.initSDK(act, MLog.debug, new CallBackListener() {
			@Override
			public void callback(int status, boolean hasExitBox) {
				// The adapter's status is passed on unchanged, but hasExitBox is forced to true
				// whatever the adapter reports.
				answer.callback(status, true); // 4399's quit box (myQuit)
			}
		}); break;
		case "MZWSDK301": MZWSDK301.InitLaunch(act, MLog.debug, answer); break;
		case "MeiTuSDK": MeiTuSDK.initSDK(act, MLog.debug, answer); break;
		case "SFPlatformSDK": SFPlatformSDK.initSDK(act, landscape, answer); break;
		case "SamsungSDK": SamsungSDK.initSDK(act, landscape, answer); break;
		case "YSSDK": YSSDK.initSDK(act, landscape, answer); break;
		// An unknown or empty channel still answers ready, so the game's init flow never waits on
		// a missing adapter.
		default: answer.callback(0, false);
		}
	}

	public void init(String cpid, String gameid, String gamekey, String gamename) {
		this.cpid = cpid;
		this.gameid = gameid;
		this.gamekey = gamekey;
		this.gamename = gamename;
		try {
			// This throws a NullPointerException if callBack has not run. The status sent is
			// whatever the channel's init recorded, and "0" if it has not answered yet.
			flyFishSDK.initback(String.valueOf(initStatus));
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/** The extras every request carries. */
	private Intent request(String callBackData, String key) {
		// A fresh Intent is built for each call. Before init runs, the four id extras are empty
		// strings.
		Intent intent = new Intent();
		intent.putExtra("callBackData", callBackData);
		intent.putExtra("key", key);
		intent.putExtra("cpid", cpid);
		intent.putExtra("gameid", gameid);
		intent.putExtra("gamekey", gamekey);
		intent.putExtra("gamename", gamename);
		return intent;
	}

	public void login(Activity act, String callBackData, String key) {
		Intent intent = request(callBackData, key);
		// "1": a registered account, not a trial one.
		intent.putExtra("status", "1");
		// Channels without a case here, such as those that answer init with an exit box, get no
		// login call, and nothing here calls loginback for them.
		switch (channel()) {
		case "AnFengSDK": AnFengSDK.loginSDK(act, intent); break;
		case "AMSDK": AMSDK.loginSDK(act, intent, true); break;
		case "MZYSDK": MZYSDK.loginSDK(act, intent); break;
		case "PaPaGameSDK": PaPaGameSDK.loginSDK(act, intent); break;
		case "UCSDK": UCSDK.loginSDK(act, intent); break;
		case "YouXunSDK": YouXunSDK.loginSDK(act, intent); break;
		case "HaoMengSDK": HaoMengSDK.loginSDK(act, intent); break;
		case "QKSDK": QKSDK.loginSDK(act, intent); break;
		case "MeiTuSDK300": MeiTuSDK300.loginSDK(act, intent); break;
		case "CHSDK": CHSDK.loginSDK(act, intent); break;
		case "CMCame": CMCame.loginsdk(act, intent); break;
		case "CMGameSDK": CMGameSDK.loginSDK(act, intent); break;
		case "XmwSDK": XmwSDK.loginSDK(act, intent); break;
		case "CcSDK": CcSDK.loginSDK(act, intent); break;
		case "MyCornSDK": MyCornSDK.loginSDK(act, intent); break;
		case "SeaHorseSDK": SeaHorseSDK.loginSDK(act, intent); break;
		case "YuWanSDK": YuWanSDK.loginSDK(act, intent); break;
		case "DaMaiSDK": DaMaiSDK.loginSDK(act, intent); break;
		case "M4399SDK": M4399SDK.loginSdk(act, intent); break;
		case "MZWSDK301": MZWSDK301.loginSDK(act, intent); break;
		case "MeiTuSDK": MeiTuSDK.loginSDK(act, intent); break;
		case "SFPlatformSDK": SFPlatformSDK.loginSDK(act, intent); break;
		case "SamsungSDK": SamsungSDK.loginSDK(act, intent); break;
		case "YSSDK": YSSDK.loginSDK(act, intent); break;
		}
	}

	/** account is the price in whole units; sum is the same price in hundredths. */
	public void pay(Activity act, String merchantsOrder, String url, String account, String desc,
			String callBackData, String key) {
		Intent intent = request(callBackData, key);
		intent.putExtra("merchantsOrder", merchantsOrder);
		intent.putExtra("url", url);
		intent.putExtra("account", account);
		// The account must be a plain integer string, or parseInt throws before any channel is
		// called. For example, "6" gives sum "600". Above 21474836 the product no longer fits in
		// an int.
		intent.putExtra("sum", String.valueOf(Integer.parseInt(account) * 100));
		intent.putExtra("desc", desc);
		switch (channel()) {
		case "AnFengSDK": AnFengSDK.paySDK(act, intent, merchantsOrder, callBackData); break;
		// The Locale.US format keeps the digits ASCII whatever the device's locale is; the result
		// looks like "20240131235959".
		case "AMSDK": AMSDK.paySDK(act, intent, merchantsOrder, callBackData, new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date())); break;
		case "MZYSDK": MZYSDK.paySDK(act, intent, merchantsOrder); break;
		case "PaPaGameSDK": PaPaGameSDK.paySDK(act, intent, merchantsOrder, url); break;
		case "UCSDK": UCSDK.paySDK(act, intent, merchantsOrder); break;
		case "YouXunSDK": YouXunSDK.paySDK(act, intent, merchantsOrder); break;
		case "QikeSDK": QikeSDK.paySDK(act, intent, merchantsOrder); break;
		case "HaoMengSDK": HaoMengSDK.paySDK(act, intent, merchantsOrder); break;
		case "QKSDK": QKSDK.paySDK(act, intent, merchantsOrder); break;
		case "MeiTuSDK300": MeiTuSDK300.paySDK(act, intent, merchantsOrder); break;
		case "CHSDK": CHSDK.paySDK(act, intent, merchantsOrder); break;
		case "CMCame": CMCame.paysdk(act, intent, merchantsOrder, callBackData); break;
		case "CMGameSDK": CMGameSDK.paySDK(act, intent, merchantsOrder, callBackData); break;
		case "CMGameDJ": CMGameDJ.paySDK(act, intent, merchantsOrder, callBackData); break;
		case "XmwSDK": XmwSDK.paySDK(act, intent, callBackData, desc, merchantsOrder, url); break;
		case "CcSDK": CcSDK.paySDK(act, intent, merchantsOrder, account); break;
		case "MyCornSDK": MyCornSDK.paySDK(act, intent, merchantsOrder, url); break;
		case "SeaHorseSDK": SeaHorseSDK.paySDK(act, intent, merchantsOrder); break;
		case "YuWanSDK": YuWanSDK.paySDK(act, intent, merchantsOrder); break;
		case "DaMaiSDK": DaMaiSDK.paySDK(act, intent, callBackData); break;
		case "M4399SDK": M4399SDK.paySdk(act, intent, desc); break;
		case "MZWSDK301": MZWSDK301.paySDK(act, intent, desc); break;
		case "MeiTuSDK": MeiTuSDK.paySDK(act, intent, desc); break;
		case "SFPlatformSDK": SFPlatformSDK.paySDK(act, intent, merchantsOrder); break;
		case "SamsungSDK": SamsungSDK.paySDK(act, intent, merchantsOrder, account, merchantsOrder, callBackData); break;
		case "YSSDK": YSSDK.paySDK(act, intent, merchantsOrder); break;
		}
	}

	/** Asks the account server whether the order is paid, and answers queryback. */
	public void query(final String merchantsOrder, final String callBackData, String key) {
		// The key argument is not used. The "accountserver" value must already end in a
		// query-string separator, because the parameters are appended directly.
		final String url = pref().getString("accountserver", "") + "gameparam=othersdkquery&merchantsOrder="
				+ Uri.encode(merchantsOrder);
		MyRemoteService.ask(url, new MyRemoteService.Answer() {
			@Override
			public void answer(JSONObject reply) throws RemoteException {
				// ask hands an empty JSONObject to this answer when the request fails. The game
				// then gets status "1", an empty sum and chargetype "pay". The call runs on the
				// main thread.
				flyFishSDK.queryback(reply.optString("status", "1"), reply.optString("sum", ""),
						reply.optString("chargetype", "pay"), callBackData);
			}
		});
	}

	public void outInGame(String userInfo) {
		// The info is stored for SkipActivity for every channel, even those with no upload case
		// below.
		SkipActivity.userInfo = userInfo;
		switch (channel()) {
		case "AnFengSDK": AnFengSDK.upLoadInfo(userInfo); break;
		case "MZYSDK": MZYSDK.upLoadInfo(userInfo); break;
		case "PaPaGameSDK": PaPaGameSDK.upLoadInfo(userInfo); break;
		case "UCSDK": UCSDK.submitData(userInfo); break;
		case "QikeSDK": QikeSDK.submitData(userInfo); break;
		case "QKSDK": QKSDK.upInfoSDK(userInfo); break;
		case "MeiTuSDK300": MeiTuSDK300.submitData(userInfo); break;
		case "CHSDK": CHSDK.upInfoSDK(userInfo); break;
		case "MyCornSDK": MyCornSDK.upLoadInfo(userInfo); break;
		case "MeiTuSDK": MeiTuSDK.submitData(userInfo); break;
		case "SFPlatformSDK": SFPlatformSDK.upLoadInfo(userInfo); break;
		case "YSSDK": YSSDK.upLoadInfo(userInfo); break;
		}
	}

	/** Opens the channel's user centre; Cc's SDK has none, its "switch account" is the logout notice. */
	public void outUserCenter(Activity act) {
		switch (channel()) {
		case "AnFengSDK": AnFengSDK.identityCenter(act); break;
		case "UCSDK": UCSDK.userCenter(act); break;
		// The user centre here gets a request carrying the ids from init, with an empty
		// callBackData and key.
		case "CHSDK": CHSDK.userCenterSDK(act, request("", "")); break;
		case "SamsungSDK": SamsungSDK.userCenter(act); break;
		case "CcSDK": CcSDK.MyLou(act); break;
		}
	}

	/** A login the account server has accepted: hands its session to the channels that take one. */
	void loginChecked(String sessionid) {
		switch (channel()) {
		// MyRemoteService calls this only when the account server's reply has status "0", before
		// it calls loginback, so the channel holds the token when the game hears of the login.
		case "XmwSDK": XmwSDK.xmw_settoken(sessionid); break;
		}
	}

	public void outQuit(Activity act) {
		switch (channel()) {
		case "AnFengSDK": AnFengSDK.onQuit(act); break;
		case "MZYSDK": MZYSDK.quitSDK(act); break;
		case "PaPaGameSDK": PaPaGameSDK.quitSDK(act); break;
		case "UCSDK": UCSDK.quit(act); break;
		case "QikeSDK": QikeSDK.exit(act); break;
		// The logout runs before the quit in this case, and the order is reversed in the CHSDK
		// case below.
		case "QKSDK": QKSDK.logoutSDK(act); QKSDK.quitSDK(act); break;
		case "MeiTuSDK300": MeiTuSDK300.MyExit(act); break;
		case "CHSDK": CHSDK.quitSDK(act); CHSDK.logoutSDK(); break;
		case "CMGameSDK": CMGameSDK.quitSDK(act); break;
		case "CMGameDJ": CMGameDJ.exitGame(act); break;
		case "XmwSDK": XmwSDK.myExit(act); break;
		case "MyCornSDK": MyCornSDK.logoutSDK(); break;
		case "DuanZiSDK": DuanZiSDK.onExitSDK(act); break;
		case "TouTiaoSDK": TouTiaoSDK.onExitSDK(act); break;
		case "M4399SDK": M4399SDK.myQuit(act); break;
		case "MeiTuSDK": MeiTuSDK.MyExit(act); break;
		case "SFPlatformSDK": SFPlatformSDK.quitSDK(act); break;
		case "YSSDK": YSSDK.onQuit(act); break;
		}
	}

	/** No channel has an onCreate hook. */
	public void outOnCreate(Activity act) {
	}

	public void outOnStart(Activity act) {
		switch (channel()) {
		case "SFPlatformSDK": SFPlatformSDK.onStart(); break;
		}
	}

	public void outRestart(Activity act) {
		switch (channel()) {
		case "QKSDK": QKSDK.onRestart(); break;
		case "SFPlatformSDK": SFPlatformSDK.onRestart(); break;
		}
	}

	public void outNewIntent(Activity act, Intent intent) {
		switch (channel()) {
		case "QKSDK": QKSDK.onNewIntentSDK(intent); break;
		}
	}

	public void outOnStop(Activity act) {
		switch (channel()) {
		case "QKSDK": QKSDK.onStop(); break;
		// If the channel's init has not answered yet, the hook is skipped, since it uses what that
		// init creates.
		case "DaMaiSDK": if (inited) DaMaiSDK.onStop(act); break;
		case "SFPlatformSDK": SFPlatformSDK.onStop(); break;
		}
	}

	public void outDestroy(Activity act) {
		switch (channel()) {
		case "AnFengSDK": AnFengSDK.onDestory(act); break;
		case "AMSDK": AMSDK.myDestroy(); break;
		case "HaoMengSDK": HaoMengSDK.onDestroy(act); break;
		case "QKSDK": QKSDK.onDestory(act); break;
		case "MeiTuSDK300": MeiTuSDK300.onDestroy(); break;
		case "CHSDK": CHSDK.onDestory(act); break;
		case "MyCornSDK": MyCornSDK.onDestroy(act); break;
		case "YuWanSDK": YuWanSDK.onDestroy(act); break;
		case "DaMaiSDK": if (inited) DaMaiSDK.onDestroy(act); break;
		case "M4399SDK": M4399SDK.myDestory(); break;
		case "MZWSDK301": MZWSDK301.onDestroy(act); break;
		case "SFPlatformSDK": SFPlatformSDK.onDestroy(); break;
		case "SamsungSDK": SamsungSDK.onDestory(act); break;
		case "YSSDK": YSSDK.onDestory(act); break;
		}
	}

	public void outOnResume(Activity act) {
		switch (channel()) {
		case "AnFengSDK": AnFengSDK.onResume(act); break;
		case "AMSDK": AMSDK.myResume(); break;
		case "MZYSDK": MZYSDK.onResume(act); break;
		case "HaoMengSDK": HaoMengSDK.onResume(act); break;
		case "QKSDK": QKSDK.onResume(); break;
		case "MeiTuSDK300": MeiTuSDK300.onResume(); break;
		case "CcSDK": CcSDK.onResume(act); break;
		case "SeaHorseSDK": SeaHorseSDK.myOnResume(act); break;
		case "YuWanSDK": YuWanSDK.onResume(act); break;
		case "DaMaiSDK": if (inited) DaMaiSDK.onResume(act); break;
		case "SFPlatformSDK": SFPlatformSDK.onResume(); break;
		case "YSSDK": YSSDK.onResume(act); break;
		}
	}

	public void outOnPause(Activity act) {
		switch (channel()) {
		case "AnFengSDK": AnFengSDK.onPause(act); break;
		case "MZYSDK": MZYSDK.onPause(act); break;
		case "HaoMengSDK": HaoMengSDK.onPause(act); break;
		case "QKSDK": QKSDK.onPause(); break;
		case "MeiTuSDK300": MeiTuSDK300.onPause(); break;
		case "CcSDK": CcSDK.onPause(act); break;
		case "SeaHorseSDK": SeaHorseSDK.myOnPause(); break;
		case "YuWanSDK": YuWanSDK.onPause(act); break;
		case "SFPlatformSDK": SFPlatformSDK.onPause(); break;
		case "YSSDK": YSSDK.onPause(act); break;
		}
	}

	public void outActivityResult(Activity act, int requestCode, int resultCode, Intent data) {
		switch (channel()) {
		case "QKSDK": QKSDK.onActivityResultSDK(requestCode, resultCode, data); break;
		// Result codes go only to the adapters listed here; the Activity argument is not passed
		// on.
		case "SFPlatformSDK": SFPlatformSDK.onActivityResult(requestCode, resultCode, data); break;
		}
	}
}
