/*
 * Tests TaggedBus dispatch. Two listeners register, and posts are delivered only to methods whose
 * Subscribe tag matches and whose parameter type fits the posted value. The no_login_done handler
 * unregisters its own listener during a post, and the test checks that the post still reaches the
 * second listener and that later posts skip both.
 */
package kg.yaros.observer.otto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TaggedBusTest {

    public static class Listener {
        final List<String> got = new ArrayList<>();
        TaggedBus bus;

        @Subscribe("auth_done")
        public void onAuth(StringBuilder login) {
            got.add("auth:" + login);
        }

        @Subscribe("no_login_done")
        public void onNoLogin(StringBuilder login) {
            got.add("none:" + login);
            // Unregisters during dispatch, so "c", posted afterwards, must not arrive.
            bus.unregister(this);
        }

        @Subscribe("product_category")
        public void onCategory(Long id) {
            got.add("category:" + id);
        }
    }

    @Test
    public void deliversByTagAndTypeAndSurvivesUnregisterDuringPost() {
        TaggedBus bus = new TaggedBus();
        Listener first = new Listener();
        Listener second = new Listener();
        first.bus = bus;
        second.bus = bus;
        bus.register(first);
        bus.register(second);

        bus.post("auth_done", new StringBuilder("a"));
        // The tag matches onCategory, but a String does not fit its Long parameter, so nothing is
        // delivered.
        bus.post("product_category", "not a Long");
        bus.post("product_category", 4L);
        bus.post("no_login_done", new StringBuilder("b"));
        bus.post("auth_done", new StringBuilder("c"));

        assertEquals("[auth:a, category:4, none:b]", first.got.toString());
        // The second listener receives "none:b" even though the first one unregistered during the
        // same post.
        assertEquals(first.got, second.got);
        assertFalse(bus.contains(first));
    }
}
