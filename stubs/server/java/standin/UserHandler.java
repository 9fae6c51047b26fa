/*
 * Part of the stand-in server (see StandInServer): another user's page and what one user does to
 * another: the account infos (/account/infos/list, remark name update), follow / blacklist / block
 * and their undoing, and the photos of its posts (ForumState's). State in Social; the profile an account saved in
 * the Me part (State.Account.profile, in ProfileHandler's shape) is what its page shows. The account's
 * levels (/score/infos/show) are MyListsHandler's, one answer for every scope; gifts and reports are
 * the forum writing side's (ForumWriteHandler).
 */
package standin;

import static standin.AuthHandler.map;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;

public class UserHandler implements StandInServer.Handler {

    private final State state;
    private final Social social;

    UserHandler(State state) {
        this.state = state;
        this.social = Social.of(state);
        seed("u-1002", "银饰爱好者", "female", "金饰工坊", "首饰工匠", "宝石学");
        seed("u-1003", "金价观察员", "male", "珠宝公司", "珠宝设计", "工业设计");
    }

    /** The profile a seeded user saved (as the Me part stores it), unless it has one. */
    @SuppressWarnings("unchecked")
    private void seed(String uuid, String title, String gender, String company, String profession, String subject) {
        State.Account account = state.accounts.get(uuid);
        Map<String, Object> titleInfo = (Map<String, Object>) ProfileHandler.defaultInfo("title");
        titleInfo.put("value", title);
        account.profile.putIfAbsent("title", titleInfo);
        account.profile.putIfAbsent("gender", map("name", gender.equals("male") ? "男" : "女", "value", gender));
        account.profile.putIfAbsent("areas", Arrays.asList(map("code", "44", "name", "广东省", "nested", true, "level", 2),
                map("code", "4403", "name", "深圳市", "nested", false, "level", 3)));
        account.profile.putIfAbsent("job_info", fields("job_info", company, profession));
        account.profile.putIfAbsent("education_info", fields("education_info", "深圳大学", subject));
        List<Object> contacts = (List<Object>) ProfileHandler.defaultInfo("contact_infos");
        for (Object contact : contacts) {
            Map<String, Object> item = (Map<String, Object>) contact;
            if (item.get("key").equals("qq")) {
                item.put("value", "10" + uuid.substring(2));
            } else if (item.get("key").equals("wechat")) {
                item.put("value", account.nickName + "_wx");
            }
        }
        account.profile.putIfAbsent("contact_infos", contacts);
    }

    /** The key's fields as the Me part saves them (company or school, then profession or subject), with the values. */
    @SuppressWarnings("unchecked")
    private static Object fields(String key, String agency, String profession) {
        Map<String, Object> info = (Map<String, Object>) ProfileHandler.defaultInfo(key);
        List<Object> fields = (List<Object>) info.get("fields");
        ((Map<String, Object>) fields.get(0)).put("value", agency);
        ((Map<String, Object>) fields.get(1)).put("value", profession);
        return info;
    }

    @Override
    public MockResponse handle(Request request) {
        String path = request.path;
        boolean relation = path.matches("/account/(followings|blacks|blocks)/(create|destroy)");
        boolean known = relation || path.equals("/account/infos/list") || path.equals("/account/infos/update")
                || path.equals("/forum/post/records/images_list");
        if (!known) {
            return null;
        }
        String target = request.param("account_uuid");
        State.Account other = target == null ? null : state.accounts.get(target);
        if (path.equals("/forum/post/records/images_list")) {
            List<Object> images = new ArrayList<>();
            int limit = request.param("limit") == null ? 4 : Integer.parseInt(request.param("limit"));
            ForumState forum = ForumState.of(state);
            List<ForumState.Post> posts;
            synchronized (forum.posts) {
                posts = new ArrayList<>(forum.posts.values());
            }
            posts.sort((a, b) -> Long.compare(b.createdAt, a.createdAt));
            String viewer = request.account == null ? null : request.account.uuid;
            for (ForumState.Post post : posts) {
                // the photos of the account's posts the viewer sees, newest first; an anonymous post's stay off its page
                if (!forum.onPageOf(post, target, viewer)) {
                    continue;
                }
                for (String url : post.imageUrls) {
                    if (images.size() < limit) {
                        images.add(map("url", System.getProperty("seldelio.server", "") + url));
                    }
                }
            }
            return Json.ok(map("status", "ok", "post_record_images", images));
        }
        if (request.account == null && !path.equals("/account/infos/list")) {
            return Json.error(401, "请先登录");
        }
        if (other == null) {
            return Json.error(404, "用户不存在");
        }
        String me = request.account == null ? null : request.account.uuid;
        if (relation) {
            if (other.uuid.equals(me)) {
                return Json.error(422, "不能对自己操作");
            }
            String[] parts = path.split("/");
            boolean create = parts[3].equals("create");
            if (parts[2].equals("followings") && create) {
                social.follow(me, other.uuid);
            } else {
                Set<String> set = parts[2].equals("followings") ? social.follows : parts[2].equals("blacks") ? social.blacks : social.blocks;
                if (create) {
                    set.add(me + ">" + other.uuid);
                } else {
                    set.remove(me + ">" + other.uuid);
                }
            }
            return Json.ok(map("status", "ok", "account", map("uuid", other.uuid,
                    "following", social.follows.contains(me + ">" + other.uuid),
                    "blocked", social.blocks.contains(me + ">" + other.uuid),
                    "blacked", social.blacks.contains(me + ">" + other.uuid))));
        }
        switch (path) {
            case "/account/infos/list":
                return Json.ok(map("status", "ok", "infos", infos(me, other, fieldKeys(request))));
            case "/account/infos/update":
                String remark = request.param("remark_name");
                if (remark == null || remark.trim().isEmpty()) {
                    social.remarks.remove(me + ">" + other.uuid);
                } else if (remark.length() > 16) {
                    return Json.error(422, "备注名不能超过16个字");
                } else {
                    social.remarks.put(me + ">" + other.uuid, remark.trim());
                }
                return Json.ok(map("status", "ok", "account", map("uuid", other.uuid, "remark_name",
                        social.remarks.get(me + ">" + other.uuid))));
            default:
                return null;
        }
    }

    private static List<String> fieldKeys(Request request) {
        String keys = request.param("field_keys");
        return Arrays.asList((keys == null ? "" : keys).split(","));
    }

    /** The contacts the viewer may see, as the editor's choices read: private (仅自己可见) the owner alone, followed (我关注的人可见) those the owner follows. */
    @SuppressWarnings("unchecked")
    private List<Object> contacts(String me, State.Account other) {
        List<Object> shown = new ArrayList<>();
        for (Object item : (List<Object>) other.profile.getOrDefault("contact_infos", ProfileHandler.defaultInfo("contact_infos"))) {
            Object visibility = ((Map<String, Map<String, Object>>) item).get("visibility").get("key");
            if (other.uuid.equals(me) || !"private".equals(visibility) && (!"followed".equals(visibility) || social.follows.contains(other.uuid + ">" + me))) {
                shown.add(item);
            }
        }
        return shown;
    }

    private Map<String, Object> infos(String me, State.Account other, List<String> keys) {
        Map<String, Object> infos = map("uuid", other.uuid);
        String pair = me + ">" + other.uuid;
        for (String key : keys) {
            switch (key) {
                case "avatar": infos.put(key, other.profile.getOrDefault(key, map("url", "/avatars/" + other.uuid + ".png"))); break;
                case "nick_name": infos.put(key, map("value", other.nickName)); break;
                case "title":
                case "gender":
                case "areas":
                case "job_info":
                case "education_info":
                    infos.put(key, other.profile.containsKey(key) ? other.profile.get(key) : ProfileHandler.defaultInfo(key));
                    break;
                case "contact_infos": infos.put(key, contacts(me, other)); break;
                case "following": infos.put(key, social.follows.contains(pair)); break;
                case "followed": infos.put(key, social.follows.contains(other.uuid + ">" + me)); break;
                case "blacked": infos.put(key, social.blacks.contains(pair)); break;
                case "blocked": infos.put(key, social.blocks.contains(pair)); break;
                case "remark_name": infos.put(key, social.remarks.get(pair)); break;
                case "created_at": infos.put(key, Social.iso(other.createdAt)); break;
                case "praised_amount": infos.put(key, MyListsHandler.praised(state, other.uuid)); break;
                case "paid_verify_policy_groups": infos.put(key, new ArrayList<>()); break;
                case "forum_related_topics": infos.put(key, AccountTopics.related(state, me, other.uuid)); break;
                case "abilities":
                    String refusal = me == null || me.equals(other.uuid) ? null : social.chatRefusal(me, other.uuid);
                    boolean friendsFirst = refusal != null && social.friendsOnly.contains(other.uuid) && !social.friends(me, other.uuid);
                    infos.put(key, map("send_chat_msg", map("enable", refusal == null,
                            "status", refusal == null ? "ok" : friendsFirst ? "followed" : "blacked",
                            "unable_reason", refusal == null ? "" : refusal),
                            "forum_posts_visible", map("enable", true)));
                    break;
                default:
                    break;
            }
        }
        return infos;
    }
}
