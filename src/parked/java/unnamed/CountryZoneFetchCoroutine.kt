/*
 * Requests the country phone prefix list from the view model's HTTP service and hands it to
 * countryZoneList.k. Any exception from the request propagates, and the list is not updated.
 */
package unnamed

import com.bw.anchor.mine.dialog.country.CountryZoneViewModel
import kotlinx.coroutines.CoroutineScope

internal class CountryZoneFetch(private val viewModel: CountryZoneViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val value = viewModel.httpService.getCountryPhonePrefixList()
        viewModel.countryZoneList.k(value)
    }
}
