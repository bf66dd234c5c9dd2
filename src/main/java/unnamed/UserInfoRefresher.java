/*
 * Fetches the current user's profile from the server with the stored user id, copies the returned
 * fields into the stored login info, saves it, then passes the server's object to the callback.
 * The request runs through GetUserInfoTask's observable and a BaseApiObserver, whose handleResult
 * receives the response.
 */
package unnamed;

import android.content.Context;

import com.dradalix.locallife.moduleImp.login.usecase.LoginInfoBean;
import com.dradalix.locallife.moduleImp.mine.usecase.GetUserInfoRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.GetUserInfoResponse;

public class UserInfoRefresher {

    public static void refreshUserInfo(Context context, UserInfoCallback callback) {
        //先从本地取出已经保存的用户信息
        LoginInfoBean.ResultBean.UserInfoBean localUserInfo = LoginInfoStore.getUserInfo();
        //通过接口，构造请求
        GetUserInfoRequest userInfoRequest = new GetUserInfoRequest();
        // getUserInfo returns null when no user is stored, so a saved login is needed before
        // calling.
        userInfoRequest.setUserId(localUserInfo.getId());
        GetUserInfoTask userInfoTask = new GetUserInfoTask();
        userInfoTask.toObservable(userInfoRequest).subscribe(new BaseApiObserver<GetUserInfoResponse>(context) {

            @Override
            protected void handleResult(GetUserInfoResponse bean) {
                GetUserInfoResponse.ResultBean.UserInfoBean userInfo = bean.getResult().getUserInfo();
                // The store is read again when the result arrives rather than reusing the copy
                // taken before the request, so fields not overwritten below keep whatever was
                // saved meanwhile.
                LoginInfoBean.ResultBean.UserInfoBean localUserInfo = LoginInfoStore.getUserInfo();
                localUserInfo.setId(userInfo.getId());
                localUserInfo.setUserName(userInfo.getUserName());
                localUserInfo.setUserNickname(userInfo.getUserNickname());
                localUserInfo.setUserSex(userInfo.getUserSex());
                localUserInfo.setUserAddr(userInfo.getUserAddr());
                localUserInfo.setUserAvatar(userInfo.getUserAvatar());
                localUserInfo.setUserBirthday(userInfo.getUserBirthday());
                localUserInfo.setUserTel(userInfo.getUserTel());
                localUserInfo.setPoints(userInfo.getPoint());
                localUserInfo.setAccount(userInfo.getAccount());
                // Saving comes before the callback, so code in onUserInfoLoaded that reads
                // LoginInfoStore sees the new values.
                LoginInfoStore.saveUserInfo(localUserInfo);
                callback.onUserInfoLoaded(userInfo);
            }
        });
    }


    /**
     * Receives the server's response object, not the stored LoginInfoBean copy.
     */
    public interface UserInfoCallback {
        void onUserInfoLoaded(GetUserInfoResponse.ResultBean.UserInfoBean userInfo);
    }
}
