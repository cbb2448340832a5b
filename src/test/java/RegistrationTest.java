/*
 * Runs the stub user-count server on a free local port and waits for the app to register the IMEI
 * set in the properties. It then calls a separate Imeithread directly to test how getIMEI falls
 * back through the keys and how getDataFromUrl handles a non-200 answer and a refused connection.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Collections;

import org.junit.Test;

public class RegistrationTest {

	static final String[] IMEI_KEYS = { "com.imei", "phone.imei", "com.nokia.IMEI", "com.nokia.mid.imei" };

	@Test
	public void registrationGetImeiChainAndGetDataFromUrl() throws Exception {
		// Binding to port 0 lets the OS pick a free port. The socket is closed so the stub server
		// can bind that port.
		ServerSocket free = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		int port = free.getLocalPort();
		free.close();
		final UserCountServer server = new UserCountServer(port);
		String address = "127.0.0.1:" + port;
		System.setProperty("usercount.server", address);
		System.setProperty("com.nokia.mid.imei", "490154203237518");
		try {
			SuperStar star = Emulator.start();
			// The stub records each uniqueId under its applicationId, and here it is expected
			// under "15".
			Emulator.await("the registration", 5000, () -> {
				synchronized (server.users) {
					return Collections.singleton("490154203237518").equals(server.users.get("15"));
				}
			});

			SuperStar.Imeithread registration = new SuperStar.Imeithread(star);
			// The literal string "null" under com.imei is passed over, so the value under
			// com.nokia.mid.imei is returned.
			System.setProperty("com.imei", "null");
			System.setProperty("com.nokia.mid.imei", "353918050000002");
			assertEquals("353918050000002", registration.getIMEI());
			for (int i = 0; i < IMEI_KEYS.length; i++) {
				System.clearProperty(IMEI_KEYS[i]);
			}
			System.setProperty("imei", "353918050000003");
			assertEquals("a later key is read", "353918050000003", registration.getIMEI());
			System.clearProperty("imei");
			// When no key is set, the fallback is fifteen 1s.
			assertEquals("111111111111111", registration.getIMEI());

			// On this host an error status already fails openInputStream (null); 202 reaches the check.
			server.server.createContext("/accepted", exchange -> {
				exchange.sendResponseHeaders(202, -1);
				exchange.close();
			});
			try {
				registration.getDataFromUrl("http://" + address + "/accepted");
				fail("a non-200 answer must throw");
			} catch (IOException expected) {
				assertEquals("HTTP response code: 202", expected.getMessage());
			}
			// Once the server has stopped, the connection fails and getDataFromUrl returns null
			// rather than throwing.
			server.server.stop(0);
			assertNull(registration.getDataFromUrl("http://" + address + "/ApplicationUserCount/setUserDetails?uniqueId=1"));
		} finally {
			server.server.stop(0);
		}
	}
}
