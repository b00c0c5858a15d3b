/*
 * Worker thread that builds one crash record and either sends it via CrashHandler.reportRecord or
 * stores it locally, depending on the device's report mode.
 */
package com.testin.agent.crash;

import com.testin.agent.data.CrashRecord;
import com.testin.agent.util.CrashStorage;
import com.testin.agent.util.DeviceInfo;

class ReportThread extends Thread {
	final CrashHandler crashHandler;
	private final int type;
	private final String tag;
	private final String content;

	ReportThread(CrashHandler crashHandler, int type, String tag, String content) {
		this.crashHandler = crashHandler;
		this.type = type;
		this.tag = tag;
		this.content = content;
	}

	@Override
	public void run() {
		CrashRecord record = CrashStorage.create(crashHandler.context, type,
				10, "", tag, content);

		switch (DeviceInfo.getReportMode(crashHandler.context)) {
		case 0:
			crashHandler.reportRecord(record);
			break;
		case 1:
			try {
				CrashStorage.save(crashHandler.context, record);
			} catch (Exception e) {
				CrashHandler.reportException(e);
			} finally {
				// Set in finally so reportSync stops waiting even when storing fails.
				crashHandler.reported = true;
			}
			break;
		default:
			break;
		}
		// The thread was created without a Runnable, so this call adds nothing further.
		super.run();
	}

}
