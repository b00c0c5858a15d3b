package fly.fish.aidl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import org.json.JSONObject;

import fly.fish.asdk.SkipActivity;
import fly.fish.othersdk.*;
import fly.fish.tools.MLog;

/**
 * The game's way into the channel SDK: it builds each request, routes it to the adapter of the channel that
 * the "othersdk" setting names, and keeps the game's FlyFishSDK for the answers (MyRemoteService gives them).
 */
public class OutFace {

	public interface FlyFishSDK {
		void initback(String status) throws RemoteException;

		void loginback(String sessionid, String accountid, String status, String customstring) throws RemoteException;

		void payback(String msg, String status, String sum, String chargetype, String customorgerid,
				String customstring) throws RemoteException;

		void queryback(String status, String sum, String chargetype, String customstring) throws RemoteException;
	}

	private static OutFace instance;
	static FlyFishSDK flyFishSDK;

	private final SharedPreferences pref;
	private String cpid = "";
	private String gameid = "";
	private String gamekey = "";
	private String gamename = "";
	private int initStatus = 0;

	private OutFace(Context context) {
		pref = context.getApplicationContext().getSharedPreferences("user_info", Context.MODE_PRIVATE);
	}

	public static OutFace getInstance(Context context) {
		if (instance == null) {
			instance = new OutFace(context);
		}
		return instance;
	}

	public void callBack(FlyFishSDK callback, String gamekey) {
		flyFishSDK = callback;
		this.gamekey = gamekey;
	}

	public void setDebug(boolean debug) {
		MLog.debug = debug;
	}

	/** The channel's adapter class name in fly.fish.othersdk. */
	String channel() {
		return pref.getString("othersdk", "");
	}

	public void outInitLaunch(Activity act, boolean landscape, final CallBackListener listener) {
		// The channel's init status is kept for the game's init request that follows.
		CallBackListener answer = new CallBackListener() {
			@Override
			public void callback(int status, boolean hasExitBox) {
				initStatus = status;
				listener.callback(status, hasExitBox);
			}
		};
		switch (channel()) {
		case "AnFengSDK": AnFengSDK.initSDK(act, landscape, answer); break;
		default: answer.callback(0, false);
		}
	}

	public void init(String cpid, String gameid, String gamekey, String gamename) {
		this.cpid = cpid;
		this.gameid = gameid;
		this.gamekey = gamekey;
		this.gamename = gamename;
		try {
			flyFishSDK.initback(String.valueOf(initStatus));
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/** The extras every request carries. */
	private Intent request(Activity act, String callBackData, String key) {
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
		Intent intent = request(act, callBackData, key);
		// "1": a registered account, not a trial one.
		intent.putExtra("status", "1");
		switch (channel()) {
		case "AnFengSDK": AnFengSDK.loginSDK(act, intent); break;
		}
	}

	/** account is the price in whole units; sum is the same price in hundredths. */
	public void pay(Activity act, String merchantsOrder, String url, String account, String desc,
			String callBackData, String key) {
		Intent intent = request(act, callBackData, key);
		intent.putExtra("merchantsOrder", merchantsOrder);
		intent.putExtra("url", url);
		intent.putExtra("account", account);
		intent.putExtra("sum", String.valueOf(Integer.parseInt(account) * 100));
		intent.putExtra("desc", desc);
		switch (channel()) {
		case "AnFengSDK": AnFengSDK.paySDK(act, intent, merchantsOrder, callBackData); break;
		}
	}

	/** Asks the account server whether the order is paid, and answers queryback. */
	public void query(final String merchantsOrder, final String callBackData, String key) {
		final String url = pref.getString("accountserver", "") + "gameparam=othersdkquery&merchantsOrder="
				+ Uri.encode(merchantsOrder);
		MyRemoteService.ask(url, new MyRemoteService.Answer() {
			@Override
			public void answer(JSONObject reply) throws RemoteException {
				flyFishSDK.queryback(reply.optString("status", "1"), reply.optString("sum", ""),
						reply.optString("chargetype", "pay"), callBackData);
			}
		});
	}

	public void outInGame(String userInfo) {
		SkipActivity.userInfo = userInfo;
		switch (channel()) {
		case "AnFengSDK": AnFengSDK.upLoadInfo(userInfo); break;
		}
	}

	public void outQuit(Activity act) {
		switch (channel()) {
		case "AnFengSDK": AnFengSDK.onQuit(act); break;
		}
	}

	public void outOnCreate(Activity act) {
		switch (channel()) {
		}
	}

	public void outOnStart(Activity act) {
		switch (channel()) {
		}
	}

	public void outRestart(Activity act) {
		switch (channel()) {
		}
	}

	public void outNewIntent(Activity act, Intent intent) {
		switch (channel()) {
		}
	}

	public void outOnStop(Activity act) {
		switch (channel()) {
		}
	}

	public void outDestroy(Activity act) {
		switch (channel()) {
		case "AnFengSDK": AnFengSDK.onDestory(act); break;
		}
	}

	public void outOnResume(Activity act) {
		switch (channel()) {
		case "AnFengSDK": AnFengSDK.onResume(act); break;
		}
	}

	public void outOnPause(Activity act) {
		switch (channel()) {
		case "AnFengSDK": AnFengSDK.onPause(act); break;
		}
	}

	public void outActivityResult(Activity act, int requestCode, int resultCode, Intent data) {
		switch (channel()) {
		}
	}
}
