/* Stand-in for the DaMai channel SDK's payment error (outside code, no served package). */
package com.game.sdk.domain;

public class PaymentErrorMsg {
}
