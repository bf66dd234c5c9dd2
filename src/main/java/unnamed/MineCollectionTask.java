/*
 * Wraps the collection-list call; the stored request must be a MineCollectionRequest or the cast
 * in createObservable throws.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.mine.usecase.MineCollectionBean;
import com.dradalix.locallife.moduleImp.mine.usecase.MineCollectionRequest;

public class MineCollectionTask extends BaseApiTask<MineCollectionBean> {

    @Override
    public ApiObservable<MineCollectionBean> createObservable() {
        return ApiClient.getInstance().getMineCollection((MineCollectionRequest) getRequest());
    }
}
