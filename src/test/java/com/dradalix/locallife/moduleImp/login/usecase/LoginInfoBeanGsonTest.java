/*
 * Parses a sample login reply with a plain Gson instance and checks every field of the bean tree,
 * down to the nested result.userInfo object. A renamed field or changed field type in
 * LoginInfoBean would make one of these asserts fail.
 */
package com.dradalix.locallife.moduleImp.login.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

public class LoginInfoBeanGsonTest {

    @Test
    public void gsonReadsTheServersLoginReplyWithItsUserInfo() {
        // points is a JSON number read as an int, while account stays a string such as "8.50".
        String reply = "{\"success\":true,\"code\":\"200\",\"message\":\"登录成功\","
                + "\"result\":{\"userInfo\":{\"id\":\"u42\",\"userName\":\"张三\",\"userNickname\":\"小张\","
                + "\"userSex\":\"1\",\"userTel\":\"13800000000\",\"userAvatar\":\"avatar/u42.png\","
                + "\"signature\":\"你好\",\"points\":120,\"account\":\"8.50\"}}}";

        LoginInfoBean bean = new Gson().fromJson(reply, LoginInfoBean.class);

        assertTrue(bean.isSuccess());
        assertEquals("200", bean.getCode());
        assertEquals("登录成功", bean.getMessage());
        LoginInfoBean.ResultBean.UserInfoBean user = bean.getResult().getUserInfo();
        assertEquals("u42", user.getId());
        assertEquals("张三", user.getUserName());
        assertEquals("小张", user.getUserNickname());
        assertEquals("1", user.getUserSex());
        assertEquals("13800000000", user.getUserTel());
        assertEquals("avatar/u42.png", user.getUserAvatar());
        assertEquals("你好", user.getSignature());
        assertEquals(120, user.getPoints());
        assertEquals("8.50", user.getAccount());
    }
}
