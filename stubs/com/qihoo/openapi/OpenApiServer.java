/*
 * Stand-in for 360's open API, which can't be reached here: an HTTPS server on 127.0.0.1:443
 * that answers /user/me.json with an id derived from the access token. stubs/hosts points the
 * API's name at this machine; the build makes the key pair (target/openapi.p12) that the test
 * JVM serves and trusts.
 */
package com.qihoo.openapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.net.BindException;
import java.net.InetSocketAddress;

import javax.net.ssl.SSLContext;

public class OpenApiServer {

	private static HttpsServer server;

	public static synchronized void start() throws Exception {
		if (server != null) {
			return;
		}
		try {
			server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		} catch (BindException e) {
			return; // started already in this JVM, by another class loader
		}
		server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
		server.createContext("/user/me.json", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				String token = "";
				String query = exchange.getRequestURI().getQuery();
				for (String pair : (query == null ? "" : query).split("&")) {
					if (pair.startsWith("access_token=")) {
						token = pair.substring("access_token=".length());
					}
				}
				String body = token.isEmpty() ? "{\"error_code\":\"4010201\",\"error\":\"invalid access_token\"}"
						: "{\"id\":\"" + (token.hashCode() & 0x7fffffff) + "\"}";
				byte[] bytes = body.getBytes("UTF-8");
				exchange.sendResponseHeaders(200, bytes.length);
				exchange.getResponseBody().write(bytes);
				exchange.close();
			}
		});
		server.start();
	}
}
