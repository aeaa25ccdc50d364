/*
 * Combines init settings with a version status into one SettingsItem of feature flags, update
 * prompts, content languages, phone code and currency. The optional-update prompt also depends on
 * the version stored under MINOR_UPDATE_VERSION in preferences, so it stays off once that stored
 * value matches the current appVersion.
 */
package app.settings.language.mapping

import app.data.prefs.PreferenceKey
import app.data.prefs.PreferenceStore
import app.settings.model.Currency
import app.settings.model.RequirementLevel
import app.settings.model.SettingsItem
import app.settings.model2.InitResponse
import app.settings.model2.VersionStatusResponse
import app.wallet.model.mapping.Mapper
import x.a.a.c.a

class VersionStatusMapper(
    private val localStorage: PreferenceStore
) : Mapper<InitResponse, SettingsItem> {

    override fun map(data: InitResponse, vararg extra: Any): SettingsItem {
        // Casts the result of a.C(extra), and any other type throws ClassCastException.
        val versionStatus = a.C(extra) as VersionStatusResponse
        // A missing status counts as NOT_REQUIRED, so neither the optional nor the required prompt
        // is shown.
        val status = versionStatus.status ?: RequirementLevel.NOT_REQUIRED

        // The comparison is null-safe. With no stored value it is true only when appVersion is
        // also null, and a stored "2.1" against appVersion "2.1" gives true, which suppresses the
        // optional prompt.
        val isAlreadyInformed = (localStorage.preferences.getString(PreferenceKey.MINOR_UPDATE_VERSION.toString(),null) as String?).equals(versionStatus.appVersion)

        // a currency is built only when all of its region values are present
        val regionInfo = data.accountSettings?.regionInfo
        val currencyNativeName = regionInfo?.currencyNativeName
        val currencySymbol = regionInfo?.currencySymbol
        val isoCurrencySymbol = regionInfo?.isoCurrencySymbol
        val currency = if (currencyNativeName == null || currencySymbol == null || isoCurrencySymbol == null) {
            null
        } else {
            Currency(currencyNativeName, currencySymbol, isoCurrencySymbol)
        }

        // Arguments are positional, so their order must match SettingsItem's constructor. Missing
        // content languages become an empty list and a missing currency becomes Currency.EMPTY.
        return SettingsItem(
            data.isLoyaltyEnable,
            data.isPointDisplayEnable,
            data.isOrderEnable,
            data.isPickUpEnable,
            data.isDeliveryEnable,
            data.isTableOrderEnable,
            data.mobilePayment,
            data.isUserDeleteEnabled,
            data.isTutorialEnable,
            data.showCampaignsAndCouponsOnHomeScreen,
            versionStatus.appVersion,
            //shows pop up if status is optional and has not been informed yet
            status == RequirementLevel.OPTIONAL && !isAlreadyInformed,
            //shows pop up if update is required
            status == RequirementLevel.REQUIRED,
            data.accountSettings?.contentLanguages ?: listOf(),
            data.mobilePhoneCode,
            currency ?: Currency.EMPTY
        )
    }
}
