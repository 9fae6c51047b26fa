/*
 * Part of the stand-in server (see StandInServer): the user search among the signed-in account's
 * friends (/accounts/list/search with only_friends=true, from the contacts' search bar): the
 * friends of Social whose names hold the keywords, in the forum's account shape. Other searches
 * are the forum's (ForumHandler), so this handler goes before it.
 */
package standin;

import static standin.AuthHandler.map;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;

public class ContactsHandler implements StandInServer.Handler {

    private final State state;

    ContactsHandler(State state) {
        this.state = state;
    }

    @Override
    public MockResponse handle(Request request) {
        if (!(request.method + " " + request.path).equals("GET /accounts/list/search") || !"true".equals(request.param("only_friends"))) {
            return null;
        }
        if (request.account == null) {
            return Json.error(401, "请先登录");
        }
        String me = request.account.uuid;
        String keywords = request.param("keywords") == null ? "" : request.param("keywords").trim().toLowerCase(Locale.ROOT);
        List<Object> found = new ArrayList<>();
        for (State.Account account : state.accounts.values()) {
            if (!keywords.isEmpty() && account.nickName.toLowerCase(Locale.ROOT).contains(keywords)
                    && Social.of(state).friends(me, account.uuid)) {
                found.add(ForumState.of(state).accountJson(account.uuid, me, false));
            }
        }
        return Json.ok(map("status", "ok", "accounts", found, "paginate", map("finish", true, "total", found.size())));
    }
}
