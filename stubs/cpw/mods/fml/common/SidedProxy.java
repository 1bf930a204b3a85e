package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for Forge's (FML) sided proxy annotation, not Forge itself. */
@Retention(RetentionPolicy.RUNTIME)
public @interface SidedProxy
{
    String clientSide();
    String serverSide();
}
