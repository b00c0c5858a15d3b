package com.testin.agent.crash;

import com.testin.agent.data.CrashRecord;
import com.testin.agent.util.CrashStorage;
import com.testin.agent.util.DeviceInfo;

/**
 * reportAsync's thread: reports the info once in the background (or only stores it in report mode 1).
 */
class AsyncReportThread extends Thread {
	private final CrashHandler crashHandler;
	private final int type;
	private final String tag;
	private final String content;

	AsyncReportThread(CrashHandler crashHandler, int type, String tag, String content) {
		this.crashHandler = crashHandler;
		this.type = type;
		this.tag = tag;
		this.content = content;
		// Marked when the thread is made, so a second reportAsync cannot start another one meanwhile.
		crashHandler.infoReported = true;
	}

	@Override
	public void run() {
		try {
			CrashRecord record = CrashStorage.create(crashHandler.context, type, 10, "", tag, content);
			if (DeviceInfo.getReportMode(crashHandler.context) == 1) {
				CrashStorage.save(crashHandler.context, record);
			} else {
				crashHandler.reportRecord(record);
			}
		} catch (Exception e) {
			CrashHandler.reportException(e);
		}
	}
}
