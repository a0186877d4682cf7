/*
 * Runs under Robolectric so MMKV has storage, and checks that a token saved through UserStorage
 * reads back both through UserStorage and straight from the default MMKV store under the key
 * taoquan_token.
 */
package app.common;

import static org.junit.Assert.assertEquals;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserStorageTest {

    @Test
    public void savedTokenIsReadBackThroughANewStoreInstance() {
        // Before anything is saved, the getter yields the empty string, not null.
        assertEquals("", UserStorage.getTaoquanToken());

        UserStorage.saveTaoquanToken("token-1");

        // Every MMKV.defaultMMKV() call is a new instance over the same store.
        assertEquals("token-1", UserStorage.getTaoquanToken());
        assertEquals("token-1", MMKV.defaultMMKV().getString("taoquan_token", ""));
    }
}
