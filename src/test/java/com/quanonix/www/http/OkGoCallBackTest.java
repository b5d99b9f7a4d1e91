/*
 * Asserts, under Robolectric, that OkGoCallBack sends reply bodies that cannot become a CommonBean
 * to myError and a parsable one to mySuccess, in the order the replies arrive.
 */
package com.quanonix.www.http;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.quanonix.www.bean.CommonBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class OkGoCallBackTest {

    @Test
    public void aReplyThatDoesNotParseIntoTheBeanEndsInTheErrorCallback() {
        // setup() takes the Activity through create, start and resume, so the callback gets a
        // resumed Activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Records each callback by name, so the assertion checks both which callback ran and in
        // what order.
        List<String> calls = new ArrayList<>();
        OkGoCallBack<CommonBean> callBack = new OkGoCallBack<CommonBean>(activity, false) {
            @Override
            protected void mySuccess(CommonBean data) {
                calls.add("success");
            }

            @Override
            protected void myError(Response<String> response) {
                calls.add("error");
            }
        };
        // An HTML error page is not JSON, so it is expected to reach myError.
        callBack.onSuccess(new Response<>("<html>502 Bad Gateway</html>"));
        // An empty body gives no bean either, so it should also reach myError.
        callBack.onSuccess(new Response<>(""));
        // A well-formed JSON object is expected to parse and reach mySuccess.
        callBack.onSuccess(new Response<>("{\"success\": true, \"message\": \"ok\"}"));
        assertEquals(Arrays.asList("error", "error", "success"), calls);
    }
}
