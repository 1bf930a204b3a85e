package net.minecraftforge.common;

/** Stand-in for Forge's configuration property, not Forge itself. */
public class Property
{
    final char type;
    String value;

    Property(char type, String value)
    {
        this.type = type;
        this.value = value;
    }

    public int getInt()
    {
        // This throws on text that is not a number, unlike Forge's getInt, which returns -1.
        return Integer.parseInt(this.value.trim());
    }

    public boolean getBoolean(boolean _default)
    {
        return this.value.trim().equals("true") || !this.value.trim().equals("false") && _default;
    }
}
