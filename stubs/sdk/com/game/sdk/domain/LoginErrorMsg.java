/* Stand-in for the DaMai channel SDK's login error (outside code, no served package). */
package com.game.sdk.domain;

public class LoginErrorMsg {
}
