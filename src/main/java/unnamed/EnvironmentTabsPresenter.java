/*
 * Builds the tab pages of a picture browser from the view's arguments each time it resumes. The
 * OPEN_BY_TYPE argument chooses the set: type 1 gives four tabs (environment, ingredients,
 * kitchen, toilet) and type 2 gives three (environment, room, toilet). Each tab is a new
 * EnvironmentPicFragment whose only argument, PIC, is copied from the matching argument key such
 * as ENVS or TOIS. Titles and fragments are handed to the view together as two parallel lists.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.home.EnvironmentPicFragment;

import java.util.ArrayList;
import java.util.List;

public class EnvironmentTabsPresenter extends BasePresenterImpl {
    /**
     * Kept so setupTabs can read the picture keys; it is fetched again from the view on every
     * resume, so changed arguments take effect at the next resume.
     */
    private Bundle arguments;

    @Override
    public void onResume() {
        arguments = getView().getArguments();
        // Bundle.getInt yields 0 when the key is missing, which matches no case, so the view then
        // receives two empty lists.
        int OPEN_BY_TYPE = arguments.getInt("OPEN_BY_TYPE");
        setupTabs(OPEN_BY_TYPE);
    }

    private void setupTabs(int OPEN_BY_TYPE) {
        HomeContract.PagesView view = getView();
        List<String> names = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // Title and fragment are added in the same loop step, which keeps index i of names matched
        // to index i of fragments; for type 2, index 1 is the room tab fed from ROOMS.
        switch (OPEN_BY_TYPE) {
            case 1:
                for (int i=0;i<4;i++){
                    Fragment fragment = new EnvironmentPicFragment();
                    Bundle bundle = new Bundle();
                    switch (i) {
                        case 0:
                            //环境
                            names.add(getView().getContext().getString(R.string.the_environment));
                            bundle.putString("PIC", arguments.getString("ENVS"));
                            break;
                        case 1:
                            //食材
                            names.add(getView().getContext().getString(R.string.the_ingredients));
                            bundle.putString("PIC", arguments.getString("FOODS"));
                            break;
                        case 2:
                            //厨房
                            names.add(getView().getContext().getString(R.string.the_kitchen));
                            bundle.putString("PIC", arguments.getString("KITS"));
                            break;
                        case 3:
                            //厕所
                            names.add(getView().getContext().getString(R.string.toilet));
                            bundle.putString("PIC", arguments.getString("TOIS"));
                            break;
                    }
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                }
                break;
            case 2:
                for (int i=0;i<3;i++){
                    Fragment fragment = new EnvironmentPicFragment();
                    Bundle bundle = new Bundle();
                    switch (i) {
                        case 0:
                            //环境
                            names.add(getView().getContext().getString(R.string.the_environment));
                            bundle.putString("PIC", arguments.getString("ENVS"));
                            break;
                        case 1:
                            //房间
                            names.add(getView().getContext().getString(R.string.room));
                            bundle.putString("PIC", arguments.getString("ROOMS"));
                            break;
                        case 2:
                            //厕所
                            names.add(getView().getContext().getString(R.string.toilet));
                            bundle.putString("PIC", arguments.getString("TOIS"));
                            break;
                    }
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                }
                break;
        }
        // Called for every type, unknown ones included, and the lists are built fresh on each call
        // rather than appended to earlier ones.
        view.setPages(fragments,names);
    }
}
