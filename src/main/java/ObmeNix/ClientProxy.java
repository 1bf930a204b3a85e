/*
 * Extends CommonProxy, adding a static registerRenderers method whose body is empty.
 */
package ObmeNix;

import ObmeNix.common.CommonProxy;

public class ClientProxy extends CommonProxy {
	public static void registerRenderers() {
	}
}
