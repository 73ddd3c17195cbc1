package unnamed;

import com.blizzard.tool.base.live.Live;
import com.renrilin.stepward.module.dialog.guide.GuideRewardUtils;
import com.renrilin.stepward.module.main.bean.NewPeopleReward;

/**
 * The new-user reward of the result page, posted to its Live. The app has no reward server here:
 * a request is answered from what the app stored, whether the guide's reward has been claimed.
 */
public class AdReporter {
    private final Live<NewPeopleReward> rewardLive = new Live<>();

    public Live<NewPeopleReward> getRewardLive() {
        return rewardLive;
    }

    public void requestReward(int type, String version, int needUpdate) {
        // The guide flag is read at each request, so a claim made after an earlier post shows in
        // the next one.
        rewardLive.postValue(new NewPeopleReward(type, version, needUpdate, GuideRewardUtils.isFinishGuide()));
    }
}
