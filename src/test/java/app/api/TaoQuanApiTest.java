/*
 * Robolectric tests that run the app's API calls against a local server, started once for the
 * whole class by LocalServerRule. Each call writes into a ServiceResult, and await blocks until
 * its value or error arrives. The tests then check the value and error fields. The login tests
 * show the order the API needs: login returns a user, that user is stored in UserManager, and only
 * then does fetchUserInfo return the same user.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jb.taoquan.model.UserInfo;
import com.jb.taoquan.model.main.MainModel;
import com.jb.taoquan.services.model.MainRecommendModel;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.user.UserManager;
import localserver.LocalServerRule;
import localserver.ServiceResult;

/** The app's own requests, through the okgo layer, against the local backend. */
@RunWith(RobolectricTestRunner.class)
public class TaoQuanApiTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    @Test
    public void homePageIsBuiltFromTheCatalogue() throws Exception {
        ServiceResult<MainModel> result = new ServiceResult<>();
        MainPageApi.loadMainTheme(result);
        MainModel model = result.await();

        assertNull(result.error);
        assertFalse(model.getMain_tab_models().isEmpty());
        assertFalse(model.getMainChannelList().isEmpty());
        List<MainRecommendModel> goods = model.getGood_info_list();
        assertEquals(10, goods.size());
        assertEquals("纯棉短袖T恤 男款 夏季", goods.get(0).getTitle());
        assertEquals(0, goods.get(0).getPlatform_type());
    }

    @Test
    public void searchFollowsKeywordAndPage() throws Exception {
        // A keyword narrows the results: the first keyword matches exactly one title, and that
        // list must differ from the list for the second keyword.
        List<String> earphones = titles(search("耳机", 10, 1));
        List<String> cups = titles(search("保温杯", 10, 1));
        assertEquals(1, earphones.size());
        assertTrue(earphones.get(0).contains("耳机"));
        assertNotEquals(earphones, cups);

        // With an empty keyword, pages 1 and 2 of size 5 must each be full and share no title,
        // which shows that the page number is sent.
        List<String> page1 = titles(search("", 5, 1));
        List<String> page2 = titles(search("", 5, 2));
        assertEquals(5, page1.size());
        assertEquals(5, page2.size());
        assertTrue(java.util.Collections.disjoint(page1, page2));
    }

    @Test
    public void refusedLoginReachesOnError() throws Exception {
        ServiceResult<UserInfo> result = new ServiceResult<>();
        // The server refuses the code "abc". The result then holds the server's message as its
        // error and no value.
        TaoQuanApi.login("13900000003", "abc", result);
        result.await();

        assertNull(result.value);
        assertEquals("验证码错误", result.error);
    }

    @Test
    public void loginThenUserInfoReturnsThatUser() throws Exception {
        ServiceResult<UserInfo> login = new ServiceResult<>();
        TaoQuanApi.login("13900000004", "1234", login);
        UserInfo user = login.await();
        assertNotNull(user);
        // the login screen stores the user; later calls carry its token
        UserManager.getInstance().setUserInfo(user);

        ServiceResult<UserInfo> info = new ServiceResult<>();
        TaoQuanApi.fetchUserInfo(info);
        UserInfo same = info.await();

        assertNull(info.error);
        assertEquals(user.getUserId(), same.getUserId());
        assertEquals("13900000004", same.getTel());
        // Logs out again so that the stored user does not carry into other tests in the same
        // process.
        UserManager.getInstance().setUserInfo(null);
    }

    private static List<MainRecommendModel> search(String keyword, int pageSize, int page) throws Exception {
        ServiceResult<List<MainRecommendModel>> result = new ServiceResult<>();
        // The first argument is passed empty and the last null. Only the keyword, the page size
        // and the page number vary between calls.
        TaoQuanApi.searchOptionalMaterials("", keyword, pageSize, page, null, result);
        return result.await();
    }

    private static List<String> titles(List<MainRecommendModel> goods) {
        List<String> titles = new ArrayList<>();
        for (MainRecommendModel model : goods) titles.add(model.getTitle());
        return titles;
    }
}
