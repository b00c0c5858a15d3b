/*
 * Exposes static entry points for init, login, payment, account switching and pause/resume, shaped
 * like those of the other adapters in this package. Every one of them, and the constructor, throws
 * java.lang.Error as soon as it is called, so nothing here reaches an SDK or the remote service.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import fly.fish.aidl.CallBackListener;

public class SJ8090SDK {
	private static Bundle bundle;
	
	private static String uid;
	private static boolean temp = false;
	
	/**
	 * Constructing an instance throws, so the class can only be reached through its static
	 * methods, and those throw as well.
	 */
	public SJ8090SDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.sj cannot be resolved\n\tThe import com.sj cannot be resolved\n\tThe import com.sj cannot be resolved\n\tThe import com.sj cannot be resolved\n\tThe import com.sj cannot be resolved\n\tThe import com.sj cannot be resolved\n\tSJPlatform cannot be resolved\n\tSJPlatform cannot be resolved\n\tSJPlatformListener cannot be resolved to a type\n\tThe method leavePlatform() of type new SJPlatformListener(){} must override or implement a supertype method\n\tSJPlatformListener cannot be resolved to a type\n\tSJUser cannot be resolved to a type\n\tSJResultCode cannot be resolved to a variable\n\tSJResultCode cannot be resolved to a variable\n\tSJPlatform cannot be resolved\n\tSJPlatformListener cannot be resolved to a type\n\tThe method leavePlatform() of type new SJPlatformListener(){} must override or implement a supertype method\n\tSJPlatformListener cannot be resolved to a type\n\tSJUser cannot be resolved to a type\n\tSJResultCode cannot be resolved to a variable\n\tSJResultCode cannot be resolved to a variable\n\tSJUser cannot be resolved to a type\n\tLoginService cannot be resolved\n\tSJPlatform cannot be resolved\n\tSJPlatformListener cannot be resolved to a type\n\tThe method leavePlatform() of type new SJPlatformListener(){} must override or implement a supertype method\n\tSJPlatformListener cannot be resolved to a type\n\tGeneraryUsing cannot be resolved\n\tThe method paymentResult(int) of type new SJPlatformListener(){} must override or implement a supertype method\n\tSJPlatformListener cannot be resolved to a type\n\tSJResultCode cannot be resolved to a variable\n\tSJResultCode cannot be resolved to a variable\n");
	}
	
	//sdk初始化
	public static void initSDK(Activity act, boolean isLand, CallBackListener callBack) {
		// Error is not a subclass of Exception, so a caller wrapping this call in catch
		// (Exception) will not stop it. The throw propagates unless Error or Throwable is caught.
		throw new Error("Unresolved compilation problem: \n\tSJPlatform cannot be resolved\n");
	}

	//登录
	public static void loginSDK(final Activity act, final Intent intent) {
		// Nothing runs before the throw: the intent is not redirected and no login result is sent,
		// so a caller waiting for a login callback gets none.
		throw new Error("Unresolved compilation problems: \n\tSJPlatform cannot be resolved\n\tSJPlatformListener cannot be resolved to a type\n\tThe method leavePlatform() of type new SJPlatformListener(){} must override or implement a supertype method\n\tSJPlatformListener cannot be resolved to a type\n\tSJUser cannot be resolved to a type\n\tSJResultCode cannot be resolved to a variable\n\tSJResultCode cannot be resolved to a variable\n");
	}

	//支付
	public static void paySDK(Activity inputAct, Intent inputIntent, String price, String extra){
		// No payment is started and no pay result is reported, because the Error ends the call
		// before the activity or intent is touched.
		throw new Error("Unresolved compilation problems: \n\tSJUser cannot be resolved to a type\n\tLoginService cannot be resolved\n\tSJPlatform cannot be resolved\n\tSJPlatformListener cannot be resolved to a type\n\tThe method leavePlatform() of type new SJPlatformListener(){} must override or implement a supertype method\n\tSJPlatformListener cannot be resolved to a type\n\tGeneraryUsing cannot be resolved\n\tThe method paymentResult(int) of type new SJPlatformListener(){} must override or implement a supertype method\n\tSJPlatformListener cannot be resolved to a type\n\tSJResultCode cannot be resolved to a variable\n\tSJResultCode cannot be resolved to a variable\n");
	}
	
	//切换帐号
	public static void changeAccount(Activity act){
		// Throws before any account change takes place, and sends no login result.
		throw new Error("Unresolved compilation problems: \n\tSJPlatform cannot be resolved\n\tSJPlatformListener cannot be resolved to a type\n\tThe method leavePlatform() of type new SJPlatformListener(){} must override or implement a supertype method\n\tSJPlatformListener cannot be resolved to a type\n\tSJUser cannot be resolved to a type\n\tSJResultCode cannot be resolved to a variable\n\tSJResultCode cannot be resolved to a variable\n");
	}
	
	//生命周期相关
	public static void  onPause(Activity act){
		// The lifecycle hooks throw too, so calling them from an activity's onPause or onResume
		// ends that callback with an Error.
		throw new Error("Unresolved compilation problem: \n");
	}
	public static void  onResume(Activity act){
		throw new Error("Unresolved compilation problem: \n");
	}
}
