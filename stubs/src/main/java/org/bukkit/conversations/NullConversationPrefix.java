// Stand-in for the Bukkit API.
package org.bukkit.conversations;

public class NullConversationPrefix
{
}
