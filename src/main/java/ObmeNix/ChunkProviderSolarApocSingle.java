/*
 * Implements the adn interface with fixed results only: every query returns false, null or zero,
 * and the void methods have empty bodies, so callers get no chunk, creature list or position data
 * from it.
 */
package ObmeNix;

import java.util.List;

import unnamed.abv;
import unnamed.acn;
import unnamed.adn;
import unnamed.adq;
import unnamed.lw;
import unnamed.og;

public class ChunkProviderSolarApocSingle implements adn{

	@Override
	public boolean a(int i, int j) {
		return false;
	}

	@Override
	public adq d(int i, int j) {
		// Callers receive null here, not a chunk object.
		return null;
	}

	@Override
	public adq c(int i, int j) {
		return null;
	}

	@Override
	public void a(adn ichunkprovider, int i, int j) {
		
	}

	@Override
	public boolean a(boolean flag, lw iprogressupdate) {
		return false;
	}

	@Override
	public boolean c() {
		return false;
	}

	@Override
	public boolean d(){
		return false;
	}

	@Override
	public String e() {
		return null;
	}

	@Override
	public List a(og enumcreaturetype, int i, int j, int k) {
		// Returns null rather than an empty list.
		return null;
	}

	@Override
	public acn a(abv world, String s, int i, int j, int k) {
		return null;
	}

	@Override
	public int f() {
		return 0;
	}

	@Override
	public void e(int i, int j) {
	}

	@Override
	public void b() {
		
	}
}
