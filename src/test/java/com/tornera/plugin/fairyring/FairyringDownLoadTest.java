/*
 * Serves a local site where every path returns an image tag pointing to that path plus ".jpg",
 * then expects two saved files after downloading from start page 1 with count 2.
 */
package com.tornera.plugin.fairyring;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class FairyringDownLoadTest {

	public void testDownloadMore() throws Exception {
		// Port 0 lets the system pick a free port.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, 0);
			exchange.getResponseBody().write(("<img src=" + exchange.getRequestURI() + ".jpg>").getBytes());
			exchange.close();
		});
		server.start();
		File dir = Files.createTempDirectory("fairyring").toFile();
		new FairyringDownLoad().downloadMore(dir.getPath(), "http://127.0.0.1:" + server.getAddress().getPort(), "img",
				".html", 1, 2, 5000, false);
		assert dir.list().length == 2;
	}

}
