/* Stand-in for the CC channel SDK's sign-in listener type (outside code, no served package): its callers pass only DEFAULT. */
package com.lion.ccpay.login;

public interface LoginListener {
	LoginListener DEFAULT = new LoginListener() {
	};
}
