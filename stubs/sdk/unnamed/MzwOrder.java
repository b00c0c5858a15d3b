/* Stand-in for the Muzhiwan channel SDK's order (outside code, no served package). */
package unnamed;

public class MzwOrder {
	private float amount;
	private String title;
	private String body;
	private String order;

	public void setAmount(float amount) {
		this.amount = amount;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public void setOrder(String order) {
		this.order = order;
	}
}
