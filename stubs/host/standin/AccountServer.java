/*
 * Stand-in for the account server (a sign-in and billing service that cannot be had here), on this machine: it
 * accepts a channel login that names a channel user or session and answers an account id and a session for it,
 * refuses one that names neither, signs the stand-in user in for the game's own sign-in when standin.StandIn.login
 * is OK (refuses it otherwise), and answers payment confirmations and order queries unpaid unless a test's own
 * call has marked the order paid. Compiled for the tests and the start only.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class AccountServer implements HttpHandler {
	private final HttpServer server;
	private final Set<String> paidOrders = new HashSet<String>();
	private final Map<String, String> accounts = new HashMap<String, String>();

	public AccountServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/othersdk", this);
		server.start();
	}

	/** The "accountserver" setting that points at this server. */
	public String url() {
		return "http://localhost:" + server.getAddress().getPort() + "/othersdk?";
	}

	public synchronized void markPaid(String merchantsOrder) {
		paidOrders.add(merchantsOrder);
	}

	public void stop() {
		server.stop(0);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		Map<String, String> query = new HashMap<String, String>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : (raw == null ? "" : raw).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		JSONObject reply = new JSONObject();
		try {
			String param = String.valueOf(query.get("gameparam"));
			if (param.equals("othersdkloginvalid") || param.equals("othersdklogin")) {
				String user;
				if (param.equals("othersdklogin")) {
					// The game's own sign-in: the stand-in user, when sign-in is to succeed.
					user = StandIn.OK.equals(StandIn.login) ? StandIn.USER_NAME : null;
				} else {
					user = query.containsKey("username") && !query.get("username").isEmpty() ? query.get("username")
							: query.get("sessionid");
				}
				if (user == null || user.isEmpty()) {
					reply.put("status", "1");
				} else {
					reply.put("status", "0").put("accountid", account(user)).put("sessionid", UUID.randomUUID().toString());
				}
			} else {
				boolean paid;
				synchronized (this) {
					paid = paidOrders.contains(query.get("merchantsOrder"));
				}
				reply.put("status", paid ? "0" : "1").put("chargetype", "pay");
			}
		} catch (Exception e) {
			throw new IOException(e);
		}
		byte[] body = reply.toString().getBytes("UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	private synchronized String account(String user) {
		if (!accounts.containsKey(user)) {
			accounts.put(user, String.valueOf(100000 + accounts.size()));
		}
		return accounts.get(user);
	}
}
