package fly.fish.aidl;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import fly.fish.tools.MLog;

/**
 * Takes every channel's login and pay result (bundle key "flag") and answers the game through OutFace's
 * FlyFishSDK. A channel login ("gamelogin") and a channel payment ("sec_confirmation") are checked with the
 * account server first; a request without a flag is the platform's own sign-in, which the account server makes.
 */
public class MyRemoteService extends Service {

	/** Takes the account server's reply on the main thread. */
	interface Answer {
		void answer(JSONObject reply) throws RemoteException;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		final Bundle bundle = intent.getExtras();
		String flag = bundle.getString("flag");
		MLog.a("MyRemoteService", "flag: " + flag);
		try {
			if ("login".equals(flag)) {
				OutFace.flyFishSDK.loginback(bundle.getString("sessionid"), bundle.getString("accountid"),
						bundle.getString("status"), bundle.getString("custominfo"));
			} else if ("pay".equals(flag)) {
				OutFace.flyFishSDK.payback(bundle.getString("msg"), bundle.getString("status"), bundle.getString("sum"),
						bundle.getString("chargetype"), bundle.getString("customorderid"), bundle.getString("custominfo"));
			} else if ("sec_confirmation".equals(flag)) {
				String server = getSharedPreferences("user_info", MODE_PRIVATE).getString("accountserver", "");
				ask(server + "gameparam=othersdkpayconfirm&merchantsOrder=" + Uri.encode(bundle.getString("merchantsOrder")),
						new Answer() {
							@Override
							public void answer(JSONObject reply) throws RemoteException {
								OutFace.flyFishSDK.payback(bundle.getString("desc"), reply.optString("status", "1"),
										bundle.getString("account"), "pay", bundle.getString("merchantsOrder"),
										bundle.getString("callBackData"));
							}
						});
			} else {
				String url;
				if (flag == null) {
					// No flag: the platform's own sign-in (AM passes the game's request on): the account server
					// signs the player in for this game.
					url = getSharedPreferences("user_info", MODE_PRIVATE).getString("accountserver", "")
							+ "gameparam=othersdklogin&cpid=" + Uri.encode(bundle.getString("cpid", "")) + "&gameid="
							+ Uri.encode(bundle.getString("gameid", ""));
				} else {
					// "gamelogin": the account server checks the channel user or session it names (it refuses a
					// request that names neither).
					url = bundle.getString("server") + "&username=" + Uri.encode(bundle.getString("username", ""))
							+ "&sessionid=" + Uri.encode(bundle.getString("sessionid", "")) + "&extend="
							+ Uri.encode(bundle.getString("extend", ""));
				}
				ask(url, new Answer() {
					@Override
					public void answer(JSONObject reply) throws RemoteException {
						if ("0".equals(reply.optString("status"))) {
							OutFace.getInstance(MyRemoteService.this).loginChecked(reply.optString("sessionid"));
						}
						OutFace.flyFishSDK.loginback(reply.optString("sessionid", "0"), reply.optString("accountid", "0"),
								reply.optString("status", "1"), bundle.getString("callBackData"));
					}
				});
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return START_NOT_STICKY;
	}

	/**
	 * Asks the account server on a thread of its own and hands its JSON reply to the main thread; a server
	 * that cannot be reached answers status "1".
	 */
	static void ask(final String url, final Answer answer) {
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread() {
			public void run() {
				JSONObject reply;
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					conn.setConnectTimeout(10000);
					conn.setReadTimeout(10000);
					InputStream in = conn.getInputStream();
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					byte[] buf = new byte[1024];
					for (int n; (n = in.read(buf)) > 0;) {
						out.write(buf, 0, n);
					}
					in.close();
					reply = new JSONObject(out.toString("UTF-8"));
				} catch (Exception e) {
					MLog.a("MyRemoteService", url + ": " + e);
					reply = new JSONObject();
				}
				final JSONObject result = reply;
				main.post(new Runnable() {
					public void run() {
						try {
							answer.answer(result);
						} catch (RemoteException e) {
							e.printStackTrace();
						}
					}
				});
			}
		}.start();
	}
}
