/*
 * Captures uncaught exceptions and reports them, sending each crash record with any cached payload
 * to the crash endpoint or storing it locally when sending is impossible or rejected. The handler
 * is a lazily created singleton that keeps the previously installed default handler so it can pass
 * the crash on afterwards. Reporting runs on a ReportThread while the crashing thread polls the
 * shared volatile reported flag, which the worker sets once the record is sent or stored.
 */
package com.testin.agent.crash;

import android.content.Context;
import android.text.TextUtils;

import com.testin.agent.data.CrashRecord;
import com.testin.agent.data.ReportCache;
import com.testin.agent.base.Logger2;
import com.testin.agent.entity.JsonPayload;
import com.testin.agent.util.CrashStorage;
import com.testin.agent.util.DeviceInfo;
import com.testin.agent.util.NetUtil;
import com.testin.agent.util.ThrowableUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class CrashHandler implements Thread.UncaughtExceptionHandler
{
	/**
	 * Handler installed when this instance was built; uncaughtException forwards the crash to it
	 * after reporting.
	 */
	private Thread.UncaughtExceptionHandler defaultHandler;
	private static CrashHandler instance;
	Context context;
	/**
	 * Written by the report thread and read by the waiting thread, hence volatile; the shown code
	 * only ever sets it to true.
	 */
	volatile boolean reported = false;
	boolean infoReported = false;

	private CrashHandler(Context context){
		this.context = context;
		saveDefaultHandler();
	}

	/**
	 * Not synchronized; the first caller's context is kept and any context passed later is
	 * ignored.
	 */
	public static CrashHandler getInstance(Context context){
		if (instance == null){
			instance = new CrashHandler(context);
		}
		return instance;
	}

	private void saveDefaultHandler(){
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
	}

	// Sends the record together with any cached payload; stores the record locally when sending fails.
	void reportRecord(CrashRecord record) {
		JsonPayload payload = new JsonPayload();
		ReportCache cache = new ReportCache(context);
		final JsonPayload cachePayload = cache.load();

		// Without a network the record goes straight to local storage and the flag is still set,
		// so a waiting reportSync returns.
		if (!NetUtil.isNetworkAvailable(context)) {
			CrashStorage.save(context, record);
			Logger2.i("TesetinCrashHandler", "Current network is disconnected or disabled");
			reported = true;
			return;
		}

		switch (record.getType()) {
		case 10:
			payload.setAction("submit");
			payload.setData(CrashStorage.buildSubmit(record));
			break;
		case 11:
			payload.setAction("exception");
			payload.setData(CrashStorage.buildException(record));
			break;
		default:
			break;
		}

		// The new record goes first and any cached payload second, so one request carries both.
		JSONArray array = new JSONArray();
		array.put(payload.toJson());

		if (cachePayload != null) {
			array.put(cachePayload.toJson());
		}

		try {
			ThrowableUtil.mark(null);
			int netType = DeviceInfo.getNetworkType(context);
			String res = HttpSender.send(NetUtil.getUrl("/cpi/crash"), array.toString(),
					"submore", netType);
			if (TextUtils.isEmpty(res)) {
				CrashStorage.save(context, record);
				return;
			}
			JSONObject ack = new JSONObject(res);
			int en = ack.getInt("en");
			switch (en) {
			// Code 0 means accepted, so a sent cached payload is marked reported; any other code
			// keeps the record locally and marks the cache failed.
			case 0:
				if (cachePayload != null) {
					cache.setReported(-1);
				}
				break;
			default:
				CrashStorage.save(context, record);
				if (cachePayload != null) {
					cache.setFailed(-1);
				}
			}
		} catch (Exception e) {
			CrashStorage.save(context, record);
			reportException(e);
		} finally {
			// Set in finally so the polling loop in reportSync ends whether sending succeeded, was
			// rejected or threw.
			reported = true;
		}
	}

	public static void reportException(Exception exc) {
		try {
			JSONObject jo = new JSONObject();
			jo.put("et", ThrowableUtil.getStackTrace(exc));
			String info = jo.toString();
			HttpSender.send(NetUtil.getUrl("/cpi/crash"), info, "sdkcatch", 30000);
		} catch (Exception e) {
			Logger2.e("TesetinCrashHandler", "Exception: " + e.toString());
		}
	}

	public void reportSync(int type, String tag, String content) {
		if (context == null) {
			reportException(new Exception("mContext is null"));
		} else {
			ThrowableUtil.mark(null);
			Thread thread = new ReportThread(this, type, tag, content);
			thread.start();
			// Block until the report thread has finished
			while (!reported) {
				try {
					// Polls every millisecond; an interrupt is reported and the wait simply
					// continues.
					Thread.sleep(1);
				} catch (Exception e) {
					reportException(e);
				}
			}
		}
	}

	public void reportAsync(int type, String tag, String content) {
		if (context != null) {
			if (infoReported) {
				Logger2.e("TesetinCrashHandler", "Exception info is reported");
			} else {
				ThrowableUtil.mark(null);
				Thread thread = new AsyncReportThread(this, type, tag, content);
				thread.start();
			}
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// Once a report has completed, a later crash ends the process directly instead of
		// reporting again.
		if (reported) {
			Logger2.e("TesetinCrashHandler", "Crash info is reported");
			android.os.Process.killProcess(android.os.Process.myPid());
		} else {
			// The stack trace travels as the tag with empty content, and the default handler runs
			// only after the report is sent or stored.
			reportSync(0, ThrowableUtil.getStackTrace(ex), "");
			defaultHandler.uncaughtException(thread, ex);
		}
	}

}
