/*
 * Saves, reads and deletes the user info under the single preference key "loginInfo" through
 * PreferenceStore.
 */
package unnamed;

import android.os.Parcel;

import com.dradalix.locallife.moduleImp.login.usecase.LoginInfoBean;

public class LoginInfoStore {

    public static void saveUserInfo(LoginInfoBean.ResultBean.UserInfoBean userInfo) {
        PreferenceStore.getInstance().put("loginInfo", userInfo);
    }

    public static LoginInfoBean.ResultBean.UserInfoBean getUserInfo() {
        Parcel parcel = PreferenceStore.getInstance().getParcel("loginInfo");
        // Returns null when nothing is stored; otherwise rebuilds the object from the parcel
        // PreferenceStore unpacks from its Base64 string.
        return parcel == null ? null : LoginInfoBean.ResultBean.UserInfoBean.CREATOR.createFromParcel(parcel);
    }

    public static void clearUserInfo() {
        PreferenceStore.getInstance().remove("loginInfo");
    }

}
