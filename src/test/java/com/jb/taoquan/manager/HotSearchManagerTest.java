package com.jb.taoquan.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import localserver.LocalServerRule;
import localserver.Screen;

/** J-BG-3: the hot search words, loaded on first use, for the search bars' hints. */
@RunWith(RobolectricTestRunner.class)
public class HotSearchManagerTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    @Test
    public void hotWordsLoadOnFirstUseAndReachTheWaitingBars() throws Exception {
        // the manager a launch makes on first use (the one of this JVM may be made already)
        Constructor<HotSearchManager> constructor = HotSearchManager.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        HotSearchManager hot = constructor.newInstance();
        assertTrue(hot.getHotSearchTags(0).isEmpty());
        AtomicInteger updates = new AtomicInteger();
        hot.addListener(updates::incrementAndGet);

        assertTrue(Screen.waitFor(() -> updates.get() == 1));
        List<String> words = Arrays.asList("T恤", "耳机", "保温杯", "连衣裙", "坚果");
        assertEquals(words, hot.getHotSearchTags(0));
        assertEquals(words, hot.getHotSearchTags(1));
        // a platform without its own words gets the first platform's
        assertEquals(words, hot.getHotSearchTags(3));
    }
}
