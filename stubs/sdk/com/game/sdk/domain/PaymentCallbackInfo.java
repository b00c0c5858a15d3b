/* Stand-in for the DaMai channel SDK's payment result (outside code, no served package). */
package com.game.sdk.domain;

public class PaymentCallbackInfo {
}
