/*
 * Command that reads or steps SolarApoc.ApocStage; SolarApoc.registerCommand adds it from the
 * client tick handler.
 */
package ObmeNix;

import java.util.List;

import unnamed.ad;
import unnamed.bc;
import unnamed.ue;
import unnamed.z;

/**
 * /sapoc command. "stop" calls stopApoc, "stage" tells the stage, and "+" and "-" step
 * SolarApoc.ApocStage within 0..4. With no arguments it throws the usage message.
 */
public class SolarApocCommand extends z
{
	public String usageMsg = "/sapoc <stop:stage:+:->";

	@Override
	public String c()
	{
		return "sapoc";
	}

	@Override
	public void b(ad sender, String[] args)
	{
		if (args.length > 0)
		{
			d(sender, args[0]);
			a(sender, args, 1, !(sender instanceof ue));

			if(args[0].equals("stop"))
			{
				if(SolarApoc.ApocStage != 0)
				{
				SolarApoc.stopApoc("Solar Apoc stopped.");
				}
			}

			if(args[0].equals("stage"))
			{
				sender.a("The stage is "+SolarApoc.ApocStage);
			}

			// '+' and '-' change only the stage in memory. TickHandler writes it on a later tick
			// only if it ends above 1, so stepping down to 1 or 0 leaves the file's old value.
			if(args[0].equals("+"))
			{
				SolarApoc.ApocStage++;
				if(SolarApoc.ApocStage > 4)
				{
					SolarApoc.ApocStage = 4;
				}
				if(SolarApoc.ApocStage < 0)
				{
					SolarApoc.ApocStage = 0;
				}
			}

			if(args[0].equals("-"))
			{
				SolarApoc.ApocStage--;
				if(SolarApoc.ApocStage > 4)
				{
					SolarApoc.ApocStage = 4;
				}
				if(SolarApoc.ApocStage < 0)
				{
					SolarApoc.ApocStage = 0;
				}
			}
		}
		else
		{
			throw new bc(usageMsg, new Object[0]);
		}
	}

	@Override
	public List a(ad sender, String[] args)
	{
		// Tab completion offers the four keywords that b handles.
		return a(args, new String[] { "stop", "stage", "+", "-"});
	}

	@Override
	public String c(ad sender)
	{
		return usageMsg;
	}

}
