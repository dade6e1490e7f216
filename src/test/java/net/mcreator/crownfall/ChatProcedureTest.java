/*
 * Tests the kinginfo reply. With a king, typing exactly kinginfo gives four lines about the reign
 * before the server's echo of the message; without a king, or with other casing or a trailing
 * space, only the echo appears.
 */
package net.mcreator.crownfall;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

class ChatProcedureTest extends ServerTest {
	@Test
	void kinginfoTellsAboutTheKing() {
		claim(alex);
		server.chat(steve, "kinginfo");
		// claim ticked once, so the reign shows 1.0 ticks, and 143999.0 remain until the next
		// tier.
		assertEquals(List.of("king has 1.0ticks", "Tier : the fallen", "143999.0 ticks left until next tier", "360 minutes until next hunt", "<Steve> kinginfo"),
				steve.chat.subList(steve.chat.size() - 5, steve.chat.size()));
	}

	@Test
	void onlyTheExactTextWithAKingIsAnswered() {
		server.chat(steve, "kinginfo");
		assertEquals(List.of("<Steve> kinginfo"), steve.chat);
		claim(alex);
		steve.chat.clear();
		server.chat(steve, "kinginfo ");
		server.chat(steve, "KingInfo");
		assertEquals(List.of("<Steve> kinginfo ", "<Steve> KingInfo"), steve.chat);
	}
}
