/* Stand-in for the UC game SDK's payment description (outside code, no served package): it only takes the caller's values. */
package cn.uc.gamesdk.info;

public class PaymentInfo {
	public void setAmount(float amount) {
	}

	public void setCustomInfo(String customInfo) {
	}

	public void setRoleId(String roleId) {
	}

	public void setRoleName(String roleName) {
	}

	public void setGrade(String grade) {
	}
}
