/*
 * Acts as the splash screen and, when it ends, opens the game's entry Activity named on the first
 * line of the asset gameEntrance.txt, then closes itself.
 */
package fly.fish.othersdk;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.weedong.gamesdk.ui.WdSplashActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class HaoMengActivity extends WdSplashActivity {
	private Intent intent = new Intent();
	private InputStream ins;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String gameEntrance = null;
		try {
			//获取配置文件中的入口activity
			ins = this.getResources().getAssets().open("gameEntrance.txt");
			BufferedReader br=new BufferedReader(new InputStreamReader(ins));
	        // The line is trimmed so stray whitespace does not break the class name, which is
	        // resolved inside this app's own package below.
	        gameEntrance = br.readLine().trim();
		} catch (IOException e1) {
			e1.printStackTrace();
		} finally{
			try {
				ins.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
        intent.setClassName(this.getPackageName(), gameEntrance);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	}

	public int getBackgroundColor() {
		return Color.WHITE;
	}

	public void onSplashStop() {//闪屏结束后打开游戏入口activity
		// Launches the entry Activity that onCreate prepared, then finishes the splash so it is
		// not left behind it.
		startActivity(intent);
		finish();
	}

}
