/*
 * Checked exception carrying a message, thrown when Vault's economy is unavailable.
 */
package renlatix;

public class PluginException extends Exception
{
    public PluginException(String _message)
    {
        super(_message);
    }
}
