/*
 * Stand-in for the iAppPay (Samsung channel) billing SDK's result check (outside code, no served package): a
 * result "<data>&sign=<md5 hex of data + key>" (as the IAppPay stand-in signs it) is valid for that key only.
 */
package com.iapppay.sdk.main;

import java.math.BigInteger;
import java.security.MessageDigest;

public class IAppPayOrderUtils {
	public static boolean checkPayResult(String signed, String publicKey) {
		if (signed == null || publicKey == null) {
			return false;
		}
		int at = signed.lastIndexOf("&sign=");
		if (at < 0) {
			return false;
		}
		return md5Hex(signed.substring(0, at) + publicKey).equals(signed.substring(at + "&sign=".length()));
	}

	static String md5Hex(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			return String.format("%032x", new BigInteger(1, digest));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
