package com.testin.agent.data;

/**
 * One crash or exception, with the time and the device facts of the moment it happened.
 * The type says how it is reported: 10 as "submit", 11 as "exception".
 */
public class CrashRecord {
	public final int kind;		// what the caller reported (0 for an uncaught exception)
	public final int type;		// 10 submit, 11 exception
	public final String name;
	public final String tag;
	public final String content;
	public final long time;
	public final String model;
	public final String os;
	public final String app;
	public final String version;
	public final int netType;

	public CrashRecord(int kind, int type, String name, String tag, String content, long time,
			String model, String os, String app, String version, int netType) {
		this.kind = kind;
		this.type = type;
		this.name = name;
		this.tag = tag;
		this.content = content;
		this.time = time;
		this.model = model;
		this.os = os;
		this.app = app;
		this.version = version;
		this.netType = netType;
	}

	public int getType() {
		return type;
	}
}
