import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the user-count server that SuperStar registers with at each start. It serves only
 * GET /ApplicationUserCount/setUserDetails on 127.0.0.1, at the port given as its argument, records
 * each uniqueId by applicationId and answers the number of distinct uniqueIds it holds for that
 * applicationId. A request with no uniqueId gets 400.
 */
public class UserCountServer {

	final Map<String, Set<String>> users = new HashMap<String, Set<String>>();

	final HttpServer server;

	public UserCountServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/ApplicationUserCount/setUserDetails", this::setUserDetails);
		server.start();
	}

	private void setUserDetails(HttpExchange exchange) throws IOException {
		Map<String, String> query = new HashMap<String, String>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : (raw == null ? "" : raw).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				query.put(pair.substring(0, eq), pair.substring(eq + 1));
			}
		}
		String uniqueId = query.get("uniqueId");
		int status = 400;
		String answer = "uniqueId missing";
		if (uniqueId != null && uniqueId.length() > 0) {
			String applicationId = query.get("applicationId");
			synchronized (users) {
				Set<String> ids = users.get(applicationId);
				if (ids == null) {
					ids = new HashSet<String>();
					users.put(applicationId, ids);
				}
				ids.add(uniqueId);
				status = 200;
				answer = Integer.toString(ids.size());
			}
			System.out.println("registered " + uniqueId + " for application " + applicationId + ": " + answer + " users");
		}
		byte[] body = answer.getBytes("UTF-8");
		exchange.sendResponseHeaders(status, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	public static void main(String[] args) throws IOException {
		new UserCountServer(Integer.parseInt(args[0]));
		System.out.println("user-count server on 127.0.0.1:" + args[0]);
	}
}
