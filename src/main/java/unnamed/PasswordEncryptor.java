/*
 * Encrypts a password in two steps. It asks the server for an RSA public key tied to the phone
 * number, then encrypts the plain password with that key through RsaEncryptor and hands the result
 * to the callback.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.login.usecase.GetRSAKeyBean;
import com.dradalix.locallife.moduleImp.login.usecase.GetRSAKeyRequest;

public class PasswordEncryptor {

    public interface Callback {
        void onEncrypted(String encryptPassword);
    }

    public static void encryptPassword(final String phone, final String password, final Callback callback) {
        // 先获取密钥 再通过rsa加密密码
        GetRSAKeyRequest keyRequest = new GetRSAKeyRequest();
        keyRequest.setUserTel(phone);
        new GetRsaKeyUseCase()
                .toObservable(keyRequest)
                .subscribe(new Consumer<GetRSAKeyBean>() {
                    @Override
                    public void accept(GetRSAKeyBean getRSAKeyBean) throws Exception {
                        // The callback runs only for a successful key response; otherwise the
                        // caller hears nothing.
                        if (getRSAKeyBean.isSuccess()) {
                            String rsaKey = getRSAKeyBean.getResult().getPublicKey();
                            String encryptPassword = RsaEncryptor.encryptWithPublicKey(password, rsaKey);
                            callback.onEncrypted(encryptPassword);
                        }
                    }
                });
    }

}
