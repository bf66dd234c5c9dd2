package localserver;

/*
 * Part of the stand-in for the app's server (see LocalLifeServer): accounts. Passwords come
 * encrypted with the public half of an RSA key pair that the server makes; verify codes that the
 * real server sends by SMS are printed to the log instead.
 */

import com.dradalix.locallife.lib.retrofit.CommonResponse;
import com.dradalix.locallife.moduleImp.login.usecase.CheckCodeRequest;
import com.dradalix.locallife.moduleImp.login.usecase.EditPwdRequest;
import com.dradalix.locallife.moduleImp.login.usecase.GetRSAKeyBean;
import com.dradalix.locallife.moduleImp.login.usecase.GetRSAKeyRequest;
import com.dradalix.locallife.moduleImp.login.usecase.GetVerifyCodeBean;
import com.dradalix.locallife.moduleImp.login.usecase.GetVerifyCodeRequest;
import com.dradalix.locallife.moduleImp.login.usecase.LoginInfoBean;
import com.dradalix.locallife.moduleImp.login.usecase.LoginRequest;
import com.dradalix.locallife.moduleImp.login.usecase.RegisterBean;
import com.dradalix.locallife.moduleImp.login.usecase.RegisterRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.GetUserInfoRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.GetUserInfoResponse;
import com.dradalix.locallife.moduleImp.mine.usecase.MineUpdateUserInfoRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.MineUpdateUserInfoResponse;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * Keys, verify codes, registration, login, password reset, phone change and the user's profile.
 */
final class AccountJobs extends Jobs {

    /** How long a verify code, and a passed check of one, stays good. */
    private static final int CODE_MINUTES = 10;

    /** The server's key pair, made when a key is first asked for. */
    private KeyPair keyPair;
    /** Codes sent, by phone and purpose ("phone|codeType"). */
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    /** Passed checks of a code (password reset, old phone), by phone and purpose, with expiry. */
    private final Map<String, LocalDateTime> passed = new HashMap<>();
    /** The user who passed the check of the old phone last, until the new phone is checked. */
    private ServerState.User changingPhone;
    private LocalDateTime changingPhoneUntil;

    private static final class Code {
        String code;
        LocalDateTime until;
    }

    AccountJobs(LocalLifeServer server) {
        super(server);
    }

    @Override
    void register() {
        server.route("user/getPublicKey", GetRSAKeyRequest.class, this::publicKey);
        server.route("user/getCode", GetVerifyCodeRequest.class, this::sendCode);
        server.route("user/checkCode", CheckCodeRequest.class, this::checkCode);
        server.route("user/register", RegisterRequest.class, this::registerUser);
        server.route("user/login", LoginRequest.class, this::login);
        server.route("user/editPassword", EditPwdRequest.class, this::editPassword);
        server.route("user/getUserInfo", GetUserInfoRequest.class, this::userInfo);
        server.route("user/updateUserInfo", MineUpdateUserInfoRequest.class, this::updateUserInfo);
    }

    String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    private CommonResponse publicKey(GetRSAKeyRequest request) throws LocalLifeServer.Refusal {
        phone(request.getUserTel());
        if (keyPair == null) {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048, state.random);
                keyPair = generator.generateKeyPair();
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
        GetRSAKeyBean.ResultBean result = new GetRSAKeyBean.ResultBean();
        result.setPublicKey(Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded()));
        GetRSAKeyBean reply = new GetRSAKeyBean();
        reply.setResult(result);
        return ok(reply);
    }

    private CommonResponse sendCode(GetVerifyCodeRequest request) throws LocalLifeServer.Refusal {
        String tel = phone(request.getUserTel());
        String type = request.getCodeType();
        boolean registered = state.usersByTel.containsKey(tel);
        if ("1".equals(type) || "4".equals(type)) {
            if (registered) {
                throw refuse("1".equals(type) ? "该手机号已注册" : "该手机号已被使用");
            }
        } else if ("2".equals(type) || "3".equals(type)) {
            if (!registered) {
                throw refuse("该手机号未注册");
            }
        } else {
            throw refuse("验证码类型有误");
        }
        Code code = new Code();
        code.code = state.randomDigits(6);
        code.until = LocalDateTime.now().plusMinutes(CODE_MINUTES);
        codes.put(tel + "|" + type, code);
        lastCodes.put(tel, code.code);
        LocalLifeServer.LOG.info("[短信] 发往 " + tel + " 的验证码: " + code.code + "（用途 " + type + "，" + CODE_MINUTES + "分钟内有效）");
        return ok(new GetVerifyCodeBean(), "验证码已发送");
    }

    private CommonResponse checkCode(CheckCodeRequest request) throws LocalLifeServer.Refusal {
        String tel = phone(request.getUserTel());
        String type = request.getCodeType();
        takeCode(tel, type, request.getCode());
        if ("3".equals(type)) {
            changingPhone = state.usersByTel.get(tel);
            changingPhoneUntil = LocalDateTime.now().plusMinutes(CODE_MINUTES);
        } else if ("4".equals(type)) {
            if (changingPhone == null || changingPhoneUntil.isBefore(LocalDateTime.now())) {
                throw refuse("请先验证原手机号");
            }
            if (state.usersByTel.containsKey(tel)) {
                throw refuse("该手机号已被使用");
            }
            state.usersByTel.remove(changingPhone.tel);
            changingPhone.tel = tel;
            state.usersByTel.put(tel, changingPhone);
            changingPhone = null;
            return ok(new CommonResponse(), "手机号修改成功");
        } else {
            passed.put(tel + "|" + type, LocalDateTime.now().plusMinutes(CODE_MINUTES));
        }
        return ok(new CommonResponse(), "验证成功");
    }

    private CommonResponse registerUser(RegisterRequest request) throws LocalLifeServer.Refusal {
        String tel = phone(request.getUserTel());
        if (state.usersByTel.containsKey(tel)) {
            throw refuse("该手机号已注册");
        }
        takeCode(tel, "1", request.getCode());
        String password = checkedPassword(request.getUserPassword());

        ServerState.User user = new ServerState.User();
        do {
            user.id = state.randomHex(16);
        } while (state.users.containsKey(user.id));
        user.tel = tel;
        user.nickname = "用户" + tel.substring(tel.length() - 4);
        setPassword(user, password);
        addPoints(user, seed.newUser.points, "新用户注册");
        addBalance(user, new BigDecimal(seed.newUser.account), "新用户注册");
        LocalDateTime now = LocalDateTime.now();
        for (Seed.CouponTemplate template : seed.coupons) {
            ServerState.UserCoupon coupon = new ServerState.UserCoupon();
            coupon.id = state.newId();
            coupon.template = template;
            coupon.startTime = now;
            coupon.endTime = now.plusDays(template.validDays);
            user.coupons.add(coupon);
        }
        for (Seed.Message message : seed.messages) {
            sendNotice(user, message.title, message.content);
        }
        state.users.put(user.id, user);
        state.usersByTel.put(tel, user);
        return ok(new RegisterBean(), "注册成功");
    }

    private CommonResponse login(LoginRequest request) throws LocalLifeServer.Refusal {
        String tel = phone(request.getUserTel());
        ServerState.User user = state.usersByTel.get(tel);
        if (user == null) {
            throw refuse("该手机号未注册");
        }
        String password = decrypt(request.getUserPassword());
        if (!hash(user.salt, password).equals(user.passwordHash)) {
            throw refuse("密码错误");
        }
        LoginInfoBean.ResultBean.UserInfoBean info = new LoginInfoBean.ResultBean.UserInfoBean();
        info.setId(user.id);
        info.setUserName(user.tel);
        info.setUserNickname(user.nickname);
        info.setUserSex(user.sex);
        info.setUserAddr(user.addr);
        info.setUserAvatar(user.avatar);
        info.setUserBirthday(user.birthday);
        info.setUserTel(user.tel);
        info.setSignature(user.signature);
        info.setPoints(user.points);
        info.setAccount(money(user.balance));
        LoginInfoBean.ResultBean result = new LoginInfoBean.ResultBean();
        result.setUserInfo(info);
        LoginInfoBean reply = new LoginInfoBean();
        reply.setResult(result);
        return ok(reply, "登录成功");
    }

    private CommonResponse editPassword(EditPwdRequest request) throws LocalLifeServer.Refusal {
        String tel = phone(request.getUserTel());
        ServerState.User user = state.usersByTel.get(tel);
        LocalDateTime until = passed.remove(tel + "|2");
        if (user == null || until == null || until.isBefore(LocalDateTime.now())) {
            throw refuse("请先验证手机号");
        }
        setPassword(user, checkedPassword(request.getUserPassword()));
        return ok(new CommonResponse(), "密码修改成功");
    }

    private CommonResponse userInfo(GetUserInfoRequest request) throws LocalLifeServer.Refusal {
        ServerState.User user = user(request.getUserId());
        GetUserInfoResponse.ResultBean.UserInfoBean info = new GetUserInfoResponse.ResultBean.UserInfoBean();
        info.setId(user.id);
        info.setUserName(user.tel);
        info.setUserNickname(user.nickname);
        info.setUserSex(user.sex);
        info.setUserAddr(user.addr);
        info.setUserAvatar(user.avatar);
        info.setUserBirthday(user.birthday);
        info.setUserTel(user.tel);
        info.setPoint(user.points);
        info.setAccount(money(user.balance));
        GetUserInfoResponse.ResultBean result = new GetUserInfoResponse.ResultBean();
        result.setUserInfo(info);
        GetUserInfoResponse reply = new GetUserInfoResponse();
        reply.setResult(result);
        return ok(reply);
    }

    /**
     * Changes what the request carries: the avatar, the nickname and the signature.
     */
    private CommonResponse updateUserInfo(MineUpdateUserInfoRequest request) throws LocalLifeServer.Refusal {
        ServerState.User user = user(request.getUserId());
        if (request.getUserNickName() != null && blank(request.getUserNickName())) {
            throw refuse("昵称不能为空");
        }
        if (request.getUserAvatar() != null) {
            user.avatar = request.getUserAvatar();
        }
        if (request.getUserNickName() != null) {
            user.nickname = request.getUserNickName().trim();
        }
        if (request.getSignature() != null) {
            user.signature = request.getSignature();
        }
        MineUpdateUserInfoResponse.ResultBean result = new MineUpdateUserInfoResponse.ResultBean();
        result.setUserAvatar(user.avatar);
        result.setUserNickName(user.nickname);
        result.setSignature(user.signature);
        MineUpdateUserInfoResponse reply = new MineUpdateUserInfoResponse();
        reply.setResult(result);
        return ok(reply, "修改成功");
    }

    private static String phone(String tel) throws LocalLifeServer.Refusal {
        if (tel == null || !tel.trim().matches("1\\d{10}")) {
            throw refuse("手机号格式有误");
        }
        return tel.trim();
    }

    /** Uses up the code sent to {@code tel} for {@code type}, if {@code code} is it. */
    private void takeCode(String tel, String type, String code) throws LocalLifeServer.Refusal {
        Code sent = codes.get(tel + "|" + type);
        if (sent == null || code == null || !sent.code.equals(code.trim()) || sent.until.isBefore(LocalDateTime.now())) {
            throw refuse("验证码错误或已过期");
        }
        codes.remove(tel + "|" + type);
    }

    private String checkedPassword(String encrypted) throws LocalLifeServer.Refusal {
        String password = decrypt(encrypted);
        if (password.length() < 6 || password.length() > 20) {
            throw refuse("密码长度须为6-20位");
        }
        return password;
    }

    /** The password that the app encrypted with the server's public key. */
    private String decrypt(String encrypted) throws LocalLifeServer.Refusal {
        if (keyPair == null || blank(encrypted)) {
            throw refuse("请先获取密钥");
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
            byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(encrypted));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw refuse("密码解密失败，请重试");
        }
    }

    private void setPassword(ServerState.User user, String password) {
        user.salt = state.randomHex(16);
        user.passwordHash = hash(user.salt, password);
    }

    private static String hash(String salt, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(digest);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
