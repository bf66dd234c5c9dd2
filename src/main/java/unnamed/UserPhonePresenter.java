/*
 * Shows the logged-in user's phone number on resume, after PhoneMasker has masked it.
 */
package unnamed;

public class UserPhonePresenter extends BasePresenterImpl {

    @Override
    public void onResume() {
        String userTel = LoginInfoStore.getUserInfo().getUserTel();
        String phoneNo = PhoneMasker.maskPhoneNumber(userTel);
        ((MineContract.PhoneView)getView()).showPhone(phoneNo);
    }
}
