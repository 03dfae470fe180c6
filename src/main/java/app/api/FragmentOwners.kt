/*
 * Builds view models by reflection: the factory takes the public constructor with the most
 * parameters, fills each parameter by its type from the fragment's application and, for a
 * BaseBindingViewModel, registers a lifecycle observer on the fragment. A MallApi is cached per
 * application under a lock, while the other dependencies are created anew for each view model.
 */
package app.api

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.login.FileUploader
import app.login.LocationHelper
import app.network.OkHttpHelper
import com.ralvanix.core.BaseApplication
import com.ralvanix.core.dependencies.http.file.download.DownloadHelper
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.core.net.client.ApiFactory
import com.ralvanix.core.net.client.HttpClientBuilder
import com.ralvanix.core.view.BaseBindingFragment
import com.umeng.message.PushAgent
import lib.app.core.data.store.LocalStore
import java.util.WeakHashMap

/**
 * The view-model factory of every screen. It builds each view model with what its constructor
 * takes (MallApi, the app's login presenter, LocalStore, FileUploader, DownloadHelper, PushAgent,
 * LocationHelper, the application), and joins a [BaseBindingViewModel] to its fragment: the view
 * model's onCreate/onResume/onPause/onDestroy follow the fragment's lifecycle, and its UI requests
 * are shown by the fragment.
 */
object FragmentOwners {

    /**
     * Weak keys let an entry go once its application is collected; the map is only touched inside
     * the synchronized mallApi.
     */
    private val apis = WeakHashMap<Application, MallApi>()

    fun viewModelFactory(fragment: Fragment): ViewModelProvider.Factory = OwnerFactory(fragment)

    /**
     * Renamed for the JVM because this extension compiles to viewModelFactory(Fragment), the same
     * signature as the function above.
     */
    @JvmName("viewModelFactoryOf")
    fun Fragment.viewModelFactory(): ViewModelProvider.Factory = viewModelFactory(this)

    val Fragment.viewModelFactory: ViewModelProvider.Factory
        get() = viewModelFactory(this)

    /** The MallApi of this application, built like the one of its login presenter. */
    @Synchronized
    fun mallApi(application: Application): MallApi =
        apis.getOrPut(application) {
            ApiFactory(HttpClientBuilder.with(application).build()).create(MallApi::class.java)
        }

    private class OwnerFactory(private val fragment: Fragment) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val application = fragment.requireActivity().application
            // Class.constructors lists only public ones; of those, the one with the most
            // parameters wins, and on a tie the first one listed wins.
            val constructor = modelClass.constructors
                .filter { !it.isSynthetic }
                .maxByOrNull { it.parameterTypes.size }
                ?: throw IllegalArgumentException("no public constructor: $modelClass")
            val args = constructor.parameterTypes.map { provide(it, application) }
            val viewModel = modelClass.cast(constructor.newInstance(*args.toTypedArray()))!!
            if (viewModel is BaseBindingViewModel) {
                join(viewModel)
            }
            return viewModel
        }

        private fun provide(type: Class<*>, application: Application): Any {
            // The application must be a BaseApplication, or the cast fails for every parameter.
            val presenter = (application as BaseApplication).mainPresenter()
            return when {
                type == MallApi::class.java -> mallApi(application)
                // The checks run in order, so a parameter type that the presenter also satisfies,
                // such as Any, receives the presenter before the application check is reached.
                type.isInstance(presenter) -> presenter
                type == LocalStore::class.java -> LocalStore()
                type == FileUploader::class.java -> FileUploader(OkHttpHelper[application])
                type == DownloadHelper::class.java -> DownloadHelper(application)
                type == PushAgent::class.java -> PushAgent.getInstance(application)
                // Each view model that asks for a LocationHelper gets a new one, already started.
                type == LocationHelper::class.java -> LocationHelper().apply { start(application) }
                type.isInstance(application) || type == Context::class.java -> application
                else -> throw IllegalArgumentException("no value for a view-model parameter of type $type")
            }
        }

        private fun join(viewModel: BaseBindingViewModel) {
            val owner = fragment
            if (owner is BaseBindingFragment<*>) {
                viewModel.uiEventListener = { owner.onViewModelEvent(it) }
            }
            // If the observer is added while the fragment is already created or resumed, it is
            // first brought up to that state, so onCreate and onResume still run.
            owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_CREATE -> viewModel.onCreate()
                    Lifecycle.Event.ON_RESUME -> viewModel.onResume()
                    Lifecycle.Event.ON_PAUSE -> viewModel.onPause()
                    Lifecycle.Event.ON_DESTROY -> {
                        // The listener is cleared after onDestroy, so the view model no longer
                        // holds the fragment.
                        viewModel.onDestroy()
                        viewModel.uiEventListener = null
                    }
                    else -> {
                    }
                }
            })
        }
    }
}
