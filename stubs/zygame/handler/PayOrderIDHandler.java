// zygame stand-in.
package zygame.handler;

public class PayOrderIDHandler {
	public static String getOrderID() { return java.util.UUID.randomUUID().toString(); }
}
