/*
 * The stand-in server: the app's servers (REST, GraphQL, uploads, the gold /node service) are not to
 * be had here, so this small server on this machine answers them, on okhttp's MockWebServer. Every
 * answer is computed from the in-memory State that earlier requests built; each part of the app has
 * its own handler file. The app is pointed at it by the system property seldelio.server.
 */
package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class StandInServer {

    /** One part of the app's server: answers the requests it knows, null for the others. */
    public interface Handler {
        MockResponse handle(Request request);
    }

    public final State state = new State();
    /** The "Me" part's server state (account deletion requests, avatar uploads). */
    public final MeHandler me = new MeHandler(state);
    private final MockWebServer server = new MockWebServer();
    private final List<Handler> handlers = new ArrayList<>();
    /** "METHOD /path" of every request served, in order. */
    public final List<String> served = java.util.Collections.synchronizedList(new ArrayList<>());

    public StandInServer() {
        handlers.add(new SystemHandler(state));
        handlers.add(new AuthHandler(state));
        handlers.add(new ProfileHandler(state));
        // the price board's /node/pricing is the price part's; the rest of /node/* is the gold ledger's
        handlers.add(new PriceHandler(state));
        handlers.add(new GoldHandler(state));
        handlers.add(new SecurityHandler(state));
        handlers.add(new ContactsHandler(state)); // the user search among friends only, before the forum's
        handlers.add(new MyListsHandler(state));
        // the market answers the forum's reply/comment/praise paths only for deals, so it goes first
        handlers.add(new MarketHandler(state));
        // the forum's writing side creates and deletes on the reading side's posts; reading falls through to it
        handlers.add(new ForumWriteHandler(state));
        handlers.add(new ForumHandler(state));
        handlers.add(new CheckinHandler(state));
        // the Me part answers /graphql only for the account-deletion message, so it goes before chat
        handlers.add(me);
        MarketHandler.of(state).areaNames = me::areaName;
        handlers.add(new ChatHandler(state));
        handlers.add(new UserHandler(state));
        handlers.add(new NoticeHandler(state));
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest recorded) {
                Request request = new Request(recorded, state);
                served.add(request.method + " " + request.path);
                for (Handler handler : handlers) {
                    MockResponse response = handler.handle(request);
                    if (response != null) {
                        return response;
                    }
                }
                return Json.error(404, "no such path: " + request.method + " " + request.path);
            }
        });
    }

    /**
     * Starts on this machine, on the port of the app's server setting (seldelio.server, which the
     * build sets for the tests) or on a free port that the setting then names; returns the address.
     */
    public String start() throws IOException {
        String setting = System.getProperty("seldelio.server");
        int port = setting == null ? 0 : okhttp3.HttpUrl.get(setting).port();
        server.start(java.net.InetAddress.getLoopbackAddress(), port);
        String base = "http://127.0.0.1:" + server.getPort();
        System.setProperty("seldelio.server", base);
        return base;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }
}
