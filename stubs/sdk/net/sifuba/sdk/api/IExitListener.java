/* Stand-in for the Sifuba (SF) channel SDK's exit callback (outside code, no served package). */
package net.sifuba.sdk.api;

public interface IExitListener {
	void onNoExiterProvide();

	int onExit();
}
