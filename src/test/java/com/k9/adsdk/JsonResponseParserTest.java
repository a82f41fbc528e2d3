package com.k9.adsdk;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.k9.adsdk.bean.Init;
import com.k9.adsdk.bean.JsonResponseParser;
import com.k9.adsdk.bean.UpdateInfo;
import com.k9.adsdk.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JsonResponseParserTest {

    private final JsonResponseParser parser = new JsonResponseParser();

    @Test
    @SuppressWarnings("unchecked")
    public void parsesIntoAskedType() throws Throwable {
        Init init = (Init) parser.parse(Init.class, Init.class, "{\"adsense_id\":7,\"update_info\":{\"url\":\"u\"}}");
        assertEquals(7, init.getAdsense_id());
        assertEquals(UpdateInfo.NO_MUST, init.getUpdate_info().getStatus());
        List<UserInfo> users = (List<UserInfo>) parser.parse(new TypeToken<List<UserInfo>>() { }.getType(),
                List.class, "[{\"open_id\":\"o\",\"wx_info\":{\"nickname\":\"n\"}}]");
        assertEquals("n", users.get(0).getWx_info().getNickname());
    }

    @Test(expected = JsonParseException.class)
    public void malformedBodyThrows() throws Throwable {
        parser.parse(Init.class, Init.class, "{\"adsense_id\":");
    }
}
