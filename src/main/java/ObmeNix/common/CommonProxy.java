package ObmeNix.common;

public class CommonProxy {
	/**
	 * The server side registers no renderers; the body is empty.
	 */
	public static void registerRenderers() {
	}
}
