/* Stand-in for a channel SDK type (outside code, no served package) that BDSDK only name as a field's type. */
package unnamed;

public class ActivityAnalytics {
}
