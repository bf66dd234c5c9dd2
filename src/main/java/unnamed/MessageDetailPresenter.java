/*
 * Shows one message. onResume reads the "MESSAGE_ID" argument and requests that notice for the
 * cached login user, then passes the returned title and content to the MessageDetailView. Each
 * resume repeats the request.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.login.usecase.LoginInfoBean;
import com.dradalix.locallife.moduleImp.mine.usecase.MineMessageDetailBean;
import com.dradalix.locallife.moduleImp.mine.usecase.MineMessageDetailRequest;

/**
 * <p>Description:消息详情 presenter 类<p>
 */

public class MessageDetailPresenter extends BasePresenterImpl {

    @Override
    public void onResume() {
        String messageId = getView().getArguments().getString("MESSAGE_ID");
        fetchMessageDetail(messageId);
    }

    private void fetchMessageDetail(String messageId) {
        // The cached user must be present, as its id is read directly.
        LoginInfoBean.ResultBean.UserInfoBean userInfo = LoginInfoStore.getUserInfo();
        String userId = userInfo.getId();

        MineMessageDetailRequest request = new MineMessageDetailRequest();
        request.setNoticeId(messageId);
        request.setUserId(userId);

        new MineMessageDetailTask()
                .toObservable(request)
                .subscribe(new BaseApiObserver<MineMessageDetailBean>(getView().getContext()) {
                    @Override
                    protected void handleResult(MineMessageDetailBean messageDetailBean) {
                        // The view must implement MessageDetailView, and title and content are set
                        // separately.
                        MineMessageDetailBean.ResultBean.NoticeItemBean item = messageDetailBean.getResult().getNoticeItem();
                        MineContract.MessageDetailView view = getView();
                        view.showTitle(item.getTitle());
                        view.showContent(item.getContent());
                    }
                });
    }
}
