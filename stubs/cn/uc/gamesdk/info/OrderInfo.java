/*
 * Stand-in for the UC game SDK (a sign-in and billing service that is not rebuilt here).
 * An order; the stand-in's billing makes none.
 */
package cn.uc.gamesdk.info;

public class OrderInfo {
	private String orderId;
	private float orderAmount;
	private int payWay;
	private String payWayName;

	public String getOrderId() {
		return orderId;
	}

	public float getOrderAmount() {
		return orderAmount;
	}

	public int getPayWay() {
		return payWay;
	}

	public String getPayWayName() {
		return payWayName;
	}
}
