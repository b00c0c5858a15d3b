/*
 * Declares static fields for a login and pay bridge, but the constructor and every method throw
 * java.lang.Error as soon as they are called, so no instance can be made and no call returns
 * normally. Error is not an Exception subclass, so a caller's catch (Exception) does not stop it,
 * and the error travels up the calling thread.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

public class QQSDK {
    /**
     * None of the static fields has an initializer, so dis_type starts at 0 and every reference
     * field starts as null.
     */
    private static int dis_type;
    private static Activity mAct;
    private static Intent mIntent;
    static SharedPreferences sharedPreferences;
    private static String TAG;
    private static String qqAppId;
    private static String wxAppId;
    private static String offerId;
    private static String MSDK_KEY;
    // 第三方登入参数
    private static String qqAppkey;
    private static String openId;
    private static String pf;
    private static String pfKey;
    private static String accessToken;
    private static String payToken;
    private static String login_type;

    /**
     * Because this throws, new QQSDK() can never produce an instance, and only the static members
     * can even be reached.
     */
    public QQSDK() {
        throw new Error("Unresolved compilation problems: \n\tThe import com.tencent.unipay cannot be resolved\n\tThe import com.tencent.unipay cannot be resolved\n\tThe import com.tencent.unipay cannot be resolved\n\tThe import com.tencent.unipay cannot be resolved\n\tThe import com.tencent.unipay cannot be resolved\n\tThe import com.tencent.unipay cannot be resolved\n\tmsdkKey cannot be resolved or is not a field\n\tThe method OnCrashExtMessageNotify() of type new WGPlatformObserver(){} must override or implement a supertype method\n\tUnipayPlugAPI cannot be resolved to a type\n\tUnipayPlugAPI cannot be resolved to a type\n\tUnipayUserInfo cannot be resolved to a type\n\tUnipayUserInfo cannot be resolved to a type\n\tUnipayPlugTools cannot be resolved to a type\n\tUnipayPlugTools cannot be resolved to a type\n\tUnipayGameRequest cannot be resolved to a type\n\tUnipayGameRequest cannot be resolved to a type\n\tUnipayPlugAPI cannot be resolved to a variable\n\tIUnipayServiceCallBackPro cannot be resolved to a type\n\tUnipayResponse cannot be resolved to a type\n\tUnipayResponse cannot be resolved to a variable\n\tThe method UnipayNeedLogin() of type new Stub(){} must override or implement a supertype method\n");
    }

    /**
     * Unlike QKSDK.initSDK, this takes no debug flag or listener, so a caller has no result to
     * wait for before it fails.
     */
    public static void initSDK(Activity act) {
        throw new Error("Unresolved compilation problems: \n\tmsdkKey cannot be resolved or is not a field\n\tThe method OnCrashExtMessageNotify() of type new WGPlatformObserver(){} must override or implement a supertype method\n");
    }

    /**
     * 登陆SDK
     * 
     * @param act
     */
    public static void loginSDK(Activity act, Intent intent) {
        throw new Error("Unresolved compilation problem: \n");
    }

    /**
     * 充值SDK
     * 
     * @param act
     * @param intent
     * @param price
     * @param productDesc
     */
    public static void paySDK(Activity act, Intent intent, String price, String productDesc) {
        // Here price arrives as a String, together with a separate productDesc, rather than being
        // read from the intent's bundle.
        throw new Error("Unresolved compilation problems: \n\tUnipayPlugAPI cannot be resolved to a type\n\tUnipayPlugAPI cannot be resolved to a type\n\tUnipayUserInfo cannot be resolved to a type\n\tUnipayUserInfo cannot be resolved to a type\n\tUnipayPlugTools cannot be resolved to a type\n\tUnipayPlugTools cannot be resolved to a type\n\tUnipayGameRequest cannot be resolved to a type\n\tUnipayGameRequest cannot be resolved to a type\n\tUnipayPlugAPI cannot be resolved to a variable\n\tIUnipayServiceCallBackPro cannot be resolved to a type\n\tUnipayResponse cannot be resolved to a type\n\tUnipayResponse cannot be resolved to a variable\n\tThe method UnipayNeedLogin() of type new Stub(){} must override or implement a supertype method\n");
    }

    public static void onActivityResult(int requestcode, int resultcode,
            Intent data) {
        // The lifecycle methods below throw as well. Each onPause, onRestart, onResume, onStop,
        // onDestroy and onNewIntent variant takes an Activity, while the QKSDK forms take none
        // except onDestory.
        throw new Error("Unresolved compilation problem: \n");
    }

    public static void onDestroy(Activity act) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public static void onNewIntent(Activity act,Intent intent) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public static void onPause(Activity act) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public static void onRestart(Activity act) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public static void onResume(Activity act) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public static void onStop(Activity act) {
        throw new Error("Unresolved compilation problem: \n");
    }
}
