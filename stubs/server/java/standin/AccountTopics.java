/*
 * Part of the stand-in server (see StandInServer): the topics an account's posts stand in, with how
 * many of its posts the viewer may read in each (a post counts for its topics and their parents, as
 * the forum's feed by topic_uuid lists it); the forum_related_topics of /account/infos/list, read
 * from the forum's ForumState.
 */
package standin;

import static standin.AuthHandler.map;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class AccountTopics {

    private AccountTopics() {
    }

    static List<Object> related(State state, String viewer, String account) {
        ForumState forum = ForumState.of(state);
        Map<String, Integer> amounts = new HashMap<>();
        synchronized (forum.posts) {
            for (ForumState.Post post : forum.posts.values()) {
                if (!forum.onPageOf(post, account, viewer)) {
                    continue;
                }
                Set<String> topics = new LinkedHashSet<>();
                for (String uuid : post.topicUuids) {
                    ForumState.Topic topic = forum.topics.get(uuid);
                    while (topic != null && topics.add(topic.uuid)) {
                        topic = topic.parentUuid == null ? null : forum.topics.get(topic.parentUuid);
                    }
                }
                for (String uuid : topics) {
                    amounts.merge(uuid, 1, Integer::sum);
                }
            }
        }
        List<Object> related = new ArrayList<>();
        synchronized (forum.topics) {
            for (ForumState.Topic topic : forum.topics.values()) {
                if (amounts.containsKey(topic.uuid)) {
                    related.add(map("topic", map("uuid", topic.uuid, "name", topic.name), "amount", amounts.get(topic.uuid)));
                }
            }
        }
        return related;
    }
}
