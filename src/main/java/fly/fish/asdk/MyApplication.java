package fly.fish.asdk;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.InputStream;
import java.util.Properties;

/**
 * The app's Application. It sets context before any channel adapter loads, and copies the shipped
 * settings (assets/othersdk.properties) into the "user_info" preferences where they are not there yet.
 */
public class MyApplication extends Application {
	public static Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		context = this;
		SharedPreferences pref = getSharedPreferences("user_info", MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		try {
			InputStream in = getAssets().open("othersdk.properties");
			Properties settings = new Properties();
			settings.load(in);
			in.close();
			for (String key : settings.stringPropertyNames()) {
				if (!pref.contains(key)) {
					editor.putString(key, settings.getProperty(key));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		editor.commit();
		Thread.setDefaultUncaughtExceptionHandler(com.testin.agent.crash.CrashHandler.getInstance(this));
	}

	public static Context getAppContext() {
		return context;
	}
}
