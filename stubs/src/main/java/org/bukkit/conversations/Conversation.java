// Stand-in for the Bukkit API.
package org.bukkit.conversations;

public class Conversation
{
	private final ConversationContext context;
	private final boolean localEcho;
	private Prompt currentPrompt;

	public Conversation(Conversable forWhom, Prompt firstPrompt, boolean localEcho)
	{
		this.context = new ConversationContext(forWhom);
		this.currentPrompt = firstPrompt;
		this.localEcho = localEcho;
	}

	/**
	 * Does nothing while the player is already in a conversation.
	 */
	public void begin()
	{
		if(context.getForWhom().beginConversation(this))
		{
			outputNextPrompt();
		}
	}

	public void acceptInput(String input)
	{
		if(localEcho)
		{
			context.getForWhom().sendRawMessage(input);
		}
		// Unlike Bukkit, no escape sequence or canceller is checked before the prompt takes the
		// input.
		currentPrompt = currentPrompt.acceptInput(context, input);
		outputNextPrompt();
	}

	private void outputNextPrompt()
	{
		if(currentPrompt == Prompt.END_OF_CONVERSATION)
		{
			context.getForWhom().abandonConversation(this);
			return;
		}
		context.getForWhom().sendRawMessage(currentPrompt.getPromptText(context));
		if(!currentPrompt.blocksForInput(context))
		{
			currentPrompt = currentPrompt.acceptInput(context, null);
			outputNextPrompt();
		}
	}
}
