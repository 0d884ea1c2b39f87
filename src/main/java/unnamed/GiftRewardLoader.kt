package unnamed

import com.bw.anchor.gift.viewmodel.GiftRewardViewModel

/**
 * GiftRewardViewModel.loadData's load (see GiftIncomeLoader): the gifts received on one channel with their counts and
 * the income (GET /charging/gift/anchor/income/{channelName}); a success hands the bean to giftLiveData.
 */
class GiftRewardLoader(channelName: String, viewModel: GiftRewardViewModel, continuation: Any?) :
    GiftIncomeLoader(viewModel.giftLiveData, { api, it -> api.getGiftAnchorIncome(channelName, it) })
