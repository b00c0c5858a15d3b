/*
 * Every constructor and static method here throws java.lang.Error as soon as it runs, so no call
 * returns normally and `new JuFengSDK()` fails too. Error is not an Exception, so callers wrapping
 * these calls in catch (Exception) do not stop it. No shown code assigns the static fields, so
 * they keep their defaults: null for the references and false for flag.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import unnamed.Sdk;
import unnamed.SdkBroadcastReceiver;

public class JuFengSDK {
	static boolean flag = false;
	static Activity activity1;
	static Activity activity2;
	static Intent payIntent;
	static Intent loginIntent;
	static Sdk sdk;
	static SdkBroadcastReceiver receiver; 
	public static final String SDK_PAYEND_ACTION="com.zsl.w5qwan.main";
	String Id;
	String orderId;

	/**
	 * Constructing an instance throws at once, so the instance fields Id and orderId are never set
	 * by the shown code.
	 */
	public JuFengSDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.net1798.sdk cannot be resolved\n\tSdkBroadcastReceiver cannot be resolved to a type\n\tSdk cannot be resolved to a type\n\tSdk cannot be resolved to a type\n\tSdk cannot be resolved to a type\n\tSdkBroadcastReceiver cannot be resolved to a type\n\tSdkBroadcastReceiver cannot be resolved to a type\n\tSdkBroadcastReceiver cannot be resolved to a type\n\tSdk cannot be resolved to a type\n\tSdk cannot be resolved\n");
	}

	public static void logincallback(String id) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static void logincancel() {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static void paycallback(int status) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static void changeaccout() {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static void initSDK(Activity activity) {
		throw new Error("Unresolved compilation problems: \n\tSdk cannot be resolved to a type\n\tSdk cannot be resolved to a type\n");
	}

	public static void onDestroy(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tSdk cannot be resolved\n");
	}

	public static void loginSDK(final Activity activity, Intent intent) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static void paySDK(final Activity activity, Intent intent,
			String productName, String price) {
		throw new Error("Unresolved compilation problems: \n\tSdkBroadcastReceiver cannot be resolved to a type\n\tSdkBroadcastReceiver cannot be resolved to a type\n\tSdkBroadcastReceiver cannot be resolved to a type\n\tSdk cannot be resolved to a type\n");
	}
}
