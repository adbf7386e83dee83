package com.selroza.lemune.di

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.preferences.preferencesDataStore
import com.livechatinc.inappchat.ChatWindowConfiguration
import com.selroza.checkout.store.StoreDetailsViewModel
import com.selroza.common.handlers.IBottomNavigationHandler
import com.selroza.common.handlers.ICartBarHandler
import com.selroza.common.handlers.IFlowManager
import com.selroza.common.handlers.INavigationHandler
import com.selroza.common.utils.constants.Constants
import com.selroza.common.utils.managers.UIHelper
import com.selroza.data.datasources.MemCache
import com.selroza.data.datasources.PreferencesDataSource
import com.selroza.data.managers.PreferencesManager
import com.selroza.data.network.lemune_backend.AppInfo
import com.selroza.data.network.lemune_backend.LemuneBackendService
import com.selroza.data.network.remote_config.RemoteConfigUtils
import com.selroza.data.repos.DataRepositoryImpl
import com.selroza.data.repos.MySettingsRepository
import com.selroza.domain.EnvironmentHelper
import com.selroza.domain.repos.DataRepository
import com.selroza.domain.repos.SettingsRepository
import com.selroza.home.ui.categories.subcategories.SubcategoryPagerViewModel
import com.selroza.home.ui.home.HomeViewModel
import com.selroza.lemune.di.impl.AppInfoImp
import com.selroza.lemune.di.impl.BottomNavigationHandler
import com.selroza.lemune.di.impl.CartBarHandler
import com.selroza.lemune.ui.MainViewModel
import com.selroza.location.ui.LocationViewModel
import com.selroza.login.ui.LoginViewModel
import com.selroza.login.ui.OtpViewModel
import com.selroza.splash.ui.SplashViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import org.koin.dsl.module

/** Settings (the language) live in one DataStore per process, so a reload of the modules keeps it. */
private val Context.settingsDataStore by preferencesDataStore(name = "settings")

internal val BottomNavigationHandlerDefinition: Definition<IBottomNavigationHandler> = { BottomNavigationHandler() }
internal val CartBarHandlerDefinition: Definition<ICartBarHandler> = { CartBarHandler(get()) }
internal val AppInfoDefinition: Definition<AppInfo> = { AppInfoImp(get()) }

// The REST base URL that the environment switch stored wins over the literal default.
internal val LemuneBackendServiceDefinition: Definition<LemuneBackendService> = {
    LemuneBackendService(get<MemCache>().getLemuneUrl() ?: Constants.LEMUNE_PROD_URL, get(), androidContext())
}
internal val RemoteConfigUtilsDefinition: Definition<RemoteConfigUtils> = { RemoteConfigUtils }

// Every backend but the production one is a test environment, as in MainViewModel.getEnvironmentName.
internal val EnvironmentHelperDefinition: Definition<EnvironmentHelper> = {
    val memCache = get<MemCache>()
    object : EnvironmentHelper {
        override fun isTestEnvironment() = (memCache.getLemuneUrl() ?: Constants.LEMUNE_PROD_URL) != Constants.LEMUNE_PROD_URL
    }
}
internal val UIHelperDefinition: Definition<UIHelper> = { UIHelper(androidContext()) }

// The app's SharedPreferences file, where MemCache keeps the session and the environment URLs.
internal val SharedPreferencesDefinition: Definition<SharedPreferences> = {
    androidContext().getSharedPreferences(Constants.APP_ID, Context.MODE_PRIVATE)
}
internal val PreferencesManagerDefinition: Definition<PreferencesManager> = {
    PreferencesManager(androidContext().applicationContext.settingsDataStore)
}

// The navigation is MainViewModel's (it holds no screen state for it); the same instance is the
// flow manager of code that has no activity at hand.
internal val NavigationHandlerDefinition: Definition<INavigationHandler> = { MainViewModel(get(), get()) }
internal val FlowManagerDefinition: Definition<IFlowManager> = { get<INavigationHandler>() as IFlowManager }
internal val PreferencesDataSourceDefinition: Definition<PreferencesDataSource> = { PreferencesDataSource(get()) }
internal val MemCacheDefinition: Definition<MemCache> = { MemCache(get()) }
internal val SettingsRepositoryDefinition: Definition<SettingsRepository> = { MySettingsRepository(get()) }
internal val DataRepositoryDefinition: Definition<DataRepository> = {
    DataRepositoryImpl(get(), get(), get(), get(), get())
}
internal val ChatWindowConfigurationDefinition: Definition<ChatWindowConfiguration> = {
    val user = get<DataRepository>().getUserData()
    ChatWindowConfiguration.Builder()
        .setLicenceNumber("LIVECHAT_LICENCE_NUMBER")
        .setVisitorName(user?.firstName)
        .setVisitorEmail(user?.email).build()
}
internal val MainViewModelDefinition: Definition<MainViewModel> = { MainViewModel(get(), get()) }
internal val SplashViewModelDefinition: Definition<SplashViewModel> = { SplashViewModel(get()) }
internal val LoginViewModelDefinition: Definition<LoginViewModel> = { LoginViewModel(get()) }
internal val OtpViewModelDefinition: Definition<OtpViewModel> = { OtpViewModel(get()) }
internal val HomeViewModelDefinition: Definition<HomeViewModel> = { HomeViewModel(get()) }
internal val LocationViewModelDefinition: Definition<LocationViewModel> = { LocationViewModel(get()) }
internal val StoreDetailsViewModelDefinition: Definition<StoreDetailsViewModel> = { StoreDetailsViewModel(get()) }
internal val SubcategoryPagerViewModelDefinition: Definition<SubcategoryPagerViewModel> = { SubcategoryPagerViewModel(get()) }

/**
 * The app's own bindings; LemuneApplication starts Koin with it, the environment switch reloads it.
 * Declared last: the definitions above must be set when it is built.
 */
val appModule = module { AppModuleBindings(this) }
