package lib.app.core.data.live

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData for results and events. Each value set is delivered once per lifecycle owner, to the
 * observer that owner registered last: an owner that starts observing after a value was set does
 * not get that value, and a screen whose view is re-created (and so observes again) gets each
 * value once, in its newest observer.
 * [call] sends an event with no value.
 */
open class ResultLiveData<T> : MutableLiveData<T>() {

    private var version = 0
    private val seen = HashMap<Any, Int>()
    private val latest = HashMap<Any, Observer<T>>()
    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (!seen.containsKey(owner)) {
            owner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        seen.remove(owner)
                        latest.remove(owner)
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
        super.observe(owner, wrap(owner, observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer, observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = wrappers.remove(observer)
        if (wrapper != null) {
            super.removeObserver(wrapper)
        } else {
            @Suppress("UNCHECKED_CAST")
            val own = observer as Observer<T>
            if (wrappers.values.remove(own)) {
                super.removeObserver(own)
            }
        }
    }

    private fun wrap(key: Any, observer: Observer<in T>): Observer<T> {
        if (!seen.containsKey(key)) {
            seen[key] = version
        }
        val wrapper = object : Observer<T> {
            override fun onChanged(t: T) {
                if (latest[key] !== this) return
                val last = seen[key] ?: version
                if (version > last) {
                    seen[key] = version
                    observer.onChanged(t)
                }
            }
        }
        latest[key] = wrapper
        wrappers[observer] = wrapper
        return wrapper
    }

    public override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    public override fun postValue(value: T?) {
        super.postValue(value)
    }

    /** Sends the event with no value. */
    open fun call() {
        setValue(null)
    }
}
