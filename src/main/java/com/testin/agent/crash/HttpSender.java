package com.testin.agent.crash;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

class HttpSender {
	static final int TIMEOUT = 10000;

	/**
	 * Posts the JSON body to the url with the action and the int (the network type, or 30000 from
	 * reportException) as query parameters "action" and "nt"; returns the server's answer, or null
	 * when it answers with an error status.
	 */
	static String send(String url, String body, String action, int netType) throws IOException {
		String full = url + (url.contains("?") ? "&" : "?") + "action=" + URLEncoder.encode(action, "UTF-8")
				+ "&nt=" + netType;
		HttpURLConnection conn = (HttpURLConnection) new URL(full).openConnection();
		try {
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			byte[] bytes = body.getBytes("UTF-8");
			conn.setFixedLengthStreamingMode(bytes.length);
			OutputStream out = conn.getOutputStream();
			out.write(bytes);
			out.close();
			if (conn.getResponseCode() / 100 != 2) {
				return null;
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream answer = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) > 0) {
				answer.write(buf, 0, n);
			}
			in.close();
			return answer.toString("UTF-8");
		} finally {
			conn.disconnect();
		}
	}
}
