/*
 * Binds the app's dependency graph into a Koin Module when invoked with it: shared services,
 * preferences, repositories and chat configuration go in as singletons, and each screen's view
 * model goes in as a factory. Each registration pairs a type argument with a separately declared
 * definition object that builds the instance, so construction logic lives in those objects while
 * this code decides only the lifetime and the lookup type. Koin resolves definitions when they are
 * requested, so the order of these calls does not set the order in which instances are built.
 */
package com.selroza.lemune.di

import android.content.SharedPreferences
import com.livechatinc.inappchat.ChatWindowConfiguration
import com.selroza.checkout.address.AddressViewModel
import com.selroza.checkout.address.NewAddressViewModel
import com.selroza.checkout.cart.CartViewModel
import com.selroza.checkout.checkout.CheckoutViewModel
import com.selroza.checkout.store.StoreDetailsViewModel
import com.selroza.common.handlers.IBottomNavigationHandler
import com.selroza.common.handlers.ICartBarHandler
import com.selroza.common.handlers.IEventManager
import com.selroza.common.handlers.IFlowManager
import com.selroza.common.handlers.INavigationHandler
import com.selroza.common.handlers.INotificationHandler
import com.selroza.common.utils.managers.UIHelper
import com.selroza.data.datasources.MemCache
import com.selroza.data.datasources.PreferencesDataSource
import com.selroza.data.managers.PreferencesManager
import com.selroza.data.network.lemune_backend.AppInfo
import com.selroza.data.network.lemune_backend.LemuneBackendService
import com.selroza.data.network.remote_config.RemoteConfigUtils
import com.selroza.domain.EnvironmentHelper
import com.selroza.domain.repos.DataRepository
import com.selroza.domain.repos.SettingsRepository
import com.selroza.favorites.ui.FavoritesViewModel
import com.selroza.home.ui.categories.CategoryDetailViewModel
import com.selroza.home.ui.categories.subcategories.SubcategoryDetailViewModel
import com.selroza.home.ui.categories.subcategories.SubcategoryPagerViewModel
import com.selroza.home.ui.home.HomeViewModel
import com.selroza.home.ui.product.CollectionProductsViewModel
import com.selroza.home.ui.product.ProductDetailsViewModel
import com.selroza.lemune.ui.MainViewModel
import com.selroza.location.ui.LocationViewModel
import com.selroza.login.ui.LoginUsernameViewModel
import com.selroza.login.ui.LoginViewModel
import com.selroza.login.ui.OtpViewModel
import com.selroza.orders.ui.OrderDetailsViewModel
import com.selroza.orders.ui.OrdersViewModel
import com.selroza.profile.ui.ProfileEditViewModel
import com.selroza.profile.ui.ProfileViewModel
import com.selroza.search.ui.SearchViewModel
import com.selroza.splash.ui.SplashViewModel
import com.selroza.tracking.OrderTrackingViewModel
import com.selroza.wallet.WalletViewModel
import org.koin.core.module.Module

// Registers the app-wide singletons followed by the view model factories.
internal object AppModuleBindings : (Module) -> Unit {
    /**
     * Called with the module under construction; because the object is itself a (Module) -> Unit,
     * it can be passed wherever such a function is expected and adds every binding in one call.
     */
    override fun invoke(module: Module) {
        // The type argument is the key Koin stores the binding under, so the handler is found by
        // asking for the interface, not for the class the definition returns. A single is created
        // on first request and then reused for the lifetime of the Koin container.
        module.single<IBottomNavigationHandler>(definition = BottomNavigationHandlerDefinition)
        module.single<ICartBarHandler>(definition = CartBarHandlerDefinition)
        module.single<INotificationHandler>(definition = NotificationHandlerDefinition)
        module.single<IEventManager>(definition = EventManagerDefinition)
        module.single<AppInfo>(definition = AppInfoDefinition)
        module.single<LemuneBackendService>(definition = LemuneBackendServiceDefinition)
        module.single<RemoteConfigUtils>(definition = RemoteConfigUtilsDefinition)
        module.single<EnvironmentHelper>(definition = EnvironmentHelperDefinition)
        module.single<UIHelper>(definition = UIHelperDefinition)
        // One SharedPreferences instance is handed to every consumer that asks for it, so they all
        // read and write through the same object.
        module.single<SharedPreferences>(definition = SharedPreferencesDefinition)
        module.single<PreferencesManager>(definition = PreferencesManagerDefinition)
        module.single<INavigationHandler>(definition = NavigationHandlerDefinition)
        module.single<IFlowManager>(definition = FlowManagerDefinition)
        module.single<PreferencesDataSource>(definition = PreferencesDataSourceDefinition)
        module.single<MemCache>(definition = MemCacheDefinition)
        module.single<SettingsRepository>(definition = SettingsRepositoryDefinition)
        // Both repositories are singletons, so every view model that receives one gets the same
        // object and whatever state it holds.
        module.single<DataRepository>(definition = DataRepositoryDefinition)
        module.single<ChatWindowConfiguration>(definition = ChatWindowConfigurationDefinition)
        // From here on, factory means each lookup builds a new view model, so nothing carries over
        // between two requests. State that must outlive one instance has to sit in one of the
        // singletons above.
        module.factory<MainViewModel>(definition = MainViewModelDefinition)
        module.factory<SplashViewModel>(definition = SplashViewModelDefinition)
        module.factory<LoginViewModel>(definition = LoginViewModelDefinition)
        module.factory<OtpViewModel>(definition = OtpViewModelDefinition)
        module.factory<HomeViewModel>(definition = HomeViewModelDefinition)
        module.factory<LocationViewModel>(definition = LocationViewModelDefinition)
        module.factory<CategoryDetailViewModel>(definition = CategoryDetailViewModelDefinition)
        module.factory<SubcategoryDetailViewModel>(definition = SubcategoryDetailViewModelDefinition)
        module.factory<ProductDetailsViewModel>(definition = ProductDetailsViewModelDefinition)
        module.factory<OrderTrackingViewModel>(definition = OrderTrackingViewModelDefinition)
        module.factory<CartViewModel>(definition = CartViewModelDefinition)
        module.factory<CheckoutViewModel>(definition = CheckoutViewModelDefinition)
        module.factory<AddressViewModel>(definition = AddressViewModelDefinition)
        module.factory<NewAddressViewModel>(definition = NewAddressViewModelDefinition)
        module.factory<SearchViewModel>(definition = SearchViewModelDefinition)
        module.factory<ProfileEditViewModel>(definition = ProfileEditViewModelDefinition)
        module.factory<ProfileViewModel>(definition = ProfileViewModelDefinition)
        module.factory<OrdersViewModel>(definition = OrdersViewModelDefinition)
        module.factory<FavoritesViewModel>(definition = FavoritesViewModelDefinition)
        module.factory<LoginUsernameViewModel>(definition = LoginUsernameViewModelDefinition)
        module.factory<OrderDetailsViewModel>(definition = OrderDetailsViewModelDefinition)
        module.factory<CollectionProductsViewModel>(definition = CollectionProductsViewModelDefinition)
        module.factory<WalletViewModel>(definition = WalletViewModelDefinition)
        module.factory<StoreDetailsViewModel>(definition = StoreDetailsViewModelDefinition)
        // Unless another module registers it, a view model type left out of this list is not
        // caught when the module is built. The failure only shows up when something first asks
        // Koin for that type.
        module.factory<SubcategoryPagerViewModel>(definition = SubcategoryPagerViewModelDefinition)
    }
}
