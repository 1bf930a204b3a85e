package ObmeNix;

import java.util.List;

import unnamed.ad;
import unnamed.bc;
import unnamed.ue;
import unnamed.z;

/**
 * /sapoc command. "stop" calls stopApoc, and "+" and "-" step the field as within 0..4. With no
 * arguments it throws the usage message.
 */
public class SolarApocCommand extends z
{
	public String usageMsg = "/sapoc <stop:stage:+:->";
	public int as = SolarApoc.ApocStage;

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
				if(as != 0)
				{
				SolarApoc.stopApoc("Solar Apoc stopped.");
				}
			}

			if(args[0].equals("stage"))
			{
			}

			if(args[0].equals("+"))
			{
				as++;
				if(as > 4)
				{
					as = 4;
				}
				if(as < 0)
				{
					as = 0;
				}
			}

			if(args[0].equals("-"))
			{
				as--;
				if(as > 4)
				{
					as = 4;
				}
				if(as < 0)
				{
					as = 0;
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
		// Tab completion offers the four subcommands.
		return a(args, new String[] { "stop", "stage", "+", "-"});
	}

	@Override
	public String c(ad sender)
	{
		return usageMsg;
	}

}
