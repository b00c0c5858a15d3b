/* Stand-in for the Weedong game SDK's order result (outside code, no served package). */
package com.weedong.gamesdk.bean;

public class OrderInfo {
}
