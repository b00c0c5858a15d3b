/*
 * Connects a native game object to the OutFace login and payment SDK. The constructor stores the
 * native handle and host activity, gets the SDK instance and registers the callback. init runs
 * outInitLaunch on the UI thread, and its listener records exitBox and then calls out.init. The
 * SDK answers through callback, which updates isInit and isLogin and forwards each result to a
 * native method on the render thread, passing mNative. login, pay, query and inGame go to the UI
 * thread and reach the SDK only once isInit is set; otherwise they only retry out.init.
 */
package com.ObriTo.anfeng;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.RemoteException;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.OutFace;

public class noxAGameSdk {

	/**
	 * Set once in the constructor and passed as the first argument of every native callback, so
	 * native code can find its own object.
	 */
	private int mNative = 0;	//本机指针
	private boolean isLogin = false; // 是否已登录
	private boolean isInit = false; // 是否已初始化成功
	private String cpid = "";
	private String gameid = "";
	private String gamekey = "";
	private String gamename = "";

	/**
	 * Static, so a second instance replaces the activity and SDK object that all instances use.
	 */
	private static Activity mActivity = null; // 宿主activity

	private static OutFace out = null; // SDK对象
	private boolean hasExitBox = false;//是否有SDK自带的退出框

	/**
	 * Every method here logs first and then posts to the render thread before calling native code,
	 * so native callbacks never run on the SDK's calling thread.
	 */
	OutFace.FlyFishSDK callback = new OutFace.FlyFishSDK() {

		@Override
		public void initback(final String status) throws RemoteException {
			System.out.println("initback ----> " + status);
			// Only the string "0" marks success. Any other value, including null, clears isInit,
			// so later requests fall back to out.init.
			if ("0".equals(status)) {// 初始化成功
				isInit = true;
			} else {
				isInit = false;
			}
			noxGameAct.RunOnRenderThread( new Runnable() {
				@Override
				public void run() {
					System.out.println("initback" + status);
					onInitBackC(mNative,status);
				}
			});
		}

		@Override
		public void loginback(final String sessionid, final String accountid,
				final String status, final String customstring) throws RemoteException {
			System.out.println("loginback ----> " + sessionid + " = "
					+ accountid + " = " + status + " = " + customstring);
			isLogin = true; // 登录回调之后将该全局变量置为true
			// Status "1" delays the native notification by 1000 ms, while any other status is
			// forwarded at once. new Handler() binds to the calling thread's Looper, so this
			// branch needs loginback to run on a thread that has one.
			if ("1".equals(status)) {
				// 延迟1秒后再通知本地代码
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						noxGameAct.RunOnRenderThread( new Runnable() {
							@Override
							public void run() {
								onLoginBackC(mNative,sessionid, accountid, status,
										customstring);
							}
						});
					}
				}, 1000);
			} else {
				noxGameAct.RunOnRenderThread( new Runnable() {
					@Override
					public void run() {
						onLoginBackC(mNative,sessionid, accountid, status,
								customstring);
					}
				});
			}
		}

		@Override
		public void payback(final String msg, final String status, final String sum,
				final String chargetype, final String customorgerid,
				final String customstring) throws RemoteException {
			System.out.println("payback ----> " + msg + " = " + status + " = "
					+ sum + "=" + chargetype + " = " + customorgerid + " = "
					+ customstring);
			noxGameAct.RunOnRenderThread( new Runnable() {
				@Override
				public void run() {
					onPayBackC(mNative,msg, status, sum, chargetype,
							customorgerid, customstring);
				}
			});
		}

		@Override
		public void queryback(final String status, final String sum, final String chargetype,
				final String customstring) throws RemoteException {
			System.out.println("queryback ----> " + status + " = " + sum + "="
					+ chargetype + " = " + customstring);
			noxGameAct.RunOnRenderThread( new Runnable() {
				@Override
				public void run() {
					onQueryBackC(mNative,status, sum, chargetype,
							customstring);
				}
			});		}
	};

	/**
	 * Depends on the constructor having set the static out and mActivity.
	 */
	public void userInfo() {
		noxGameAct.RunOnUIThread( new Runnable() {
			@Override
			public void run() {
				out.outUserCenter(mActivity);
			}
		});
	}

	/**
	 * Always returns the fixed value 26, whatever the object's state.
	 */
	public int getSubChannel() {
		System.out
				.println("xyz:getSubChannel ++++++++++++++++++++++++++++++ ");	

		return 26;
	}

	/**
	 * Implemented in the native library. nativeObj always receives mNative.
	 */
	public native void onInitBackC(int nativeObj,String result);

	public native void onLoginBackC(int nativeObj,String sessionid, String accountid,
			String status, String customstring);

	public native void onPayBackC(int nativeObj,String msg, String status, String sum,
			String chargetype, String customorgerid, String customstring);

	public native void onQueryBackC(int nativeObj,String status, String sum,
			String chargetype, String customstring);

	// -------------------------------------------------------------------------------------------

	public noxAGameSdk(int nativeObj, Activity activity)
	{
		// Must run before any other method, because every call goes through the static out and
		// mActivity set here.
		System.out.println("++ SDK begin noxAGameSdk");

		mNative = nativeObj;

		mActivity = activity;
		System.out.println(mActivity.toString());
		out = OutFace.getInstance(mActivity);
		out.callBack(callback, gamekey);
		out.setDebug(true);
	}


	/**
	 * The stored gamename comes from the application's label, not from the gameName argument,
	 * which is only logged.
	 */
	public void init(String cpid, String gameid, String gamekey, String gameName) {
		this.cpid = cpid;
		this.gameid = gameid;
		this.gamekey = gamekey;
		this.gamename = mActivity.getApplicationInfo()
						 .loadLabel(mActivity.getPackageManager()).toString();//从应用获取游戏名
		System.out.println("++ ASDK Start Init");
		System.out.println("cpid:" + cpid + " gameid:" + gameid + " gamekey:"
				+ gamekey + " gamename:" + gameName);

		// 游戏外退出代码置于init实现
		noxGameAct.RunOnUIThread( new Runnable() {
			@Override
			public void run() {
				System.out.println("Before out.init");
				// SDK init waits until outInitLaunch reports back. exitBox records whether the SDK
				// has its own exit dialog, and logout() depends on that.
				out.outInitLaunch(mActivity, true,
						new CallBackListener() {
							@Override
							public void callback(int status, boolean exitBox) {
								// Until this listener fires, hasExitBox stays false, and logout
								// shows its own dialog.
								hasExitBox = exitBox;
								out.init(cpid, gameid, gamekey, gamename);
							}
						});

			}
		});
	}

	/**
	 * When init is not yet confirmed, the login request is dropped and only init is retried. The
	 * caller must ask again after onInitBackC reports success.
	 */
	public void login(final String callBackData, final String key) {
		noxGameAct.RunOnUIThread( new Runnable() {
			@Override
			public void run() {
				if (isInit) {
					out.login(mActivity, callBackData, key);
				} else {
					out.init(cpid, gameid, gamekey, gamename);
				}
			}
		});

	}

	/**
	 * Follows the same rule as login: without isInit the payment is not sent, and init is retried
	 * instead.
	 */
	public void pay(final String merchantsOrder, final String url, final String account,
			final String desc, final String callBackData, final String key) {
		noxGameAct.RunOnUIThread( new Runnable() {
			@Override
			public void run() {
				
				if (isInit) {
					out.pay(mActivity, merchantsOrder, url, account,
							desc, callBackData, key);
				} else {
					out.init(cpid, gameid, gamekey, gamename);
				}
			}
		});

	}

	/**
	 * Follows the same isInit rule as login and pay.
	 */
	public void query(final String merchantsOrder, final String callBackData, final String key) {
		noxGameAct.RunOnUIThread( new Runnable() {
			@Override
			public void run() {
				if (isInit) {
					out.query(merchantsOrder, callBackData, key);
				} else {
					out.init(cpid, gameid, gamekey, gamename);
				}
			}
		});
	}

	// 向SDK提交游戏内信息
	public void inGame(final String userInfoStr) {
		// Game info sent before init succeeds is lost, because only init is retried.
		noxGameAct.RunOnUIThread( new Runnable() {
			@Override
			public void run() {
				if (isInit) {
					System.out.println("调用了提交信息方法"+userInfoStr);
					out.outInGame(userInfoStr);
				} else {
					out.init(cpid, gameid, gamekey, gamename);
				}
			}
		});
	}

	/**
	 * Only shows the exit prompt. The process ends only if the user confirms.
	 */
	public void shut() {
		System.out.println("++ SDK begin shut");
		logout();
		System.out.println("end ++++++++++++++++++++++++++++++ exitSDK()");
	}

	// 退出游戏
	public void logout() {

		noxGameAct.RunOnUIThread( new Runnable() {
			@Override
			public void run() {
				if (hasExitBox) {
					out.outQuit(mActivity);
			//define our own exit box when the SDK doesn't provide one
				} else {
					    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
					    builder.setTitle("提示");
					    builder.setMessage("您确定退出游戏吗？");
					    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					     public void onClick(DialogInterface dialog, int which) {
					      dialog.dismiss();
					      // 销毁sdk
					      out.outQuit(mActivity);
					      mActivity.finish();
					      // Runs after finish, so the whole process ends, not just the activity.
					      System.exit(0);
					     }
					    });
					    
					    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					     public void onClick(DialogInterface dialog, int which) {
					      dialog.dismiss();
					     }
					    });
					    // Back and outside touches cannot dismiss the dialog, so the user has to
					    // pick one of the two buttons.
					    builder.setCancelable(false);
					    builder.create().show();
				}

			}
		});


	}

}
