package com.testin.agent.util;

import com.testin.agent.base.Logger2;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ThrowableUtil {
	/** Logs a trace point: the method that calls mark, and what it passes (may be null). */
	public static void mark(Object what) {
		StackTraceElement[] stack = Thread.currentThread().getStackTrace();
		String at = stack.length > 2 ? stack[2].toString() : "";
		Logger2.i("TestinMark", at + (what == null ? "" : " " + what));
	}

	/** The throwable's stack trace as printed, causes included. */
	public static String getStackTrace(Throwable t) {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		t.printStackTrace(pw);
		pw.flush();
		return sw.toString();
	}
}
