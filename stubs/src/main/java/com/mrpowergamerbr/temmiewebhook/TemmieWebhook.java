// Replaces the TemmieWebhook library: posts a message to a Discord webhook URL as JSON.
package com.mrpowergamerbr.temmiewebhook;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import com.google.gson.Gson;

public class TemmieWebhook {
	private final String url;

	public TemmieWebhook(String url) {
		this.url = url;
	}

	public void sendMessage(DiscordMessage message) {
		HttpRequest request = HttpRequest.newBuilder(URI.create(url))
				.header("Content-Type", "application/json")
				.POST(HttpRequest.BodyPublishers.ofString(new Gson().toJson(message)))
				.build();
		try {
			HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.discarding());
		} catch (IOException | InterruptedException e) {
			throw new IllegalStateException("Could not post to the webhook", e);
		}
	}
}
