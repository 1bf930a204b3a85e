package ObmeNix;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import unnamed.bbl;
import unnamed.bcr;

/**
 * 
 * Model of Pandora's chest: a lid, a knob and the chest body.
 * 
 */
@SideOnly(Side.CLIENT)
public class ModelPandorasChest extends bbl {

	/** The chest lid in the chest's model. */
	public bcr chestLid = (new bcr(this, 0, 0)).b(64, 64);

	/** The model of the bottom of the chest */
	public bcr chestBelow;

	/** The chest's knob in the chest model. */
	public bcr chestKnob;

	public ModelPandorasChest() {
		// Lid and knob use the same d and e values, which renderAll relies on when it copies the
		// lid's f to the knob.
		this.chestLid.a(0.0F, -5.0F, -14.0F, 14, 5, 14, 0.0F);
		this.chestLid.c = 1.0F;
		this.chestLid.d = 7.0F;
		this.chestLid.e = 15.0F;
		this.chestKnob = (new bcr(this, 0, 0)).b(64, 64);
		this.chestKnob.a(-1.0F, -2.0F, -15.0F, 2, 4, 1, 0.0F);
		this.chestKnob.c = 8.0F;
		this.chestKnob.d = 7.0F;
		this.chestKnob.e = 15.0F;
		this.chestBelow = (new bcr(this, 0, 19)).b(64, 64);
		this.chestBelow.a(0.0F, 0.0F, 0.0F, 14, 10, 14, 0.0F);
		this.chestBelow.c = 1.0F;
		this.chestBelow.d = 6.0F;
		this.chestBelow.e = 1.0F;
	}

	/**
	 * Renders all parts of the chest; the knob follows the lid's rotation.
	 */
	public void renderAll() {

		// Copied before any part renders, so the knob uses this frame's lid value.
		this.chestKnob.f = this.chestLid.f;

		// All three parts render with the same 0.0625 argument.
		this.chestLid.a(0.0625F);
		this.chestKnob.a(0.0625F);

		this.chestBelow.a(0.0625F);
	}

}
