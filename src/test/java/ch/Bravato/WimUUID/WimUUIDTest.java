/*
 * Drives the stub server in-process with scripted console lines, then checks the plugin's printed
 * replies and the YAML files under plugins/WimUUID. Each run builds a fresh plugin, so state
 * carries between runs only through those files.
 */
package ch.Bravato.WimUUID;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.*;

public class WimUUIDTest {
	Path config = Path.of("plugins/WimUUID/config.yml"), uuids = Path.of("plugins/WimUUID/UUIDs.yml");

	String run(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out));
		Server.main(null);
		return out.toString();
	}

	@Test
	public void joinIsStoredAndShown() throws Exception {
		uuids.toFile().delete();
		assertTrue(run("getuuid Alex").contains("exist") && Files.exists(uuids));
		run("join Alex 0-0-0-0-1");
		String out = run("getuuid Alex\njoin Alex 0-0-0-0-2\nAlex: getuuid Alex");
		// Alex as a player lacks every permission in the stub, so his command should be refused.
		assertTrue(out.contains("000000000001") && out.contains("permission"));
		assertTrue(Files.readString(uuids).contains("000000000002"));
	}

	@Test
	public void ignoredPlayerIsRemoved() throws Exception {
		config.toFile().delete();
		run("join Steve 0-0-0-0-1");
		// Turns every empty list in the saved config into [Steve].
		Files.writeString(config, Files.readString(config).replace("[]", "[Steve]"));
		assertTrue(run("wimuuid Steve\njoin Steve 0-0-0-0-1").contains("cannot view"));
		assertFalse(Files.readString(uuids).contains("Steve"));
	}
}
