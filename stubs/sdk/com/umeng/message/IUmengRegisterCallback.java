/* Stand-in for the push SDK's registration callback (the served push SDK has another API). */
package com.umeng.message;

public interface IUmengRegisterCallback {
	void onRegistered(String registrationId);
}
