/*
 * Shows a full-screen splash with two logos, then opens the game activity. onCreate starts the
 * first logo's animation and queues two events on the same handler. Message 1 arrives after 1.5 s
 * and swaps to the second logo with its own animation. A runnable after 3 s starts noxGameAct and
 * finishes this screen.
 */
package com.ObriTo.anfeng;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

//启动一个欢迎界面
public class Welcome extends Activity {

	/**
	 * fyhd is the first logo, visible from onCreate. downjoy is the second logo, made visible only
	 * when message 1 arrives.
	 */
	ImageView fyhd, downjoy;
	/**
	 * Created during construction on the main thread, so both delayed events run on the UI thread
	 * and can touch the views directly.
	 */
	Handler handler = new Handler() {

		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				downjoy.setVisibility(View.VISIBLE);
				fyhd.setVisibility(View.GONE);
				// 动态加载动画
				downjoylognanim = AnimationUtils.loadAnimation(
						Welcome.this.getApplicationContext(),
						R.anim.downjoylognanim);
				downjoy.startAnimation(downjoylognanim);
				break;
			}
		}
	};
	/**
	 * cplognanim is loaded in onCreate, while downjoylognanim is loaded only when the swap message
	 * is handled.
	 */
	Animation cplognanim, downjoylognanim;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//这里设置为全屏
		requestWindowFeature(Window.FEATURE_NO_TITLE); //在setContentView之前添加这段代码
		setContentView(R.layout.welcome);
		fyhd = (ImageView) findViewById(R.id.fyhd);
		fyhd.setVisibility(View.VISIBLE);
		downjoy = (ImageView) findViewById(R.id.downjoy);
		// 动态加载动画
		cplognanim = AnimationUtils.loadAnimation(
				Welcome.this.getApplicationContext(), R.anim.cplognanim);
		fyhd.startAnimation(cplognanim);
		// 第一个logo的动画结束后换第二个logo
		handler.sendEmptyMessageDelayed(1, 1500);
		handler.postDelayed(new Runnable() {

			public void run() {
				Intent it = new Intent(Welcome.this,
						com.ObriTo.anfeng.noxGameAct.class);
				startActivity(it);
				// Finishing removes the splash from the back stack, so Back from the game does not
				// return here.
				finish();
			}
			// 3秒钟后跳转
		}, 3000);
	}

	@Override
	protected void onDestroy() {
		// Leaving the splash before its time is up (Back) cancels the logo change and the jump to the game.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

}
