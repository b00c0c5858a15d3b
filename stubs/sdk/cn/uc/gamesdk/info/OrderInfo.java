/* Stand-in for the UC game SDK's order result (outside code, no served package). */
package cn.uc.gamesdk.info;

public class OrderInfo {
}
