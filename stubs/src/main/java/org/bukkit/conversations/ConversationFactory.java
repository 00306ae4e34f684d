// Stand-in for the Bukkit API. With one player, modality and the null prefix change nothing.
package org.bukkit.conversations;

import org.bukkit.plugin.java.JavaPlugin;

public class ConversationFactory
{
	private Prompt firstPrompt;
	private boolean localEcho = true;

	/**
	 * The plugin is ignored here, while Bukkit's factory passes it on to each conversation it
	 * builds.
	 */
	public ConversationFactory(JavaPlugin plugin)
	{
	}

	public ConversationFactory withFirstPrompt(Prompt firstPrompt)
	{
		this.firstPrompt = firstPrompt;
		return this;
	}

	public ConversationFactory withModality(boolean modal)
	{
		return this;
	}

	public ConversationFactory withLocalEcho(boolean localEcho)
	{
		this.localEcho = localEcho;
		return this;
	}

	public ConversationFactory withPrefix(NullConversationPrefix prefix)
	{
		return this;
	}

	public Conversation buildConversation(Conversable forWhom)
	{
		return new Conversation(forWhom, firstPrompt, localEcho);
	}
}
