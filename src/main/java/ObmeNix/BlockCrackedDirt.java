/*
 * Block built from the given id and material ajz.c, then passed wv.b.
 */
package ObmeNix;

import unnamed.ajz;
import unnamed.aqw;
import unnamed.wv;

public class BlockCrackedDirt extends aqw {

	protected BlockCrackedDirt(int par1) {
		super(par1, ajz.c);
		this.a(wv.b);
	}

}
