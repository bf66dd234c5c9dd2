/*
 * Wraps the points-draw call; the stored request must be a PointsDrawRequest, which
 * createObservable casts before calling ApiClient.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.mine.usecase.PointsDrawRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.PointsDrawResponseBean;

public class PointsDrawTask extends BaseApiTask<PointsDrawResponseBean> {
    @Override
    public ApiObservable<PointsDrawResponseBean> createObservable() {
        return ApiClient.getInstance().drawPoints((PointsDrawRequest) getRequest());
    }
}
