// Replaces the TemmieWebhook library's message: the JSON body of a Discord webhook post.
package com.mrpowergamerbr.temmiewebhook;

import com.google.gson.annotations.SerializedName;

public class DiscordMessage {
	private final String username;
	private final String content;
	@SerializedName("avatar_url")
	private final String avatarUrl;

	public DiscordMessage(String username, String content, String avatarUrl) {
		this.username = username;
		this.content = content;
		this.avatarUrl = avatarUrl;
	}
}
