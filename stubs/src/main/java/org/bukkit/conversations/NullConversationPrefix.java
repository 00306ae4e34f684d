// Stand-in for the Bukkit API: the prefix that adds nothing, so the stand-in's conversations add none.
package org.bukkit.conversations;

public class NullConversationPrefix
{
}
